// Stand-in for a camera move of the map SDK (com.tencent.tencentmap.mapsdk); the served version lacks
// TencentMapInitializer and its map needs native libraries the JVM host cannot load.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;

    CameraUpdate(CameraPosition position, LatLng target) {
        this.position = position;
        this.target = target;
    }

    /** The camera after the move: the new position, or the new target with the current zoom, tilt and bearing. */
    CameraPosition apply(CameraPosition current) {
        if (position != null) return position;
        return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
    }
}
