// Stand-in for the location device of the location SDK (com.tencent.map.geolocation): the served version
// lacks the static setUserAgreePrivacy. There is no location device here: every request reports the fix
// set with setStandInLocation, or a failure (location null) while none is set; nothing is built in.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    private static final int ERROR_NO_FIX = 404;

    private static TencentLocationManager instance;
    private static TencentLocation standInLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** The stand-in collects nothing, so consent changes nothing. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    /** Stand-in only: the fix every request reports from now on; null makes them fail. */
    public static void setStandInLocation(TencentLocation location) {
        standInLocation = location;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /** One fix, delivered on the looper. Returns 0: the request is accepted. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                          Looper looper) {
        new Handler(looper).post(() -> report(listener));
        return 0;
    }

    /** A fix now and then one every request interval on the main thread, until removeUpdates. Returns 0. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, request.getInterval());
                report(listener);
            }
        };
        updates.put(listener, update);
        handler.post(update);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable update = updates.remove(listener);
        if (update != null) handler.removeCallbacks(update);
    }

    private static void report(TencentLocationListener listener) {
        TencentLocation location = standInLocation;
        if (location != null) {
            listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
        } else {
            listener.onLocationChanged(null, ERROR_NO_FIX, "没有定位设备");
        }
    }
}
