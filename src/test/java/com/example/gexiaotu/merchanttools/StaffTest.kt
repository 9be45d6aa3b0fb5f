/*
 * Tests staff management, members and fans. Staff tests start from the home tile's staff list,
 * which holds the shop's other two accounts. Adding someone goes through an SMS code read straight
 * from the server's sms_codes table and a leader box hit with a real touch, and the new account
 * then signs in and finds the shop. Other tests check local validation and server refusals, a role
 * change, removal, and the member and fan lists from the mine tab with a name search. Stored rows
 * in admins are checked after each change.
 */
package com.example.gexiaotu.merchanttools

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps
import com.example.gexiaotu.account.Steps.tap
import com.example.gexiaotu.activity.EmployeeAddActivity
import com.example.gexiaotu.activity.EmployeeDetailActivity
import com.example.gexiaotu.activity.EmployeeListActivity
import com.example.gexiaotu.activity.HandoffActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.VipListActivity
import com.example.gexiaotu.merchanttools.MerchantTools.click
import com.example.gexiaotu.merchanttools.MerchantTools.items
import com.example.gexiaotu.merchanttools.MerchantTools.text
import com.example.gexiaotu.merchanttools.MerchantTools.toast
import com.example.gexiaotu.merchanttools.MerchantTools.type
import com.example.gexiaotu.model.EmployeeListModel
import com.example.gexiaotu.model.HandoffListModel
import com.example.gexiaotu.model.VipListModel
import com.example.gexiaotu.myUtils.Md5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 11: the shop's staff, its members and fans. */
@RunWith(RobolectricTestRunner::class)
class StaffTest {
    /**
     * Started before each test. Its store supplies SMS codes and is checked for the admin rows the
     * screens write.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /** The staff list, from the merchant home's tile, once it shows the shop's two other accounts. */
    private fun staff(): EmployeeListActivity {
        val home = AppStart.merchantHome()
        MerchantTools.tile(home, "店员管理")
        val list = AppStart.next(home, EmployeeListActivity::class.java)
        // Waits for both existing accounts, so later size checks count from 2.
        Backend.waitUntil { names(list).size == 2 }
        return list
    }

