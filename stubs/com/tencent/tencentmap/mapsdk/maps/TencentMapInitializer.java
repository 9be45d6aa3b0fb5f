// Stand-in for the map SDK's set-up (com.tencent.tencentmap.mapsdk); the served version lacks this class and
// its map needs native libraries the JVM host cannot load.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    /** The stand-in map collects nothing, so consent changes nothing. */
    public static void setAgreePrivacy(boolean agree) {
    }
}
