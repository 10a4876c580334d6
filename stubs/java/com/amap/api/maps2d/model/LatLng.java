package com.amap.api.maps2d.model;

/**
 * Stand-in for the AMap 2D map SDK's point (com.amap.api:map2d, see MapView): a latitude and a
 * longitude in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
