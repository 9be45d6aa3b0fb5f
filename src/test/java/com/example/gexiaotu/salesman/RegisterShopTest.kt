/*
 * Walks a salesman through registering a merchant in stages. First comes the account form with an
 * SMS code, then step 1 with the shop's basic data, step 2 with the pictures and the case to
 * follow, and step 3 with the settlement card, a code and a confirmation. Finally the new merchant
 * signs in by SMS and sees the salesman on the plate screen and the card in the bank list.
 * accountForm feeds baseForm, so each test can start at the depth it needs. Codes are read back
 * from the server with Steps.code. The other tests check the account form's validation and an
 * unfinished seed shop that reopens at step 1 and refuses to advance without a region.
 */
package com.example.gexiaotu.salesman

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.row
import com.example.gexiaotu.account.Steps.tap
import com.example.gexiaotu.account.Steps.text
import com.example.gexiaotu.account.Steps.toast
import com.example.gexiaotu.account.Steps.type
import com.example.gexiaotu.activity.AddRuleDetailActivity
import com.example.gexiaotu.activity.AgencyActivity
import com.example.gexiaotu.activity.BankCardActivity
import com.example.gexiaotu.activity.CodeCardActivity
import com.example.gexiaotu.activity.FaceRegisterAddActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.MyShopListActivity
import com.example.gexiaotu.activity.UserAddShopActivity
import com.example.gexiaotu.activity.UserAddShopFinalActivity
import com.example.gexiaotu.activity.UserAddShopSecondActivity
import com.example.gexiaotu.merchanttools.MerchantTools
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.salesman.Salesman.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** Job 33: a salesman opens an account and a shop for a merchant, in four steps. */
@RunWith(RobolectricTestRunner::class)
class RegisterShopTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /**
     * One phone serves as the account, shop and card phone and as the new merchant's log-in, so
     * each code sent to it is read back from the server.
     */
    private val phone = "13900180110"

    /** The account form, from the business centre's "add a merchant" tool, filled in. */
    private fun accountForm(): FaceRegisterAddActivity {
        val centre = Salesman.centre()
        centre.findViewById<View>(R.id.iv_tool_4).performClick()
        val agency = next(centre, AgencyActivity::class.java)
        agency.findViewById<View>(R.id.btn_add).performClick()
        val face = next(agency, FaceRegisterAddActivity::class.java)
        face.type(R.id.et_user_name, "陈老板")
        face.type(R.id.phone_edit_text, phone)
        face.type(R.id.et_bank_no, "陈记面馆")
        // The code has to be sent here before baseForm can read it from the server.
        face.findViewById<View>(R.id.tv_send).performClick()
        toast("验证码已发送")
        return face
    }

    /** Step 1 of a fresh shop, reached through the account form. */
    private fun baseForm(): UserAddShopActivity {
        val face = accountForm()
        // The code comes from the server store, not a fixed value, so the test matches whatever
        // code was issued.
        face.type(R.id.code_edit_tv, Steps.code(server, phone))
        face.tap(R.id.upload_tv)
        toast("添加成功")
        val base = next(face, UserAddShopActivity::class.java)
        // Step 1 opens already holding the name typed on the account form.
        base.shows(R.id.et_name, "陈老板")
        return base
    }

    @Test
    fun openAnAccountAndAShopThroughToReview() {
        val base = baseForm()
        // The new shop's id arrives as the "shop_id" extra, and the admin row created by the
        // account step names the same shop.
        val shopId = base.intent.getStringExtra("shop_id")!!
        val admin = server.store.first("admins", "phone", phone)
        assertEquals(listOf("陈老板", shopId), listOf(admin["u_name"], admin["shop_id"]))
        assertEquals(listOf(phone, "陈记面馆"), listOf(base.text(R.id.et_phone), base.text(R.id.et_shop_name)))

        // step 1: region, address, logo, subsidy, category, hours, about
        base.findViewById<View>(R.id.tv_address).performClick()
        // Finishing the region popup untouched accepts its defaults, which the assertion shows are
        // 广东省 广州市 越秀区.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.finish).performClick()
        assertEquals("广东省 广州市 越秀区", base.text(R.id.tv_address))
        base.type(R.id.tv_address_detail, "天河北路 9 号")
        Salesman.pickPicture(base, R.id.iv_1)
        base.findViewById<View>(R.id.tv_subsidy).performClick()
        Salesman.pick("12")
        // classList is private and read by reflection; the category picker is opened only after it
        // holds three entries, since the picker's items come from it.
        val classes = UserAddShopActivity::class.java.getDeclaredField("classList").apply { isAccessible = true }
        Backend.waitUntil { (classes.get(base) as List<*>).size == 3 }
        base.findViewById<View>(R.id.tv_class).performClick()
        Salesman.pick("餐饮美食")
        base.findViewById<View>(R.id.tv_time_start).performClick()
        Salesman.confirmPicker()
        base.findViewById<View>(R.id.tv_end_time).performClick()
        Salesman.confirmPicker()
        base.type(R.id.et_content, "家常面馆")
        val logo = UserAddShopActivity::class.java.getDeclaredField("url").apply { isAccessible = true }
        // url starts empty and holds the uploaded logo's address, so waiting on it keeps step 1
        // from submitting before the upload ends.
        Backend.waitUntil { logo.get(base) != "" }
        base.findViewById<View>(R.id.btn_add).performClick()
        val second = next(base, UserAddShopSecondActivity::class.java)
        val shop = row(server, "shops", shopId)
        // The region is stored both as three codes and as the joined name without spaces; the
        // subsidy is stored as "12" and the chosen category as class "1".
        assertEquals(listOf("440000", "440100", "440104", "广东省广州市越秀区", "天河北路 9 号", "12", "1", "家常面馆"),
            listOf(shop["province"], shop["city"], shop["district"], shop["cityname"], shop["address"], shop["subsidy_rate"], shop["shop_class"], shop["shopAbout"]))
        assertTrue(shop["shop_logo"].toString().contains("/files/"))

        // step 2: the case to follow, then the licence, identity and shop pictures
        second.findViewById<View>(R.id.tv_case).performClick()
        val case = next(second, AddRuleDetailActivity::class.java)
        // The case text loads asynchronously, and its mention of 营业场所照片 shows it describes the
        // required photos.
        Backend.waitUntil { case.bean.contents != null }
        assertTrue(case.bean.contents!!.contains("营业场所照片"))
        second.findViewById<View>(R.id.btn_add).performClick()
        // Submitting before any picture is uploaded is refused.
        toast("请上传所有图片")
        // Each picture view is paired with a lambda reading the field its upload fills, so the
        // loop finishes one upload before picking the next.
        val pictures = listOf(R.id.iv_photo to { second.license_img }, R.id.iv_card_left to { second.cardPersonImg },
            R.id.iv_card_right to { second.cardNationalImg }, R.id.iv_door_photo to { second.headImg },
            R.id.iv_photo_cashier to { second.cashierImg }, R.id.iv_three1 to { second.threeImg1 },
            R.id.iv_three2 to { second.threeImg2 }, R.id.iv_three3 to { second.threeImg3 })
        for ((id, uploaded) in pictures) {
            Salesman.pickPicture(second, id)
            Backend.waitUntil { uploaded().isNotEmpty() }
        }
        val cases = second.binding.recycler.adapter as BaseQuickAdapter<*, *>
        // The extra shop pictures go into an adapter whose footer holds the add button, and the
        // wait ends once the adapter holds one picture.
        com.example.gexiaotu.shopsetup.Screens.pickImage(second, cases.footerLayout!!.getChildAt(0))
        Backend.waitUntil { cases.data.size == 1 }
        second.findViewById<View>(R.id.btn_add).performClick()
        val last = next(second, UserAddShopFinalActivity::class.java)
        // The shop row then holds three shop pictures and the same licence address the screen
        // uploaded.
        assertEquals(3, (row(server, "shops", shopId)["l_shop_pic"] as List<*>).size)
        assertEquals(second.license_img, row(server, "shops", shopId)["license_img"])

        // step 3: the settlement card; the stand-in reads no card, so bank and number are typed
        Salesman.pickPicture(last, R.id.iv_card_left)
        Backend.waitUntil { last.cardFrontImg.isNotEmpty() }
        toast("未能识别银行卡，请手动填写")
        Salesman.pickPicture(last, R.id.iv_card_right)
        Backend.waitUntil { last.cardBackImg.isNotEmpty() }
        last.type(R.id.et_user_name, "陈老板")
        last.type(R.id.phone_edit_text, phone)
        last.type(R.id.et_bank_no, "6222020200112233")
        // The field shows the number grouped in fours, while the card row below stores it without
        // spaces.
        assertEquals("6222 0202 0011 2233", last.text(R.id.et_bank_no))
        last.findViewById<View>(R.id.tv_bank_name).performClick()
        val bank = GetBankDictBean().apply { codeName = "中国工商银行" }
        // The bank chooser's answer is delivered by hand as an OK result whose "data" bundle
        // carries a GetBankDictBean under "bank".
        shadowOf(last).receiveResult(shadowOf(last).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bundle().apply { putSerializable("bank", bank) }))
        assertEquals("中国工商银行", last.text(R.id.tv_bank_name))
        last.type(R.id.et_bank_address, "工商银行天河支行")
        last.findViewById<View>(R.id.tv_send).performClick()
        toast("验证码已发送")
        last.type(R.id.code_edit_tv, Steps.code(server, phone))
        last.tap(R.id.upload_tv)
        // Submitting needs a confirmation, after which all three step screens finish.
        Steps.confirm()
        toast("提交成功")
        Backend.waitUntil { last.isFinishing && second.isFinishing && base.isFinishing }
        val card = server.store.first("bank_cards", "shop_id", shopId)
        assertEquals(listOf("1", "6222020200112233", "中国工商银行", "工商银行天河支行", "陈老板"),
            listOf(row(server, "shops", shopId)["approve_state"], card["bankNo"], card["bankName"], card["openBankName"], card["realName"]))

        // the merchant signs in by SMS code: the 码牌 screen names the salesman, the card is among the shop's bank cards
        AppStart.session("", "", "")
        shadowOf(last).clearNextStartedActivities() // the bank list the card step answered, so the log-in's home is the next screen
        val login = Steps.loginPhone("shop")
        login.tap(R.id.ll_right)
        login.type(R.id.et_phone, phone)
        login.tap(R.id.tv_code)
        login.type(R.id.et_code, Steps.code(server, phone))
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.tap(R.id.tv_login)
        next(login, HomeActivity::class.java)
        // These screens are built directly after the log-in and so run under the merchant's new
        // session.
        val plate = Robolectric.buildActivity(CodeCardActivity::class.java).setup().get()
        // The plate screen names the registering salesman, 张小兔, with phone 13800000001.
        plate.shows(R.id.tv_business, "张小兔")
        assertEquals("13800000001", plate.text(R.id.tv_phone))
        val cards = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        // Cards are compared as joined bank, number and name strings, so exactly this one card
        // must be listed.
        Backend.waitUntil { cards.mList.map { "${it.bankName} ${it.bankNo} ${it.realName}" } == listOf("中国工商银行 6222020200112233 陈老板") }
    }

    @Test
    fun anAccountNeedsItsFieldsAndTheRightCode() {
        val face = accountForm()
        face.tap(R.id.upload_tv)
        toast("验证码不能为空")
        // The typed code is chosen to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        face.type(R.id.code_edit_tv, if (Steps.code(server, phone) == "000000") "111111" else "000000")
        face.tap(R.id.upload_tv)
        toast("验证码错误")
        // A wrong code creates no shop for the phone.
        assertTrue(server.store.where("shops", "telephone", phone).isEmpty())
        face.type(R.id.et_user_name, "")
        face.tap(R.id.upload_tv)
        // The name check fires after the name is cleared, while the code is still wrong.
        toast("姓名不能为空")
    }

    @Test
    fun anUnfinishedShopOpensFromMyShopsAndChecksItsFields() {
        val centre = Salesman.centre()
        centre.findViewById<View>(R.id.iv_tool_3).performClick()
        val list = next(centre, MyShopListActivity::class.java)
        // 兔子花店 is the unfinished seed shop; its add button reopens step 1 with that shop's data.
        Backend.waitUntil { MerchantTools.row(list.findViewById(R.id.recycler), "兔子花店") != null }
        MerchantTools.childClick(list.findViewById(R.id.recycler), "兔子花店", R.id.iv_shop_add)
        val base = next(list, UserAddShopActivity::class.java)
        base.shows(R.id.et_name, "钱花花")
        base.findViewById<View>(R.id.btn_add).performClick()
        toast("请选择地区")
        // Advancing without a region is refused, and the shop's approve_state stays "0".
        assertEquals("0", row(server, "shops", "180102")["approve_state"])
    }
}
