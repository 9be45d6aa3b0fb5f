/*
 * Walks the consumer's quota screens from the mine tab and compares what they show, and what a
 * gift changes, with the rows in the server's store. Before every test, start() brings up the
 * server and sets up the pay password through WalletSteps. giveScreen() is shared by the three
 * gift tests. It goes from the exclusive quota to one shop's quota and fills in a gift of 30 to a
 * friend. It stops right after the give button is pressed, so each test can choose how to answer
 * the password step. The remaining tests open the ledgers, reward, gift and record screens, and
 * each one waits for the figures loaded from the server.
 */
package com.example.gexiaotu.wallet

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ExclusiveActivity
import com.example.gexiaotu.activity.UserRuleDetailActivity
import com.example.gexiaotu.activity.MonthActivity
import com.example.gexiaotu.activity.MyCouponsLogsActivity
import com.example.gexiaotu.activity.RechargeDetailActivity
import com.example.gexiaotu.activity.GiveExclusiveActivity
import com.example.gexiaotu.activity.GiveQuotaListActivity
import com.example.gexiaotu.activity.CouponsQuotaActivity
import com.example.gexiaotu.activity.ShopCouponsQuotaActivity
import com.example.gexiaotu.activity.DataCenterActivity
import com.example.gexiaotu.activity.GeneralQuotaActivity
import com.example.gexiaotu.activity.GiveQuotaActivity
import com.example.gexiaotu.activity.MyCouponsActivity
import com.example.gexiaotu.activity.RechargeMoneyActivity
import com.example.gexiaotu.activity.SetPayPasswordActivity
import com.example.gexiaotu.activity.ShopExclusiveActivity
import com.example.gexiaotu.activity.UserBalanceDetailActivity
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.wallet.WalletSteps.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Job 25: the consumer's quotas, and giving part of an exclusive quota to a friend. */
@RunWith(RobolectricTestRunner::class)
class QuotaTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
        // Readies the pay password that enterPayPassword types in the gift tests.
        WalletSteps.payPassword(server)
    }

    /** Mine tab -> exclusive quota -> the shop's quotas -> give 30 of the first to 13800000003. */
    private fun giveScreen(): GiveQuotaActivity {
        val home = WalletSteps.mineTab()
        WalletSteps.clickRow(home.findViewById(R.id.recycler_home), 0)
        val exclusive = AppStart.next(home, ExclusiveActivity::class.java)
        // Each screen's totals come from the server, so every step waits for them before tapping
        // on.
        Backend.waitUntil { exclusive.text(R.id.tv_money) == "230.00" }
        WalletSteps.clickRow(exclusive.findViewById(R.id.recycler), 0)
        val shop = AppStart.next(exclusive, ShopExclusiveActivity::class.java)
        Backend.waitUntil { shop.text(R.id.tv_shop_money) == "￥170.00" }
        assertEquals("兔子便利店", shop.text(R.id.tv_shop_name))
        // The click goes to the row's give icon rather than to the row itself.
        WalletSteps.clickRow(shop.findViewById(R.id.recycler), 0, R.id.iv_give)
        val give = AppStart.next(shop, GiveQuotaActivity::class.java)
        // 90.00 is the amount this quota can still give.
        Backend.waitUntil { give.text(R.id.tv_have) == "90.00" }
        give.findViewById<EditText>(R.id.et_receiver_id).setText("13800000003")
        // Typing the number looks up the receiver, and the amount is filled in only once the
        // receiver's name is shown.
        Backend.waitUntil { give.text(R.id.tv_user_name) == "周小米" }
        give.findViewById<EditText>(R.id.et_card_num).setText("30")
        // No password has been entered yet; the caller decides what comes next.
        give.findViewById<android.view.View>(R.id.btn_give).performClick()
        return give
    }

    @Test
    fun exclusiveQuotaIsGivenToAFriend() {
        val give = giveScreen()
        WalletSteps.enterPayPassword()
        Backend.waitUntil { give.isFinishing }
        // 90.00 minus the 30 given leaves 60.00 on account 160201.
        assertEquals("60.00", server.store.byId("alone_accounts", "160201")["amount_left"])
        // single() fails if the gift created no row for the receiver, or more than one.
        val gift = server.store.where("alone_accounts") { it["u_id"] == "160001" }.single()
        assertEquals(listOf("give", "3001", "30.00"), listOf(gift["kind"], gift["s_id"], gift["amount_left"]))
    }

    @Test
    fun givingIsRefusedOnAWrongPasswordOrTooLargeAnAmount() {
        val give = giveScreen()
        WalletSteps.enterPayPassword("654321")
        WalletSteps.waitForToast("操作密码错误")
        // 90.01 is one cent more than the 90.00 available.
        give.findViewById<EditText>(R.id.et_card_num).setText("90.01")
        Thread.sleep(700) // the button ignores a second press within 600 ms
        give.findViewById<android.view.View>(R.id.btn_give).performClick()
        WalletSteps.enterPayPassword()
        WalletSteps.waitForToast("余额不足")
        // Neither refusal took anything from the account.
        assertEquals("90.00", server.store.byId("alone_accounts", "160201")["amount_left"])
    }

    @Test
    fun withoutAPayPasswordTheUserIsSentToSetOne() {
        // flag_pwd "0" marks the user as having no pay password, so the give button starts
        // SetPayPasswordActivity instead of asking for one.
        StorageAppInfoUtil.putInfo(org.robolectric.RuntimeEnvironment.getApplication(), "flag_pwd", "0")
        val give = giveScreen()
        assertEquals(SetPayPasswordActivity::class.java.name, shadowOf(give).nextStartedActivity.component!!.className)
    }

    /** The digits of a horizontal figure list, read from the cells laid out within its width. */
    private fun shown(list: RecyclerView): String {
        // Waits for a finished layout with cells, since the positions read next come from it.
        Backend.waitUntil { list.width > 0 && !list.isLayoutRequested && list.childCount > 0 }
        // Cells that are scrolled partly out of the list are skipped; the rest are read from left
        // to right and their digits joined.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.left >= 0 && it.right <= list.width }
            .sortedBy { it.left }.joinToString("") { it.findViewById<android.widget.TextView>(R.id.tv_prize_num).text }
    }

    @Test
    fun ledgersShowWhatTheStoreHolds() {
        val home = WalletSteps.mineTab()
        val accounts = home.findViewById<RecyclerView>(R.id.recycler_home)
        // the tab's figures are what the screens behind them hold; 总额度 adds the remaining 100.00 to them
        assertEquals(listOf("230.00", "40.00", "120.00", "128.50", "2"),
            (0..4).map { WalletSteps.row(accounts, it).findViewById<android.widget.TextView>(R.id.tv_num).text.toString() })
        val mine = WalletSteps.mine(home)
        // 230.00 + 40.00 + 120.00 + 128.50 is 518.50, and adding 100.00 gives 618.50.
        assertEquals(listOf("618.50", "100.00"), listOf(R.id.tv_money, R.id.tv_money_2).map { mine.findViewById<android.widget.TextView>(it).text.toString() })
        // the bonus card: the tasks under way have paid 120 of 400, all of them 320.00
        Backend.waitUntil { home.text(R.id.tv_percent) == "30.0%" }
        // The top figure list reads 320.00 and the bottom one 618.50.
        assertEquals(listOf("320.00", "618.50"), listOf(R.id.recycler_top, R.id.recycler_bot).map { shown(mine.findViewById(it)) })
        // No unknown-interface toast means the server answered the bonus-task request.
        assertFalse(ShadowToast.showedToast("未知接口 W:Index/GetUserBonusTask"))
        WalletSteps.clickRow(accounts, 3)
        val general = AppStart.next(home, GeneralQuotaActivity::class.java)
        Backend.waitUntil { general.text(R.id.tv_money) == "128.50" }
        // 150.00 gained minus 21.50 used leaves the 128.50 shown.
        assertEquals(listOf("获得150.00", "使用21.50"), listOf(general.text(R.id.tv_get), general.text(R.id.tv_use)))

        WalletSteps.clickRow(accounts, 2)
        val recharge = AppStart.next(home, RechargeMoneyActivity::class.java)
        Backend.waitUntil { recharge.text(R.id.tv_money) == "120.00" }
        Backend.waitUntil { WalletSteps.size(recharge.findViewById<RecyclerView>(R.id.recycler)) == 2 }

        WalletSteps.clickRow(accounts, 4)
        val coupons = AppStart.next(home, MyCouponsActivity::class.java)
        Backend.waitUntil { WalletSteps.size(coupons.findViewById<RecyclerView>(R.id.recycler)) == 2 }

        WalletSteps.clickRow(accounts, 0)
        val exclusive = AppStart.next(home, ExclusiveActivity::class.java)
        exclusive.findViewById<android.view.View>(R.id.tv_detail).performClick()
        val detail = AppStart.next(exclusive, UserBalanceDetailActivity::class.java)
        // The detail list starts with all three records; the tap on the used total below narrows
        // it to the single use.
        Backend.waitUntil { detail.text(R.id.tv_use) == "使用30.00" && WalletSteps.size(detail.findViewById(R.id.recycler)) == 3 }
        detail.findViewById<android.view.View>(R.id.tv_use).performClick()
        Backend.waitUntil { WalletSteps.size(detail.findViewById<RecyclerView>(R.id.recycler)) == 1 }
        // 260.00 gained minus 30.00 used is the 230.00 shown for the exclusive quota.
        assertEquals("获得260.00", detail.text(R.id.tv_get))
    }

    @Test
    fun rewardsGiftsAndConsumptionQuotasOpenFromTheMineTab() {
        val home = WalletSteps.mineTab()
        home.findViewById<android.view.View>(R.id.view_click2).performClick()
        val center = AppStart.next(home, DataCenterActivity::class.java)
        val groups = center.findViewById<RecyclerView>(R.id.rv_data_center)
        Backend.waitUntil { WalletSteps.size(groups) == 3 }
        // Taps the first item in the nested list of the third group.
        WalletSteps.clickRow(WalletSteps.row(groups, 2).findViewById(R.id.rv_data_center_item), 0)
        val fans = AppStart.next(center, ShopCouponsQuotaActivity::class.java)
        // The gained amount is shown with a line break after its label.
        Backend.waitUntil { fans.text(R.id.tv_get) == "获得\n6.60" }

        home.findViewById<android.view.View>(R.id.btn_use_coupon).performClick()
        val consume = AppStart.next(home, CouponsQuotaActivity::class.java)
        Backend.waitUntil { consume.text(R.id.tv_money) == "15.00" }

        WalletSteps.clickRow(home.findViewById(R.id.recycler_home), 1)
        val gifts = AppStart.next(home, GiveQuotaListActivity::class.java)
        Backend.waitUntil { gifts.text(R.id.tv_money) == "40.00" }
        WalletSteps.clickRow(gifts.findViewById(R.id.recycler), 0)
        val gift = AppStart.next(gifts, GiveExclusiveActivity::class.java)
        Backend.waitUntil { gift.text(R.id.tv_shop_money) == "￥25.00" }
    }

    @Test
    fun recordsRulesAndMonthlyTotalsOpen() {
        val home = WalletSteps.mineTab()
        val accounts = home.findViewById<RecyclerView>(R.id.recycler_home)
        WalletSteps.clickRow(accounts, 2)
        val recharge = AppStart.next(home, RechargeMoneyActivity::class.java)
        recharge.findViewById<android.view.View>(R.id.tv_detail).performClick()
        val records = AppStart.next(recharge, RechargeDetailActivity::class.java)
        Backend.waitUntil { WalletSteps.size(records.findViewById<RecyclerView>(R.id.recycler)) == 3 }

        WalletSteps.clickRow(accounts, 4)
        val coupons = AppStart.next(home, MyCouponsActivity::class.java)
        coupons.findViewById<android.view.View>(R.id.iv_icon).performClick()
        val used = AppStart.next(coupons, MyCouponsLogsActivity::class.java)
        Backend.waitUntil { WalletSteps.size(used.findViewById<RecyclerView>(R.id.recycler)) == 2 }
        used.findViewById<android.view.View>(R.id.tv_people_right).performClick()
        // The used-coupon list narrows to one coupon after the tap.
        Backend.waitUntil { used.mList.map { it.v_name } == listOf("国庆满40减8") }
        used.findViewById<android.view.View>(R.id.iv_share).performClick()
        val months = AppStart.next(used, MonthActivity::class.java)
        Backend.waitUntil { WalletSteps.size(months.findViewById<RecyclerView>(R.id.recycler)) == 2 }
        months.findViewById<android.view.View>(R.id.iv_back).performClick()
        // The back button finishes the monthly screen.
        assertTrue(months.isFinishing)

        WalletSteps.clickRow(accounts, 0)
        val exclusive = AppStart.next(home, ExclusiveActivity::class.java)
        exclusive.findViewById<android.view.View>(R.id.iv_rule).performClick()
        val rule = AppStart.next(exclusive, UserRuleDetailActivity::class.java)
        val web = shadowOf(rule.findViewById<android.webkit.WebView>(R.id.web_view))
        // The rule text reaches the WebView through loadDataWithBaseURL, and the test waits until
        // the page has been loaded with it.
        Backend.waitUntil { web.lastLoadDataWithBaseURL?.data?.contains("专享额度只能在发放额度的店铺使用") == true }

        // with the server out of reach, the monthly history's loading dialog goes away
        server.stop()
        used.findViewById<android.view.View>(R.id.iv_share).performClick()
        val unreached = AppStart.next(used, MonthActivity::class.java)
        // When loadingDialog is null, the comparison is false, so the wait goes on until a dialog
        // exists and is no longer showing.
        Backend.waitUntil { unreached.loadingDialog?.isShowing == false }
    }
}
