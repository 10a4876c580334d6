package com.amap.api.maps2d.model;

/**
 * Stand-in for the AMap 2D map SDK's my-location style (com.amap.api:map2d, see MapView): the icon
 * drawn at the device's position and the colours of the accuracy circle around it.
 */
public class MyLocationStyle {
    private BitmapDescriptor icon;
    private int strokeColor = 0xFF0989FE;
    private int radiusFillColor = 0x220989FE;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
