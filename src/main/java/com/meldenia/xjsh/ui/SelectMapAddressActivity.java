/*
 * A map screen for picking an address. The user picks either from points of interest near the map
 * centre or from a keyword search. onCreate starts the MapView and then initView, which turns on
 * the location layer. The first location fix moves the camera. Each finished pan reverse-geocodes
 * the visible centre and fills the nearby list. Typing in the search box runs a keyword POI search
 * that fills a second list and hides the map frame. Tapping a row in either list builds an
 * AddressModel, posts it on the default EventBus and closes the screen. Both lists and their
 * adapters are replaced on every search reply.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dortalor.ngr_library.base.BaseMvcActivity;
import com.dortalor.ngr_library.bean.AddressModel;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.DividerDecoration;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.ypy.eventbus.EventBus;
import com.meldenia.xjsh.R;

import java.util.ArrayList;
import java.util.List;

public class SelectMapAddressActivity extends BaseMvcActivity implements AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener {

    private MapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private RecyclerView recycleview1, recycleview2;
    /**
     * Nearby POIs from the latest reverse geocode of the map centre, shown in recycleview1; each
     * reply replaces the whole list.
     */
    private List<PoiItem> mList1 = new ArrayList<>();
    /**
     * Keyword search results shown in recycleview2; each accepted reply replaces the whole list.
     */
    private List<PoiItem> mList2 = new ArrayList<>();
    private TextView lblcenter;
    private BaseRecyclerViewAdapter<PoiItem> mAdapter1, mAdapter2;
    private EditText edt_content;
    /**
     * Zoom level seen when the last camera move finished. It starts at 17, the same zoom the first
     * location fix moves to. onCameraChangeFinish compares against it to tell a zoom from a pan.
     */
    float getZoomB = 17;


    /**
     * Opens the picker with no extras; the chosen address comes back through EventBus, not an
     * activity result.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelectMapAddressActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        // Returns 0 because onCreate sets the layout itself with setContentView.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectmapaddress);

        // The MapView must get onCreate with the saved state before initView runs, because
        // initView fetches the AMap from it and sets up the location layer.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        initView();
    }

    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("选择地址");

        recycleview1 = (RecyclerView) findViewById(R.id.recycleview1);
        recycleview1.addItemDecoration(new DividerDecoration(this, 1));
        recycleview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recycleview2 = (RecyclerView) findViewById(R.id.recycleview2);
        recycleview2.addItemDecoration(new DividerDecoration(this, 1));
        recycleview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        edt_content = (EditText) findViewById(R.id.edt_content);
        // Any editor action, such as the search key, only hides the keyboard and returns true to
        // consume it; the search already runs as the text changes.
        edt_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt_content.getWindowToken(), 0);
                return true;
            }
        });
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box brings back the nearby list and the map frame. Any non-empty
                // text starts a new keyword search on every keystroke, and poiSearchContent drops
                // replies that no longer match the text.
                if (TextUtil.isNull(edt_content.getText().toString())) {
                    recycleview1.setVisibility(View.VISIBLE);
                    recycleview2.setVisibility(View.GONE);
                    findViewById(R.id.framelayout).setVisibility(View.VISIBLE);
                } else {
                    poiSearchContent();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // aMap is null on this first pass, so setUpMap runs and creates myLocationStyle; the two
        // style calls below rely on that field being non-null.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        aMap.setOnCameraChangeListener(this);

        aMap.setOnMyLocationChangeListener(this);
        // Alpha 0 in both colours hides the accuracy circle, leaving only the marker icon set in
        // setUpMap.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆形边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆形填充颜色的方法。
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LogUtils.w("onMapLoaded");

            }
        });

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saving the map state here lets mapView.onCreate restore it when the activity is
        // recreated.
        mapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }


    /**
     * Reverse-geocodes the point within range metres (500 from onCameraChangeFinish) and rebuilds
     * the nearby list from the POIs in the reply. The reply's province, city, district and adCode
     * are what any tapped nearby row reports.
     */
    private void poiSearch(double lat, double lng, int range) {
        LatLonPoint point = new LatLonPoint(lat, lng);
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(point, range, GeocodeSearch.AMAP);

        // The query runs asynchronously and its listener is attached right after the call; the
        // answer arrives later in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // 1000 is the success code; any other code leaves the previous nearby list and
                // adapter in place.
                if (1000 == rCode) {
                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                    StringBuffer sb = new StringBuffer();

                    String area = regeocodeAddress.getProvince();
                    String cityName = regeocodeAddress.getCity();
                    String subLoc = regeocodeAddress.getDistrict();
                    String adCode = regeocodeAddress.getAdCode();

                    List<PoiItem> mList = regeocodeAddress.getPois();
                    mList1 = mList;
                    // The nearby list only comes to the front when the search box is empty.
                    // Otherwise its adapter is still replaced but stays hidden behind the keyword
                    // results.
                    if (TextUtil.isNull(edt_content.getText().toString())) {
                        recycleview1.setVisibility(View.VISIBLE);
                        recycleview2.setVisibility(View.GONE);
                        findViewById(R.id.framelayout).setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built for every reply. Row 0 is drawn highlighted and later
                    // rows grey. Binding errors are caught and printed so one bad item does not
                    // stop the list, and bindDataToView returns null.
                    mAdapter1 = new BaseRecyclerViewAdapter<PoiItem>(mList1, R.layout.item_selectmapadresslist) {
                        @Override
                        public ArrayList<Integer> bindDataToView(VH vh, int position, PoiItem obj) {
                            try {
                                ImageView img = (ImageView) vh.get(R.id.img);
                                LatLonPoint i = obj.getLatLonPoint();
                                TextView tvquyu = (TextView) vh.get(R.id.tv_quyu);
                                tvquyu.setText(obj.getTitle());
                                if (position == 0) {
                                    tvquyu.setTextColor(getResources().getColor(R.color.a0989FE));
                                    img.setBackgroundResource(R.drawable.cicle_bgadress);
                                } else {
                                    tvquyu.setTextColor(getResources().getColor(R.color.ngr_textColorPrimary));
                                    img.setBackgroundResource(R.drawable.cicle_bgadressgray);
                                }
                                TextView tvaddress = (TextView) vh.get(R.id.tv_address);
                                tvaddress.setText(obj.getSnippet());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    };
                    recycleview1.setAdapter(mAdapter1);

                    // A tapped nearby POI combines the reverse-geocoded province, city and
                    // district with the POI's own snippet and coordinates. The result is posted to
                    // the default EventBus and the picker closes.
                    mAdapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<PoiItem>() {
                        @Override
                        public void onItemClick(View view, int position, PoiItem obj) {
                            obj.getProvinceName();
                            obj.getCityName();
                            obj.getAdName();
                            // 省市区取自逆地理编码结果
                            AddressModel addressModel = new AddressModel(area, cityName, subLoc, obj.getSnippet());
                            addressModel.lat = obj.getLatLonPoint().getLatitude();
                            addressModel.lot = obj.getLatLonPoint().getLongitude();
                            addressModel.adCode = adCode;
                            EventBus.getDefault().post(addressModel);
                            finish();
                        }
                    });

                }
            }

            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
    }

    /**
     * Searches POIs matching the current text, with 杭州 as the city argument, asking for the first
     * page of up to 30 results, and shows them in recycleview2.
     */
    private void poiSearchContent() {

        // The keyword is captured when the request is made so the reply can be checked against the
        // box later.
        final String keyword = edt_content.getText().toString();
        PoiSearch.Query query = new PoiSearch.Query(edt_content.getText().toString(), "", "杭州");
        query.setPageSize(30);
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(this, query);
        PoiSearch.OnPoiSearchListener onPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Replies are dropped on a code other than 1000, on a null result, or when the
                // text has changed since the request. Example: typing 西 and then 西湖 fires two
                // searches. If the 西 reply arrives after the box reads 西湖, it is ignored, so the
                // list never shows results for older text.
                if (i != 1000 || poiResult == null || !keyword.equals(edt_content.getText().toString())) {
                    return;
                }
                mList2 = poiResult.getPois();

                if (edt_content.getText().toString().equals("")) {
                    recycleview1.setVisibility(View.VISIBLE);
                    recycleview2.setVisibility(View.GONE);
                    findViewById(R.id.framelayout).setVisibility(View.VISIBLE);
                } else {
                    recycleview2.setVisibility(View.VISIBLE);
                    recycleview1.setVisibility(View.GONE);
                    findViewById(R.id.framelayout).setVisibility(View.GONE);
                }

                // Uses the same row layout and first-row highlight as the nearby list, and is
                // rebuilt on each accepted reply.
                mAdapter2 = new BaseRecyclerViewAdapter<PoiItem>(mList2, R.layout.item_selectmapadresslist) {
                    @Override
                    public ArrayList<Integer> bindDataToView(VH vh, int position, PoiItem obj) {
                        try {
                            ImageView img = (ImageView) vh.get(R.id.img);
                            LatLonPoint i = obj.getLatLonPoint();
                            TextView tvquyu = (TextView) vh.get(R.id.tv_quyu);
                            tvquyu.setText(obj.getTitle());
                            if (position == 0) {
                                tvquyu.setTextColor(getResources().getColor(R.color.a0989FE));
                                img.setBackgroundResource(R.drawable.cicle_bgadress);
                            } else {
                                tvquyu.setTextColor(getResources().getColor(R.color.ngr_textColorPrimary));
                                img.setBackgroundResource(R.drawable.cicle_bgadressgray);
                            }
                            TextView tvaddress = (TextView) vh.get(R.id.tv_address);
                            tvaddress.setText(obj.getSnippet());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                };
                recycleview2.setAdapter(mAdapter2);

                mAdapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<PoiItem>() {
                    @Override
                    public void onItemClick(View view, int position, PoiItem obj) {
                        String area = obj.getProvinceName();
                        String cityName = obj.getCityName();
                        String subLoc = obj.getAdName();
                        // Unlike nearby rows, keyword rows report their own province, city and
                        // district names and adCode, taken directly from the tapped POI.
                        AddressModel addressModel = new AddressModel(obj.getProvinceName(), obj.getCityName(), obj.getAdName(), obj.getSnippet());
                        addressModel.lat = obj.getLatLonPoint().getLatitude();
                        addressModel.lot = obj.getLatLonPoint().getLongitude();
                        addressModel.adCode = obj.getAdCode();
                        EventBus.getDefault().post(addressModel);
                        finish();
                    }
                });
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        };
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        double locationLat = location.getLatitude();
        double locationLng = location.getLongitude();
        // The first location fix moves the camera to it at getZoomB; later fixes leave the map
        // where the user moves it.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationLat, locationLng), getZoomB));
        // Removing the listener inside its own callback makes this method run once, since initView
        // registers it only once.
        aMap.setOnMyLocationChangeListener(null);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * When a move ends at a zoom different from getZoomB, the new zoom is only recorded. A move at
     * the same zoom counts as a pan and reverse-geocodes the visible centre within 500 m. Example:
     * pinching from 17 to 15 stores 15 with no search, and then dragging at 15 searches around the
     * new centre.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtils.w("onCameraChangeFinish");
        aMap.clear(); //清除marker;
        if (getZoomB != cameraPosition.zoom) {
            getZoomB = cameraPosition.zoom;
        } else {
            LatLng mCameraCenter = getMapCenterPoint();
            poiSearch(mCameraCenter.latitude, mCameraCenter.longitude, 500);
        }
    }


    /**
     * Converts the middle of the map view to a LatLng. With left 0 and right 1080 the width is
     * 1080, so x is getX() plus 540. Integer division means an odd width of 1081 also adds 540.
     */
    public LatLng getMapCenterPoint() {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 地图控件中心点的屏幕坐标
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        return aMap.getProjection().fromScreenLocation(new Point(x, y));
    }

    /**
     * The empty body means the default back action does nothing here; the back key is handled in
     * onKeyDown, which closes the picker without posting an address.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish has already been called when false is returned, so the picker closes even though
        // the key is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
