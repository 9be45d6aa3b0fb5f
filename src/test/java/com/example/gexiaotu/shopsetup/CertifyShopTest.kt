/*
 * Walks the uncertified shop 120102 through AddShopActivity, AddShopSecondActivity and
 * AddShopFinalActivity, checking after each step what the shop record holds. The full test opens
 * each screen from the previous one. The other tests open a single step directly under the
 * newcomer's session and check that missing input is refused without writing to the store. The
 * location comes from the fix object handed to TencentLocationManager.setStandInLocation and is
 * cleared after every test; photos go through Screens.pickImage and wheels through Screens.pick.
 */
package com.example.gexiaotu.shopsetup

import android.Manifest
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AddShopActivity
import com.example.gexiaotu.activity.AddShopFinalActivity
import com.example.gexiaotu.activity.AddShopSecondActivity
import com.example.gexiaotu.activity.MxgBankActivity
import com.example.gexiaotu.activity.SearchPOIActivity
import com.example.gexiaotu.event.MapEvent
import com.example.gexiaotu.fragment.MainFragment
import com.example.gexiaotu.shopsetup.Screens.pick
import com.example.gexiaotu.shopsetup.Screens.pickImage
import com.example.gexiaotu.shopsetup.Screens.toast
import com.example.gexiaotu.viewone.wheelview.WheelView
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.Store

/** Job 14: a merchant whose shop is not yet certified certifies it in three steps. */
@RunWith(RobolectricTestRunner::class)
class CertifyShopTest {
    private lateinit var server: StandInServer
    /**
     * Nullable because byId may find nothing; each use re-reads the record.
     */
    private val shop get() = server.store.byId("shops", "120102")

    @Before
    fun start() {
        server = Backend.start()
    }

    @After
    fun noFix() {
        // Cleared so a later test does not start with this location already set.
        TencentLocationManager.setStandInLocation(null)
    }

