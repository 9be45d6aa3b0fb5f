// Stand-in for a location request of the location SDK (com.tencent.map.geolocation); the served version
// lacks members the app calls.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between fixes of repeated updates. */
    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "TencentLocationRequest{interval=" + interval + "}";
    }
}
