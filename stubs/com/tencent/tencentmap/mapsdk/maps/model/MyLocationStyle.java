// Stand-in for the my-location layer style of the map SDK (com.tencent.tencentmap.mapsdk); the served version
// lacks TencentMapInitializer and its map needs native libraries the JVM host cannot load. The stand-in map
// draws no location layer.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
