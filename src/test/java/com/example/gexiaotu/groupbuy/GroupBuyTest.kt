/*
 * Drives the consumer app's group-buy screens under Robolectric against a server whose store the
 * tests seed and then inspect. Each test walks from the consumer home by clicking real views,
 * takes the activity each click started with AppStart.next, and waits with Backend.waitUntil for
 * text that arrives asynchronously before asserting. pinList and voucher share the two entry
 * paths, while Screens supplies the home with the seed pay password, list clicks and keypad
 * typing. Payments and transfers end by checking the rows the server wrote, such as balances,
 * stock counts and voucher owners.
 */
package com.example.gexiaotu.groupbuy

import android.view.View
import android.view.ViewGroup
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ChangeAddressActivity
import com.example.gexiaotu.activity.DeliveryActivity
import com.example.gexiaotu.activity.DeliveryVoucherActivity
import com.example.gexiaotu.activity.DeliveryVoucherDetailActivity
import com.example.gexiaotu.activity.GiveActivity
import com.example.gexiaotu.activity.GroupListActivity
import com.example.gexiaotu.activity.PayPinActivity
import com.example.gexiaotu.activity.PinDetailActivity
import com.example.gexiaotu.activity.PinListActivity
import com.example.gexiaotu.activity.PinOrderActivity
import com.example.gexiaotu.activity.PinOrderConfirmActivity
import com.example.gexiaotu.activity.PinOrderDetailActivity
import com.example.gexiaotu.activity.PinShopDetailActivity
import com.example.gexiaotu.dialog.PinSpecsDialog
import com.example.gexiaotu.model.DeliveryVoucherModel
import com.example.gexiaotu.model.GroupListModel
import com.example.gexiaotu.model.PinListModel
import com.example.gexiaotu.model.PinOrderModel
import com.example.gexiaotu.model.AddressModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.Store

/** Job 22: group buys from the consumer home, group-buy orders, pickup vouchers. */
@RunWith(RobolectricTestRunner::class)
class GroupBuyTest {
    /**
     * Reassigned by start before every test, so no test reuses another test's server object.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /**
     * Opens the group-buy list through the home tile ll_5 and returns it only once its adapter
     * holds exactly two products; the first test depends on row 0 being the rice product.
     */
    private fun pinList(): PinListActivity {
        val home = Screens.home(server)
        home.findViewById<View>(R.id.ll_5).performClick()
        val list = AppStart.next(home, PinListActivity::class.java)
        Backend.waitUntil { list.shopAdapter.data.size == 2 }
        return list
    }

