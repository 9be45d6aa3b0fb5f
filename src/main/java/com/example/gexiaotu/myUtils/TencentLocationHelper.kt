package com.example.gexiaotu.myUtils

import android.content.Context
import android.location.Location
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * Location for the map screen: continuous fixes from the location SDK, passed to the map (as its
 * LocationSource) and to the LocationCallback given to startLocation; the latest fix is kept.
 */
class TencentLocationHelper(context: Context) : LocationSource, TencentLocationListener {
    private val mLocationManager: TencentLocationManager = TencentLocationManager.getInstance(context)
    private var mLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLastLocation: TencentLocation? = null

    /** Starts the fixes; callback.onStatus tells whether the request was accepted. */
    fun startLocation(callback: LocationCallback) {
        mLocationCallback = callback
        val error = mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this)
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
        mLocationChangedListener?.let {
            val androidLocation = Location(location.provider)
            androidLocation.latitude = location.latitude
            androidLocation.longitude = location.longitude
            androidLocation.accuracy = location.accuracy
            it.onLocationChanged(androidLocation)
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mLocationChangedListener = listener
    }

    override fun deactivate() {
        mLocationChangedListener = null
        mLocationManager.removeUpdates(this)
    }

    interface LocationCallback {
        fun onStatus(isAvailable: Boolean, descript: String)
        fun onLocation(pLastLocation: LatLng?, location: TencentLocation)
    }
}
