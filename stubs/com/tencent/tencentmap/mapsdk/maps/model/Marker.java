// Stand-in for a map marker of the map SDK (com.tencent.tencentmap.mapsdk); the served version lacks
// TencentMapInitializer and its map needs native libraries the JVM host cannot load. The stand-in map draws
// no markers: a marker only keeps its position, title and snippet.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Nothing is drawn, so there is nothing to take off the map. */
    public void remove() {
    }

    /** Nothing is drawn, so the screen point is not used. */
    public void setFixingPoint(int x, int y) {
    }

    public void setFixingPointEnable(boolean enable) {
    }
}