    @Test
    fun buyInTodaysSlotAndPayFromWallet() {
        val list = pinList()
        assertEquals("有机大米 5kg 三人团", list.shopAdapter.data[0].l_name)
        Screens.click(list.binding.rvPinList, 0)
        val detail = AppStart.next(list, PinShopDetailActivity::class.java)
        // The stock line reading 30 pieces marks that the product detail has loaded, so the
        // purchase button acts on loaded data.
        Backend.waitUntil { detail.binding.tvStock.text.toString() == "库存：30件" }

        detail.binding.btnPurchase.performClick()
        Screens.idle()
        // Screens.idle runs the main looper first so the specs dialog fragment is attached before
        // it is looked up by its tag.
        val specs = detail.supportFragmentManager.findFragmentByTag("fragmentDialog") as PinSpecsDialog
        // Child 1 of fl_keyword is the second spec option, the one the confirm screen later names
        // 稻花香.
        specs.requireView().findViewById<ViewGroup>(R.id.fl_keyword).getChildAt(1).performClick()
        specs.requireView().findViewById<View>(R.id.bt_exchange).performClick()
        // tv_ok answers the plain dialog that follows the spec choice; the confirm screen is taken
        // only after that tap.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        val confirm = AppStart.next(detail, PinOrderConfirmActivity::class.java)
        assertEquals("稻花香", confirm.binding.tvGg.text.toString())
        // The confirm screen fills in the default address asynchronously, so the order is placed
        // only once it shows.
        Backend.waitUntil { confirm.binding.tvAddress.text.toString() == "广东省广州市天河区天河路 100 号-1 栋 101" }

        confirm.binding.btnPurchase.performClick()
        Screens.waitStarted(confirm)
        val pay = AppStart.next(confirm, PayPinActivity::class.java)
        // 抵扣44.9 is the wallet deduction offered, and it equals the whole price, which is why the
        // balance alone later settles the order.
        Backend.waitUntil { pay.binding.tvName.text.toString() == "有机大米 5kg 三人团" && pay.binding.tvGxtMoney.text.toString() == "抵扣44.9" }
        // without the balance, WeChat Pay (the first method) is handed all of it; no payment app answers here
        Backend.waitUntil { Screens.data<Any>(pay.binding.payRecyclerView).size == 2 }
        // Switching the balance off and buying checks the other path first: the last order gets a
        // pending_pay entry whose cash part is the full 44.90.
        pay.binding.ivGxtShow.performClick()
        pay.binding.btnPurchase.performClick()
        Backend.waitUntil { (server.store.where("group_orders", "u_id", AppStart.CONSUMER).last()["pending_pay"] as Map<*, *>?)?.get("cash") == "44.90" }
        // The balance is switched back on, and the 650 ms pause keeps this second purchase tap
        // apart in real time from the first.
        pay.binding.ivGxtShow.performClick()
        Thread.sleep(650)
        pay.binding.btnPurchase.performClick()
        // The keypad takes the password that Screens.home set on the seed consumer, so the wallet
        // payment goes through and the team screen starts.
        Screens.typePassword("123456")
        Screens.waitStarted(pay)
        val team = AppStart.next(pay, PinDetailActivity::class.java)
        Backend.waitUntil { team.binding.tvPeriod.text.toString() == "2团" }

        val order = server.store.where("group_orders", "u_id", AppStart.CONSUMER).last()
        // The consumer's newest order must point at the chosen product, spec, group and title_id.
        assertEquals(listOf("150101", "150202", "150301", "5"), listOf("p_id", "gg_id", "gid", "title_id").map { order[it] })
        // 55.10 is the balance left after the 44.90 deduction, so with the balance on, no cash
        // part remains.
        assertEquals("55.10", server.store.byId("users", AppStart.CONSUMER)!!["moneyLeft"])
        assertEquals("9", server.store.byId("group_buy_specs", "150202")!!["counts"])
    }

    @Test
    fun productShowsItsOpenTeamAndItsMembers() {
        val list = pinList()
        Screens.click(list.binding.rvPinList, 0)
        val detail = AppStart.next(list, PinShopDetailActivity::class.java)
        // 还差2人成团 (two more members needed) shows that the product's open team has loaded before
        // its member list is opened.
        Backend.waitUntil { detail.binding.tvGroupNum3.text.toString() == "还差2人成团" }
        detail.binding.tvLook.performClick()
        val members = AppStart.next(detail, GroupListActivity::class.java)
        // The member screen must list only the one person already in that team.
        Backend.waitUntil { members.mList.size == 1 }
        assertEquals("李未绑", members.mList[0].u_name)
    }

