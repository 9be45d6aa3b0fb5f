/*
 * Drives the statistics screens against a server from Backend.start, whose store each test fills
 * directly and later reads back. The @Before step leaves shop 3001 with a fixed set of orders and
 * visits, so totals, chart points and list rows are known in advance. Shared assertions then check
 * the same figures from the merchant's statistics tab and from a consumer's ChartActivity. Chart
 * data is read by reflection on private fields. Every check on data that loads in the background
 * polls through Backend.waitUntil before asserting. A last test fills the reward ledgers, reads
 * the data centre's cells, and opens two of them into their ledger screens.
 */
package com.example.gexiaotu.merchant

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.BalanceDetailActivity
import com.example.gexiaotu.activity.ChartActivity
import com.example.gexiaotu.activity.MoneyStatsActivity
import com.example.gexiaotu.activity.NewCouponsQuotaActivity
import com.example.gexiaotu.activity.PeopleStatsActivity
import com.example.gexiaotu.activity.ShopDataCenterActivity
import com.example.gexiaotu.activity.UserMoneyStatsActivity
import com.example.gexiaotu.activity.UserPeopleStatsActivity
import com.example.gexiaotu.fragment.MainFragment
import com.example.gexiaotu.fragment.MessageFragment
import com.example.gexiaotu.merchant.Screens.column
import com.example.gexiaotu.merchant.Screens.items
import com.example.gexiaotu.merchant.Screens.text
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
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
import java.text.SimpleDateFormat
import java.util.Date

