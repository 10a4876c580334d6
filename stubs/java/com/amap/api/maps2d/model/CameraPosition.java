package com.amap.api.maps2d.model;

/**
 * Stand-in for the AMap 2D map SDK's camera position (com.amap.api:map2d, see MapView): the point
 * at the centre of the map and the zoom level.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
