package com.example.gexiaotu.powerbank

import android.os.Looper
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ActivityPortableBatteryRule
import com.example.gexiaotu.activity.DxlAddShopActivity
import com.example.gexiaotu.activity.DxlAgentListActivity
import com.example.gexiaotu.activity.DxlCabinetsDetailActivity
import com.example.gexiaotu.activity.DxlHomeActivity
import com.example.gexiaotu.activity.DxlIssuedActivity
import com.example.gexiaotu.activity.FlowRecordActivity
import com.example.gexiaotu.activity.DxlMerchantActivity
import com.example.gexiaotu.activity.DxlMerchantDetailActivity
import com.example.gexiaotu.activity.DxlSetPayPasswordActivity
import com.example.gexiaotu.activity.LeasedStatisticsActivity
import com.example.gexiaotu.activity.TabCabinetsActivity
import com.example.gexiaotu.activity.TabRentActivity
import com.example.gexiaotu.fragment.DxlAchievementFragment
import com.example.gexiaotu.fragment.DxlCabinetsLeftFragment
import com.example.gexiaotu.fragment.DxlClientFragment
import com.example.gexiaotu.fragment.DxlMainFragment
import com.example.gexiaotu.fragment.DxlRentLeftFragment
import com.example.gexiaotu.fragment.DxlRentRightFragment
import com.example.gexiaotu.fragment.MainFragment
import com.example.gexiaotu.merchant.Screens
import com.example.gexiaotu.merchant.Screens.column
import com.example.gexiaotu.merchant.Screens.items
import com.example.gexiaotu.merchant.Screens.text
import com.example.gexiaotu.shopsetup.Screens.answer
import com.example.gexiaotu.shopsetup.Screens.forResult
import com.example.gexiaotu.shopsetup.Screens.pick
import com.example.gexiaotu.shopsetup.Screens.pickImage
import com.lzy.okgo.OkGo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.Store
import java.time.Duration

