package com.example.gexiaotu.paymall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import com.example.gexiaotu.activity.PointsOrderDetailActivity
import com.example.gexiaotu.activity.PointsRefundOrderDetailActivity
import com.example.gexiaotu.activity.PointsSelectActivity
import com.example.gexiaotu.activity.ShopDetailActivity
import com.example.gexiaotu.activity.ShopUserRefuseActivity
import com.example.gexiaotu.adapter.ShopImageAdapter
import com.example.gexiaotu.activity.SignActivity
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.fragment.UserMessageFragment
import com.example.gexiaotu.groupbuy.Screens
import com.example.gexiaotu.shopmall.Steps
import com.example.gexiaotu.viewone.dialog.BuyCarDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Job 21: the points mall from the consumer home's points tab. */
@RunWith(RobolectricTestRunner::class)
class PointsMallTest {
    private lateinit var server: StandInServer

    @Before
    fun server() {
        // Runs before each test, so the assertions read the store of the server started for that
        // test.
        server = Backend.start()
    }

    /** The points tab of the home, once it shows the points balance and the products. */
    private fun mallTab(): Pair<UserHomeActivity, Fragment> {
        val home = PayMallApp.home()
        // rb_message is the radio button that shows the points tab; idling the main looper lets
        // the fragment transaction commit before the fragment list is searched.
        home.findViewById<RadioButton>(R.id.rb_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.first { it is UserMessageFragment }
        // Three products is the signal that the tab's first request has answered; the helpers
        // below pick products by these positions.
        Backend.waitUntil { tab.requireView().findViewById<RecyclerView>(R.id.recycler_shop).adapter!!.itemCount == 3 }
        return home to tab
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // An unattached RecyclerView binds no view holders until it is measured and laid out, so
        // without this findViewHolderForAdapterPosition returns null and the !! throws; a
        // 4000-pixel height leaves room for the rows the tests click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Opens product [position] of the tab and the spec dialog of [button]. */
    private fun specDialog(home: UserHomeActivity, tab: Fragment, position: Int, button: Int): Pair<ShopDetailActivity, View> {
        clickItem(tab.requireView().findViewById(R.id.recycler_shop), position)
        val detail = AppStart.next(home, ShopDetailActivity::class.java)
        // The shop phone text fills in only after the detail request answers, so it marks the
        // screen as loaded before the button is pressed.
        Backend.waitUntil { detail.findViewById<TextView>(R.id.tv_shop_phone).text.isNotEmpty() }
        // button is btn_purchase or btn_add_cart, and both open the same BuyCarDialog.
        detail.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if no dialog was shown under this tag, which fails the test at this
        // step.
        val dialog = detail.supportFragmentManager.findFragmentByTag("fragmentDialog") as BuyCarDialog
        return detail to dialog.requireView()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun buyWithPointsThenSeeTheOrder() {
        val (home, tab) = mallTab()
        // The balance of 3000 is the starting point for the 2600 checked after paying.
        Backend.waitUntil { text(tab.requireView(), R.id.tv_num) == "3000" }
        val (detail, dialog) = specDialog(home, tab, 0, R.id.btn_purchase)
        assertEquals("原味", text(dialog, R.id.tv_size))
        // The count starts at 1 (the minus test shows 1 is the floor), so one plus click buys two
        // units, which makes up the 400 points checked on the confirm screen.
        dialog.findViewById<View>(R.id.tv_item_plus).performClick()
        dialog.findViewById<View>(R.id.bt_exchange).performClick()

        val confirm = AppStart.next(detail, NewOrderConfirmActivity::class.java)
        assertEquals("400.00积分", text(confirm.window.decorView, R.id.tv_pay_price))
        confirm.findViewById<View>(R.id.btn_purchase).performClick()
        // The purchase click sends a request, and the pay screen is started only once it answers,
        // so the test polls for the started activity.
        Backend.waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        val pay = AppStart.next(confirm, PayActivity::class.java)
        // Six amount options and a coupon label mean the pay screen's requests have all answered.
        Backend.waitUntil { pay.switchTextViewAmountList.size == 6 && text(pay.window.decorView, R.id.tv_use_quan).contains("券") }
        // The money price is 0.00 because the whole order is paid in points.
        assertEquals("0.00", text(pay.window.decorView, R.id.tv_price))
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        PayMallApp.enterPassword("123456")
        Backend.waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        val done = AppStart.next(pay, PaySuccessActivity::class.java)
        Backend.waitUntil { text(done.window.decorView, R.id.tv_type) == "支付完成" }
        // 3000 minus the 400 just paid leaves 2600, read back from the buyer's row in the store.
        assertEquals("2600", server.store.byId("users", PayMallApp.BUYER)["jf_left"])

        tab.requireView().findViewById<View>(R.id.tv_order).performClick()
        val orders = AppStart.next(home, PointsOrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recycler)
        // The seeded orders plus the new one make at least three rows.
        Backend.waitUntil { list.adapter!!.itemCount >= 3 }
        // single() also asserts that the new order is the only one with o_zt "2"; the list shows
        // it first.
        val newest = server.store.where("points_orders", "o_zt", "2").single()
        assertEquals(newest["o_dh"], orders.mList[0].o_dh)
        assertEquals("400", orders.mList[0].jf_pay)
        // the refunds start hidden; 待发货 lists it alone; 售后 lists the refunds applied for, in place of the orders, and one opens its detail
        assertFalse(orders.binding.recyclerRefund.isShown)
        orders.binding.tlTab.getTabAt(1)!!.select()
        // Tab 1 filters to orders with o_zt "2", so only the new order remains.
        Backend.waitUntil { orders.mList.map { it.o_dh } == listOf(newest["o_dh"]) }
        orders.binding.tlTab.getTabAt(4)!!.select()
        // Tab 4 swaps the order list for the refund list; the two seeded refunds show 3.00 and
        // 0.00.
        Backend.waitUntil { orders.refundList.map { it.r_money } == listOf("3.00", "0.00") && !list.isShown }
        Screens.click(orders.binding.recyclerRefund, 0)
        val refund = AppStart.next(orders, PointsRefundOrderDetailActivity::class.java)
        Backend.waitUntil { text(refund.window.decorView, R.id.tv_real_money) == "￥3.00" }

        // 1 of the 2 packs of 抽纸 (M141003, 待收货) is refunded: the store, 售后 and its detail hold ￥3.00, 100积分, x1;
        // the pending refund's 取消 withdraws it, and the order offers 申请退款 again
        orders.binding.tlTab.getTabAt(2)!!.select()
        // Tab 2 leads with M141003, the order the refund steps below work on.
        Backend.waitUntil { orders.mList.firstOrNull()?.o_dh == "M141003" }
        Screens.click(list, 0)
        val order = AppStart.next(orders, PointsOrderDetailActivity::class.java)
        Backend.waitUntil { order.binding.tvRefund.isShown }
        order.binding.tvRefund.performClick()
        val apply = AppStart.next(order, ShopUserRefuseActivity::class.java)
        Backend.waitUntil { apply.binding.recyclerShop.adapter!!.itemCount == 1 }
        // A plus click on the single row refunds one pack, so the totals become ￥3.0 and 100.0
        // points.
        Screens.click(apply.binding.recyclerShop, 0, R.id.tv_item_plus)
        assertEquals(listOf("￥3.0", "100.0积分"), listOf(apply.binding.tvRefuseMoney.text.toString(), apply.binding.tvRefusePoint.text.toString()))
        (apply.binding.recycler.adapter as ShopImageAdapter).footerLayout!!.getChildAt(0).performClick()
        // The picture button starts a picker for a result; capturing that intent lets the test
        // answer it.
        val picker = shadowOf(apply).nextStartedActivityForResult
        val uri = Uri.parse("content://media/picker/0/2")
        // An 8x8 PNG is registered under the uri so that the app can read real image bytes when it
        // opens the picked file.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(apply.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        Backend.waitUntil { apply.binding.recycler.adapter!!.itemCount == 2 }
        apply.binding.tvName.performClick()
        // tvName opens a chooser, and the first entry supplies the refund reason the form needs
        // before confirming.
        Steps.pick(0)
        apply.binding.btnConfirm.performClick()
        Backend.waitUntil { apply.isFinishing && Steps.toast() == "申请成功" }
        val stored = server.store.first("points_refunds", "o_dh", "M141003")!!
        // The stored refund holds the money, the points and the one refunded cart item with its
        // count.
        assertEquals(listOf("3.00", "100", listOf(mapOf("cart_id" to "141031", "refund_num" to "1"))), listOf("r_money", "r_jf", "l_item").map { stored[it] })
        Backend.waitUntil { order.binding.tvRTitle.text.toString() == "退款审核中" && !order.binding.tvRefund.isShown }
        orders.binding.tlTab.getTabAt(4)!!.select()
        // A third refund now ends the list, and its row shows x1 and the pending status.
        Backend.waitUntil { orders.refundList.size == 3 && Steps.rows(orders.binding.recyclerRefund).lastOrNull()?.containsAll(listOf("x1", "退款审核中")) == true }
        Screens.click(orders.binding.recyclerRefund, 2)
        val pending = AppStart.next(orders, PointsRefundOrderDetailActivity::class.java)
        Backend.waitUntil { text(pending.window.decorView, R.id.tv_point) == "100积分" }
        // tvResell is the cancel button, shown only while the refund is pending.
        assertEquals(listOf("￥3.00", true), listOf(text(pending.window.decorView, R.id.tv_real_money), pending.binding.tvResell.isShown))
        assertEquals("x1", text(Screens.row(pending.binding.recycler, 0), R.id.tv_num))
        pending.binding.tvResell.performClick()
        Backend.waitUntil { pending.isFinishing && Steps.toast() == "取消成功" }
        // Cancelling marks the refund as withdrawn and brings the order's refund button back.
        Backend.waitUntil { orders.refundList.lastOrNull()?.refund_flagName == "已撤销申请" && order.binding.tvRefund.isShown }
    }

    @Test
    fun anUnpaidOrderIsPaidFromItsDetail() {
        val (home, tab) = mallTab()
        val (detail, dialog) = specDialog(home, tab, 0, R.id.btn_purchase)
        dialog.findViewById<View>(R.id.bt_exchange).performClick()
        val confirm = AppStart.next(detail, NewOrderConfirmActivity::class.java)
        confirm.findViewById<View>(R.id.btn_purchase).performClick()
        Backend.waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        // Finishing the pay screen without paying leaves the order stored with o_zt "1".
        AppStart.next(confirm, PayActivity::class.java).finish()
        // the order is left unpaid; its detail opens as the pay result does while a payment is pending
        val dh = Store.str(server.store.where("points_orders", "o_zt", "1").single()["o_dh"])
        // The detail opens straight from an intent carrying only the order number.
        val order = Robolectric.buildActivity(PointsOrderDetailActivity::class.java, Intent().putExtra("o_dh", dh)).setup().get()
        Backend.waitUntil { order.binding.tvPay.isShown }
        order.binding.tvPay.performClick()
        val pay = AppStart.next(order, PayActivity::class.java)
        Backend.waitUntil { pay.switchTextViewAmountList.size == 6 && text(pay.window.decorView, R.id.tv_use_quan).contains("券") }
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        PayMallApp.enterPassword("123456")
        // Paying from the detail moves the same order to o_zt "2".
        Backend.waitUntil { server.store.first("points_orders", "o_dh", dh)!!["o_zt"] == "2" }
    }

    @Test
    fun searchFindsProductsOfEveryCategory() {
        val (home, tab) = mallTab()
        tab.requireView().findViewById<View>(R.id.ll_search).performClick()
        val search = AppStart.next(home, PointsSelectActivity::class.java)
        search.findViewById<android.widget.EditText>(R.id.et_search).setText("纸")
        search.findViewById<View>(R.id.tv_search).performClick()
        // One keyword search returns the single matching product, whatever its category.
        Backend.waitUntil { search.mList.map { it.l_name } == listOf("抽纸") }
    }

    @Test
    fun addToCartAndTheCartCountsIt() {
        val (home, tab) = mallTab()
        val (detail, dialog) = specDialog(home, tab, 1, R.id.btn_add_cart)
        dialog.findViewById<View>(R.id.bt_exchange).performClick()
        // The cart badge on the detail reads 4 once the add request answers.
        Backend.waitUntil { text(detail.window.decorView, R.id.order_oval_1) == "4" }
        // Cart row 140901 reaches a count of 3 after the add.
        assertEquals("3", server.store.byId("points_carts", "140901")["count"])

        tab.requireView().findViewById<View>(R.id.iv_to_car).performClick()
        val cart = AppStart.next(home, CarActivity::class.java)
        Backend.waitUntil { cart.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount == 2 }
        // in manage mode a ticked shop leaves the button on 删除
        cart.findViewById<View>(R.id.tv_right).performClick()
        Screens.click(cart.findViewById(R.id.recycler), 0, R.id.iv_car_check)
        assertEquals("删除", text(cart.window.decorView, R.id.btn_purchase))
    }

    @Test
    fun specCountStopsAtTheStock() {
        val (home, tab) = mallTab()
        val (_, dialog) = specDialog(home, tab, 0, R.id.btn_purchase)
        // Minus at the starting count of 1 is refused with a toast.
        dialog.findViewById<View>(R.id.tv_item_sub).performClick()
        assertEquals("数量最少为1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Ten clicks from 1 would reach 11, but the count stops at 10 and the toast reports the
        // limit.
        repeat(10) { dialog.findViewById<View>(R.id.tv_item_plus).performClick() }
        assertEquals("10", text(dialog, R.id.tv_edit_num))
        assertEquals("数量已达上限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInEarnsPointsOncePerDay() {
        val (home, tab) = mallTab()
        tab.requireView().findViewById<View>(R.id.iv_sign).performClick()
        val sign = AppStart.next(home, SignActivity::class.java)
        // The button reads 签到 only once the sign screen's status request has answered.
        Backend.waitUntil { text(sign.window.decorView, R.id.tv_sign) == "签到" }
        sign.findViewById<View>(R.id.tv_sign).performClick()
        Backend.waitUntil { text(sign.window.decorView, R.id.tv_sign) == "今日已签到，明日再来" }
        // Signing in adds 10 points: 3000 becomes 3010, on screen and in the buyer's row.
        assertEquals("3010", text(sign.window.decorView, R.id.tv_integral))
        assertEquals("3010", server.store.byId("users", PayMallApp.BUYER)["jf_left"])
    }
}
