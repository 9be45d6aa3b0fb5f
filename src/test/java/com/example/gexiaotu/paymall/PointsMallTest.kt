package com.example.gexiaotu.paymall

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.CarActivity
import com.example.gexiaotu.activity.NewOrderConfirmActivity
import com.example.gexiaotu.activity.PayActivity
import com.example.gexiaotu.activity.PaySuccessActivity
import com.example.gexiaotu.activity.PointsOrderActivity
import com.example.gexiaotu.activity.PointsRefundOrderDetailActivity
import com.example.gexiaotu.activity.PointsSelectActivity
import com.example.gexiaotu.activity.ShopDetailActivity
import com.example.gexiaotu.activity.SignActivity
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.fragment.UserMessageFragment
import com.example.gexiaotu.viewone.dialog.BuyCarDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 21: the points mall from the consumer home's points tab. */
@RunWith(RobolectricTestRunner::class)
class PointsMallTest {
    private lateinit var server: StandInServer

    @Before
    fun server() {
        server = Backend.start()
    }

    /** The points tab of the home, once it shows the points balance and the products. */
    private fun mallTab(): Pair<UserHomeActivity, Fragment> {
        val home = PayMallApp.home()
        home.findViewById<RadioButton>(R.id.rb_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.first { it is UserMessageFragment }
        Backend.waitUntil { tab.requireView().findViewById<RecyclerView>(R.id.recycler_shop).adapter!!.itemCount == 3 }
        return home to tab
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Opens product [position] of the tab and the spec dialog of [button]. */
    private fun specDialog(home: UserHomeActivity, tab: Fragment, position: Int, button: Int): Pair<ShopDetailActivity, View> {
        clickItem(tab.requireView().findViewById(R.id.recycler_shop), position)
        val detail = AppStart.next(home, ShopDetailActivity::class.java)
        Backend.waitUntil { detail.findViewById<TextView>(R.id.tv_shop_phone).text.isNotEmpty() }
        detail.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("fragmentDialog") as BuyCarDialog
        return detail to dialog.requireView()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun buyWithPointsThenSeeTheOrder() {
        val (home, tab) = mallTab()
        Backend.waitUntil { text(tab.requireView(), R.id.tv_num) == "3000" }
        val (detail, dialog) = specDialog(home, tab, 0, R.id.btn_purchase)
        assertEquals("原味", text(dialog, R.id.tv_size))
        dialog.findViewById<View>(R.id.tv_item_plus).performClick()
        dialog.findViewById<View>(R.id.bt_exchange).performClick()

        val confirm = AppStart.next(detail, NewOrderConfirmActivity::class.java)
        assertEquals("400.00积分", text(confirm.window.decorView, R.id.tv_pay_price))
        confirm.findViewById<View>(R.id.btn_purchase).performClick()
        Backend.waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        val pay = AppStart.next(confirm, PayActivity::class.java)
        Backend.waitUntil { pay.switchTextViewAmountList.size == 6 && text(pay.window.decorView, R.id.tv_use_quan).contains("券") }
        assertEquals("0.00", text(pay.window.decorView, R.id.tv_price))
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        PayMallApp.enterPassword("123456")
        Backend.waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        val done = AppStart.next(pay, PaySuccessActivity::class.java)
        Backend.waitUntil { text(done.window.decorView, R.id.tv_type) == "支付完成" }
        assertEquals("2600", server.store.byId("users", PayMallApp.BUYER)["jf_left"])

        tab.requireView().findViewById<View>(R.id.tv_order).performClick()
        val orders = AppStart.next(home, PointsOrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { list.adapter!!.itemCount >= 3 }
        val newest = server.store.where("points_orders", "o_zt", "2").single()
        assertEquals(newest["o_dh"], orders.mList[0].o_dh)
        assertEquals("400", orders.mList[0].jf_pay)
        // the refunds start hidden; 待发货 lists it alone; 售后 lists the refunds applied for, in place of the orders, and one opens its detail
        assertFalse(orders.binding.recyclerRefund.isShown)
        orders.binding.tlTab.getTabAt(1)!!.select()
        Backend.waitUntil { orders.mList.map { it.o_dh } == listOf(newest["o_dh"]) }
        orders.binding.tlTab.getTabAt(4)!!.select()
        Backend.waitUntil { orders.refundList.map { it.r_money } == listOf("3.00", "0.00") && !list.isShown }
        com.example.gexiaotu.groupbuy.Screens.click(orders.binding.recyclerRefund, 0)
        val refund = AppStart.next(orders, PointsRefundOrderDetailActivity::class.java)
        Backend.waitUntil { text(refund.window.decorView, R.id.tv_real_money) == "￥3.00" }
    }

    @Test
    fun searchFindsProductsOfEveryCategory() {
        val (home, tab) = mallTab()
        tab.requireView().findViewById<View>(R.id.ll_search).performClick()
        val search = AppStart.next(home, PointsSelectActivity::class.java)
        search.findViewById<android.widget.EditText>(R.id.et_search).setText("纸")
        search.findViewById<View>(R.id.tv_search).performClick()
        Backend.waitUntil { search.mList.map { it.l_name } == listOf("抽纸") }
    }

    @Test
    fun addToCartAndTheCartCountsIt() {
        val (home, tab) = mallTab()
        val (detail, dialog) = specDialog(home, tab, 1, R.id.btn_add_cart)
        dialog.findViewById<View>(R.id.bt_exchange).performClick()
        Backend.waitUntil { text(detail.window.decorView, R.id.order_oval_1) == "4" }
        assertEquals("3", server.store.byId("points_carts", "140901")["count"])

        tab.requireView().findViewById<View>(R.id.iv_to_car).performClick()
        val cart = AppStart.next(home, CarActivity::class.java)
        Backend.waitUntil { cart.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount == 2 }
    }

    @Test
    fun specCountStopsAtTheStock() {
        val (home, tab) = mallTab()
        val (_, dialog) = specDialog(home, tab, 0, R.id.btn_purchase)
        dialog.findViewById<View>(R.id.tv_item_sub).performClick()
        assertEquals("数量最少为1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        repeat(10) { dialog.findViewById<View>(R.id.tv_item_plus).performClick() }
        assertEquals("10", text(dialog, R.id.tv_edit_num))
        assertEquals("数量已达上限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInEarnsPointsOncePerDay() {
        val (home, tab) = mallTab()
        tab.requireView().findViewById<View>(R.id.iv_sign).performClick()
        val sign = AppStart.next(home, SignActivity::class.java)
        Backend.waitUntil { text(sign.window.decorView, R.id.tv_sign) == "签到" }
        sign.findViewById<View>(R.id.tv_sign).performClick()
        Backend.waitUntil { text(sign.window.decorView, R.id.tv_sign) == "今日已签到，明日再来" }
        assertEquals("3010", text(sign.window.decorView, R.id.tv_integral))
        assertEquals("3010", server.store.byId("users", PayMallApp.BUYER)["jf_left"])
    }
}
