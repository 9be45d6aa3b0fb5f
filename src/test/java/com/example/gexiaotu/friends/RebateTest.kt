/*
 * Covers the Taobao rebate screens (product list and sorting, search with history, paging of
 * results, rebate orders and claiming one) and the Meituan link, under Robolectric with the server
 * from Backend.start. The helper taobao opens the product list from the main tab's ll_4 tile and
 * waits for its two products. titles reads product titles off a list, and logs reads the keywords
 * the server stored for user 1001. Tests mix UI steps with direct reads and writes of
 * server.store, so the store is both where the data comes from and where side effects are checked.
 * Every list fills through asynchronous requests, hence the Backend.waitUntil calls.
 */
package com.example.gexiaotu.friends

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.TbSearchOrderActivity
import com.example.gexiaotu.activity.TbSelectActivity
import com.example.gexiaotu.activity.TbSelectFinalActivity
import com.example.gexiaotu.activity.TbShopActivity
import com.example.gexiaotu.activity.UserTbOrderActivity
import com.example.gexiaotu.activity.X5WebViewActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store

/** Job 32: Taobao rebates (products, search, orders and claims) and Meituan links. */
@RunWith(RobolectricTestRunner::class)
class RebateTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    private fun taobao(): TbShopActivity {
        val home = Screens.home(Screens.MAIN)
        home.findViewById<View>(R.id.ll_4).performClick()
        // The tile does not always start a screen, as unboundTaobaoAsksToSignIn shows, so the test
        // waits for a started intent before AppStart.next takes it.
        Backend.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val shop = AppStart.next(home, TbShopActivity::class.java)
        Backend.waitUntil { shop.mList.size == 2 }
        return shop
    }

    private fun titles(list: List<com.example.gexiaotu.model.TbShopListModel.ResultListBean>) = list.map { it.title }

    /**
     * The search test compares these keywords as a set, so the order of stored rows does not
     * matter.
     */
    private fun logs() = server.store.where("taobao_search_logs", "u_id", "1001").map { it["keyword"] }

    @Test
    fun taobaoProductsOpenInTaobao() {
        val shop = taobao()
        assertEquals(listOf("春季新款针织开衫", "纯棉宽松T恤"), titles(shop.mList))

        // The first click leaves the seeded order and the second reverses it, so each tap on
        // ll_sort_price flips the direction. The first wait cannot tell whether a request ran at
        // all.
        shop.findViewById<View>(R.id.ll_sort_price).performClick()
        Backend.waitUntil { titles(shop.mList) == listOf("春季新款针织开衫", "纯棉宽松T恤") }
        shop.findViewById<View>(R.id.ll_sort_price).performClick()
        Backend.waitUntil { titles(shop.mList) == listOf("纯棉宽松T恤", "春季新款针织开衫") }

        // After the second sort, row 1 is 春季新款针织开衫. Tapping it starts an ACTION_VIEW intent for
        // the product's link instead of an app screen.
        Screens.row(shop.findViewById(R.id.recycler), 1)
        val open = shadowOf(shop).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://s.click.taobao.com/t?e=6550001", open.dataString)
    }

    @Test
    fun searchKeepsAndClearsHistory() {
        val select = Screens.tap(taobao(), R.id.iv_search, TbSelectActivity::class.java)
        // mList here is the search history, seeded with two keywords.
        Backend.waitUntil { select.mList == listOf("T恤", "耳机") }
        select.findViewById<EditText>(R.id.et_search).setText("数据线")
        val found = Screens.tap(select, R.id.tv_search, TbSelectFinalActivity::class.java)
        Backend.waitUntil { titles(found.mList) == listOf("快充数据线 两条装") }
        // The new keyword 数据线 is logged on the server beside the two older ones.
        assertEquals(setOf("耳机", "T恤", "数据线"), logs().toSet())

        // tv_clean must empty both the server log and the on-screen history; the wait checks both,
        // so neither side alone passes.
        select.findViewById<View>(R.id.tv_clean).performClick()
        Backend.waitUntil { logs().isEmpty() && select.mList.isEmpty() }

        // a search that finds nothing empties the list; a full page whose next page fails offers a retry
        found.binding.etSearch.setText("雨伞")
        found.binding.tvSearch.performClick()
        // 雨伞 matches no item, and the wait proves the adapter drops the earlier results instead of
        // keeping them.
        Backend.waitUntil { found.shopAdapter.data.isEmpty() }
        val cable = server.store.first("taobao_items", "Title", "快充数据线 两条装")!!
        // Nine copies of the one matching row make ten matches, enough for a full first page,
        // which the wait on size 10 confirms.
        repeat(9) { server.store.insert("taobao_items", Store.copy(cable).apply { put("id", "") }) }
        found.binding.etSearch.setText("数据线")
        found.binding.tvSearch.performClick()
        Backend.waitUntil { found.shopAdapter.data.size == 10 }
        // With the server stopped, the load-more request started by hand cannot succeed; the
        // module moving to LoadMoreStatus.Fail is what gets asserted.
        server.stop()
        found.shopAdapter.loadMoreModule.loadMoreToLoading()
        Backend.waitUntil { found.shopAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
    }

    @Test
    fun unboundTaobaoAsksToSignIn() {
        // Opens the home as seed user 170002 instead of the default consumer. For this user the
        // Taobao tile ends in the 登录失败 toast.
        val home = Screens.home(Screens.MAIN, "170002")
        home.findViewById<View>(R.id.ll_4).performClick()
        Screens.waitToast("登录失败")
    }

    @Test
    fun meituanOpensSignedInPage() {
        val home = Screens.home(Screens.MAIN)
        home.findViewById<View>(R.id.ll_1).performClick()
        Backend.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // Meituan opens X5WebViewActivity with the address in the "url" extra, and that address
        // carries user id 1001 as sid.
        val web = shadowOf(home).nextStartedActivity
        assertEquals(X5WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://i.meituan.com/waimai?channel=gxt&sid=1001", web.getStringExtra("url"))
    }

    @Test
    fun rebateOrdersAndClaimOne() {
        val orders = Screens.tap(Screens.home(Screens.MINE), R.id.cl_tool_10, UserTbOrderActivity::class.java)
        // Both day totals are read once the two seeded orders have loaded.
        Backend.waitUntil { orders.orderListAdapter.data.size == 2 }
        assertEquals("188.90", orders.findViewById<TextView>(R.id.tv_day_money1).text.toString())
        assertEquals("9.45", orders.findViewById<TextView>(R.id.tv_day_money2).text.toString())

        val claim = Screens.tap(orders, R.id.tv_claim, TbSearchOrderActivity::class.java)
        // The claim searches by parent order id. The result shows the product and the 已成功 status,
        // and tapping tv_order_status confirms the claim and closes the screen.
        claim.findViewById<EditText>(R.id.et_search).setText("2026121210003")
        claim.findViewById<View>(R.id.tv_search).performClick()
        Backend.waitUntil { claim.findViewById<TextView>(R.id.tv_product_name).text.toString() == "快充数据线 两条装" }
        assertEquals("已成功", claim.findViewById<TextView>(R.id.type).text.toString())
        claim.findViewById<View>(R.id.tv_order_status).performClick()
        Backend.waitUntil { claim.isFinishing }
        // The confirmed claim writes user 1001 as the owner of the order row.
        assertEquals("1001", server.store.first("taobao_orders", "TradeParentId", "2026121210003")!!["u_id"])
        // Back on the order list, the claimed order appears as the newest of three rows.
        Backend.waitUntil { orders.orderListAdapter.data.size == 3 }
        assertEquals("2026121210003", orders.orderListAdapter.data[0].tradeParentId)
        // 已付款 lists the paid one alone
        orders.findViewById<TabLayout>(R.id.tl_tab).getTabAt(1)!!.select()
        Backend.waitUntil { orders.orderListAdapter.data.map { it.tradeParentId } == listOf("2026120110001") }
    }

    @Test
    fun orderSearchChecksInputAndOwner() {
        // Nested taps open the rebate orders from the Mine tab, then the claim screen.
        val claim = Screens.tap(Screens.tap(Screens.home(Screens.MINE), R.id.cl_tool_10, UserTbOrderActivity::class.java), R.id.tv_claim, TbSearchOrderActivity::class.java)
        // An empty search field gives the 请输入搜索内容 toast.
        claim.findViewById<View>(R.id.tv_search).performClick()
        Screens.waitToast("请输入搜索内容")

        // This order already belongs to user 1002. Searching it gives 该订单已被认领, shows iv_empty and
        // leaves the owner unchanged.
        claim.findViewById<EditText>(R.id.et_search).setText("2026121310004")
        claim.findViewById<View>(R.id.tv_search).performClick()
        Screens.waitToast("该订单已被认领")
        assertEquals(View.VISIBLE, claim.findViewById<View>(R.id.iv_empty).visibility)
        assertEquals("1002", server.store.first("taobao_orders", "TradeParentId", "2026121310004")!!["u_id"])
    }
}
