// Stand-in for the map of the map SDK (com.tencent.tencentmap.mapsdk); the served version lacks
// TencentMapInitializer and its map needs native libraries the JVM host cannot load. Nothing is drawn: the
// map keeps its camera, moves it when asked (animated moves end on the next main-loop turn) and tells the
// camera listener; markers are only kept by the caller.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

public class TencentMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 3, 0, 0);
    private float maxZoomLevel = 20;
    private OnCameraChangeListener cameraChangeListener;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMaxZoomLevel(int level) {
        maxZoomLevel = level;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition target = update.apply(camera);
        camera = new CameraPosition(target.target, Math.min(target.zoom, maxZoomLevel), target.tilt, target.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        handler.post(() -> {
            moveCamera(update);
            if (callback != null) callback.onFinish();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    /** No location layer is drawn, so the source is not used. */
    public void setLocationSource(LocationSource source) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }
}
