package com.example.gexiaotu.shopmall

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.UserCodeOrderDetailActivity
import com.example.gexiaotu.activity.VerificationActivity
import com.example.gexiaotu.activity.VerificationFinalActivity
import com.example.gexiaotu.merchanttools.MerchantTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store.str

/** Job 8: redeeming a pick-up order by scanning the code the customer shows, from the home screen's scan button. */
@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Steps.start()
    }

    /**
     * o_zt of the first user_orders row whose o_dh is [order]; a successful redeem below turns it
     * to "4".
     */
    private fun state(order: String) = str(server.store.first("user_orders", "o_dh", order)["o_zt"])

    /** Taps scan on the home screen and hands back [code] as the scanner reads it. */
    private fun scan(code: String): HomeActivity {
        val home = Steps.home()
        home.findViewById<View>(R.id.cl_right).performClick()
        return home.also { Steps.scanned(it, code) }
    }

    private fun redeemScreen(order: String): VerificationActivity {
        // The link carries the order number as its o_dh query parameter, which the plain payment
        // link in codeWithoutAnOrderIsRefused lacks.
        val screen = AppStart.next(scan("gexiaotu://verify?o_dh=$order"), VerificationActivity::class.java)
        Backend.waitUntil { screen.findViewById<TextView>(R.id.tv_order_no).text.toString() == order }
        return screen
    }

    @Test
    fun pickUpOrderScannedAndRedeemed() {
        // the code the customer's pick-up order shows in 我的订单
        val mine = Steps.customerOrder(0, "M202612010004", UserCodeOrderDetailActivity::class.java)
        Backend.waitUntil { mine.findViewById<TextView>(R.id.tv_code).text.toString() == "M202612010004" }
        // Decodes the QR bitmap drawn on the customer's own order screen and scans that text, so
        // the link comes from the customer's side rather than being built by hand.
        val home = scan(MerchantTools.decode((mine.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap))

        val screen = AppStart.next(home, VerificationActivity::class.java)
        Backend.waitUntil { screen.findViewById<TextView>(R.id.tv_order_no).text.toString() == "M202612010004" }
        // The paid amount is the order amount less the discount: 19.50 - 0.50 = 19.00.
        assertEquals(listOf("19.50元", "0.50元", "19.00元"), listOf(R.id.tv_order_money, R.id.tv_preferential_money, R.id.tv_real_money).map { screen.findViewById<TextView>(it).text.toString() })
        assertNotNull(Steps.row(screen.findViewById(R.id.recycler), "原味薯片"))

        screen.findViewById<View>(R.id.btn_purchase).performClick()
        // A successful redeem closes the screen, sets the order's state and then opens the final
        // screen.
        Backend.waitUntil { screen.isFinishing }
        assertEquals("4", state("M202612010004"))
        AppStart.next(screen, VerificationFinalActivity::class.java)
    }

    @Test
    fun codeWithoutAnOrderIsRefused() {
        val home = scan("https://example.invalid/pay?shop=3001")
        assertEquals("请扫描正确的二维码", Steps.toast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun orderShippedByCourierOrAlreadyRedeemedIsNotRedeemed() {
        val express = redeemScreen("M202611050001")
        express.findViewById<View>(R.id.btn_purchase).performClick()
        Steps.answered()
        assertEquals("该订单需快递发货，不能核销", Steps.toast())
        // The courier order is refused outright: the screen stays open and the order's state stays
        // "2".
        assertEquals(listOf(false, "2"), listOf(express.isFinishing, state("M202611050001")))

        // Marks this order as already redeemed by writing "4" into the store directly, before its
        // screen loads.
        server.store.first("user_orders", "o_dh", "M202612020005")["o_zt"] = "4"
        val done = redeemScreen("M202612020005")
        done.findViewById<View>(R.id.btn_purchase).performClick()
        Steps.answered()
        assertEquals("该订单已核销", Steps.toast())
        // No final screen is started when the order was redeemed before.
        assertNull(shadowOf(done).nextStartedActivity)
    }
}
