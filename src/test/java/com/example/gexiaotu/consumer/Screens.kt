package com.example.gexiaotu.consumer

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.fragment.UserDataFragment
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the consumer tests share: reaching the nearby tab, the device's location, list rows. */
object Screens {
    /** A position fix as the location stand-in reports it. */
    class Fix(private val lat: Double, private val lng: Double, private val city: String, private val code: String) : TencentLocation {
        override fun getLatitude() = lat
        override fun getLongitude() = lng
        override fun getAccuracy() = 10f
        override fun getProvider() = "network"
        override fun getAddress() = ""
        override fun getCity() = city
        override fun getCityCode() = code
    }

    /** The device stands in 天河, 广州, and the app may locate it. */
    fun inGuangzhou() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        TencentLocationManager.setStandInLocation(Fix(23.13, 113.26, "广州市", "440106"))
    }

    /** The consumer home from the start, switched to its nearby-shops tab once the shop list is in. */
    fun nearbyTab(): Pair<UserHomeActivity, UserDataFragment> {
        val home = AppStart.consumerHome()
        home.findViewById<View>(R.id.rb_shop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<UserDataFragment>().single()
        Backend.waitUntil { tab.shopAdapter.data.isNotEmpty() }
        return home to tab
    }

    /** Lays a list out at a phone's size and returns the row at [position]. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
