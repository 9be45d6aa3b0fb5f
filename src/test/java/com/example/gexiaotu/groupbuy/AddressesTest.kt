/*
 * Tests the consumer's delivery addresses, reached from the Mine tab's cl_tool_8 tile through the
 * settings screen, under Robolectric with the server from Backend.start. The addresses helper
 * walks that path and waits for the two seeded addresses. mine reads the consumer's rows straight
 * from server.store, so each test can check what the screens saved. Adding picks the region on the
 * wheels of a popup window, and editing and deleting go through buttons inside list rows. A third
 * test shows that bad input saves nothing.
 */
package com.example.gexiaotu.groupbuy

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AddressAddActivity
import com.example.gexiaotu.activity.AddressListActivity
import com.example.gexiaotu.activity.NewSettingActivity
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.viewone.wheelview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 24: the consumer's delivery addresses, from the settings screen. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    private fun addresses(): AddressListActivity {
        val home = Screens.mineTile(Screens.home(server), R.id.cl_tool_8)
        val settings = AppStart.next(home, NewSettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_address).performClick()
        val list = AppStart.next(settings, AddressListActivity::class.java)
        Backend.waitUntil { list.mList.size == 2 }
        return list
    }

    private fun mine() = server.store.where("addresses", "u_id", AppStart.CONSUMER)

    @Test
    fun addAddressPickingTheRegionOnTheWheels() {
        val list = addresses()
        (list.binding.rvList.adapter as BaseQuickAdapter<*, *>).footerLayout!!.getChildAt(0).performClick()
        val add = AppStart.next(list, AddressAddActivity::class.java)
        add.binding.etAddressName.setText("张小兔")
        add.binding.etAddressPhone.setText("13800000009")
        add.binding.rlAddressArea.performClick()
        // The region picker is a PopupWindow, so it is found as the application's latest popup,
        // not by an id on the activity.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Setting the city wheel to index 1 gives 广东省深圳市福田区, which finish writes into tvArea.
        picker.findViewById<WheelView>(R.id.city).currentItem = 1
        picker.findViewById<View>(R.id.finish).performClick()
        assertEquals("广东省深圳市福田区", add.binding.tvArea.text.toString())
        add.binding.etAddressDetail.setText("深南大道 6 号")
        add.binding.etAddressDetailNo.setText("8 楼")
        add.binding.btnAddressSave.performClick()

        Backend.waitUntil { list.mList.size == 3 }
        val added = mine().last()
        // The new row keeps the region text, the street, the county code 440304 and u_fig 0.
        assertEquals(listOf("广东省深圳市福田区", "深南大道 6 号", "440304", "0"), listOf("cityname", "u_dz_cut", "u_addrCounty", "u_fig").map { added[it] })
        // The list shows region text and street joined into one line.
        assertEquals("广东省深圳市福田区深南大道 6 号", list.mList.last().cityname + list.mList.last().u_dz_cut)
    }

    @Test
    fun editAndDeleteAddress() {
        val list = addresses()
        // iv_edit inside row 1 opens the editor on the second seeded address, with its region
        // already filled in.
        Screens.click(list.binding.rvList, 1, R.id.iv_edit)
        val edit = AppStart.next(list, AddressAddActivity::class.java)
        assertEquals("广东省深圳市南山区", edit.binding.tvArea.text.toString())
        edit.binding.etAddressDetailNo.setText("3 栋 303")
        edit.binding.btnAddressSave.performClick()
        Backend.waitUntil { list.mList.size == 2 && list.mList[1].house_no == "3 栋 303" }
        // Only house_no changed, so the street stored on address 150402 stays as seeded.
        assertEquals("南山大道 1 号", server.store.byId("addresses", "150402")!!["u_dz_cut"])

        // Deleting row 0 leaves 150402 as the only address, and the test asserts its u_fig then
        // reads 1.
        Screens.click(list.binding.rvList, 0, R.id.tv_delete)
        Backend.waitUntil { list.mList.size == 1 }
        assertEquals(listOf("150402"), mine().map { it["id"] })
        assertEquals("1", mine()[0]["u_fig"])
    }

    @Test
    fun wrongPhoneOrMissingRegionIsNotSaved() {
        val list = addresses()
        (list.binding.rvList.adapter as BaseQuickAdapter<*, *>).footerLayout!!.getChildAt(0).performClick()
        val add = AppStart.next(list, AddressAddActivity::class.java)
        add.binding.etAddressName.setText("张小兔")
        // A ten-digit number starting with 2 fails the phone check, and that toast comes back at
        // once, before the missing region is reported.
        add.binding.etAddressPhone.setText("2380000000")
        add.binding.etAddressDetail.setText("深南大道 6 号")
        add.binding.etAddressDetailNo.setText("8 楼")
        add.binding.btnAddressSave.performClick()
        assertEquals("请输入正确的手机号", Screens.toast())

        add.binding.etAddressPhone.setText("13800000009")
        // The 700 ms pause separates the two taps on save; the second tap then reports the missing
        // region instead.
        Thread.sleep(700)
        add.binding.btnAddressSave.performClick()
        Backend.waitUntil { Screens.toast() == "请选择收货地址" }
        // Neither attempt added a row, so the consumer still has two addresses.
        assertEquals(2, mine().size)
    }
}
