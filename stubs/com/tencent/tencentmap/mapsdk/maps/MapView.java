// Stand-in for the map view of the map SDK (com.tencent.tencentmap.mapsdk); the served version lacks
// TencentMapInitializer and its map needs native libraries the JVM host cannot load. An empty view that holds
// the map (see TencentMap); the lifecycle calls have nothing to do.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final TencentMap map = new TencentMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
