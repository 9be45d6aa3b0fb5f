// Stand-in for the map controls settings of the map SDK (com.tencent.tencentmap.mapsdk); the served version
// lacks TencentMapInitializer and its map needs native libraries the JVM host cannot load. The app sets none.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
}