    @Test
    fun newMerchantCertifiesShopInThreeSteps() {
        val home = Screens.home(Screens.NEWCOMER)
        val main = Screens.fragmentView(home, MainFragment::class.java)
        Backend.waitUntil { main.findViewById<TextView>(R.id.tv_name).text.toString() == "周记小馆" }
        main.findViewById<View>(R.id.btn_main).performClick()

        // step 1: what registration left is filled in; the merchant completes the rest
        val add = Screens.next(home, AddShopActivity::class.java)
        // Waits for both the name carried over from registration and the three loaded categories,
        // which the category pick below needs.
        Backend.waitUntil { add.binding.etShopName.text.toString() == "周记小馆" && add.classList.size == 3 }
        add.binding.etContent.setText("家常小炒")
        add.binding.tvAddress.performClick()
        val regions = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        regions.findViewById<WheelView>(R.id.city).currentItem = 1
        // With the default province, city index 1 and its default district give this text, which
        // step 1 later saves as codes 440000, 440300 and 440304.
        regions.findViewById<View>(R.id.finish).performClick()
        assertEquals("广东省 深圳市 福田区", add.binding.tvAddress.text.toString())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        TencentLocationManager.setStandInLocation(fix(22.54, 114.05))
        // The map button needs a chosen region and the location permissions, both in place by now.
        add.binding.tvMap.performClick()
        val map = Screens.next(add, SearchPOIActivity::class.java)
        assertEquals("深圳市", map.intent.getStringExtra("city"))
        map.findViewById<View>(R.id.save_tv).performClick()
        // Saving the map with no place chosen is refused.
        assertEquals("请选择地址", toast())
        // the place search finds no places here, so the pick arrives as the map screen posts a chosen place
        EventBus.getDefault().post(MapEvent(Marker(MarkerOptions(LatLng(22.54, 114.05)).title("福田口岸").snippet("福田区福强路 1 号"))))
        assertEquals("福田区福强路 1 号", add.binding.tvAddressDetail.text.toString())

        // Kept so the wait below can tell when the upload has replaced the logo from registration.
        val seedLogo = add.url
        pickImage(add, add.binding.iv1)
        Backend.waitUntil { add.url != seedLogo }
        add.binding.tvClass.performClick()
        // Category index 1 shows its name and saves shop_class as 2; subsidy index 5 shows 8% and
        // saves subsidy_rate as 8.
        pick(1)
        add.binding.tvSubsidy.performClick()
        pick(5)
        add.binding.tvTimeStart.performClick()
        // Hour and minute wheels: 9 and 0 give 09:00, and 21 and 30 give 21:30.
        pick(9, 0)
        add.binding.tvEndTime.performClick()
        pick(21, 30)
        assertEquals(listOf("生鲜果蔬", "8%", "09:00", "21:30"), listOf(add.binding.tvClass, add.binding.tvSubsidy, add.binding.tvTimeStart, add.binding.tvEndTime).map { it.text.toString() })
        add.binding.btnAdd.performClick()

        // step 2: licence, ID card, shop photos
        val second = Screens.next(add, AddShopSecondActivity::class.java)
        // Read right after the second screen opens, so step 1's save is already in the store by
        // then; percent and colon-free values are stored as plain strings.
        assertEquals(listOf("周记小馆", "440000", "440300", "440304", "福田区福强路 1 号", "8", "2", "09:00", "21:30", "家常小炒", "22.54", "114.05"),
            listOf("shop_name", "province", "city", "district", "address", "subsidy_rate", "shop_class", "open_time", "close_time", "shopAbout",
                "latitude", "longitude").map { Store.str(shop!![it]) })
        assertEquals(add.url, shop!!["shop_logo"])
        // checkbox2 is checked once loaded; with it, no opening licence is asked for, and
        // companyType is saved as 2 with accOpenImg empty.
        Backend.waitUntil { second.binding.checkbox2.isChecked }
        uploadEveryPhoto(second)
        // a case picture picked from the list's foot shows in the list
        val cases = second.binding.recycler.adapter as BaseQuickAdapter<*, *>
        // The footer's first child is the tile that adds a case picture.
        pickImage(second, cases.footerLayout!!.getChildAt(0))
        Backend.waitUntil { cases.data.size == 1 }
        second.binding.btnAdd.performClick()

        // step 3: the settlement card, with the code sent to its phone
        val last = Screens.next(second, AddShopFinalActivity::class.java)
        // Step 2's three shop photos are saved together as the l_shop_pic list.
        assertEquals(listOf(second.threeImg1, second.threeImg2, second.threeImg3), shop!!["l_shop_pic"])
        assertEquals(listOf("2", second.license_img, ""), listOf(shop!!["companyType"], shop!!["license_img"], shop!!["accOpenImg"]))
        pickImage(last, last.binding.ivCardLeft)
        // Recognition of this picture fails, so the fields stay for manual entry and tvTips stays
        // hidden.
        Backend.waitUntil { toast() == "未能识别银行卡，请手动填写" }
        assertEquals(View.GONE, last.binding.tvTips.visibility)
        pickImage(last, last.binding.ivCardRight)
        Backend.waitUntil { last.cardBackImg.isNotEmpty() }
        last.binding.etUserName.setText("周新")
        last.binding.phoneEditText.setText("13900120002")
        last.binding.etBankNo.setText("6214830012345678")
        last.binding.tvSend.performClick()
        Backend.waitUntil { toast() == "验证码已发送" }
        last.binding.codeEditTv.setText(Store.str(server.store.first("sms_codes", "phone", "13900120002")!!["code"]))
        val (banks, request) = Screens.forResult(last, last.binding.tvBankName, MxgBankActivity::class.java)
        Backend.waitUntil { banks.binding.recycler.adapter!!.itemCount == 3 }
        // Row 2 of the three banks is the one asserted next.
        Screens.rows(banks.binding.recycler)[2].performClick()
        Screens.answer(last, request, banks)
        assertEquals("招商银行", last.binding.tvBankName.text.toString())
        last.binding.etBankAddress.setText("福田支行")
        // No pause is needed here because this is the first tap on this screen's submit button.
        last.binding.uploadTv.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()

        Backend.waitUntil { last.isFinishing }
        // Finishing the last step also closes both earlier steps.
        assertTrue(add.isFinishing && second.isFinishing)
        val card = server.store.first("bank_cards", "shop_id", "120102")!!
        assertEquals(listOf("周新", "13900120002", "6214830012345678", "招商银行", "福田支行", last.cardFrontImg),
            listOf("realName", "phone", "bankNo", "bankName", "openBankName", "cardFrontImg").map { card[it] })
        // The shop becomes approve_state 1 only once the card is saved; the refusal tests below
        // find it still at 0.
        assertEquals("1", shop!!["approve_state"])
    }