/** Job 34: the power-bank agent side, entered from the merchant home's 充电宝 tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PowerBankTest {
    /**
     * Assigned before each test; its store is changed to set up cases and read back to check
     * requests.
     */
    private lateinit var server: StandInServer
    /**
     * A getter, so every access reads agent row 190001 afresh; the !! throws once that row has
     * been removed.
     */
    private val agent get() = server.store.byId("agents", "190001")!!

    @Before
    fun start() {
        // Runs before each test, so the setup edits below change only this test's store.
        server = Backend.start()
    }

    private fun tile(list: RecyclerView, name: String) {
        // Tiles come from a request, so the helper waits until the named tile is bound before
        // clicking it.
        Backend.waitUntil { items(list).any { text(it, R.id.text) == name } }
        items(list).first { text(it, R.id.text) == name }.performClick()
    }

    /** The agent home, reached from the merchant home's tile. */
    private fun agentHome(): DxlHomeActivity {
        val home = AppStart.merchantHome()
        // The merchant home's MainFragment lists its tiles in recycler_home.
        tile(Screens.fragment<MainFragment>(home).requireView().findViewById(R.id.recycler_home), "充电宝")
        return AppStart.next(home, DxlHomeActivity::class.java)
    }

    private fun tool(home: DxlHomeActivity, name: String) =
        tile(Screens.fragment<DxlMainFragment>(home).requireView().findViewById(R.id.rvMore), name)

    @Test
    fun merchantTileOpensTheAgentHomeWithTodaysFiguresCabinetCountsAndNotices() {
        // Clearing the rentals and inserting one at the current time for 5.00 makes today's
        // takings 5.00 from a single order.
        server.store.table("pb_rents").clear()
        server.store.insert("pb_rents", Store.row("cabNo", "CAB190101", "snNo", "PB19030101", "startTime", Store.now(), "totalPay", "5.00", "o_zt", "2"))
        val main = Screens.fragment<DxlMainFragment>(agentHome()).requireView()

        Backend.waitUntil { text(main, R.id.tvAddMoney) == "5.00" && text(main, R.id.tvLeft2) == "3" }
        // The single inserted rental supplies the order count of 1; the other figures come from
        // the seeded cabinets.
        assertEquals(listOf("1", "1", "3", "1", "1"), listOf(R.id.tvAddOrder, R.id.tvLeft1, R.id.tvLeft2, R.id.tvRight1, R.id.tvRight2).map { text(main, it) })
        val app = RuntimeEnvironment.getApplication()
        // Reaching the agent home stores the agent token under dxl_token, which later agent
        // requests depend on.
        assertEquals("token-agent-190001", com.example.gexiaotu.myUtils.StorageAppInfoUtil.getInfo("dxl_token", app))
    }

    @Test
    fun aMerchantWithoutAnAgentAccountIsRefused() {
        // Without the agent row, the tile is answered with a refusal toast and no screen opens.
        server.store.table("agents").remove(agent)
        val home = AppStart.merchantHome()
        tile(Screens.fragment<MainFragment>(home).requireView().findViewById(R.id.recycler_home), "充电宝")
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "您还不是充电宝代理" }
        // nextStartedActivity is null because nothing was started after the refusal.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun cabinetListOpensItsDetailAndLeaseStatistics() {
        val home = agentHome()
        tool(home, "机柜管理")
        val tabs = AppStart.next(home, TabCabinetsActivity::class.java)
        val left = Screens.fragment<DxlCabinetsLeftFragment>(tabs).requireView()
        val list = left.findViewById<RecyclerView>(R.id.rvBox)
        Backend.waitUntil { items(list).size == 2 }
        assertEquals(listOf("CAB190101", "CAB190102"), column(list, R.id.tvDeviceId))
        // The bound and unbound labels each count two cabinets, while this list shows the bound
        // ones.
        assertEquals(listOf("已绑定(2)", "未绑定(2)"), listOf(text(left, R.id.tvBind), text(left, R.id.tvUnBind)))

        items(list)[0].performClick()
        val detail = AppStart.next(tabs, DxlCabinetsDetailActivity::class.java)
        Backend.waitUntil { text(detail, R.id.tvCabinetNoValue) == "CAB190101" }
        // Cabinet CAB190101 is bound to the shop, holds 3 devices with 2 in use, and so offers
        // unbinding.
        assertEquals(listOf("东门奶茶店", "3", "2", "解绑商户"), listOf(R.id.tvShopName, R.id.tvDeviceTotal, R.id.tvDeviceInUse, R.id.tvUnBind).map { text(detail, it) })

        detail.findViewById<View>(R.id.tvRent).performClick()
        val stats = AppStart.next(detail, LeasedStatisticsActivity::class.java)
        Backend.waitUntil { text(stats, R.id.total_tv) == "3" }
        // The lease statistics show the same shop with 3 leases totalling 8.00.
        assertEquals(listOf("东门奶茶店", "8.00"), listOf(text(stats, R.id.shop_name_tv), text(stats, R.id.total_amount_tv)))
    }

    private fun cabinetDetail(id: String): DxlCabinetsDetailActivity {
        // The agent home is reached first so the agent token is stored before the detail makes its
        // request.
        agentHome()
        val detail = AppStart.open(DxlCabinetsDetailActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), DxlCabinetsDetailActivity::class.java).putExtra("id", id))
        // The unbind label appears only after the detail request answers, which marks the screen
        // as ready.
        Backend.waitUntil { text(detail, R.id.tvUnBind) == "解绑商户" }
        return detail
    }

    private fun typePassword(pwd: String) {
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val grid = pop.contentView.findViewById<GridView>(R.id.numbers_gridView)
        for (d in pwd) {
            // Each digit's key is found by its adapter text, so no fixed key order is assumed.
            val i = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == d.toString() }
            grid.performItemClick(grid, i, i.toLong())
        }
    }

    @Test
    fun unbindingAShopTakesTheOperationPassword() {
        // cab is the store's own row map, so the waits below see the server's changes to it.
        val cab = server.store.byId("pb_cabinets", "190101")!!
        var detail = cabinetDetail("190101")
        detail.findViewById<View>(R.id.tvUnBind).performClick()
        typePassword("654321")
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "操作密码错误" }
        // A wrong password is rejected with a toast and leaves the cabinet bound to shop 190201.
        assertEquals("190201", cab["shop_id"])

        detail.findViewById<View>(R.id.tvUnBind).performClick()
        typePassword("123456")
        // The right password unbinds the cabinet, storing shop_id "0", and the button turns into
        // binding.
        Backend.waitUntil { cab["shop_id"] == "0" }
        Backend.waitUntil { text(detail, R.id.tvUnBind) == "绑定商户" }
    }

    @Test
    fun withoutAnOperationPasswordUnbindingAsksToSetOne() {
        // With pay_pwd gone, the unbind click is answered on the spot with a toast and the
        // set-password screen, without any keypad.
        agent.remove("pay_pwd")
        val detail = cabinetDetail("190101")
        detail.findViewById<View>(R.id.tvUnBind).performClick()
        assertEquals("请先设置操作密码", ShadowToast.getTextOfLatestToast())
        assertEquals(DxlSetPayPasswordActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun merchantDetailSetsTheLeaseFee() {
        val home = agentHome()
        tool(home, "商户管理")
        val merchants = AppStart.next(home, DxlMerchantActivity::class.java)
        val list = merchants.findViewById<RecyclerView>(R.id.rvList)
        // The agent's three merchants; only the set of names is compared, not their order.
        Backend.waitUntil { items(list).size == 3 }
        assertEquals(setOf("东门奶茶店", "西街网吧", "南湖火锅"), column(list, R.id.tv_name).toSet())

        items(list).first { text(it, R.id.tv_name) == "东门奶茶店" }.performClick()
        val detail = AppStart.next(merchants, DxlMerchantDetailActivity::class.java)
        Backend.waitUntil { text(detail, R.id.tvShopName) == "东门奶茶店" }
        // The fee line reads 2.00 per hour, 5 free minutes, capped at 20.00; the cap appears again
        // as tv_num3 on the rule screen.
        assertEquals(listOf("王代理", "¥8.00", "3", "2.00元/1小时，免费5分钟，封顶20.00元"),
            listOf(R.id.tvAgentName, R.id.tvAllAmount, R.id.tvAllCount, R.id.tvLeaseFeeName).map { text(detail, it) })

        detail.findViewById<View>(R.id.tvLeaseFeeName).performClick()
        val rule = AppStart.next(detail, ActivityPortableBatteryRule::class.java)
        assertEquals("20", text(rule, R.id.tv_num3))
        // Setting tv_num1 to 3 and saving stores 3 as shop 190201's amount.
        rule.findViewById<android.widget.TextView>(R.id.tv_num1).text = "3"
        rule.findViewById<View>(R.id.save_tv).performClick()
        Backend.waitUntil { rule.isFinishing }
        assertEquals("3", server.store.byId("shops", "190201")!!["amount"])
    }

    /** The calls under way have answered, and their answers have reached the screen. */
    private fun settled() {
        // OkGo's dispatcher reports no running calls once every request sent so far has answered.
        Backend.waitUntil { OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0 }
        Backend.waitUntil { true }
    }

    @Test
    fun merchantListAddsAShopAfterItsChecks() {
        val home = agentHome()
        tool(home, "商户管理")
        val merchants = AppStart.next(home, DxlMerchantActivity::class.java)
        merchants.findViewById<View>(R.id.ivAddClient).performClick()
        // The add screen is opened without an "agentType" extra.
        val add = AppStart.next(merchants, DxlAddShopActivity::class.java) // without an "agentType" extra
        val b = add.binding
        b.etLinkman.setText("孙老板")
        b.etShopPhone.setText("13600000009")
        b.btnAdd.performClick()
        // Contact and phone alone are not enough; the missing shop name is reported first.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())

        b.etShopName.setText("北站便利店")
        b.tvArea.performClick()
        // The area popup's finish button accepts the region it shows by default.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.finish).performClick()
        // The agent list is opened for a result, and answer hands its choice back to the add
        // screen.
        val (agents, request) = forResult(add, b.tvUpAgent, DxlAgentListActivity::class.java)
        val rows = agents.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { items(rows).size == 2 }
        // 李分销 is agent 190002, which becomes the new shop's agent_id.
        items(rows).first { text(it, R.id.tvName) == "代理姓名：李分销" }.performClick()
        answer(add, request, agents)
        b.etAddress.setText("北站路 1 号")
        pickImage(add, b.ivLogo)
        // The logo upload must answer before the form is submitted, or the shop could be saved
        // without a logo.
        settled()
        b.tvIndustry.performClick()
        // The second industry entry is stored as industry "2".
        pick(1)
        b.tvEndTime.performClick()
        // The end time is picked as 22:00 and the start time as 08:30, stored as close_time and
        // open_time.
        pick(22, 0)
        b.tvStartTime.performClick()
        pick(8, 30)
        b.btnAdd.performClick()

        Backend.waitUntil { add.isFinishing }
        val shop = server.store.first("shops", "shop_name", "北站便利店")!!
        assertEquals(listOf("孙老板", "13600000009", "北站路 1 号", "190002", "08:30", "22:00", "2"),
            listOf("linkname", "telephone", "address", "agent_id", "open_time", "close_time", "industry").map { Store.str(shop[it]) })
        assertEquals(true, Store.str(shop["shop_logo"]).isNotEmpty())
    }

    @Test
    fun rentalOrdersListThisMonthsRentalsAtTheAgentsCabinets() {
        // the list opens on this month (from the 1st to today)
        server.store.byId("pb_rents", "190401")!!["startTime"] = Store.now().substring(0, 10) + " 00:00:00"
        // Two more rentals are moved to now, so they fall within this month's range.
        server.store.byId("pb_rents", "190404")!!["startTime"] = Store.now()
        server.store.byId("pb_rents", "190405")!!["startTime"] = Store.now()
        val home = agentHome()
        tool(home, "租借订单")
        val tabs = AppStart.next(home, TabRentActivity::class.java)
        val list = Screens.fragment<DxlRentLeftFragment>(tabs).requireView().findViewById<RecyclerView>(R.id.rvBox)
        Backend.waitUntil { items(list).size == 2 }
        // Only two rentals are listed, each row showing its power bank's SN code.
        assertEquals(listOf("充电宝SN码：PB19030201", "充电宝SN码：PB19030103"), column(list, R.id.tvBoxNo))
    }

    /** Waits until [list] shows no spinner, its animations played out. */
    private fun spinnerGone(list: SmartRefreshLayout) =
        Backend.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.state == RefreshState.None }

    /** Pulls [list] up for its next page, as a finger does at its end. */
    private fun pullUp(list: SmartRefreshLayout) {
        // A load started while the spinner is still busy may be ignored, so the helper first waits
        // for it to end.
        spinnerGone(list)
        list.autoLoadMore()
        // One second of looper time lets the load-more animation start and its request go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun lineRentalsPageOnPastRowsAlreadyListedAndAFailedPageEndsTheSpinner() {
        val rent = server.store.byId("pb_line_rents", "190602")!!
        // 28 copies dated now, each given an empty id, make enough rows for three pages of ten.
        repeat(28) { server.store.insert("pb_line_rents", Store.copy(rent).apply { put("id", ""); put("startTime", Store.now()) }) }
        val home = agentHome()
        tool(home, "租借订单")
        val right = Screens.fragment<DxlRentRightFragment>(AppStart.next(home, TabRentActivity::class.java))
        val list = right.binding.srlClientList
        Backend.waitUntil { right.mList.size == 10 }
        // a rental recorded meanwhile moves the tenth row onto the second page, and paging goes on past it
        server.store.table("pb_line_rents").add(0, Store.copy(rent).apply { put("id", server.store.newId()); put("startTime", Store.now()) })
        pullUp(list)
        Backend.waitUntil { right.mList.size == 19 }
        pullUp(list)
        // The next page adds ten more rows, taking the list from 19 to 29.
        Backend.waitUntil { right.mList.size == 29 }
        // With the server stopped, the next page fails, and the test checks that the spinner still
        // ends.
        server.stop()
        pullUp(list)
        spinnerGone(list)
    }

    @Test
    fun unboundCabinetsAreIssuedToAMemberAndShowInTheOutgoingFlow() {
        val home = agentHome()
        tool(home, "机柜管理")
        val tabs = AppStart.next(home, TabCabinetsActivity::class.java)
        val left = Screens.fragment<DxlCabinetsLeftFragment>(tabs).requireView()
        left.findViewById<View>(R.id.tvPut).performClick()
        // Issuing with nothing ticked is refused with a toast.
        assertEquals("请选择要下发的机柜", ShadowToast.getTextOfLatestToast())
        val list = left.findViewById<RecyclerView>(R.id.rvBox)
        Backend.waitUntil { items(list).isNotEmpty() } // the bound tab's first page, which a late answer would add to the other tab
        left.findViewById<View>(R.id.tvUnBind).performClick()
        // The unbound tab lists the two unbound cabinets.
        Backend.waitUntil { column(list, R.id.tvDeviceId) == listOf("CAB190103", "CAB190104") }
        // Ticking status_img on the second row selects CAB190104, so the counter reads one
        // selected.
        items(list)[1].findViewById<View>(R.id.status_img).performClick()
        assertEquals("已选：1", text(left, R.id.tvSelected))
        left.findViewById<View>(R.id.tvPut).performClick()
        val issued = AppStart.next(tabs, DxlIssuedActivity::class.java)

        issued.findViewById<View>(R.id.xf_tv).performClick()
        assertEquals("请选择代理商", ShadowToast.getTextOfLatestToast())
        issued.findViewById<View>(R.id.select_layout).performClick()
        val pick = shadowOf(issued).nextStartedActivityForResult
        // The agent list is opened from the captured intent, and its result is handed back through
        // receiveResult.
        val agents = AppStart.open(DxlAgentListActivity::class.java, pick.intent)
        val rows = agents.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { items(rows).size == 2 }
        items(rows).first { text(it, R.id.tvName) == "代理姓名：李分销" }.performClick()
        shadowOf(issued).receiveResult(pick.intent, shadowOf(agents).resultCode, shadowOf(agents).resultIntent)
        assertEquals("李分销", text(issued, R.id.dl_tv))
        issued.findViewById<View>(R.id.xf_tv).performClick()
        Backend.waitUntil { issued.isFinishing }
        // Issuing assigns cabinet 190104 to agent 190002.
        assertEquals("190002", server.store.byId("pb_cabinets", "190104")!!["agent_id"])

        tabs.findViewById<View>(R.id.ivFlow).performClick()
        val flow = AppStart.next(tabs, FlowRecordActivity::class.java)
        val months = flow.findViewById<RecyclerView>(R.id.rvList)
        Backend.waitUntil { column(months, R.id.tvDate) == listOf("2026-11", "2026-10") }
        flow.findViewById<View>(R.id.tvOutStock).performClick()
        // The outgoing tab lists the current month, taken from Store.now, after the seeded month.
        Backend.waitUntil { column(months, R.id.tvDate) == listOf("2026-11", Store.now().substring(0, 7)) }
    }

    @Test
    fun achievementAndTeamTabsShowTheAgentsFigures() {
        val home = agentHome()
        home.findViewById<View>(R.id.rb_achievement).performClick()
        val achievement = Screens.fragment<DxlAchievementFragment>(home).requireView()
        Backend.waitUntil { text(achievement, R.id.tvAddDevice) == "8.00" && text(achievement, R.id.tvLeft1) == "4" }
        // Red bag total and team counts come from the seeded store for agent 190001.
        assertEquals(listOf("36.50", "2", "2", "2"), listOf(R.id.tvRedBag, R.id.tvLeft2, R.id.tvLeft4, R.id.tvRight4).map { text(achievement, it) })

        home.findViewById<View>(R.id.rb_client).performClick()
        val team = Screens.fragment<DxlClientFragment>(home).requireView()
        val list = team.findViewById<RecyclerView>(R.id.rvClientList)
        Backend.waitUntil { items(list).size == 2 }
        assertEquals("按设备数", text(team, R.id.tvFilter))
        assertEquals(listOf("李分销", "赵推广"), column(list, R.id.tv_name))
        // Team members are sorted by device count, 2 then 0, as the filter label says.
        assertEquals(listOf("2", "0"), column(list, R.id.tvDeviceNum))
    }
}
