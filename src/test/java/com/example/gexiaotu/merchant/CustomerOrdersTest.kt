package com.example.gexiaotu.merchant

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.DataDetailActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.fragment.DataFragment
import com.example.gexiaotu.merchant.Screens.column
import com.example.gexiaotu.merchant.Screens.items
import com.example.gexiaotu.merchant.Screens.text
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

/** Job 5: the shop's customer orders (list, search, call) and an order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CustomerOrdersTest {
    @Before
    fun start() {
        Backend.start()
    }

    /** The orders tab of the merchant home, once its first page arrived. */
    private fun ordersTab(home: HomeActivity): View {
        home.findViewById<View>(R.id.rb_shop).performClick()
        val tab = Screens.fragment<DataFragment>(home).requireView()
        Backend.waitUntil { items(tab.findViewById(R.id.recycler)).isNotEmpty() }
        return tab
    }

    private fun search(tab: View, keyword: String) {
        tab.findViewById<EditText>(R.id.et_search).setText(keyword)
        tab.findViewById<View>(R.id.tv_search).performClick()
    }

    @Test
    fun ordersTabListsSearchesCallsAndOpensAnOrder() {
        val home = AppStart.merchantHome()
        val tab = ordersTab(home)
        val list = tab.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("DH202612110007", "DH202612050003", "DH202612030002", "DH202612010001", "DH202611200004").map { "下单编号：$it" },
            column(list, R.id.tv_order_no))

        search(tab, "刘")
        Backend.waitUntil { items(list).size == 1 }
        val row = items(list)[0]
        assertEquals(listOf("刘顾客 138****9001", "￥120.00", "已完成"), listOf(text(row, R.id.tv_name), text(row, R.id.tv_order_money), text(row, R.id.tv_type)))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        row.findViewById<View>(R.id.iv_phone).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800009001", call.data.toString())

        row.findViewById<View>(R.id.tv_detail).performClick()
        val detail = AppStart.next(home, DataDetailActivity::class.java)
        Backend.waitUntil { text(detail, R.id.tv_order_no) == "DH202612030002" }
        assertEquals(listOf("刘顾客 138****9001", "￥120.00", "￥20.00", "￥100.00", "支付宝", "2026-12-03 18:40:00", "已完成"),
            listOf(R.id.tv_name, R.id.tv_order_money, R.id.tv_coupons_money, R.id.tv_real_money, R.id.tv_pay_type, R.id.tv_start_time, R.id.tv_type).map { text(detail, it) })
    }

    @Test
    fun searchMatchesOrderNumberOrPhoneAndMayFindNothing() {
        val tab = ordersTab(AppStart.merchantHome())
        val list = tab.findViewById<RecyclerView>(R.id.recycler)
        search(tab, "13800000001")
        Backend.waitUntil { items(list).size == 3 }
        search(tab, "DH202612050003")
        Backend.waitUntil { column(list, R.id.tv_order_no) == listOf("下单编号：DH202612050003") }
        search(tab, "DH2099")
        Backend.waitUntil { items(list).isEmpty() }
    }

    @Test
    fun anotherShopsOrderIsRefused() {
        AppStart.merchantHome()
        val intent = Intent(RuntimeEnvironment.getApplication(), DataDetailActivity::class.java).putExtra("id", "90009")
        val detail = Robolectric.buildActivity(DataDetailActivity::class.java, intent).setup().get()
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "订单不存在" }
        assertEquals("", text(detail, R.id.tv_order_no))
    }
}