    /** A tap on the middle of the view [id] of [screen], sent to the window as a finger's touch. */
    private fun tap(screen: Activity, id: Int) {
        val view = screen.findViewById<View>(id)
        // The view must be shown and laid out, or its location and size would be zero.
        Backend.waitUntil { view.isShown && view.width > 0 }
        // Its position in the window plus half its size gives the centre, which is the point the
        // touch lands on.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        // A down then an up 50 ms later at the same point, sent to the decor view so the window's
        // touch dispatch picks the target.
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Running the main looper lets the click that the up event posts happen before the check
        // that follows.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The agentName of each item in the staff adapter, in list order.
     */
    private fun names(list: Activity) = items(list.findViewById(R.id.recycler)).map { (it as EmployeeListModel).agentName }

    private fun addForm(list: EmployeeListActivity): EmployeeAddActivity {
        list.click(R.id.btn_add)
        return AppStart.next(list, EmployeeAddActivity::class.java)
    }

    @Test
    fun addLeaderWithTheSmsCode() {
        val list = staff()
        assertEquals(listOf("钱收银", "孙领班"), names(list))
        val add = addForm(list)
        add.type(R.id.et_name, "周店员")
        add.type(R.id.et_phone, "13900000013")
        add.type(R.id.et_password, "654321")
        add.click(R.id.tv_send)
        Backend.waitUntil { toast() == "验证码已发送" }
        // The code the server stored for this phone is typed, so the add passes the SMS check.
        add.type(R.id.code_edit_tv, server.store.first("sms_codes", "phone", "13900000013")["code"].toString())
        // a finger on the 店长 box itself: the tap goes to the view under it that takes taps (the row sets the role)
        tap(add, R.id.checkbox_2)
        // The box is checked after the touch, which the row's role setting depends on.
        assertTrue(add.findViewById<CheckBox>(R.id.checkbox_2).isChecked)
        add.click(R.id.btn_confirm)
        Backend.waitUntil { add.isFinishing }

        val a = server.store.first("admins", "phone", "13900000013")
        // The password is stored as Md5.getMD516 of 654321, and flag_leader 1 marks the leader
        // role.
        assertEquals(listOf("周店员", "3001", "1", Md5.getMD516("654321")), listOf(a["u_name"], a["shop_id"], a["flag_leader"], a["pwd"]))
        Backend.waitUntil { names(list).size == 3 }
        // The new account is appended after the two existing ones.
        assertEquals("周店员", names(list)[2])

        // the new leader signs in with that password; 切换店铺 lists the shop
        AppStart.session("", "", "")
        // The shop login with phone and password, where the new account's stored hash must match
        // the typed password.
        val login = Steps.loginPhone("shop")
        login.type(R.id.et_phone, "13900000013")
        login.type(R.id.et_password, "654321")
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.tap(R.id.tv_login)
        val home = Steps.next(login, HomeActivity::class.java)
        home.click(R.id.tv_handoff)
        val handoff = AppStart.next(home, HandoffActivity::class.java)
        // The handoff list shows only the one shop that the new account belongs to.
        Backend.waitUntil { items(handoff.findViewById(R.id.recycler)).map { (it as HandoffListModel).shop_name } == listOf("兔子便利店") }
    }

    @Test
    fun missingPasswordOrWrongCodeAddsNoOne() {
        val add = addForm(staff())
        add.type(R.id.et_name, "周店员")
        add.type(R.id.et_phone, "13900000013")
        add.click(R.id.btn_confirm)
        // The missing password is caught on the form, so the toast is there at once without
        // waiting.
        assertEquals("请输入员工密码", toast())

        add.type(R.id.et_password, "654321")
        add.type(R.id.code_edit_tv, "000000")
        Thread.sleep(700) // the button takes one click per 600 ms
        add.click(R.id.btn_confirm)
        // The server rejects 000000 as the code.
        Backend.waitUntil { toast() == "验证码错误" }
        // No admin row was written for the phone.
        assertNull(server.store.first("admins", "phone", "13900000013"))
    }

    @Test
    fun changeRoleThenRemove() {
        val list = staff()
        MerchantTools.row(list.findViewById(R.id.recycler), "钱收银")!!.performClick()
        val detail = AppStart.next(list, EmployeeDetailActivity::class.java)
        Backend.waitUntil { detail.text(R.id.tv_name) == "钱收银" }
        assertEquals("员工账号：13900000011", detail.text(R.id.tv_account))
        detail.click(R.id.btn_confirm)
        // Saving the role the employee already has is refused with a toast, and nothing is sent.
        assertEquals("该员工已是该权限", toast())

        // ll_leader selects the leader role, so the next save is a real change.
        detail.click(R.id.ll_leader)
        detail.click(R.id.btn_confirm)
        Backend.waitUntil { toast() == "修改成功" }
        // The stored row now has flag_leader 1.
        assertEquals("1", server.store.byId("admins", "110001")["flag_leader"])
        // the list reloads on the change: the new role is shown before the next change
        Backend.waitUntil { items(list.findViewById(R.id.recycler)).map { (it as EmployeeListModel).flag_leader } == listOf(1, 1) }

        // btn_move deletes the employee, and the detail screen closes when done.
        detail.click(R.id.btn_move)
        Backend.waitUntil { detail.isFinishing }
        assertNull(server.store.byId("admins", "110001"))
        // Only the other account remains in the reloaded list.
        Backend.waitUntil { names(list) == listOf("孙领班") }
    }

    @Test
    fun membersAndFansFromTheMineTab() {
        val home = AppStart.merchantHome()
        home.findViewById<View>(R.id.rb_mine).performClick()
        Backend.waitUntil { home.findViewById<View>(R.id.ll_vip) != null }
        home.click(R.id.ll_vip)
        val members = AppStart.next(home, VipListActivity::class.java)
        Backend.waitUntil { vips(members).size == 2 }
        // Members in list order, each with its name and aloneAmount.
        assertEquals(listOf("张小兔/80.00", "李未绑/175.00"), vips(members).map { "${it.u_name}/${it.aloneAmount}" })

        home.click(R.id.ll_fans)
        // ll_fans opens the same VipListActivity, listing fans.
        val fans = AppStart.next(home, VipListActivity::class.java)
        Backend.waitUntil { vips(fans).size == 2 }
        assertEquals(listOf("李未绑", "张小兔"), vips(fans).map { it.u_name })
        // The search box filters by name only after tv_search is clicked.
        fans.type(R.id.et_search, "张")
        fans.click(R.id.tv_search)
        Backend.waitUntil { vips(fans).size == 1 }
        assertEquals("张小兔", vips(fans)[0].u_name)
    }

    /**
     * The adapter items of a VipListActivity, cast to VipListModel.
     */
    private fun vips(list: Activity) = items(list.findViewById<RecyclerView>(R.id.recycler)).map { it as VipListModel }
}
