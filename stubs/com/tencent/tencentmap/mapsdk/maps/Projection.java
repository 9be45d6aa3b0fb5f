// Stand-in for the map projection of the map SDK (com.tencent.tencentmap.mapsdk); the served version lacks
// TencentMapInitializer and its map needs native libraries the JVM host cannot load. Web Mercator with
// 256-pixel tiles, the camera target at the centre of the map view.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double worldSize = 256 * Math.pow(2, camera.zoom);
        double x = (mercatorX(latLng) - mercatorX(camera.target)) * worldSize;
        double y = (mercatorY(latLng) - mercatorY(camera.target)) * worldSize;
        return new Point((int) Math.round(width / 2.0 + x), (int) Math.round(height / 2.0 + y));
    }

    private static double mercatorX(LatLng latLng) {
        return (latLng.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
