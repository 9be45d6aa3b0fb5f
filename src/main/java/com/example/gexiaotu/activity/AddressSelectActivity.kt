/*
 * Shows a map centred on the device's current position together with its address and coordinates.
 * initData binds the map, caps zoom at 16, selects GCJ-02 coordinates and asks for one fresh fix.
 * onResume also starts periodic updates, and onPause stops them. The first successful callback
 * moves the camera, fills the address and coordinate text views, then stops updates until the next
 * resume.
 */
package com.example.gexiaotu.activity

import android.os.Looper
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager

import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddressSelectBinding
import com.example.gexiaotu.myUtils.DemoUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker

class AddressSelectActivity : BaseActivity<ActivityAddressSelectBinding>(),
    TencentLocationListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddressSelectBinding {
        return ActivityAddressSelectBinding::inflate
    }

    private var fm: FragmentManager? = null
    private var mTencentMap: TencentMap? = null //腾讯地图实例

    private var tencentMap: TencentMap? = null

    /**
     * Assigned in initData but not otherwise read here.
     */
    private var mapUiSettings: UiSettings? = null //腾讯地图控件UI选项

    private var mLocationManager: TencentLocationManager? = null //腾讯地图定位管理器

    private var mLocationMarker: Marker? = null //定位标记

    /**
     * Holds a readable summary of the last request and its coordinate system; it is only built,
     * never displayed here.
     */
    private var mRequestParams: String? = null //定位请求参数

    private var mLocation: TencentLocation? = null

    override fun initData() {
        fm = getSupportFragmentManager()

        tencentMap = binding.mapview.getMap()
        tencentMap?.setMaxZoomLevel(16)

        mapUiSettings = tencentMap?.getUiSettings()
        mLocationManager = TencentLocationManager.getInstance(this)
        mLocationManager?.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02

        mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
    }

    override fun onDestroy() {
        // The map view's lifecycle is forwarded from each activity callback, before the call to
        // super.
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.mapview.onPause()
        // Stopping on pause keeps location callbacks from arriving while the screen is not
        // visible.
        stopLocation()
        super.onPause()
    }

    override fun onResume() {
        binding.mapview.onResume()
        startLocation()
        super.onResume()
    }

    override fun onStop() {
        binding.mapview.onStop()
        super.onStop()
    }

    private fun startLocation() {
        val request: TencentLocationRequest = TencentLocationRequest.create()
        // Updates are requested every 5000 ms, but they stop after the first successful fix.
        request.interval = 5000
        // Zero counts as successful registration. A null manager yields null, which is logged as a
        // failure.
        val error: Int? = mLocationManager?.requestLocationUpdates(request, this)
        if (error != null && error == 0) {
            Log.i("ddddddddddd", "注册位置监听器成功！")
        } else {
            Log.i("ddddddddddd", "注册位置监听器失败！")
        }
        // The non-null assertion throws if initData has not created the manager.
        val coordinateType: String? = DemoUtils.toString(mLocationManager!!.coordinateType)
        mRequestParams = request.toString() + ", 坐标系=" + coordinateType
    }

    private fun stopLocation() {
        mLocationManager!!.removeUpdates(this)
    }


    override fun onLocationChanged(
        location: TencentLocation?,
        error: Int,
        reason: String?
    ) {
        // Any error other than ERROR_OK is ignored, and updates keep running until a fix succeeds
        // or the screen pauses.
        if (error == TencentLocation.ERROR_OK) {

            // 定位成功
            mLocation = location
            location!!.getLatitude()
            location.getLongitude()
            location.getAccuracy()
            location.getProvider()
            location.getAddress()
            val latLng: LatLng =
                LatLng(location.getLatitude(), location.getLongitude())
            // The arguments are target, zoom 16, tilt 0 and bearing 0, so the camera goes straight
            // to the 16 cap set in initData.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(location.getLatitude(), location.getLongitude()),
                    16f, 0f, 0f
                )
            )
            tencentMap?.moveCamera(cameraUpdate)
            binding.addressTv.setText(location.getAddress())
            // The text reads latitude, then a comma, then longitude, for example "39.9,116.4".
            binding.latTv.setText(
                location.getLatitude().toString() + "," + latLng.getLongitude()
            )
            // A single good fix is enough, so updates stop here until the next onResume.
            stopLocation()
        }
    }

    /**
     * Provider status changes are received but ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

}
