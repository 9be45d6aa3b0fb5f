// Stand-in for a suggestion answer of the place search SDK (com.tencent.lbssearch), which ships with the
// served map SDK whose map cannot run on the JVM host.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject {
    public static class SuggestionData {
        public String id;
        public String title;
        public LatLng latLng;
    }

    public List<SuggestionData> data = new ArrayList<>();
}