    @Test
    fun groupOrderMovesToAnotherAddress() {
        // an unpaid order waits under 我的订单's 待付款, not among the group buys
        server.store.insert("group_orders", Store.row("o_dh", "G-UNPAID", "u_id", AppStart.CONSUMER, "p_id", "150101", "title_id", "0", "start_date", Store.now(), "pay_time", ""))
        // The row inserted above has an empty pay_time, and the wait for two rows shows it is left
        // out of this list.
        val home = Screens.mineTile(Screens.home(server), R.id.cl_tool_12)
        val orders = AppStart.next(home, PinOrderActivity::class.java)
        Backend.waitUntil { Screens.data<PinOrderModel>(orders.binding.recycler).size == 2 }
        // Row 0 must be awaiting shipment (待发货), and the detail opened from it shows the same
        // state before the address is changed.
        assertEquals("待发货", Screens.data<PinOrderModel>(orders.binding.recycler)[0].title)
        Screens.click(orders.binding.recycler, 0)
        val detail = AppStart.next(orders, PinOrderDetailActivity::class.java)
        Backend.waitUntil { detail.binding.tvType.text.toString() == "待发货" }

        detail.binding.clAddress.performClick()
        val change = AppStart.next(detail, ChangeAddressActivity::class.java)
        // The address picker holds one address; tapping it and confirming sends the change, after
        // which the detail and the order's ad_id both show the new address.
        Backend.waitUntil { Screens.data<AddressModel>(change.binding.rvList).size == 1 }
        Screens.click(change.binding.rvList, 0)
        change.binding.tvConfirm.performClick()
        Backend.waitUntil { detail.binding.tvAddress.text.toString() == "广东省深圳市南山区南山大道 1 号-2 栋 202" }
        assertEquals("150402", server.store.first("group_orders", "o_dh", "G20261210150501")!!["ad_id"])

        // tvResell opens the order's team screen; the test then returns to the same detail
        // activity, whose other button opens the product.
        detail.binding.tvResell.performClick()
        val team = AppStart.next(detail, PinDetailActivity::class.java)
        Backend.waitUntil { team.binding.tvProductName.text.toString() == "山茶油 1L 两人团" }
        // 查看进度 opens the order's group buy
        detail.binding.tvCancel.performClick()
        val product = AppStart.next(detail, PinShopDetailActivity::class.java)
        Backend.waitUntil { product.binding.tvName.text.toString() == "山茶油 1L 两人团" }
    }

    /**
     * Opens the voucher list from the mine tab's tile cl_tool_13, waits for both seed vouchers and
     * returns the detail of row pos; rows 0 and 1 are different products.
     */
    private fun voucher(pos: Int): DeliveryVoucherDetailActivity {
        val home = Screens.mineTile(Screens.home(server), R.id.cl_tool_13)
        val vouchers = AppStart.next(home, DeliveryVoucherActivity::class.java)
        Backend.waitUntil { Screens.data<DeliveryVoucherModel>(vouchers.binding.recycler).size == 2 }
        Screens.click(vouchers.binding.recycler, pos)
        return AppStart.next(vouchers, DeliveryVoucherDetailActivity::class.java)
    }

    @Test
    fun giveVoucherToFriendByPhone() {
        val detail = voucher(0)
        Backend.waitUntil { detail.binding.tvProductName.text.toString() == "洗衣液 2kg" }
        detail.binding.tvRedeem.performClick()
        val give = AppStart.next(detail, GiveActivity::class.java)
        // Typing a phone number makes the screen look the receiver up, and the receiver's name
        // appearing shows the lookup succeeded before confirming.
        give.binding.etReceiverId.setText("13800000005")
        Backend.waitUntil { give.binding.tvUserName.text.toString() == "王小梅" }
        give.binding.tvRedeemConfirm.performClick()
        Screens.typePassword("123456")
        // Giving moves the voucher to the receiver: its u_id becomes the receiver's id.
        Backend.waitUntil { server.store.first("delivery_vouchers", "o_dh", "V20261205150602")!!["u_id"] == "150801" }
    }

    @Test
    fun sendVoucherToDefaultAddress() {
        val detail = voucher(1)
        Backend.waitUntil { detail.binding.tvProductName.text.toString() == "有机大米 5kg" }
        detail.binding.tvSend.performClick()
        val delivery = AppStart.next(detail, DeliveryActivity::class.java)
        // The delivery screen fills in the default address, which is later copied onto the voucher
        // as sh_addr.
        Backend.waitUntil { delivery.binding.tvAddress.text.toString() == "广东省广州市天河区天河路 100 号-1 栋 101" }
        delivery.binding.tvRedeemConfirm.performClick()
        Screens.typePassword("123456")
        // The row map is read before the wait and then polled, so the test counts on the server
        // writing into this same map; flag_used turning to 1 marks the voucher as spent.
        val v = server.store.first("delivery_vouchers", "o_dh", "V20261201150601")!!
        Backend.waitUntil { v["flag_used"] == "1" }
        assertEquals("广东省广州市天河区天河路 100 号-1 栋 101", v["sh_addr"])
    }
}
