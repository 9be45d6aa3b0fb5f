// Stand-in for a location fix of the location SDK (com.tencent.map.geolocation); the served version lacks
// members the app calls.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getProvider();

    String getAddress();

    String getCity();

    /** The city's area code. */
    String getCityCode();
}