    @Test
    fun firstStepChecksEachFieldAndTheRegionBeforeTheMap() {
        AppStart.session(Screens.NEWCOMER, "token-admin-120002", "0", "120102")
        val add = Robolectric.buildActivity(AddShopActivity::class.java).setup().get()
        Backend.waitUntil { add.binding.etShopName.text.isNotEmpty() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Permissions are granted but no region is chosen, so the map is refused.
        add.binding.tvMap.performClick()
        assertEquals("请先选择地区", toast())
        // Clearing the contact name shows its check comes before the region check.
        add.binding.etName.setText("")
        add.binding.btnAdd.performClick()
        assertEquals("请输入联系人姓名", toast())
        add.binding.etName.setText("周新")
        add.binding.btnAdd.performClick()
        assertEquals("请选择地区", toast())
        assertEquals("0", shop!!["approve_state"])
        // Nothing from step 1 was written: province is still unset.
        assertEquals(null, shop!!["province"])
    }

    @Test
    fun secondStepWantsEveryPhotoAndTheLicenceOfACompany() {
        AppStart.session(Screens.NEWCOMER, "token-admin-120002", "0", "120102")
        val second = Robolectric.buildActivity(AddShopSecondActivity::class.java).setup().get()
        Backend.waitUntil { second.binding.checkbox2.isChecked }
        // With no photos picked, the all-images toast comes first.
        second.binding.btnAdd.performClick()
        assertEquals("请上传所有图片", toast())
        uploadEveryPhoto(second)
        // Ticking checkbox switches to the type that shows llOpen and requires the opening
        // licence.
        second.binding.checkbox.performClick()
        assertEquals(View.VISIBLE, second.binding.llOpen.visibility)
        second.binding.btnAdd.performClick()
        assertEquals("请上传开户许可证", toast())
        // The refusal wrote nothing, so license_img is still unset.
        assertEquals(null, shop!!["license_img"])
    }

    @Test
    fun lastStepRefusesAWrongCode() {
        AppStart.session(Screens.NEWCOMER, "token-admin-120002", "0", "120102")
        val last = Robolectric.buildActivity(AddShopFinalActivity::class.java).setup().get()
        pickImage(last, last.binding.ivCardLeft)
        // the card's recognition answers apart from its upload, with a toast of its own
        Backend.waitUntil { last.cardFrontImg.isNotEmpty() && toast() == "未能识别银行卡，请手动填写" }
        pickImage(last, last.binding.ivCardRight)
        Backend.waitUntil { last.cardBackImg.isNotEmpty() }
        last.binding.etUserName.setText("周新")
        last.binding.phoneEditText.setText("13900120002")
        last.binding.etBankNo.setText("6214830012345678")
        // A code typed without any send, which the server rejects.
        last.binding.codeEditTv.setText("000000")
        last.binding.tvBankName.text = "招商银行"
        last.binding.etBankAddress.setText("福田支行")
        last.binding.uploadTv.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        Backend.waitUntil { toast() == "验证码错误" }
        // The screen stays open, no card is written and the shop stays uncertified.
        assertEquals(false, last.isFinishing)
        assertEquals(null, server.store.first("bank_cards", "shop_id", "120102"))
        assertEquals("0", shop!!["approve_state"])
    }

    /** Picks the five single photos and the three shop photos, one upload at a time. */
    private fun uploadEveryPhoto(second: AddShopSecondActivity) {
        // A lambda, so each call re-reads the fields; comparing the whole list means any slot
        // changing ends the wait, whatever slot an id fills.
        val slots = { listOf(second.license_img, second.cardPersonImg, second.cardNationalImg, second.headImg, second.cashierImg, second.threeImg1, second.threeImg2, second.threeImg3) }
        for (id in listOf(R.id.iv_photo, R.id.iv_card_left, R.id.iv_card_right, R.id.iv_door_photo, R.id.iv_photo_cashier, R.id.iv_three1, R.id.iv_three2, R.id.iv_three3)) {
            val before = slots()
            pickImage(second, second.findViewById(id))
            // Waiting for the change keeps the uploads one at a time, so no pick starts while
            // another is still pending.
            Backend.waitUntil { slots() != before }
        }
    }

    /**
     * The city and city code match the region picked in step 1, which the map screen receives as
     * its city.
     */
    private fun fix(lat: Double, lng: Double) = object : TencentLocation {
        override fun getLatitude() = lat
        override fun getLongitude() = lng
        override fun getAccuracy() = 10f
        override fun getProvider() = "gps"
        override fun getAddress() = ""
        override fun getCity() = "深圳市"
        override fun getCityCode() = "440300"
    }
}
