// Stand-in for a marker icon of the map SDK (com.tencent.tencentmap.mapsdk); the served version lacks
// TencentMapInitializer and its map needs native libraries the JVM host cannot load. The stand-in map draws
// no icons.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
}
