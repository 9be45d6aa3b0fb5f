package com.example.gexiaotu.myUtils

import android.content.Context
import android.os.Looper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * Location for the map screen (it is the map's location source): each startLocation asks the
 * location SDK for one fresh fix, which goes to the given LocationCallback and is kept as the last
 * location.
 */
class TencentLocationHelper(context: Context) : LocationSource, TencentLocationListener {
    private val mLocationManager: TencentLocationManager = TencentLocationManager.getInstance(context)
    private var mLocationCallback: LocationCallback? = null
    private var mLastLocation: TencentLocation? = null

    /** callback.onStatus tells whether the request was accepted; the fix comes to callback.onLocation. */
    fun startLocation(callback: LocationCallback) {
        mLocationCallback = callback
        val error = mLocationManager.requestSingleFreshLocation(TencentLocationRequest.create(), this, Looper.getMainLooper())
        callback.onStatus(error == 0, if (error == 0) "定位中" else "定位失败($error)")
    }

    fun getLastLocation(): TencentLocation? {
        return mLastLocation
    }

    fun getLastLocationLatLng(): LatLng? {
        val location = mLastLocation ?: return null
        return LatLng(location.latitude, location.longitude)
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (error != TencentLocation.ERROR_OK || location == null) {
            mLocationCallback?.onStatus(false, reason ?: "定位失败")
            return
        }
        mLastLocation = location
        mLocationCallback?.onLocation(LatLng(location.latitude, location.longitude), location)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    interface LocationCallback {
        fun onStatus(isAvailable: Boolean, descript: String)
        fun onLocation(pLastLocation: LatLng?, location: TencentLocation)
    }
}
