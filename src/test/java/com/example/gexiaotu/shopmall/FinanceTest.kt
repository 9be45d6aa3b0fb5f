package com.example.gexiaotu.shopmall

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.BalanceDetailActivity
import com.example.gexiaotu.activity.DayListActivity
import com.example.gexiaotu.activity.FansLogsListActivity
import com.example.gexiaotu.activity.FinanceActivity
import com.example.gexiaotu.activity.MonthDayListActivity
import com.example.gexiaotu.activity.MyShopPartakeStatsActivity
import com.example.gexiaotu.activity.NewCouponsQuotaActivity
import com.example.gexiaotu.activity.SettlementListActivity
import com.example.gexiaotu.merchant.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.time.LocalDate

/** Job 9: the finance centre, from the home tile 财务中心, and the figures and lists behind each of its buttons. */
@RunWith(RobolectricTestRunner::class)
class FinanceTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Steps.start()
    }

    private fun hub() = Steps.tile("财务中心", FinanceActivity::class.java)

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Opens the screen behind [id] on the hub and waits until [shown] reads [expected]. */
    private fun <T : Activity> open(hub: FinanceActivity, id: Int, cls: Class<T>, shown: Int, expected: String): T {
        val screen = Steps.tap(hub, id, cls)
        Backend.waitUntil { text(screen, shown) == expected }
        return screen
    }

    @Test
    fun figuresAndListsFromTheHub() {
        // Turns on splitting for shop 3001 so the hub offers the split-share button that the last
        // step opens; the other test leaves the flag as seeded.
        server.store.byId("shops", "3001")["is_splits_settle"] = "1"
        val today = LocalDate.now().toString()
        // two customers pay the shop today
        server.store.insert("orders", Screens.order("90001", "30.00", "$today 09:00:00"))
        server.store.insert("orders", Screens.order("90002", "12.50", "$today 09:00:00"))
        val hub = hub()
        Backend.waitUntil { text(hub, R.id.tv_balance) == "￥1616.50" }
        assertEquals(listOf("￥250.00", "￥145.00"), listOf(text(hub, R.id.tv_reward_balance), text(hub, R.id.tv_vouchers)))

        // The settlement total starts at ￥0.00. Setting the start-time picker to year 2026 and
        // month 10 widens the range, after which the total must read ￥2481.50 over four rows.
        val settle = open(hub, R.id.iv_settlement, SettlementListActivity::class.java, R.id.tv_all, "总计金额：￥0.00")
        settle.findViewById<View>(R.id.tv_start_time).performClick()
        Steps.pick(2026, 10)
        Backend.waitUntil { text(settle, R.id.tv_all) == "总计金额：￥2481.50" }
        Steps.waitRows(settle.findViewById(R.id.recycler), 4)

        // Points and vouchers screens each show earned against used: 350 against 100 points, and
        // 160.00 against 15.00 in vouchers.
        val points = open(hub, R.id.iv_jf, BalanceDetailActivity::class.java, R.id.tv_get, "获得\n350")
        assertEquals("使用\n100", text(points, R.id.tv_use))
        Steps.waitRows(points.findViewById(R.id.recycler), 3)
        val vouchers = open(hub, R.id.iv_surplus, NewCouponsQuotaActivity::class.java, R.id.tv_get, "获得\n160.00")
        assertEquals("使用\n15.00", text(vouchers, R.id.tv_use))

        val day = open(hub, R.id.iv_withdrawal, DayListActivity::class.java, R.id.tv_day_money1, "￥42.50")
        Steps.waitRows(day.findViewById(R.id.recycler), 2)
        val month = open(hub, R.id.iv_balance, MonthDayListActivity::class.java, R.id.tv_day_money1, "￥614.00")
        assertEquals("交易额￥534.00", text(month, R.id.tv_period_money1))
        open(hub, R.id.iv_fans, FansLogsListActivity::class.java, R.id.tv_day_money1, "￥4.27")
        // Opens the split-share screen only because the split flag was set at the start of this
        // test.
        val split = open(hub, R.id.iv_partake, MyShopPartakeStatsActivity::class.java, R.id.tv_day_money1, "40.50")
        assertEquals("12%", text(split, R.id.tv_day_money2))
    }

    @Test
    fun splitSharesHiddenFromAShopThatDoesNotSplit() {
        val hub = hub()
        Backend.waitUntil { text(hub, R.id.tv_balance) == "￥1616.50" }
        // INVISIBLE, not GONE: the button keeps its place in the layout but is not drawn.
        assertEquals(View.INVISIBLE, hub.findViewById<View>(R.id.iv_partake).visibility)
    }
}