/** Job 6: the statistics tab, its daily/monthly lists, a shop's charts for a consumer, the shop's data centre. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class StatisticsTest {
    /**
     * Set before each test. Tests use its store to seed and inspect rows, and one test stops it so
     * that later requests fail.
     */
    private lateinit var server: StandInServer
    /**
     * Today as yyyy-MM-dd. substring(5) gives the MM-dd chart labels, and substring(0, 7) gives
     * the yyyy-MM titles of monthly rows and of the data centre.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** Shop 3001 with three paid orders (two of them today, one from a new customer) and two visitors today. */
    @Before
    fun start() {
        server = Backend.start()
        // Earlier rows of this shop are removed first, so the inserts below are its only orders
        // and visits and the counts stay exact.
        server.store.table("orders").removeIf { it["shop_id"] == "3001" }
        server.store.table("shop_visits").removeIf { it["shop_id"] == "3001" }
        // The worked totals: 40.00 (older) + 60.00 + 25.00 (today) gives 125.00 all time, and
        // 60.00 + 25.00 gives 85.00 today.
        server.store.insert("orders", Screens.order("90001", "40.00", "2025-01-15 10:00:00"))
        server.store.insert("orders", Screens.order("90001", "60.00", Store.now()))
        // 90001 already ordered on 2025-01-15, so of today's two buyers only 1001 has no earlier
        // order, which matches the expected new-customer count of 1.
        server.store.insert("orders", Screens.order("1001", "25.00", Store.now()))
        // Two visits today from different users, behind the visitor figure of 2.
        for (user in listOf("90001", "90002")) server.store.insert("shop_visits", Store.row("shop_id", "3001", "u_id", user, "createtime", Store.now()))
    }

    /**
     * getDeclaredField looks only at the object's own class, so the field must be declared there
     * and not inherited. Otherwise it throws NoSuchFieldException.
     */
    private fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    /** The dates and the series (each a list of points) a chart view was last given. */
    private fun chart(root: View, id: Int): Pair<List<String>, List<List<Any?>>> {
        // A chart view with no model yet gives two empty lists rather than throwing, so a size
        // check inside waitUntil keeps polling.
        val model = field(root.findViewById(id), "chartModel") ?: return Pair(emptyList(), emptyList())
        // Each series object's data array becomes one list of points, in series order.
        val series = (field(model, "series") as Array<*>).map { (field(it!!, "data") as Array<*>).toList() }
        return Pair((field(model, "categories") as Array<*>).map { it.toString() }, series)
    }

    /**
     * One list per adapter item, each holding the texts of the given ids in the order they were
     * passed.
     */
    private fun rows(list: RecyclerView, vararg ids: Int) = items(list).map { row -> ids.map { text(row, it) } }

    /** The figures beside the charts and both charts, as MessageFragment and ChartActivity show them. */
    private fun assertFiguresAndCharts(root: View) {
        // 125.00 is the sum of all three orders, and 2 is the number of distinct buyers (90001 and
        // 1001) over all time.
        Backend.waitUntil { text(root, R.id.tv_all) == "125.00" && text(root, R.id.tv_all_people) == "2" }
        assertEquals("85.00", text(root, R.id.tv_day))
        // Today's buyers, visitors and new customers: 2, 2 and 1.
        assertEquals(listOf("2", "2", "1"), listOf(R.id.tv_day_people, R.id.tv_come_people, R.id.tv_add_people).map { text(root, it) })
        // The default range is a week, so both charts must reach seven date categories before
        // their points are read.
        Backend.waitUntil { chart(root, R.id.chartView).first.size == 7 && chart(root, R.id.chartView_2).first.size == 7 }
        val (days, amounts) = chart(root, R.id.chartView)
        // The last category is today's MM-dd, so points run oldest to newest and the last point of
        // each series is today's.
        assertEquals(today.substring(5), days.last())
        // Today's takings arrive as the number 85.0, not as the text 85.00.
        assertEquals(85.0, amounts[0].last())
        // Today's points of the people chart's three series must be 2, 1 and 2, in this order.
        assertEquals(listOf(2, 1, 2), chart(root, R.id.chartView_2).second.map { it.last() })
        root.findViewById<View>(R.id.tv_month).performClick()
        // After tv_month the same chart holds 30 categories, one per day.
        Backend.waitUntil { chart(root, R.id.chartView).first.size == 30 }
    }

    private fun assertMoneyLists(stats: android.app.Activity) {
        val list = stats.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { items(list).size == 2 }
        // Daily rows run newest first, each a date, its takings and its order count: today 85.00
        // from 2 orders, and 2025-01-15 40.00 from 1.
        assertEquals(listOf(listOf(today, "85.00", "2"), listOf("2025-01-15", "40.00", "1")), rows(list, R.id.tv_title, R.id.tv_money, R.id.tv_num))
        // The second tab regroups the same orders by month, so titles become yyyy-MM.
        stats.findViewById<TabLayout>(R.id.tl_tab).getTabAt(1)!!.select()
        Backend.waitUntil { column(list, R.id.tv_title) == listOf(today.substring(0, 7), "2025-01") }
    }

    private fun assertPeopleList(stats: android.app.Activity) {
        val list = stats.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { items(list).size == 2 }
        // Columns are persons, new persons and quantity. On 2025-01-15 the persons column reads 0
        // while new persons and quantity read 1.
        assertEquals(listOf(listOf(today, "2", "1", "2"), listOf("2025-01-15", "0", "1", "1")),
            rows(list, R.id.tv_title, R.id.tv_persons, R.id.tv_new_persons, R.id.tv_quantity))
    }

    @Test
    fun statisticsTabShowsTotalsChartsAndDailyAndMonthlyLists() {
        val home = AppStart.merchantHome()
        // The rb_message button shows MessageFragment, which holds the statistics figures and
        // charts.
        home.findViewById<View>(R.id.rb_message).performClick()
        val tab = Screens.fragment<MessageFragment>(home).requireView()
        assertFiguresAndCharts(tab)

        // tv_more opens the money lists and tv_more_2 the people list. AppStart.next returns the
        // activity that home started.
        tab.findViewById<View>(R.id.tv_more).performClick()
        assertMoneyLists(AppStart.next(home, MoneyStatsActivity::class.java))
        tab.findViewById<View>(R.id.tv_more_2).performClick()
        assertPeopleList(AppStart.next(home, PeopleStatsActivity::class.java))
    }

    @Test
    fun consumerSeesTheChartsOfAShopTheyLookAfter() {
        // The session is signed in as the consumer, so ChartActivity loads data for the shop
        // passed as s_id.
        AppStart.session(AppStart.CONSUMER, "token-user-${AppStart.CONSUMER}", "1")
        // as the consumer's shop list opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), ChartActivity::class.java).putExtra("s_id", "3001")
        val chart = Robolectric.buildActivity(ChartActivity::class.java, intent).setup().get()
        // The activity's decor view is the root, so the same view ids are found as in the
        // merchant's fragment.
        assertFiguresAndCharts(chart.window.decorView)

        chart.findViewById<View>(R.id.tv_more).performClick()
        assertMoneyLists(AppStart.next(chart, UserMoneyStatsActivity::class.java))
        chart.findViewById<View>(R.id.tv_more_2).performClick()
        assertPeopleList(AppStart.next(chart, UserPeopleStatsActivity::class.java))
    }

    @Test
    fun aFailedNextPageOfTheDailyMoneyListOffersARetry() {
        // eleven days with takings: the list opens on a full page of ten
        val paid = server.store.where("orders", "shop_id", "3001").first { it["o_zt"] == "1" || it["o_zt"] == "2" }
        // Nine copies dated 2024-0m-01 for m = 1..9, plus the two dates from start, make eleven
        // days. A page of ten therefore leaves one day for a second page.
        for (m in 1..9) server.store.insert("orders", Store.copy(paid).apply { put("id", ""); put("createtime", "2024-0$m-01 10:00:00") })
        AppStart.session(AppStart.CONSUMER, "token-user-${AppStart.CONSUMER}", "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), UserMoneyStatsActivity::class.java).putExtra("s_id", "3001")
        val stats = Robolectric.buildActivity(UserMoneyStatsActivity::class.java, intent).setup().get()
        // Waits for the first page of ten days before the next page is asked for.
        Backend.waitUntil { stats.dataListAdapter.data.size == 10 }
        // Stopping the server before the next page is requested makes that request fail.
        server.stop()
        // Starts the load-more request directly, with no scrolling.
        stats.dataListAdapter.loadMoreModule.loadMoreToLoading()
        // Fail is the load-more module's state that shows its retry footer.
        Backend.waitUntil { stats.dataListAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
    }

    @Test
    fun chartsOfAnUnknownShopAreRefused() {
        AppStart.session(AppStart.CONSUMER, "token-user-${AppStart.CONSUMER}", "1")
        // No shop 9999 was seeded, so the request for its figures is answered with a refusal.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChartActivity::class.java).putExtra("s_id", "9999")
        val chart = Robolectric.buildActivity(ChartActivity::class.java, intent).setup().get()
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "店铺不存在" }
        // The total stays at 0 because no figures were shown.
        assertEquals("0", text(chart, R.id.tv_all))
    }

    @Test
    fun dataCentreShowsThisMonthsRewardsByGroup() {
        // each cell is what the ledger it opens got this month: the fans' vouchers, the customers' quotas at the shop
        server.store.table("shop_voucher_logs").removeIf { it["shop_id"] == "3001" }
        server.store.table("shop_bonus_logs").removeIf { it["shop_id"] == "3001" }
        server.store.table("wallet_logs").removeIf { it["s_id"] == "3001" }
        for (amount in listOf("12.00", "8.00")) {
            // Two fan-voucher rows, 12.00 + 8.00, give the 20.00 fan reward.
            server.store.insert("shop_voucher_logs", Store.row("shop_id", "3001", "sourceTypeID", "106004", "amount", amount, "createtime", Store.now()))
        }
        for ((kind, type, amount) in listOf(Triple("alone", "", "5.50"), Triple("alone", "", "-2.00"), Triple("consume", "1", "4.00"))) {
            // An exclusive quota gain of 5.50 and a use of -2.00, plus a consume row of 4.00. The
            // cell counts only the 5.50 gain, and the 4.00 shows as the consumption subsidy.
            server.store.insert("wallet_logs", Store.row("u_id", "1001", "kind", kind, "type_id", type, "s_id", "3001", "amount", amount, "createtime", Store.now()))
        }
        // the shop's dividends are the 分红 screen's payouts: this month's in the month, all of them in the card's total
        for ((amount, time) in listOf("30.00" to Store.now(), "40.00" to "2025-01-10 10:00:00")) {
            // 30.00 this month and 40.00 in 2025-01: the month's dividend cell shows 30.00, and
            // the ledger and card count 70.00.
            server.store.insert("shop_bonus_logs", Store.row("shop_id", "3001", "o_dh", "BT20261201001", "amount", amount, "createtime", time))
        }
        val home = AppStart.merchantHome()
        val card = Screens.fragment<MainFragment>(home).requireView()
        // The card's joined adapter data must read 99.50, which is 20.00 + 4.00 + 70.00 + 5.50, so
        // all dividends and this month's other rewards.
        Backend.waitUntil { (card.findViewById<RecyclerView>(R.id.recycler_bot).adapter as BaseQuickAdapter<*, *>).data.joinToString("") == "99.50" }
        card.findViewById<View>(R.id.view_click2).performClick()
        val centre = AppStart.next(home, ShopDataCenterActivity::class.java)
        // This month's total is 59.50, which is 20.00 + 4.00 + 30.00 + 5.50 + 0.00.
        Backend.waitUntil { text(centre, R.id.tv_profit_total) == "59.50" }
        assertEquals(today.substring(0, 7), text(centre, R.id.tv_start_time))
        val groups = items(centre.findViewById(R.id.rv_data_center))
        assertEquals(listOf("用户奖励", "商家奖励", "店铺奖励"), groups.map { text(it, R.id.tv_title) })
        val cells = groups.map { rows(it.findViewById(R.id.rv_data_center_item), R.id.tv_profit_total_title, R.id.tv_profit_total) }
        // The cells of each group in order, as title and amount pairs.
        assertEquals(listOf(listOf(listOf("粉丝奖励", "20.00"), listOf("消费补贴", "4.00")), listOf(listOf("店铺分红", "30.00")),
            listOf(listOf("专属额度", "5.50"), listOf("推荐奖励", "0.00"))), cells)

        // a cell opens its ledger, of every month, under the cell's name
        items(groups[1].findViewById(R.id.rv_data_center_item))[0].performClick()
        // The second group's first cell is the dividend one, and it opens NewCouponsQuotaActivity
        // with the cell's name as title.
        val dividends = AppStart.next(centre, NewCouponsQuotaActivity::class.java)
        // The ledger covers every month: 30.00 + 40.00 gives 70.00 gained.
        Backend.waitUntil { text(dividends, R.id.tv_all) == "店铺分红" && text(dividends, R.id.tv_get) == "获得\n70.00" }
        // Both dividend rows are listed, whatever their month.
        Backend.waitUntil { (dividends.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        items(groups[2].findViewById(R.id.rv_data_center_item))[0].performClick()
        // The third group's first cell opens BalanceDetailActivity.
        val quotas = AppStart.next(centre, BalanceDetailActivity::class.java)
        // The positive row counts as gained (5.50) and the negative one as used (2.00).
        Backend.waitUntil { text(quotas, R.id.tv_get) == "获得\n5.50" && text(quotas, R.id.tv_use) == "使用\n2.00" }
    }
}
