/*
 * Checks the seed salesman's business centre, reached through Salesman.centre. The first test
 * covers the level pager's privileges text and condition lists and the five totals. The second
 * checks that the tool grid starts the right activities. The third covers the team screen with its
 * direct and indirect tabs and its level filter. Data loads asynchronously, so each check waits
 * with shows or Backend.waitUntil before asserting.
 */
package com.example.gexiaotu.salesman

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.text
import com.example.gexiaotu.activity.AgencyActivity
import com.example.gexiaotu.activity.BusinessClientActivity
import com.example.gexiaotu.activity.CodeBrandActivity
import com.example.gexiaotu.activity.EarningListActivity
import com.example.gexiaotu.activity.MyShopListActivity
import com.example.gexiaotu.activity.PrizePoolsActivity
import com.example.gexiaotu.activity.SubsidyWagesActivity
import com.example.gexiaotu.activity.WagesActivity
import com.example.gexiaotu.merchanttools.MerchantTools
import com.example.gexiaotu.model.ClientListModel
import com.example.gexiaotu.salesman.Salesman.shows
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Job 33: the business centre's levels, totals and tools, and the salesman's team. */
@RunWith(RobolectricTestRunner::class)
class CentreTest {
    @Before
    fun start() {
        // The server handle is not kept because these tests assert on screens alone.
        Backend.start()
    }

    @Test
    fun centreShowsTheLevelsProgressAndTotals() {
        val centre = Salesman.centre()
        centre.shows(R.id.tv_content, "见习业务员 职位特权")
        centre.shows(R.id.tv_money1, "200.00")
        assertEquals(listOf("200.00", "100.00", "100.00", "3", "2"),
            listOf(R.id.tv_money1, R.id.tv_money2, R.id.tv_money3, R.id.tv_money4, R.id.tv_money5).map { centre.text(it) })
        assertEquals(3, MerchantTools.items(centre.findViewById(R.id.recycler)).size)
        assertEquals(listOf("商家分红", "码牌下发"), MerchantTools.rows(centre.findViewById(R.id.recycler_text)).map { it[0] })
        // the one condition of the first level: real name, not yet done
        val task = MerchantTools.rows(centre.findViewById(R.id.recycler_top)).single()
        assertTrue(task.containsAll(listOf("完成实名认证", "进度(0/1)", "未完成")))

        // the next level: its two condition groups and progress from the team and the shops
        centre.onPageChange(1)
        assertEquals("业务经理 职位特权", centre.text(R.id.tv_content))
        // "(2/3)" means two of three required direct salesmen, so that condition is unfinished,
        // while the shop condition at 1/1 is done.
        assertTrue(MerchantTools.rows(centre.findViewById(R.id.recycler_top))[0].containsAll(listOf("直推业务员", "进度(2/3)", "未完成")))
        assertTrue(MerchantTools.rows(centre.findViewById(R.id.recycler_mid))[0].containsAll(listOf("认证商家", "进度(1/1)", "已完成")))
    }

    @Test
    fun toolsOpenTheirScreens() {
        val centre = Salesman.centre()
        // Each tool view is paired with the activity it must start; each click is checked on its
        // own, so the pairs' order is irrelevant.
        val tools = mapOf(R.id.iv_tool_1 to EarningListActivity::class.java, R.id.iv_tool_2 to BusinessClientActivity::class.java,
            R.id.iv_tool_3 to MyShopListActivity::class.java, R.id.iv_tool_4 to AgencyActivity::class.java,
            R.id.iv_tool_5 to CodeBrandActivity::class.java, R.id.iv_tool_6 to PrizePoolsActivity::class.java,
            R.id.ll_wages to WagesActivity::class.java, R.id.ll_subsidy to SubsidyWagesActivity::class.java)
        for ((id, cls) in tools) {
            centre.findViewById<View>(id).performClick()
            // nextStartedActivity consumes the queued intent, so each click is matched against its
            // own start and not an earlier one.
            assertEquals(cls.name, shadowOf(centre).nextStartedActivity.component!!.className)
        }
    }

    /**
     * List items are cast to ClientListModel to read names; another item type would throw
     * ClassCastException.
     */
    private fun names(client: BusinessClientActivity) = MerchantTools.items(client.findViewById(R.id.recycler)).map { (it as ClientListModel).u_name }

    @Test
    fun teamByLineAndLevel() {
        val centre = Salesman.centre()
        centre.findViewById<View>(R.id.iv_tool_2).performClick()
        val client = next(centre, BusinessClientActivity::class.java)
        Backend.waitUntil { names(client).size == 2 }
        client.shows(R.id.tv_client_num, "团队商务人数：3人")
        assertEquals(listOf("张小兔", "所属上级：无"), listOf(client.text(R.id.tv_name), client.text(R.id.tv_upper)))
        val tabs = client.findViewById<TabLayout>(R.id.tl_tab)
        // The tab labels carry counts of 2 direct and 1 indirect, which add up to the 3 in
        // tv_client_num.
        assertEquals(listOf("直推商务（2人）", "间推商务（1人）"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("周一一", "吴二二"), names(client))

        // the indirect line
        tabs.getTabAt(1)!!.select()
        // Selecting the second tab reloads the list with the single indirect member.
        Backend.waitUntil { names(client) == listOf("郑三三") }

        // the direct line again, members of one level only
        tabs.getTabAt(0)!!.select()
        Backend.waitUntil { names(client).size == 2 }
        client.findViewById<View>(R.id.ll_income).performClick()
        // The level filter is a popup window, so it is reached through the application shadow's
        // latest popup and not the activity's views.
        val tips = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_search_tip)
        MerchantTools.row(tips, "业务经理")!!.performClick()
        Backend.waitUntil { names(client) == listOf("周一一") }
        // Filtering to one level lowers both the total and the direct tab count to 1.
        client.shows(R.id.tv_client_num, "团队商务人数：1人")
        assertEquals("直推商务（1人）", tabs.getTabAt(0)!!.text.toString())
    }
}
