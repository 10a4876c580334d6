package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Not an SDK class: the small local list of places that the stand-ins of the AMap search SDK's
 * services (geocoder.GeocodeSearch, poisearch.PoiSearch) answer from, since the maker's search
 * servers can't be reached. A few places in the middle of Hangzhou, the city the app searches in.
 */
public final class LocalPlaces {

    private static final String[][] PLACES = {
            // title, street address, district, adcode, latitude, longitude
            {"湖滨步行街", "东坡路与平海路交叉口", "上城区", "330102", "30.25850", "120.16400"},
            {"湖滨公园", "南山路湖滨三公园", "上城区", "330102", "30.25720", "120.16230"},
            {"东坡路商店", "东坡路88号", "上城区", "330102", "30.26010", "120.16520"},
            {"解放路百货", "解放路251号", "上城区", "330102", "30.25610", "120.16890"},
            {"断桥", "北山街", "西湖区", "330106", "30.25890", "120.15170"},
            {"玉泉校区", "浙大路38号", "西湖区", "330106", "30.26760", "120.12490"},
            {"城东火车站", "天城路1号", "上城区", "330102", "30.29090", "120.21280"},
            {"滨江商业中心", "滨盛路3867号", "滨江区", "330108", "30.20900", "120.21570"},
    };

    private LocalPlaces() {
    }

    /** Every place, as the SDK's place item (province and city names, district name, adcode set). */
    public static List<PoiItem> all() {
        List<PoiItem> out = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            String[] p = PLACES[i];
            PoiItem item = new PoiItem("local" + i, new LatLonPoint(Double.parseDouble(p[4]), Double.parseDouble(p[5])), p[0], p[1]);
            item.setProvinceName("浙江省");
            item.setCityName("杭州市");
            item.setAdName(p[2]);
            item.setAdCode(p[3]);
            out.add(item);
        }
        return out;
    }

    /** Metres between two points (haversine). */
    public static int distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
