// Stand-in for the map's location source of the map SDK (com.tencent.tencentmap.mapsdk); the served version
// lacks TencentMapInitializer and its map needs native libraries the JVM host cannot load. The stand-in map
// draws no location layer, so it asks a source for nothing.
package com.tencent.tencentmap.mapsdk.maps;

public interface LocationSource {
}
