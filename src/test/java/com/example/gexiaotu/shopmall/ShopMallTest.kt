package com.example.gexiaotu.shopmall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import com.example.gexiaotu.activity.ConfirmOrderActivity
import com.example.gexiaotu.activity.MainShopDetailActivity
import com.example.gexiaotu.activity.MenuActivity
import com.example.gexiaotu.activity.UserShopOrderDetailActivity
import com.example.gexiaotu.consumer.Screens
import com.example.gexiaotu.activity.MyOrderActivity
import com.example.gexiaotu.activity.WuliuDetailActivity
import android.widget.ImageView
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.activity.AddStoreActivity
import com.example.gexiaotu.activity.AddTextActivity
import com.example.gexiaotu.activity.ShopLookDetailActivity
import com.example.gexiaotu.activity.ShopManageActivity
import com.example.gexiaotu.myUtils.Constant
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertTrue
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ShopStoreActivity
import com.example.gexiaotu.activity.StoreClassifyActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store.str
import java.time.Duration

/** Job 7: the shop's own mall, from the home tile 店铺商店. */
@RunWith(RobolectricTestRunner::class)
class ShopMallTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Steps.start()
    }

    private fun store() = Steps.tile("店铺商店", ShopStoreActivity::class.java)

    /**
     * Category names in the store's order for shop 3001, with sortID compared as a number so "10"
     * sorts after "9" and not after "1"; this is the order the drag must change.
     */
    private fun categories(): List<String> =
        server.store.where("mall_classify", "shop_id", "3001").sortedBy { str(it["sortID"]).toInt() }.map { str(it["cateName"]) }

    /**
     * Takes the last text of each row as its name, so it depends on the row layout showing the
     * name last.
     */
    private fun names(list: RecyclerView) = Steps.rows(list).map { it.last() }

    @Test
    fun categoriesAddRenameDeleteAndDragSort() {
        val screen = Steps.tap(store(), R.id.shop_tool_1, StoreClassifyActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        Steps.waitRows(list, 3)

        // Adds a category through the name dialog; the new one lands last, after the three seeded
        // ones.
        screen.findViewById<android.view.View>(R.id.btn_add).performClick()
        Steps.dialog().findViewById<EditText>(R.id.et_name).setText("冷冻食品")
        Steps.dialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        Steps.waitRows(list, 4)
        assertEquals(listOf("休闲零食", "饮料冲调", "日用百货", "冷冻食品"), names(list))

        Steps.row(list, "冷冻食品")!!.findViewById<android.view.View>(R.id.iv_edit).performClick()
        Steps.dialog().findViewById<EditText>(R.id.et_name).setText("冷冻速食")
        Steps.dialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        Backend.waitUntil { names(list).contains("冷冻速食") }

        // Deleting the new, empty category is allowed, unlike the seeded one in
        // categoryHoldingProductsIsNotDeleted.
        Steps.row(list, "冷冻速食")!!.findViewById<android.view.View>(R.id.iv_delete).performClick()
        Steps.waitRows(list, 3)
        assertEquals(listOf("休闲零食", "饮料冲调", "日用百货"), categories())

        // Dragging the first row onto the third moves 休闲零食 to the end and shifts the other two up.
        // Both the stored sort order and the redrawn list must follow.
        drag(list, 0, 2)
        Backend.waitUntil { categories() == listOf("饮料冲调", "日用百货", "休闲零食") }
        Backend.waitUntil { names(list) == listOf("饮料冲调", "日用百货", "休闲零食") }
    }

    @Test
    fun productAddedWithPictureAndTextThenEditedAndViewed() {
        val manage = Steps.tap(store(), R.id.shop_tool_2, ShopManageActivity::class.java)
        val tabs = manage.findViewById<TabLayout>(R.id.tl_tab)
        val list = manage.findViewById<RecyclerView>(R.id.recycler)
        // Waits for both tabs and for the three rows of the on-sale tab, the count its title
        // 出售中(3) gives.
        Backend.waitUntil { tabs.tabCount == 2 && Steps.rows(list).size == 3 }
        assertEquals(listOf("出售中(3)", "已下架(1)"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })

        val add = Steps.tap(manage, R.id.btn_add, AddStoreActivity::class.java)
        // The picture comes first, since productFormNeedsAPictureFirst shows the form refuses to
        // save without one.
        picture(add)
        val text = Steps.tap(add, R.id.iv_tool_2, AddTextActivity::class.java)
        text.findViewById<EditText>(R.id.tv_content).setText("现烤坚果，每日新鲜")
        text.findViewById<View>(R.id.tv_right).performClick()
        // Values in the order fill sets them: name, specification, price, selling price, stock.
        fill(add, "混合坚果", "200g/罐", "39.90", "29.90", "60")
        add.findViewById<View>(R.id.tv_subsidy).performClick()
        Steps.pick(0)
        add.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { product("混合坚果") != null }
        val p = product("混合坚果")!!
        // The store keeps the selling price 29.90, not the price 39.90, in l_danjia. check_flag
        // "1" is the on-sale value that the shelf test below moves to "2" and "3".
        assertEquals(listOf("105001", "200g/罐", "29.90", "60", "1"), listOf("cateID", "l_key", "l_danjia", "e_num", "check_flag").map { str(p[it]) })
        // The picture was uploaded, so the product points at a file under the server host rather
        // than at the local content URI.
        assertTrue(str(p["l_pic1"]), str(p["l_pic1"]).startsWith(Constant.host + "files/"))
        assertEquals("现烤坚果，每日新鲜", str((p["details"] as List<Map<String, Any>>)[0]["contents"]))
        Backend.waitUntil { tabs.getTabAt(0)?.text == "出售中(4)" && Steps.row(list, "混合坚果") != null }

        Steps.row(list, "混合坚果")!!.findViewById<View>(R.id.tv_edit).performClick()
        val edit = AppStart.next(manage, AddStoreActivity::class.java)
        assertEquals("混合坚果", edit.findViewById<EditText>(R.id.et_name).text.toString())
        edit.findViewById<EditText>(R.id.et_selling_price).setText("27.90")
        edit.findViewById<View>(R.id.btn_add).performClick()
        // Re-reads the same row map p, so the new price is expected to appear in that row.
        Backend.waitUntil { str(p["l_danjia"]) == "27.90" }
        // Saving the edit keeps the single text block rather than adding it a second time.
        assertEquals(1, (p["details"] as List<*>).size)

        // Lets every pending server answer be handled before the list is tapped.
        Steps.answered()
        Steps.row(list, "原味薯片")!!.performClick()
        val look = AppStart.next(manage, ShopLookDetailActivity::class.java)
        Backend.waitUntil { look.findViewById<TextView>(R.id.tv_sales).text.toString() == "销量：5" }
        assertEquals("￥6.50", look.findViewById<TextView>(R.id.tv_price).text.toString())

        // a consumer finds the new goods on the shop's menu, which leaves out the goods off the shelf
        shadowOf(look).clearNextStartedActivities()
        // Switches to the consumer side: finds shop 3001 by its id in the nearby tab and opens its
        // menu.
        val (home, tab) = Screens.nearbyTab()
        Screens.row(tab.binding.recyclerShop, tab.shopAdapter.data.indexOfFirst { it.id == "3001" }).performClick()
        val shop = AppStart.next(home, MainShopDetailActivity::class.java)
        Backend.waitUntil { shop.goodsList.isNotEmpty() }
        shop.findViewById<View>(R.id.tv_more_goods).performClick()
        val menu = AppStart.next(shop, MenuActivity::class.java)
        Backend.waitUntil { menu.mRightData.size == 3 }
        // Four goods in three groups: the three on-sale seeds and the new nuts, leaving out the
        // one seeded off the shelf.
        assertEquals(listOf("原味薯片", "混合坚果", "柠檬茶", "抽纸"), menu.mRightData.flatMap { it.options!!.map { g -> g.l_name } })
    }

    @Test
    fun orderShippedWithScannedNumberThenTracked() {
        val orders = Steps.tap(store(), R.id.shop_tool_3, MyOrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recycler)
        Steps.waitRows(list, 5)
        val row = Steps.row(list, "订单编号M202611050001")!!
        // The row must show the status, each good, a unit price and quantity, and the order total
        // with shipping.
        assertTrue(Steps.texts(row).containsAll(listOf("待发货", "原味薯片", "￥6.50", "x2", "柠檬茶", "3件商品 合计(含运费)：", "￥16.50")))

        row.findViewById<View>(R.id.btn_purchase).performClick()
        val ship = AppStart.next(orders, ConfirmOrderActivity::class.java)
        assertEquals("和平路 12 号 3 栋 501", ship.findViewById<TextView>(R.id.tv_name).text.toString())
        Steps.answered()
        ship.findViewById<View>(R.id.tv_company).performClick()
        // Picks the second courier on the wheel, the one the store records as 中通快递 below.
        Steps.pick(1)
        ship.findViewById<View>(R.id.iv_sao).performClick()
        // The scanner's result fills the tracking number field.
        Steps.scanned(ship, "ZT2026121700001")
        assertEquals("ZT2026121700001", ship.findViewById<EditText>(R.id.et_number).text.toString())
        ship.findViewById<View>(R.id.btn_add).performClick()
        val order = server.store.first("user_orders", "o_dh", "M202611050001")
        // Shipping moves the order from "2" to "3" and records the courier and the number.
        Backend.waitUntil { str(order["o_zt"]) == "3" }
        assertEquals(listOf("中通快递", "ZT2026121700001"), listOf(str(order["wu_com"]), str(order["wu_dh"])))

        Backend.waitUntil { Steps.row(list, "订单编号M202611050001")?.let { "已发货" in Steps.texts(it) } == true }
        Steps.row(list, "订单编号M202611050001")!!.findViewById<View>(R.id.btn_look).performClick()
        val parcel = AppStart.next(orders, WuliuDetailActivity::class.java)
        Backend.waitUntil { parcel.findViewById<TextView>(R.id.company_name_tv).text.toString() == "中通快递" }
        assertEquals("95311", parcel.findViewById<TextView>(R.id.phone_tv).text.toString())
        // The first tracking row is the merchant's shipment note, built from the courier and the
        // number.
        assertTrue("商家已发货，中通快递 运单号 ZT2026121700001" in Steps.rows(parcel.findViewById(R.id.recycler))[0])

        // the customer's order is on its way, under 使用中 in its 我的订单, and the customer confirms its receipt
        val mine = Steps.customerOrder(2, "M202611050001", UserShopOrderDetailActivity::class.java)
        Backend.waitUntil { mine.findViewById<TextView>(R.id.tv_type).text.toString() == "待收货" }
        // its 物流 row shows the merchant's shipment and opens the parcel
        assertEquals("商家已发货，中通快递 运单号 ZT2026121700001", mine.findViewById<TextView>(R.id.tv_wl_type).text.toString())
        mine.findViewById<View>(R.id.cl_wl).performClick()
        val tracked = AppStart.next(mine, WuliuDetailActivity::class.java)
        Backend.waitUntil { tracked.findViewById<TextView>(R.id.oid_tv).text.toString() == "ZT2026121700001" }
        assertTrue(mine.findViewById<View>(R.id.tv_resell).isShown)
        // The customer confirms receipt, which moves the order on to "4".
        mine.findViewById<View>(R.id.tv_resell).performClick()
        Backend.waitUntil { str(order["o_zt"]) == "4" }
    }

    @Test
    fun ordersByTab() {
        val orders = Steps.tap(store(), R.id.shop_tool_3, MyOrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recycler)
        Steps.waitRows(list, 5)
        orders.findViewById<TabLayout>(R.id.tl_tab).getTabAt(1)!!.select()
        // Tab 1 lists three of the five orders. Each row's first text is its order number, and the
        // three must appear in exactly this order.
        Backend.waitUntil { Steps.rows(list).map { it.first() } == listOf("订单编号M202612020005", "订单编号M202612010004", "订单编号M202611050001") }
    }

    @Test
    fun shippingNeedsCourierAndNumber() {
        val orders = Steps.tap(store(), R.id.shop_tool_3, MyOrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recycler)
        Steps.waitRows(list, 5)
        Steps.row(list, "订单编号M202611050001")!!.findViewById<View>(R.id.btn_purchase).performClick()
        val ship = AppStart.next(orders, ConfirmOrderActivity::class.java)
        Steps.answered()
        // A number without a courier is refused first, then a courier with an empty number;
        // neither attempt changes the order's "2".
        ship.findViewById<EditText>(R.id.et_number).setText("SF0001")
        ship.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("请选择快递公司", Steps.toast())
        ship.findViewById<View>(R.id.tv_company).performClick()
        Steps.pick(0)
        ship.findViewById<EditText>(R.id.et_number).setText("")
        ship.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("请输入快递单号", Steps.toast())
        Steps.answered()
        assertEquals("2", str(server.store.first("user_orders", "o_dh", "M202611050001")["o_zt"]))
    }

    @Test
    fun categoryHoldingProductsIsNotDeleted() {
        val screen = Steps.tap(store(), R.id.shop_tool_1, StoreClassifyActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        Steps.waitRows(list, 3)
        // 休闲零食 still holds products, so the delete is refused and the store keeps all three
        // categories in their order.
        Steps.row(list, "休闲零食")!!.findViewById<View>(R.id.iv_delete).performClick()
        Steps.answered()
        assertEquals("该分类下还有商品，不能删除", Steps.toast())
        assertEquals(listOf("休闲零食", "饮料冲调", "日用百货"), categories())
    }

    @Test
    fun productTakenOffShelfPutBackAndDeleted() {
        val manage = Steps.tap(store(), R.id.shop_tool_2, ShopManageActivity::class.java)
        val tabs = manage.findViewById<TabLayout>(R.id.tl_tab)
        val list = manage.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { tabs.tabCount == 2 && Steps.rows(list).size == 3 }
        // tv_up on an on-sale row takes it off the shelf. The on-sale rows drop to two and the
        // off-shelf tab title rises to 2.
        Steps.row(list, "原味薯片")!!.findViewById<View>(R.id.tv_up).performClick()
        Backend.waitUntil { tabs.getTabAt(1)?.text == "已下架(2)" && Steps.rows(list).size == 2 }
        assertEquals("下架成功", Steps.toast())
        assertEquals("2", str(product("原味薯片")!!["check_flag"]))

        tabs.getTabAt(1)!!.select()
        Backend.waitUntil { Steps.row(list, "原味薯片") != null && Steps.rows(list).size == 2 }
        val row = Steps.row(list, "原味薯片")!!
        // On the off-shelf tab the same button reads 上架 and puts the product back.
        assertEquals("上架", row.findViewById<TextView>(R.id.tv_up).text.toString())
        row.findViewById<View>(R.id.tv_up).performClick()
        Backend.waitUntil { tabs.getTabAt(0)?.text == "出售中(3)" }
        assertEquals("上架成功", Steps.toast())

        Backend.waitUntil { Steps.row(list, "抽纸") != null }
        // Deleting keeps the product's row in the store with check_flag "3", while the on-sale
        // count drops to two.
        Steps.row(list, "抽纸")!!.findViewById<View>(R.id.tv_delete).performClick()
        Backend.waitUntil { tabs.getTabAt(0)?.text == "出售中(2)" }
        assertEquals("3", str(product("抽纸")!!["check_flag"]))
    }

    @Test
    fun productFormNeedsAPictureFirst() {
        val manage = Steps.tap(store(), R.id.shop_tool_2, ShopManageActivity::class.java)
        val add = Steps.tap(manage, R.id.btn_add, AddStoreActivity::class.java)
        fill(add, "混合坚果", "200g/罐", "39.90", "29.90", "60")
        add.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("请上传商品图片", Steps.toast())
        Steps.answered()
        assertEquals(null, product("混合坚果"))
    }

    private fun product(name: String) = server.store.first("mall_products", "l_name", name)

    /**
     * Sets the five form fields in order from [values]; zip stops at the shorter list, so fewer
     * values leave the last fields untouched.
     */
    private fun fill(add: AddStoreActivity, vararg values: String) {
        listOf(R.id.et_name, R.id.et_specification, R.id.et_price, R.id.et_selling_price, R.id.et_inventory)
            .zip(values).forEach { (id, v) -> add.findViewById<EditText>(id).setText(v) }
    }

    /** Taps the product picture and hands back a photo as the system picker would; waits until it is uploaded and shown. */
    private fun picture(add: AddStoreActivity) {
        add.findViewById<View>(R.id.shop_logo).performClick()
        // Takes the picker request that the tap started, so the result can be returned against
        // that same request.
        val request = shadowOf(add).nextStartedActivityForResult
        val uri = Uri.parse("content://media/external/images/media/7")
        // Encodes a blank 8x8 bitmap as PNG; it is registered below as the content behind the URI
        // that the picker result carries.
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(add.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The picture shows only once it has been read and uploaded, hence the wait.
        Backend.waitUntil { add.findViewById<ImageView>(R.id.shop_logo).drawable != null }
    }

    /** Long-presses row [from] and drags it down onto row [to], as a finger would. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        // Lays the list out first so its children have positions to aim at.
        Steps.rows(list)
        val x = list.width / 2f
        // The press starts at the middle of row [from]; the drag ends 2px above the bottom of row
        // [to], well past that row's middle.
        val y0 = list.getChildAt(from).let { (it.top + it.bottom) / 2f }
        val y1 = list.getChildAt(to).let { it.bottom - 2f }
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        // Holds still for a second, past the platform's long-press timeout, so the press turns
        // into a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var y = y0
        // Moves only downward, in steps of 10px with the last step clipped to y1, so [from] must
        // lie above [to] for the rows to change.
        while (y < y1) {
            y = minOf(y1, y + 10)
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            // Lays the list out after each move so it can swap rows as the finger passes over
            // them.
            Steps.rows(list)
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0))
        // Lets the drop, and any save it triggers, run before the caller checks the order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
