// Stand-in for the location listener of the location SDK (com.tencent.map.geolocation); the served version
// lacks members the app calls.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** A fix (error TencentLocation.ERROR_OK) or a failure (location null, reason says why). */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
