package com.amap.api.maps2d.model;

/**
 * Stand-in for the AMap 2D map SDK's icon factory (com.amap.api:map2d, see MapView).
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
