// Stand-in for a place search query of the place search SDK (com.tencent.lbssearch), which ships with the
// served map SDK whose map cannot run on the JVM host.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    /** Search within a city. */
    public static class Region {
        private final String city;

        public Region(String city) {
            this.city = city;
        }
    }

    /** Search around a point. */
    public static class Nearby {
        private LatLng point;
        private int radius;
        private boolean autoExtend;

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        /** Radius in metres. */
        public Nearby r(int radius) {
            this.radius = radius;
            return this;
        }

        /** Whether the search may widen beyond the radius. */
        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    private String keyword;
    private Object boundary;

    public SearchParam() {
    }

    public SearchParam(String keyword, Nearby boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchParam boundary(Region boundary) {
        this.boundary = boundary;
        return this;
    }
}
