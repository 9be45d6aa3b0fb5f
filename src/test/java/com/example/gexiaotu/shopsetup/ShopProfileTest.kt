/*
 * Drives the shop edit screen and the subsidy-rate screen with Robolectric, then checks the
 * results in the store of the server that Backend.start returns. start() runs before every test
 * and keeps that server, so each test can read rows straight from server.store. The main test
 * signs in as Screens.OWNER and edits the name, subsidy, a photo and the map point. It saves, then
 * switches to a consumer and checks that the uploaded photo shows on the shop page. The other
 * tests cover a seed merchant's save, the form's refusal of an empty introduction, and the
 * standalone rate screen.
 */
package com.example.gexiaotu.shopsetup

import android.Manifest
import android.view.View
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.EditShopActivity
import com.example.gexiaotu.activity.MainShopDetailActivity
import com.example.gexiaotu.activity.SearchPOIActivity
import com.example.gexiaotu.activity.SetRatioActivity
import com.example.gexiaotu.event.MapEvent
import com.example.gexiaotu.shopsetup.Screens.pick
import com.example.gexiaotu.shopsetup.Screens.pickImage
import com.example.gexiaotu.shopsetup.Screens.toast
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.Store

/** Job 14: the owner edits the certified shop's profile and its subsidy rate. */
@RunWith(RobolectricTestRunner::class)
class ShopProfileTest {
    private lateinit var server: StandInServer
    /**
     * A getter rather than a stored value, so each use reads the row as the store holds it at that
     * moment; the !! fails the test if shop 120101 is missing.
     */
    private val shop get() = server.store.byId("shops", "120101")!!

    @Before
    fun start() {
        server = Backend.start()
    }

    @Test
    fun ownerEditsTheShopFromMine() {
        val home = Screens.home(Screens.OWNER)
        val mine = Screens.mine(home)
        mine.findViewById<View>(R.id.iv_edit).performClick()
        val edit = Screens.next(home, EditShopActivity::class.java)
        // The form fills in from a server answer that arrives later, so its fields are only read
        // once the category text has been filled in.
        Backend.waitUntil { edit.binding.tvClass.text.toString() == "生鲜果蔬" }
        assertEquals(listOf("孙记水果铺", "广东省广州市天河区", "天河路 100 号", "10%", "08:00", "22:00"),
            listOf(edit.binding.etShopName, edit.binding.tvAddress, edit.binding.tvAddressDetail, edit.binding.tvSubsidy,
                edit.binding.tvTimeStart, edit.binding.tvEndTime).map { it.text.toString() })

        edit.binding.etShopName.setText("孙记水果铺(天河店)")
        edit.binding.tvSubsidy.performClick()
        // The test expects wheel value 9 to be stored as subsidy rate 12, as asserted below, just
        // as the rate screen turns 12 into 15%.
        pick(9)
        // The first child of the photo adapter's footer is the tile that opens the picker; the
        // picked picture counts once mList holds its one entry.
        pickImage(edit, edit.shopImageAdapter.footerLayout!!.getChildAt(0))
        Backend.waitUntil { edit.mList.size == 1 }
        // Both location permissions are granted before the map row is tapped, so the tap can go on
        // to start the search screen checked next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        edit.binding.tvMap.performClick()
        val map = Screens.next(edit, SearchPOIActivity::class.java)
        // The map search is started with the shop's city as an extra.
        assertEquals("广州", map.intent.getStringExtra("city"))
        // Posting a MapEvent on the default EventBus stands for a place picked on the map; its
        // snippet and coordinates are expected back as the shop's address, latitude and longitude.
        EventBus.getDefault().post(MapEvent(Marker(MarkerOptions(LatLng(23.13, 113.32)).title("天河城").snippet("天河路 208 号"))))
        edit.binding.btnAdd.performClick()

        Backend.waitUntil { edit.isFinishing }
        // the home's own answers may show their toasts later
        assertTrue(ShadowToast.showedToast("提交成功"))
        // Only one photo was picked, so shop_pic1 holds the entry in mList and shop_pic2 is empty.
        assertEquals(listOf("孙记水果铺(天河店)", "12", "天河路 208 号", edit.mList[0], ""),
            listOf("shop_name", "subsidy_rate", "address", "shop_pic1", "shop_pic2").map { Store.str(shop[it]) })
        assertEquals(listOf("23.13", "113.32"), listOf("latitude", "longitude").map { Store.str(shop[it]) })
        // The mine tab left open behind the edit screen shows the new name once it has refreshed.
        Backend.waitUntil { mine.findViewById<TextView>(R.id.tv_name).text.toString() == "孙记水果铺(天河店)" }

        // a consumer in Guangzhou sees the photo in the shop page's banner
        com.example.gexiaotu.consumer.Screens.inGuangzhou()
        val (user, tab) = com.example.gexiaotu.consumer.Screens.nearbyTab()
        Backend.waitUntil { tab.shopAdapter.data.any { it.id == "120101" } }
        com.example.gexiaotu.consumer.Screens.row(tab.binding.recyclerShop, tab.shopAdapter.data.indexOfFirst { it.id == "120101" }).performClick()
        val page = Screens.next(user, MainShopDetailActivity::class.java)
        // The shop page's banner list must equal exactly what the edit screen uploaded.
        Backend.waitUntil { page.imageList == edit.mList }
        assertTrue(page.findViewById<View>(R.id.recycler_image).isShown)
    }

