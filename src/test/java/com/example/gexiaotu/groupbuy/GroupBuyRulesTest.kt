/*
 * Tests the rules group buying rests on: a slot not yet begun cannot be opened, a wrong pay
 * password is refused, the last payment fills a team and draws a winner, and a gift needs a known
 * receiver. payScreen sets the consumer's pay password and inserts the unpaid order G-TEST for
 * product 150101. It then stores a session and builds PayPinActivity on that order directly,
 * waiting until the deduction shows. Checks afterwards read the group_orders, users and
 * delivery_vouchers rows in the server store.
 */
package com.example.gexiaotu.groupbuy

import android.content.Intent
import android.view.View
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.activity.GiveActivity
import com.example.gexiaotu.activity.PayPinActivity
import com.example.gexiaotu.activity.PinListActivity
import com.example.gexiaotu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import server.Store

/** The rules group buying rests on: slots, the pay password, drawing a full team, the receiver of a gift. */
@RunWith(RobolectricTestRunner::class)
class GroupBuyRulesTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /** An unpaid order of the seed consumer for product 150101, opened on the pay screen. */
    private fun payScreen(): PayPinActivity {
        Screens.fresh()
        // In the winner test, 123456 passes against this stored value; in the password test,
        // 111111 does not.
        server.store.byId("users", AppStart.CONSUMER)!!["pay_pwd"] = Screens.PAY_PWD
        // prod_mony 39.90 plus o_yf 5.00 gives the total_pay and bank_pay of 44.90.
        server.store.insert("group_orders", Store.row("o_dh", "G-TEST", "u_id", AppStart.CONSUMER, "p_id", "150101", "gg_id", "150201", "gid", "",
                "limited_time", "150001", "prod_numb", "1", "prod_mony", "39.90", "o_yf", "5.00", "total_pay", "44.90", "bank_pay", "44.90",
                "title_id", "0", "flag_winner", "0", "start_date", Store.now(), "pay_time", ""))
        AppStart.session(AppStart.CONSUMER, "token-user-${AppStart.CONSUMER}", "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), PayPinActivity::class.java).putExtra("o_dh", "G-TEST")
        val pay = Robolectric.buildActivity(PayPinActivity::class.java, intent).setup().get()
        // The screen prints the deduction as 抵扣44.9, without the trailing zero.
        Backend.waitUntil { pay.binding.tvGxtMoney.text.toString() == "抵扣44.9" }
        return pay
    }

    @Test
    fun slotThatHasNotBegunCannotBeOpened() {
        val home = Screens.home(server)
        home.findViewById<View>(R.id.ll_5).performClick()
        val list = AppStart.next(home, PinListActivity::class.java)
        Backend.waitUntil { list.shopAdapter.data.size == 2 }
        // tvRightTime switches to the other slot, which lists one product.
        list.binding.tvRightTime.performClick()
        Backend.waitUntil { list.shopAdapter.data.size == 1 }
        assertEquals("洗衣液 2kg 三人团", list.shopAdapter.data[0].l_name)
        Screens.click(list.binding.rvPinList, 0)
        assertEquals("当前活动未开始", Screens.toast())
        // The tap only shows the toast; no screen is started.
        assertFalse(Screens.started(list))
    }

    @Test
    fun wrongPayPasswordIsRefused() {
        val pay = payScreen()
        pay.binding.btnPurchase.performClick()
        Screens.typePassword("111111")
        Backend.waitUntil { Screens.toast() == "支付密码错误" }
        // After the refusal, pay_time stays as inserted and moneyLeft stays at 100.00.
        assertEquals("", server.store.first("group_orders", "o_dh", "G-TEST")!!["pay_time"])
        assertEquals("100.00", server.store.byId("users", AppStart.CONSUMER)!!["moneyLeft"])
    }

    @Test
    fun lastPaymentFillsTheTeamAndDrawsTheFirstPayerAsWinner() {
        // G-OTHER is another user's paid order for the same product and gg_id, in team 150301.
        server.store.insert("group_orders", Store.row("o_dh", "G-OTHER", "u_id", "150801", "p_id", "150101", "gg_id", "150201", "gid", "150301",
                "title_id", "5", "flag_winner", "0", "start_date", "2026-12-16 10:00:00", "pay_time", "2026-12-16 10:00:00"))
        val pay = payScreen()
        pay.binding.btnPurchase.performClick()
        Screens.typePassword("123456")
        Screens.waitStarted(pay)
        // After G-TEST's payment, the first listed order reads title_id 2, while G-OTHER and
        // G-TEST read 1.
        val titles = listOf("G20261216150503", "G-OTHER", "G-TEST").map { server.store.first("group_orders", "o_dh", it)!!["title_id"] }
        assertEquals(listOf("2", "1", "1"), titles)
    }

    @Test
    fun giftNeedsAKnownReceiver() {
        Screens.fresh()
        AppStart.session(AppStart.CONSUMER, "token-user-${AppStart.CONSUMER}", "1")
        // The voucher model is built by hand and handed over as the "model" extra.
        val model = com.example.gexiaotu.model.DeliveryVoucherDetailModel().apply { o_dh = "V20261205150602"; prod_name = "洗衣液 2kg" }
        val intent = Intent(RuntimeEnvironment.getApplication(), GiveActivity::class.java).putExtra("model", model)
        val give = Robolectric.buildActivity(GiveActivity::class.java, intent).setup().get()
        // Typing an unknown number brings the 用户不存在 toast without any button. Confirm then refuses
        // with 请输入接收人, and the voucher stays with the consumer.
        give.binding.etReceiverId.setText("13800009999")
        Backend.waitUntil { Screens.toast() == "用户不存在" }
        give.binding.tvRedeemConfirm.performClick()
        assertEquals("请输入接收人", Screens.toast())
        assertEquals(AppStart.CONSUMER, server.store.first("delivery_vouchers", "o_dh", "V20261205150602")!!["u_id"])
    }
}
