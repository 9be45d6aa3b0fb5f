// Stand-in for a suggestion query of the place search SDK (com.tencent.lbssearch), which ships with the served
// map SDK whose map cannot run on the JVM host.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SuggestionParam {
    private String keyword;
    private String region;
    private LatLng location;

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** The city to search in. */
    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }

    /** Where the user is, to rank nearer places first. */
    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }
}
