/*
 * Tests the merchant HomeActivity's main fragment, the shop switcher and the update dialog under
 * Robolectric, with a tall h2000dp screen so that all tiles are laid out. Each test may first
 * change seed rows in the store, then opens the merchant home, reads MainFragment's view through
 * main, and waits for server-filled text before asserting. The open/closed switch, the shop
 * handoff and the version check are each verified both on screen and in the store rows the server
 * rewrites, read fresh through shop.
 */
package com.example.gexiaotu.merchant

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.CouponsActivity
import com.example.gexiaotu.activity.HandoffActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.ShareCodeActivity
import com.example.gexiaotu.dialog.UpdateDialog
import com.example.gexiaotu.fragment.MainFragment
import com.example.gexiaotu.merchant.Screens.items
import com.example.gexiaotu.merchant.Screens.text
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.Store

/** Job 4: the merchant home (shop state, figures, notices, tiles), switching shops, the update dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MerchantHomeTest {
    /**
     * Reassigned before each test.
     */
    private lateinit var server: StandInServer
    /**
     * A getter, so each use fetches the shop row again and sees the server's latest writes.
     */
    private val shop get() = server.store.byId("shops", "3001")!!

    @Before
    fun start() {
        server = Backend.start()
    }

    private fun main(home: HomeActivity): View = Screens.fragment<MainFragment>(home).requireView()

    /**
     * Reads every line a ViewFlipper holds, not only the one showing now.
     */
    private fun marquee(main: View, id: Int): List<String> {
        val flipper = main.findViewById<ViewFlipper>(id)
        return (0 until flipper.childCount).map { (flipper.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Returns the first tile whose label matches; Kotlin's first throws if no tile has that label.
     */
    private fun tile(main: View, name: String): View =
        items(main.findViewById(R.id.recycler_home)).first { text(it, R.id.text) == name }

    @Test
    fun homeShowsShopStateTodaysFiguresNoticesAndMessages() {
        // Drops the shop's seed orders so the figures come only from the four rows below.
        server.store.table("orders").removeIf { it["shop_id"] == "3001" }
        server.store.insert("orders", Screens.order("90001", "60.00", Store.now()))
        server.store.insert("orders", Screens.order("1001", "25.00", Store.now()))
        server.store.insert("orders", Screens.order("1001", "99.00", Store.now(), "2"))
        server.store.insert("orders", Screens.order("90002", "15.00", Store.now(), "0"))
        val main = main(AppStart.merchantHome())

        // Worked figures: 60.00 + 25.00 + 99.00 = 184.00. The 15.00 order with state 0 is left out
        // while state 2 counts, giving 3 orders from 2 customers (90001 and 1001).
        Backend.waitUntil { text(main, R.id.tv_day_money1) == "184.00" && text(main, R.id.tv_month_money) == "184.00" }
        assertEquals("兔子便利店", text(main, R.id.tv_name))
        // The shop starts closed (打烊休息), and ll_3 is visible for an approved shop.
        assertEquals("打烊休息", text(main, R.id.tv_status))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_3).visibility)
        assertEquals(listOf("3", "2"), listOf(text(main, R.id.tv_day_money2), text(main, R.id.tv_day_money3)))
        assertEquals(listOf("3", "2", "184.00"), listOf(text(main, R.id.tv_month_order), text(main, R.id.tv_month_people), text(main, R.id.tv_month_all)))
        // The percent and the left count arrive by a separate request, so they get their own wait.
        Backend.waitUntil { text(main, R.id.tv_percent) == "5.0%" && text(main, R.id.tv_left_num) == "3" }
        Backend.waitUntil { marquee(main, R.id.marqueeView2).size == 2 && marquee(main, R.id.marqueeView).size == 2 }
        assertEquals(listOf("年终商家扶持活动", "系统升级通知"), marquee(main, R.id.marqueeView2))
        assertEquals(listOf("收到一笔退款申请", "您的店铺已通过审核"), marquee(main, R.id.marqueeView))
        // Both flippers hold two lines, notices and messages, and one message is unread.
        assertEquals("1条未读消息", text(main, R.id.tv_notice_num))
    }

    @Test
    fun closedShopOpensAtOnceAndAnOpenOneAsksBeforeClosing() {
        val main = main(AppStart.merchantHome())
        Backend.waitUntil { text(main, R.id.tv_status) == "打烊休息" }

        // Opening needs no confirmation: one tap sets closeFlag to 1.
        main.findViewById<View>(R.id.switcher).performClick()
        Backend.waitUntil { text(main, R.id.tv_status) == "开店营业" }
        assertEquals("1", shop["closeFlag"])

        // Closing asks first; closeFlag stays 1 until the dialog's confirm button is pressed, and
        // then becomes 0.
        main.findViewById<View>(R.id.switcher).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        assertEquals("1", shop["closeFlag"])
        ask.findViewById<View>(R.id.btn_confirm).performClick()
        Backend.waitUntil { text(main, R.id.tv_status) == "打烊休息" }
        assertEquals("0", shop["closeFlag"])
    }

    @Test
    fun tilesOfAnApprovedShopOpenTheirScreens() {
        val home = AppStart.merchantHome()
        val main = main(home)
        // An approved shop shows seven tiles.
        Backend.waitUntil { items(main.findViewById(R.id.recycler_home)).size == 7 }

        tile(main, "优惠券").performClick()
        // The coupons tile starts its screen synchronously, so no wait is needed here.
        assertEquals(CouponsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // the payment-code tile asks for the shop's default code first
        tile(main, "收款码").performClick()
        Backend.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val share = shadowOf(home).nextStartedActivity
        assertEquals(ShareCodeActivity::class.java.name, share.component!!.className)
        assertTrue(share.getBooleanExtra("default", false))
    }

    @Test
    fun shopUnderReviewShowsSoAndItsTilesOpenNothing() {
        // approve_state 1 shows the under-review strip ll_2, hides ll_3 and makes the shop tab
        // unclickable, and the tiles then start nothing.
        shop["approve_state"] = "1"
        val home = AppStart.merchantHome()
        val main = main(home)
        Backend.waitUntil { main.findViewById<View>(R.id.ll_2).visibility == View.VISIBLE && !home.findViewById<View>(R.id.rb_shop).isClickable }
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_3).visibility)

        tile(main, "优惠券").performClick()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun handoffSwitchesToAnotherShopOfTheMerchant() {
        val home = AppStart.merchantHome()
        val main = main(home)
        main.findViewById<View>(R.id.tv_handoff).performClick()
        val handoff = AppStart.next(home, HandoffActivity::class.java)
        val list = handoff.findViewById<RecyclerView>(R.id.recycler)
        // The handoff list shows the merchant's two shops, and only the current one has its
        // current_store mark.
        Backend.waitUntil { items(list).size == 2 }
        val shops = items(list)
        assertEquals(listOf("兔子便利店", "兔子便利店东街店"), Screens.column(list, R.id.title))
        assertEquals(listOf(View.VISIBLE, View.GONE), shops.map { it.findViewById<View>(R.id.current_store).visibility })

        // Tapping the current shop starts nothing. Tapping the other shop saves its id locally and
        // on the admins row, and the started intent reopens HomeActivity showing that shop as
        // open.
        shops[0].performClick()
        assertNull(shadowOf(handoff).nextStartedActivity)
        shops[1].performClick()
        val next = shadowOf(handoff).nextStartedActivity
        assertEquals("90001", StorageAppInfoUtil.getInfo("shop_id", handoff))
        Backend.waitUntil { server.store.byId("admins", AppStart.MERCHANT)!!["shop_id"] == "90001" }
        val again = main(AppStart.open(HomeActivity::class.java, next))
        Backend.waitUntil { text(again, R.id.tv_name) == "兔子便利店东街店" && text(again, R.id.tv_status) == "开店营业" }
    }

    @Test
    fun newerVersionOnTheServerShowsTheUpdateDialog() {
        // Setting the version row of type 0 to 1.2.0 makes the home show an UpdateDialog tagged
        // update, with the version in tv_content and the note in msg.
        server.store.first("versions", "type", "0")!!.putAll(mapOf("version" to "1.2.0", "note" to "修复已知问题"))
        val home = AppStart.merchantHome()
        Backend.waitUntil { (home.supportFragmentManager.findFragmentByTag("update") as UpdateDialog?)?.view != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("update")!!.requireView()
        assertEquals("1.2.0", text(dialog, R.id.tv_content))
        assertEquals("修复已知问题", text(dialog, R.id.msg))
    }
}
