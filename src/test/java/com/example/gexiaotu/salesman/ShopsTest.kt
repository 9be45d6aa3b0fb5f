/*
 * Covers the salesman's shop list and its tools. These are the own and team shop tabs, commission
 * sharers added by phone up to three, a bonus rate change that goes to review, and the binding of
 * a split-order partner shop. shops opens the list from the centre and waits for both own shops,
 * and onFruitShop clicks a button on the certified shop's row. Each test checks the screen against
 * the server's rows, and the last one also switches the session to the partner shop's owner to see
 * the binding from that side.
 */
package com.example.gexiaotu.salesman

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.row
import com.example.gexiaotu.account.Steps.text
import com.example.gexiaotu.account.Steps.toast
import com.example.gexiaotu.account.Steps.type
import com.example.gexiaotu.activity.AddCommissionActivity
import com.example.gexiaotu.activity.MyShopListActivity
import com.example.gexiaotu.activity.PartakeActivity
import com.example.gexiaotu.activity.SetRightsActivity
import com.example.gexiaotu.activity.ShareCommissionActivity
import com.example.gexiaotu.activity.ShopPartakeActivity
import com.example.gexiaotu.merchanttools.MerchantTools
import com.example.gexiaotu.model.MyShopListModel
import com.example.gexiaotu.model.ShareCommissionModel
import com.example.gexiaotu.salesman.Salesman.shows
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 33: the salesman's shops, their commission sharers, bonus rate and split-order partner. */
@RunWith(RobolectricTestRunner::class)
class ShopsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /**
     * Items are cast to MyShopListModel to read shop names; another item type would throw
     * ClassCastException.
     */
    private fun names(list: MyShopListActivity) = MerchantTools.items(list.findViewById(R.id.recycler)).map { (it as MyShopListModel).shop_name }

    /** My shops, from the business centre, once both show. */
    private fun shops(): MyShopListActivity {
        val centre = Salesman.centre()
        centre.findViewById<View>(R.id.iv_tool_3).performClick()
        val list = next(centre, MyShopListActivity::class.java)
        Backend.waitUntil { names(list).size == 2 }
        return list
    }

    /** Clicks [id] on the row of the certified seed shop. */
    private fun onFruitShop(list: MyShopListActivity, id: Int) = MerchantTools.childClick(list.findViewById(R.id.recycler), "兔子水果铺", id)

    @Test
    fun myShopsAndTheTeamsShops() {
        val list = shops()
        assertEquals(listOf("兔子水果铺", "兔子花店"), names(list))
        val rows = MerchantTools.rows(list.findViewById(R.id.recycler))
        // The certified shop's row shows its status, rate, amounts and owner as separate texts,
        // and containsAll ignores their order.
        assertTrue(rows[0].containsAll(listOf("已认证", "10%", "￥0.00", "0笔", "姓名：孙老板")))
        assertTrue(rows[1].contains("未认证"))
        val tabs = list.findViewById<TabLayout>(R.id.tl_tab)
        // The team count arrives after the list, so it is waited on; each tab uses a custom view
        // whose tab_text holds the label.
        Backend.waitUntil { tabs.getTabAt(1)!!.customView?.findViewById<TextView>(R.id.tab_text)?.text == "团队商家(1)" }
        assertEquals("我的商家(2)", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString())
        tabs.getTabAt(1)!!.select()
        Backend.waitUntil { names(list) == listOf("兔子水果铺二店") }
    }

    /**
     * Sharers are read as ShareCommissionModel.LUserBean items by name.
     */
    private fun sharers(share: ShareCommissionActivity) = MerchantTools.items(share.findViewById(R.id.recycler)).map { (it as ShareCommissionModel.LUserBean).u_name }

    @Test
    fun shareCommissionWithAUserFoundByPhone() {
        val list = shops()
        onFruitShop(list, R.id.btn_shop_share)
        val share = next(list, ShareCommissionActivity::class.java)
        // The total starts at 8% for the two seed sharers.
        share.shows(R.id.tv_total_commission, "8%")
        assertEquals(listOf("吴二二", "郑三三"), sharers(share))

        share.findViewById<View>(R.id.btn_add).performClick()
        val add = next(share, AddCommissionActivity::class.java)
        add.type(R.id.et_user, "13800009001")
        // Typing a phone starts a user lookup, and the name shows once the user is found.
        Backend.waitUntil { add.text(R.id.tv_user) == "刘顾客" }
        add.findViewById<View>(R.id.tv_ratio).performClick()
        // The ratio wheel is turned to 10 and confirmed.
        Salesman.pick("10")
        assertEquals("10%", add.text(R.id.tv_ratio))
        add.findViewById<View>(R.id.btn_add).performClick()
        toast("添加成功")
        assertTrue(add.isFinishing)

        Backend.waitUntil { sharers(share).size == 3 }
        // Adding 10% to the earlier 8% gives the new total of 18%.
        share.shows(R.id.tv_total_commission, "18%")
        // The new shop_shares row links shop 180101, user 90001 and rate "10".
        assertEquals(listOf("180101", "90001", "10"), server.store.where("shop_shares", "u_id", "90001").single().let { listOf(it["shop_id"], it["u_id"], it["rate"]) })
        // three sharers is the most
        share.findViewById<View>(R.id.btn_add).performClick()
        // With three sharers listed, another add is refused with a toast.
        toast("最多只能添加3个用户")
    }

    @Test
    fun aSharerNeedsAKnownPhoneAndARate() {
        val list = shops()
        onFruitShop(list, R.id.btn_shop_share)
        val share = next(list, ShareCommissionActivity::class.java)
        share.findViewById<View>(R.id.btn_add).performClick()
        val add = next(share, AddCommissionActivity::class.java)
        add.type(R.id.et_user, "13800009999")
        add.findViewById<View>(R.id.btn_add).performClick()
        // An unknown phone is refused on submit, and the user panel goes INVISIBLE.
        toast("请输入正确的用户手机号")
        Backend.waitUntil { add.findViewById<View>(R.id.ll_user).visibility == View.INVISIBLE }
        add.type(R.id.et_user, "13800009001")
        Backend.waitUntil { add.text(R.id.tv_user) == "刘顾客" }
        add.findViewById<View>(R.id.btn_add).performClick()
        // A found user without a rate is refused, and the shop keeps its two share rows.
        toast("请选择佣金比例")
        assertEquals(2, server.store.where("shop_shares", "shop_id", "180101").size)
    }

    @Test
    fun aCertifiedShopsBonusRateChangeGoesToReview() {
        val list = shops()
        onFruitShop(list, R.id.iv_shop_edit)
        val rights = next(list, SetRightsActivity::class.java)
        // For a certified shop, the button reads 提交审核 and a reason field shows, so a change is
        // sent for review.
        rights.shows(R.id.btn_add, "提交审核")
        assertEquals(View.VISIBLE, rights.findViewById<View>(R.id.ll_reason).visibility)
        // ll_right selects the other bonus mode, which the apply row stores as "2".
        rights.findViewById<View>(R.id.ll_right).performClick()
        rights.findViewById<View>(R.id.btn_add).performClick()
        toast("请输入修改原因")
        rights.type(R.id.et_reason, "改为按月分红")
        rights.findViewById<View>(R.id.btn_add).performClick()
        toast("提交成功")
        val apply = server.store.where("bonus_rate_applies", "shop_id", "180101").single()
        assertEquals(listOf("2", "改为按月分红", "1"), listOf(apply["bonus_rate"], apply["apply_reason"], apply["apply_zt"]))
        // The shop keeps bonus_rate "1"; the new value sits in the apply row with apply_zt "1".
        assertEquals("1", row(server, "shops", "180101")["bonus_rate"])
    }

    @Test
    fun splitOrdersWithTheOwnersOtherShop() {
        val list = shops()
        onFruitShop(list, R.id.btn_share_splits)
        val partake = next(list, PartakeActivity::class.java)
        val recycler = partake.findViewById<RecyclerView>(R.id.recycler)
        // One shop is offered as a partner: the owner's other shop.
        Backend.waitUntil { MerchantTools.items(recycler).size == 1 }
        assertEquals("10%", partake.text(R.id.partake_ratio))
        partake.findViewById<View>(R.id.tv_bind).performClick()
        toast("请选择商家")
        MerchantTools.row(recycler, "兔子水果铺二店")!!.performClick()
        partake.findViewById<View>(R.id.tv_bind).performClick()
        toast("绑定成功")
        // The bind panel goes GONE once the binding is made.
        Backend.waitUntil { partake.findViewById<View>(R.id.ll_bind).visibility == View.GONE }
        assertEquals("180103", row(server, "shops", "180101")["splits_shop_id"])

        // the bearing shop's owner finds it in 分摊管理, at its subsidy rate
        AppStart.session("180011", "token-admin-180011", "0", "180103")
        val managed = Robolectric.buildActivity(ShopPartakeActivity::class.java).setup().get()
        // The partner's list shows the bound shop at its 10% rate.
        Backend.waitUntil { managed.mList.map { "${it.shop_name} ${it.splits_rate}%" } == listOf("兔子水果铺 10%") }
    }
}
