package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's geocoder (com.amap.api:search 6.9.2; its own GeocodeSearch and
 * GeocodeSearch$OnGeocodeSearchListener are left out of the build, the rest of the jar is used). The
 * served one only asks the maker's servers, which can't be reached. This one reverse-geocodes a
 * point from core.LocalPlaces: the address is the region of the nearest place, the places are those
 * within the query's radius, nearest first. The reply comes on the main thread, as the SDK's does.
 */
public final class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final LatLonPoint point = query.getPoint();
        List<PoiItem> places = LocalPlaces.all();
        for (PoiItem place : places) {
            place.setDistance(LocalPlaces.distance(point, place.getLatLonPoint()));
        }
        Collections.sort(places, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return a.getDistance() - b.getDistance();
            }
        });
        final RegeocodeAddress address = new RegeocodeAddress();
        PoiItem nearest = places.get(0);
        address.setProvince(nearest.getProvinceName());
        address.setCity(nearest.getCityName());
        address.setDistrict(nearest.getAdName());
        address.setAdCode(nearest.getAdCode());
        address.setFormatAddress(nearest.getProvinceName() + nearest.getCityName() + nearest.getAdName() + nearest.getSnippet());
        List<PoiItem> near = new ArrayList<>();
        for (PoiItem place : places) {
            if (place.getDistance() <= query.getRadius()) {
                near.add(place);
            }
        }
        address.setPois(near);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
                }
            }
        });
    }
}
