// Stand-in for the camera move factory of the map SDK (com.tencent.tencentmap.mapsdk); the served version
// lacks TencentMapInitializer and its map needs native libraries the JVM host cannot load.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null);
    }

    /** Moves the camera's target, keeping its zoom. */
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(null, target);
    }
}
