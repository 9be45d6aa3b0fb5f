/*
 * Tests the reward screens. The owner goes from the home bonus card through DividendsActivity, its
 * per-day list, DividendsNextActivity's tasks and DividendsDetailActivity's payouts; other tests
 * cover the rules page and the shared-cost screens ShopPartakeActivity, ShopPartakeDetailActivity
 * and ShopPartakeStatsActivity. Expected figures come from the records the server is started with;
 * one test first rewrites payout times so last month's total holds whenever it runs.
 */
package com.example.gexiaotu.shopsetup

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.DividendsActivity
import com.example.gexiaotu.activity.DividendsDetailActivity
import com.example.gexiaotu.activity.DividendsNextActivity
import com.example.gexiaotu.activity.RuleDetailActivity
import com.example.gexiaotu.activity.ShopPartakeActivity
import com.example.gexiaotu.activity.ShopPartakeDetailActivity
import com.example.gexiaotu.activity.ShopPartakeStatsActivity
import com.example.gexiaotu.adapter.MainPageAdapter
import com.example.gexiaotu.fragment.MainFragment
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.shopsetup.Screens.pick
import com.example.gexiaotu.shopsetup.Screens.rows
import com.example.gexiaotu.shopsetup.Screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store
import java.time.YearMonth

/** Job 15: the merchant's reward tasks and payouts, the reward rules, and what participating shops shared. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @Test
    fun ownerFollowsRewardsFromMonthToPayout() {
        val home = Screens.home(Screens.OWNER)
        val card = Screens.fragmentView(home, MainFragment::class.java)
        // the home's bonus card reads the same tasks: 20.50 paid of the 650 under way
        Backend.waitUntil { card.findViewById<TextView>(R.id.tv_percent).text.toString() == "3.2%" }
        card.findViewById<View>(R.id.view_click).performClick()
        val rewards = Screens.next(home, DividendsActivity::class.java)
        // 830 is 650 under way plus 180 finished, the two figures asserted next.
        Backend.waitUntil { rewards.binding.tvPointLeft.text.toString() == "830" }
        assertEquals(listOf("650", "180", "200.50"), listOf(rewards.binding.tvPointIng, rewards.binding.tvPointEnd, rewards.binding.tvMoneyLeft).map { it.text.toString() })

        rewards.binding.tvStartTime.performClick()
        // Picks a year and month, which the field shows as year-month and which reloads the days
        // below.
        pick(2026, 11)
        assertEquals("2026-11", rewards.binding.tvStartTime.text.toString())
        Backend.waitUntil { rewards.noticeList.size == 2 }
        val days = rows(rewards.binding.recycler)
        assertEquals(listOf("2026-11-18", "200积分，共1笔"), texts(days[0], R.id.tv_month, R.id.tv_detail))
        // This day's 450 points are its two tasks, 150 + 300, as listed on the next screen.
        assertEquals(listOf("2026-11-05", "450积分，共2笔"), texts(days[1], R.id.tv_month, R.id.tv_detail))
        days[1].performClick()

        val tasks = Screens.next(rewards, DividendsNextActivity::class.java)
        Backend.waitUntil { tasks.mList.size == 2 }
        val taskRows = rows(tasks.binding.recycler)
        assertEquals(listOf("订单号：BT20261105002", "150", "0", "0.00", "进行中"), texts(taskRows[0], R.id.tv_no, R.id.tv_jf, R.id.tv_cs, R.id.tv_fh, R.id.tv_type))
        // The finished task's 20.50 is its two payouts, 8.00 + 12.50.
        assertEquals(listOf("订单号：BT20261105001", "300", "2", "20.50"), texts(taskRows[1], R.id.tv_no, R.id.tv_jf, R.id.tv_cs, R.id.tv_fh))
        taskRows[1].performClick()

        val payouts = Screens.next(tasks, DividendsDetailActivity::class.java)
        Backend.waitUntil { payouts.mList.size == 2 }
        val payoutRows = rows(payouts.binding.recycler)
        assertEquals(listOf("2026-11-27 00:10:00", "权益分红", "8.00"), texts(payoutRows[0], R.id.tv_time, R.id.tv_name, R.id.tv_bank_pay))
        assertEquals(listOf("2026-11-20 00:10:00", "12.50"), texts(payoutRows[1], R.id.tv_time, R.id.tv_bank_pay))
    }

    @Test
    fun finishedTasksOfAllDaysOpenFromTheTotals() {
        // 上月奖励 adds up last month's payouts: all of the shop's but the 80.00, paid today
        val lastMonth = YearMonth.now().minusMonths(1)
        // The logs other than 80.00 add up to 120.50, the last-month total awaited below.
        for (l in server.store.where("shop_bonus_logs", "shop_id", "120101")) l["createtime"] = if (l["amount"] == "80.00") Store.now() else "$lastMonth-20 00:10:00"
        AppStart.session(Screens.OWNER, "token-admin-120001", "0", "120101")
        val rewards = Robolectric.buildActivity(DividendsActivity::class.java).setup().get()
        Backend.waitUntil { rewards.binding.tvLastMoneyLeft.text.toString() == "120.50" }
        rewards.binding.llPointEnd.performClick()
        val tasks = Screens.next(rewards, DividendsNextActivity::class.java)
        // The finished-tasks entry asks for task state 1 with no day, so tasks of every day are
        // listed.
        assertEquals(listOf("1", ""), listOf(tasks.intent.getStringExtra("task_zt"), tasks.intent.getStringExtra("time_day")))
        Backend.waitUntil { tasks.mList.size == 2 }
        val taskRows = rows(tasks.binding.recycler)
        assertEquals(listOf("订单号：BT20261012001", "已完成", "80.00"), texts(taskRows[0], R.id.tv_no, R.id.tv_type, R.id.tv_fh))
        assertEquals(listOf("订单号：BT20261002001", "100.00"), texts(taskRows[1], R.id.tv_no, R.id.tv_fh))
    }

    @Test
    fun rewardRulesOpenFromTheHomeIcon() {
        val home = Screens.home(Screens.OWNER)
        Screens.fragmentView(home, MainFragment::class.java).findViewById<View>(R.id.icon_rule).performClick()
        val rules = Screens.next(home, RuleDetailActivity::class.java)
        val web = shadowOf(rules.binding.webView)
        // The rules load asynchronously; the web view has no data until they arrive.
        Backend.waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("商户每笔补贴订单生成一个权益奖励任务"))
        // The base URL is Constant.imageUrl, so relative paths in the rules resolve against it.
        assertEquals(Constant.imageUrl, web.lastLoadDataWithBaseURL.baseUrl)
    }

    @Test
    fun splitManagerReadsWhatEachShopShared() {
        val home = Screens.home(Screens.OWNER)
        val tiles = Screens.fragmentView(home, MainFragment::class.java).findViewById<RecyclerView>(R.id.recycler_home)
        val adapter = tiles.adapter as MainPageAdapter
        // Type "2" shows the tiles have loaded; the tile is then found by its text rather than a
        // fixed position.
        Backend.waitUntil { adapter.type == "2" }
        rows(tiles)[adapter.data.indexOfFirst { it.content == "分摊管理" }].performClick()
        val partake = Screens.next(home, ShopPartakeActivity::class.java)
        // Waits for the day total too, because it can fill in after the list.
        Backend.waitUntil { partake.mList.size == 2 && partake.binding.tvDayMoney1.text.isNotEmpty() }
        // The header's day total is 47.50.
        assertEquals("47.50", partake.binding.tvDayMoney1.text.toString())
        val shops = rows(partake.binding.rvPartakeList)
        assertEquals(listOf("钱家果行", "8%", "姓名：钱东", "电话：13700120103", "30.00"),
            texts(shops[0], R.id.tv_shop_name, R.id.tv_shop_tag_1, R.id.tv_shop_partake_name, R.id.tv_shop_partake_phone, R.id.tv_day_money1))

        // The row's left button opens that shop's log; the right button opens its statistics.
        shops[0].findViewById<View>(R.id.btn_shop_partake_left).performClick()
        val log = Screens.next(partake, ShopPartakeDetailActivity::class.java)
        Backend.waitUntil { log.mList.size == 3 }
        assertEquals(listOf("2026-11-10 19:00:00", "单号：SP20261110002", "6.00"), texts(rows(log.binding.recycler)[0], R.id.tv_time, R.id.tv_name, R.id.tv_bank_pay))

        shops[0].findViewById<View>(R.id.btn_shop_partake_right).performClick()
        val stats = Screens.next(partake, ShopPartakeStatsActivity::class.java)
        Backend.waitUntil { stats.mList.size == 2 }
        // Amounts are shown with the yuan sign.
        assertEquals(listOf("2026-11-10", "￥15.00"), texts(rows(stats.binding.recycler)[0], R.id.tv_partake_date, R.id.tv_partake_amount))
        stats.binding.tlTab.getTabAt(1)!!.select()
        // Tab 1 groups by month; the first row's month shows the switch is done, since both tabs
        // have two rows.
        Backend.waitUntil { stats.mList.size == 2 && stats.mList[0].times == "2026-11" }
        assertEquals(listOf("2026-10", "￥15.00"), texts(rows(stats.binding.recycler)[1], R.id.tv_partake_date, R.id.tv_partake_amount))
    }

    @Test
    fun shopListSearchesByNameContactOrPhone() {
        AppStart.session(Screens.OWNER, "token-admin-120001", "0", "120101")
        val partake = Robolectric.buildActivity(ShopPartakeActivity::class.java).setup().get()
        Backend.waitUntil { partake.mList.size == 2 }
        // A phone number finds the one shop with that contact phone.
        partake.binding.etSearch.setText("13700120104")
        shadowOf(partake).setCurrentFocus(partake.binding.etSearch)
        partake.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Backend.waitUntil { partake.mList.size == 1 }
        assertEquals(listOf("吴记鲜果", "6%"), texts(rows(partake.binding.rvPartakeList)[0], R.id.tv_shop_name, R.id.tv_shop_tag_1))
    }
}
