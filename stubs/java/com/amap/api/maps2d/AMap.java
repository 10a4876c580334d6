package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;

/**
 * Stand-in for the AMap 2D map SDK's map (com.amap.api:map2d, see MapView): the camera (centre and
 * zoom, Web Mercator with 256-pixel tiles) and its listeners, and my location, taken from the
 * device's own position providers (LocationManager) while the view is resumed.
 */
public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    /** Where the camera is before anything moves it: the middle of Hangzhou at street level. */
    private static final CameraPosition START = new CameraPosition(new LatLng(30.2741, 120.1551), 17);

    private final MapView view;
    private final UiSettings uiSettings;
    CameraPosition camera = START;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    boolean myLocationEnabled;
    Location myLocation;
    OnMapLoadedListener loadedListener;
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private boolean locating;

    private final LocationListener fixes = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            view.invalidate();
            if (myLocationListener != null) {
                myLocationListener.onMyLocationChange(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    AMap(MapView view) {
        this.view = view;
        uiSettings = new UiSettings(view);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Shows the device's position and follows its fixes; without the location permission none come. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            startLocating();
        } else {
            stopLocating();
        }
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        cameraMoved(true);
    }

    /** Removes markers and overlays; this map draws none, and my location stays. */
    public void clear() {
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    void startLocating() {
        if (!myLocationEnabled || locating) {
            return;
        }
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getAllProviders()) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, 2000, 0, fixes, Looper.getMainLooper());
                }
            }
            locating = true;
        } catch (SecurityException e) {
            // No location permission: the map shows no position.
        }
    }

    void stopLocating() {
        if (locating) {
            ((LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(fixes);
            locating = false;
        }
    }

    /** Moves the centre by a drag of dx, dy pixels; finished marks the end of the drag. */
    void panBy(float dx, float dy, boolean finished) {
        camera = new CameraPosition(fromScreen(view.getWidth() / 2f + dx, view.getHeight() / 2f + dy), camera.zoom);
        cameraMoved(finished);
    }

    private void cameraMoved(boolean finished) {
        view.invalidate();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            if (finished) {
                cameraListener.onCameraChangeFinish(camera);
            }
        }
    }

    double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    /** World pixel x, y of a point at the camera's zoom. */
    double[] toWorld(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return new double[]{(p.longitude + 180) / 360 * worldSize(),
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize()};
    }

    LatLng fromScreen(float x, float y) {
        double[] c = toWorld(camera.target);
        double wx = c[0] + x - view.getWidth() / 2.0;
        double wy = c[1] + y - view.getHeight() / 2.0;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize())))),
                wx / worldSize() * 360 - 180);
    }

    PointF toScreen(LatLng p) {
        double[] c = toWorld(camera.target);
        double[] w = toWorld(p);
        return new PointF((float) (w[0] - c[0] + view.getWidth() / 2.0), (float) (w[1] - c[1] + view.getHeight() / 2.0));
    }
}
