// Stand-in for a place search answer of the place search SDK (com.tencent.lbssearch), which ships with the
// served map SDK whose map cannot run on the JVM host.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject {
    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public LatLng latLng;
    }

    public List<SearchResultData> data = new ArrayList<>();
}
