// Stand-in for the marker icon factory of the map SDK (com.tencent.tencentmap.mapsdk); the served version
// lacks TencentMapInitializer and its map needs native libraries the JVM host cannot load.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {
    /** The default pin in the given hue; the stand-in map draws no icons. */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
