/*
 * Tests the merchant's customer-orders tab, the order detail screen and the refund form under
 * Robolectric against a seeded server. The tab lives in HomeActivity's DataFragment, and tests
 * search through its text field and read rows with Screens.items, which sees only laid-out
 * children, so the h2000dp qualifier gives a screen tall enough for the whole first page. Detail
 * and refund screens are built directly from an intent carrying an order id after the merchant
 * home has been opened. The refund tests request a texted code, read it from the store's sms_codes
 * table, and then check the order and quota rows the server rewrote.
 */
package com.example.gexiaotu.merchant

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.DataDetailActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.RefundActivity
import com.example.gexiaotu.activity.RefundFinalActivity
import com.example.gexiaotu.fragment.DataFragment
import com.example.gexiaotu.merchant.Screens.column
import com.example.gexiaotu.merchant.Screens.items
import com.example.gexiaotu.merchant.Screens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.Store

/** Job 5: the shop's customer orders (list, search, call), an order's detail, and refunding an order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CustomerOrdersTest {
    /**
     * Reassigned before each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /** The orders tab of the merchant home, once its first page arrived. */
    private fun ordersTab(home: HomeActivity): View {
        home.findViewById<View>(R.id.rb_shop).performClick()
        val tab = Screens.fragment<DataFragment>(home).requireView()
        Backend.waitUntil { items(tab.findViewById(R.id.recycler)).isNotEmpty() }
        return tab
    }

    /**
     * Only fills the field and taps search; callers wait on the list, since results arrive
     * asynchronously.
     */
    private fun search(tab: View, keyword: String) {
        tab.findViewById<EditText>(R.id.et_search).setText(keyword)
        tab.findViewById<View>(R.id.tv_search).performClick()
    }

    @Test
    fun ordersTabListsSearchesCallsAndOpensAnOrder() {
        val home = AppStart.merchantHome()
        val tab = ordersTab(home)
        val list = tab.findViewById<RecyclerView>(R.id.recycler)
        // The expected numbers mix the DH and T prefixes and run newest first, so the tab orders
        // rows by time rather than by number text.
        assertEquals(listOf("DH202612110007", "DH202612050003", "T2026120411003", "DH202612030002", "T2026120112001", "DH202612010001", "DH202611200004")
            .map { "下单编号：$it" },
            column(list, R.id.tv_order_no))

        // Part of the customer's name matches one order, whose row shows the masked phone, the
        // amount and 已完成 (completed).
        search(tab, "刘")
        Backend.waitUntil { items(list).size == 1 }
        val row = items(list)[0]
        assertEquals(listOf("刘顾客 138****9001", "￥120.00", "已完成"), listOf(text(row, R.id.tv_name), text(row, R.id.tv_order_money), text(row, R.id.tv_type)))

        // With CALL_PHONE granted, the phone icon starts an ACTION_CALL intent at once, and that
        // intent carries the full number rather than the masked one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        row.findViewById<View>(R.id.iv_phone).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800009001", call.data.toString())

        row.findViewById<View>(R.id.tv_detail).performClick()
        val detail = AppStart.next(home, DataDetailActivity::class.java)
        // The detail loads asynchronously, and the order number appearing marks it as ready.
        Backend.waitUntil { text(detail, R.id.tv_order_no) == "DH202612030002" }
        // The amounts add up: 120.00 total less a 20.00 coupon gives 100.00 actually paid.
        assertEquals(listOf("刘顾客 138****9001", "￥120.00", "￥20.00", "￥100.00", "支付宝", "2026-12-03 18:40:00", "已完成"),
            listOf(R.id.tv_name, R.id.tv_order_money, R.id.tv_coupons_money, R.id.tv_real_money, R.id.tv_pay_type, R.id.tv_start_time, R.id.tv_type).map { text(detail, it) })
    }

    @Test
    fun searchMatchesOrderNumberOrPhoneAndMayFindNothing() {
        val tab = ordersTab(AppStart.merchantHome())
        val list = tab.findViewById<RecyclerView>(R.id.recycler)
        // A phone number matches all three of that customer's orders, a full order number matches
        // exactly one, and an unknown prefix empties the list instead of keeping earlier results.
        search(tab, "13800000001")
        Backend.waitUntil { items(list).size == 3 }
        search(tab, "DH202612050003")
        Backend.waitUntil { column(list, R.id.tv_order_no) == listOf("下单编号：DH202612050003") }
        search(tab, "DH2099")
        Backend.waitUntil { items(list).isEmpty() }
    }

    @Test
    fun anotherShopsOrderIsRefused() {
        AppStart.merchantHome()
        // Order 90009 is requested as this shop's detail, and the screen only toasts 订单不存在 (no
        // such order) while leaving its fields empty.
        val intent = Intent(RuntimeEnvironment.getApplication(), DataDetailActivity::class.java).putExtra("id", "90009")
        val detail = Robolectric.buildActivity(DataDetailActivity::class.java, intent).setup().get()
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "订单不存在" }
        assertEquals("", text(detail, R.id.tv_order_no))
    }

    /** RefundActivity for an order, as nothing in the app starts it, once it shows what was paid. */
    private fun refund(order: String): RefundActivity {
        AppStart.merchantHome()
        val intent = Intent(RuntimeEnvironment.getApplication(), RefundActivity::class.java).putExtra("id", order)
        val refund = Robolectric.buildActivity(RefundActivity::class.java, intent).setup().get()
        Backend.waitUntil { text(refund, R.id.tv_phone) == "13900000001" }
        return refund
    }

    /** Fills the form with a code asked for by tapping 获取验证码 (or the given one) and sends it. */
    private fun apply(refund: RefundActivity, money: String, reason: String, code: String? = null) {
        // Asking for a code makes the server store one and starts the countdown; the test waits
        // for the countdown before it reads the last sms_codes row as the code just sent.
        refund.findViewById<View>(R.id.tv_code).performClick()
        Backend.waitUntil { text(refund, R.id.tv_code).endsWith("秒后可重发") }
        val sent = server.store.table("sms_codes").last()["code"].toString()
        refund.findViewById<EditText>(R.id.et_refund_money).setText(money)
        refund.findViewById<EditText>(R.id.et_refund_content).setText(reason)
        // A given code replaces the texted one, so a test can send a wrong code.
        refund.findViewById<EditText>(R.id.et_code).setText(code ?: sent)
        refund.findViewById<View>(R.id.btn_add).performClick()
    }

    @Test
    fun refundWithTheTextedCodeRefundsTheOrder() {
        // 40.00 of the bill was paid with the customer's general quota, 30.00 with the shop's exclusive quotas:
        // 20.00 emptied the one due first, 10.00 came from the one due later, of which 10.00 was given to a friend
        server.store.byId("orders", "90002")!!.putAll(mapOf("public_amount" to "40.00", "alone_amount" to "30.00"))
        val quotas = listOf(listOf("20.00", "0.00", "0.00", "2027-01-31"), listOf("60.00", "10.00", "40.00", "2027-06-30")).map { (total, given, left, due) ->
            server.store.insert("alone_accounts", Store.row("u_id", "90001", "kind", "alone", "s_id", "3001", "amount_total", total,
                "amount_give", given, "amount_left", left, "due_time", due))
        }
        val refund = refund("90002")
        assertEquals("￥100.00", text(refund, R.id.tv_real_money))
        apply(refund, "100", "顾客取消")
        // The refund request is asynchronous, and the final screen starts only after the server
        // has accepted it.
        Backend.waitUntil { shadowOf(refund).peekNextStartedActivity() != null }
        val done = AppStart.next(refund, RefundFinalActivity::class.java)
        assertEquals("￥100", text(done, R.id.tv_money))
        val order = server.store.byId("orders", "90002")!!
        // o_zt 4 is the state the refunded order must reach, and the amount is stored with two
        // decimals although 100 was typed.
        assertEquals(listOf("4", "100.00", "顾客取消"), listOf(order["o_zt"], order["retire_amount"], order["retire_reason"]))
        // the quotas get back what they paid, each as full as it was less what was given away, the rest is cash
        assertEquals(mapOf("alone_amount" to "30.00", "public_amount" to "40.00", "cash_pay" to "30.00"), order["retire_parts"])
        assertEquals(listOf("20.00", "50.00"), quotas.map { it["amount_left"] })
        // The general 40.00 goes back to the user's public_left.
        assertEquals("40.00", server.store.byId("users", "90001")!!["public_left"])
    }

    @Test
    fun refundNeedsEveryFieldAGoodCodeAndNoMoreThanWasPaid() {
        val refund = refund("90002")
        // The three empty-field checks toast without a wait, so they run before any request, in
        // the order money, reason, code.
        refund.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("退款金额不能为空", ShadowToast.getTextOfLatestToast())
        refund.findViewById<EditText>(R.id.et_refund_money).setText("10")
        refund.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast())
        refund.findViewById<EditText>(R.id.et_refund_content).setText("顾客取消")
        refund.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())

        // 000000x is refused only after a request (验证码错误, wrong code), so this check needs a wait.
        apply(refund, "10", "顾客取消", "000000x")
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // 100.01 is one cent more than the 100.00 paid; even with a valid code it is refused, the
        // order keeps o_zt 1 and no screen starts.
        refund.findViewById<EditText>(R.id.et_refund_money).setText("100.01")
        refund.findViewById<EditText>(R.id.et_code).setText(server.store.table("sms_codes").last()["code"].toString())
        refund.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "退款金额不能超过实付金额" }
        assertEquals("1", server.store.byId("orders", "90002")!!["o_zt"])
        assertNull(shadowOf(refund).nextStartedActivity)
    }
}
