/*
 * Tests the consumer's order list and what follows from it: order details, a review with a picture
 * and stars, a refund's breakdown, cancelling unpaid orders, tab filters, and paying an unpaid
 * group buy with quotas and 充值金. Every test starts from orders, which opens UserOrderActivity from
 * a Mine tab tile, waits for ten rows and pages to fifteen through nextPage. detail then opens the
 * detail screen of one row. Checks read both the screens and the server store, where reviews land
 * in shop_evaluations and payments leave wallet_logs rows.
 */
package com.example.gexiaotu.groupbuy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AppraiseActivity
import com.example.gexiaotu.activity.AppraiseFinalActivity
import com.example.gexiaotu.activity.PayActivity
import com.example.gexiaotu.activity.PaySuccessActivity
import com.example.gexiaotu.activity.RechargeMoneyActivity
import com.example.gexiaotu.activity.RefundDetailActivity
import com.example.gexiaotu.activity.UserConsumeOrderDetailActivity
import com.example.gexiaotu.activity.UserOrderActivity
import com.example.gexiaotu.model.RechargeMoneyListModel
import com.example.gexiaotu.model.UserOrderModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Job 23: the consumer's orders, a review with a picture, a refund, cancelling an unpaid order. */
@RunWith(RobolectricTestRunner::class)
class ConsumerOrdersTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /**
     * home defaults to a fresh consumer home but can be passed in.
     * unpaidOrderIsCancelledAndTabsFilterByState does so, because it uses the same home's recharge
     * tile at the end.
     */
    private fun orders(home: Activity = Screens.home(server)): UserOrderActivity {
        val orders = AppStart.next(Screens.mineTile(home, R.id.cl_order_1), UserOrderActivity::class.java)
        // Fifteen orders come in pages of ten: ten rows here, five more from nextPage.
        Backend.waitUntil { Screens.data<UserOrderModel>(orders.binding.recycler).size == 10 }
        nextPage(orders)
        return orders
    }

    /** Shows the first page's last row, which asks for the second and last page. */
    private fun nextPage(orders: UserOrderActivity) {
        Screens.row(orders.binding.recycler, 9)
        Backend.waitUntil { Screens.data<UserOrderModel>(orders.binding.recycler).size == 15 }
    }

    private fun detail(orders: UserOrderActivity, pos: Int): UserConsumeOrderDetailActivity {
        Screens.click(orders.binding.recycler, pos)
        return AppStart.next(orders, UserConsumeOrderDetailActivity::class.java)
    }

    @Test
    fun reviewOrderWithPictureAndStars() {
        val orders = orders()
        // the bills paid at shops (the shops' orders), group buys and online orders, newest first
        assertEquals(listOf("兔子便利店", "小兔面馆", "兔子便利店", "山茶油 1L 两人团", "小兔面馆", "小兔面馆", "兔子便利店", "兔子便利店",
            "兔子便利店", "兔子便利店", "有机大米 5kg 三人团", "兔子便利店", "兔子便利店", "青柠水果", "兔兔咖啡"),
            Screens.data<UserOrderModel>(orders.binding.recycler).map { it.shop_name })
        // Screens.row is called for every index, so each row is brought into view and bound before
        // its type label is read.
        assertEquals(listOf("待付款", "待评价", "待评价", "待发货", "待自提", "待评价", "已评价", "待评价",
            "待自提", "待评价", "交易完成", "待收货", "待发货", "已取消", "已完成"),
            (0 until 15).map { Screens.row(orders.binding.recycler, it).findViewById<TextView>(R.id.type).text.toString() })
        // Row 1 is a 小兔面馆 order awaiting review (待评价) with a real amount of 30.00.
        val detail = detail(orders, 1)
        Backend.waitUntil { detail.binding.tvType.text.toString() == "待评价" }
        assertEquals("30.00元", detail.binding.tvRealMoney.text.toString())
        detail.binding.tvAppraise.performClick()
        val appraise = AppStart.next(detail, AppraiseActivity::class.java)
        assertEquals("小兔面馆", appraise.binding.tvShopName.text.toString())

        (appraise.binding.recycler.adapter as BaseQuickAdapter<*, *>).footerLayout!!.getChildAt(0).performClick()
        // Robolectric records a startActivityForResult in both queues. Reading nextStartedActivity
        // as well takes the picker off the plain queue, so the later waitStarted and AppStart.next
        // see the screen that submitting starts.
        val picker = shadowOf(appraise).nextStartedActivityForResult
        shadowOf(appraise).nextStartedActivity
        val uri = Uri.parse("content://media/picker/0/1")
        // An 8×8 PNG is registered under the content URI, so the screen finds image bytes when it
        // handles the picker's result.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(appraise.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(appraise).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // mList holds the picture entries; one entry means the result was taken in.
        Backend.waitUntil { appraise.mList.size == 1 }

        appraise.binding.star4.performClick()
        appraise.binding.etContent.setText("面条劲道，汤头鲜")
        appraise.binding.btnAdd.performClick()
        Screens.waitStarted(appraise)
        AppStart.next(appraise, AppraiseFinalActivity::class.java)
        val review = server.store.first("shop_evaluations", "o_dh", "C20261212150702")!!
        // Star 4 is stored as user_h 4 and the text as vip_text, against shop 3002.
        assertEquals(listOf("3002", "4", "面条劲道，汤头鲜"), listOf("shop_id", "user_h", "vip_text").map { review[it] })
        // l_Img on the server equals the screen's list of picture entries.
        assertEquals(appraise.mList, review["l_Img"])
        // The detail screen still open underneath switches its state to 已评价.
        Backend.waitUntil { detail.binding.tvType.text.toString() == "已评价" }
    }

    @Test
    fun refundedOrderShowsItsRefund() {
        val orders = orders()
        // Row 6, shown as 已评价, carries a refund of 30.00. The refund screen splits it into 10.00
        // in tv9 and 20.00 in tv8.
        val detail = detail(orders, 6)
        Backend.waitUntil { detail.binding.tvRefundMore.text.toString() == "退款金额￥30.00" }
        detail.binding.llRefund.performClick()
        val refund = AppStart.next(detail, RefundDetailActivity::class.java)
        Backend.waitUntil { refund.binding.tvRefundMore.text.toString() == "退款金额￥30.00" }
        assertEquals("10.00元", refund.binding.tv9.text.toString())
        assertEquals("20.00元", refund.binding.tv8.text.toString())
    }

    @Test
    fun unpaidOrderIsCancelledAndTabsFilterByState() {
        val home = Screens.home(server)
        val orders = orders(home)
        // Row 0 is the unpaid order. Cancelling it sets o_zt to 5 on the server, and the row then
        // shows 已取消.
        Screens.click(orders.binding.recycler, 0, R.id.tv_cancel)
        Backend.waitUntil { Screens.toast() == "取消成功" }
        assertEquals("5", server.store.first("orders", "o_dh", "C20261215150701")!!["o_zt"])
        Backend.waitUntil { Screens.data<UserOrderModel>(orders.binding.recycler).any { it.o_dh == "C20261215150701" && it.zt_name == "已取消" } }
        nextPage(orders)

        // an unpaid group buy is cancelled from the same list, and gone
        server.store.insert("group_orders", Store.row("o_dh", "G-UNPAID", "u_id", AppStart.CONSUMER, "p_id", "150101", "title_id", "0",
            "total_pay", "44.90", "bank_pay", "44.90", "start_date", Store.now(), "pay_time", ""))
        // Tab 1 now holds only the inserted group buy, because the first unpaid order was
        // cancelled.
        orders.binding.tlTab.getTabAt(1)!!.select()
        Backend.waitUntil { Screens.data<UserOrderModel>(orders.binding.recycler).map { it.o_dh } == listOf("G-UNPAID") }
        Screens.click(orders.binding.recycler, 0, R.id.tv_cancel)
        // Cancelling an unpaid group buy removes its row from group_orders instead of changing a
        // status, so store and list both end empty.
        Backend.waitUntil { server.store.first("group_orders", "o_dh", "G-UNPAID") == null && Screens.data<UserOrderModel>(orders.binding.recycler).isEmpty() }
        // 使用中: the group buy under way and the online orders paid and not yet received
        orders.binding.tlTab.getTabAt(2)!!.select()
        Backend.waitUntil { Screens.data<UserOrderModel>(orders.binding.recycler).size == 5 }
        assertEquals(listOf("G20261210150501", "M202612030006", "M202612010004", "M202611060002", "M202611050001"),
            Screens.data<UserOrderModel>(orders.binding.recycler).map { it.o_dh })

        // another, left unpaid (six of them), is paid from 待付款's 去支付 with the exclusive quotas and, 通用额度 switched off, 充值金
        server.store.insert("group_orders", Store.row("o_dh", "G-LATER", "u_id", AppStart.CONSUMER, "p_id", "150101", "gg_id", "150202", "title_id", "0",
            "prod_numb", "6", "total_pay", "269.40", "bank_pay", "269.40", "start_date", Store.now(), "pay_time", ""))
        orders.binding.tlTab.getTabAt(1)!!.select()
        Backend.waitUntil { Screens.data<UserOrderModel>(orders.binding.recycler).map { it.o_dh } == listOf("G-LATER") }
        Screens.click(orders.binding.recycler, 0, R.id.tv_pay)
        val pay = AppStart.next(orders, PayActivity::class.java)
        // The pay screen is ready once it lists six switchable amounts and the product name.
        Backend.waitUntil { pay.switchTextViewAmountList.size == 6 && pay.binding.tvName.text.toString() == "有机大米 5kg 三人团" }
        // The two switch clicks change which balances pay. btnPurchase then asks for the password,
        // which typePassword fills in.
        pay.binding.switcher7.performClick()
        pay.binding.switcher5.performClick()
        pay.binding.btnPurchase.performClick()
        Screens.typePassword("123456")
        Screens.waitStarted(pay)
        val done = AppStart.next(pay, PaySuccessActivity::class.java)
        Backend.waitUntil { done.findViewById<TextView>(R.id.tv_type).text.toString() == "支付完成" }
        // After payment the group order's title_id reads 5.
        assertEquals("5", server.store.first("group_orders", "o_dh", "G-LATER")!!["title_id"])
        // each comes off the shops that hold it, the quota due first first (3002's), in each shop's ledger; 充值金 39.40 of 3001's 70.00
        assertEquals(listOf("3002 -60.00", "3001 -170.00"), server.store.where("wallet_logs") { it["u_id"] == AppStart.CONSUMER && it["kind"] == "alone" }
            .takeLast(2).map { "${it["s_id"]} ${it["amount"]}" })
        // Tile 2 of the home recycler opens the recharge list. 兔子便利店's 30.60 is 70.00 minus the
        // 39.40 spent, and 小兔面馆 shows 50.00.
        Screens.click(home.findViewById(R.id.recycler_home), 2)
        val recharge = AppStart.next(home, RechargeMoneyActivity::class.java)
        Backend.waitUntil { Screens.data<RechargeMoneyListModel>(recharge.binding.recycler).map { "${it.shop_name} ${it.amount_left}" } == listOf("小兔面馆 50.00", "兔子便利店 30.60") }
    }

    @Test
    fun reviewNeedsAPictureAndIsRefusedForAnOrderNotToReview() {
        val orders = orders()
        val detail = detail(orders, 1)
        Backend.waitUntil { detail.binding.tvType.text.toString() == "待评价" }
        detail.binding.tvAppraise.performClick()
        val appraise = AppStart.next(detail, AppraiseActivity::class.java)
        appraise.binding.star5.performClick()
        appraise.binding.etContent.setText("好吃")
        appraise.binding.btnAdd.performClick()
        // Without a picture the screen refuses at once, so the toast is read without a wait.
        assertEquals("请先上传图片", Screens.toast())

        // With o_zt set to 2 on the server and a picture entry placed in mList, the screen's own
        // picture check passes and the server's refusal is reached.
        server.store.first("orders", "o_dh", "C20261212150702")!!["o_zt"] = "2"
        appraise.mList.add("http://127.0.0.1/files/x")
        appraise.binding.btnAdd.performClick()
        Backend.waitUntil { Screens.toast() == "该订单不能评价" }
        // The refusal stores no review for the order.
        assertTrue(server.store.where("shop_evaluations", "o_dh", "C20261212150702").isEmpty())
    }
}