    @Test
    fun seedMerchantSavesItsShopInItsRegion() {
        val home = AppStart.merchantHome()
        Screens.mine(home).findViewById<View>(R.id.iv_edit).performClick()
        val edit = Screens.next(home, EditShopActivity::class.java)
        // Both the address and the category come from the server, so the save waits for both to be
        // filled.
        Backend.waitUntil { edit.binding.tvAddress.text.toString() == "广东省广州市越秀区" && edit.binding.tvClass.text.isNotEmpty() }
        assertEquals(listOf("08:00", "22:00"), listOf(edit.binding.tvTimeStart, edit.binding.tvEndTime).map { it.text.toString() })
        edit.binding.btnAdd.performClick()
        Backend.waitUntil { edit.isFinishing }
        assertTrue(ShadowToast.showedToast("提交成功"))
    }

    @Test
    fun editChecksTheFieldsBeforeSending() {
        AppStart.session(Screens.OWNER, "token-admin-120001", "0", "120101")
        // Emptying shop_classes leaves the category picker with nothing to choose.
        server.store.table("shop_classes").clear()
        val edit = Robolectric.buildActivity(EditShopActivity::class.java).setup().get()
        Backend.waitUntil { edit.binding.etContent.text.isNotEmpty() }
        // with no categories listed, confirming the empty picker picks none
        edit.binding.tvClass.performClick()
        pick()
        assertEquals("", edit.binding.tvClass.text.toString())
        edit.binding.etContent.setText("")
        // The empty introduction is caught before any request is sent.
        edit.binding.btnAdd.performClick()
        assertEquals("请输入店铺介绍", toast())
        // shopAbout still holds the seed value, which shows the server never received the save.
        assertEquals("新鲜水果，当日到店", shop["shopAbout"])
    }

    @Test
    fun rateScreenSetsTheSubsidyRate() {
        // nothing in the app opens this screen: it is started for the signed-in owner as the system would
        AppStart.session(Screens.OWNER, "token-admin-120001", "0", "120101")
        val ratio = Robolectric.buildActivity(SetRatioActivity::class.java).setup().get()
        Backend.waitUntil { ratio.binding.tvRatio.text.toString() == "10%" }
        ratio.binding.tvRatio.performClick()
        // Wheel value 12 shows as 15%.
        pick(12)
        assertEquals("15%", ratio.binding.tvRatio.text.toString())
        ratio.binding.btnAdd.performClick()
        Backend.waitUntil { ratio.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals("15", shop["subsidy_rate"])
    }
}
