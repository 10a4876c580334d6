package com.amap.api.maps2d;

/**
 * Stand-in for the AMap 2D map SDK's map controls (com.amap.api:map2d, see MapView): the
 * my-location button, which brings the camera back to the device's position.
 */
public class UiSettings {
    private final MapView view;

    UiSettings(MapView view) {
        this.view = view;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        view.showLocationButton(enabled);
    }
}
