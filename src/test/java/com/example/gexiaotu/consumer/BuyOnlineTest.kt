package com.example.gexiaotu.consumer

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.LicenseActivity
import com.example.gexiaotu.activity.MainShopDetailActivity
import com.example.gexiaotu.activity.MainShopGoodsDetailActivity
import com.example.gexiaotu.activity.MenuActivity
import com.example.gexiaotu.activity.OrderConfirmActivity
import com.example.gexiaotu.activity.PayActivity
import com.example.gexiaotu.activity.PaySuccessActivity
import com.example.gexiaotu.activity.SetPayPasswordActivity
import com.example.gexiaotu.activity.ShopEvaluateActivity
import com.example.gexiaotu.activity.UserCodeOrderDetailActivity
import com.example.gexiaotu.activity.UserShopOrderDetailActivity
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.viewone.captcha.PictureVertifyView
import com.example.gexiaotu.viewone.dialog.MainShopBuyCarDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Job 19: a shop's page, its menu and cart, the order, paying it by balance, and the order's detail. */
@RunWith(RobolectricTestRunner::class)
class BuyOnlineTest {
    private lateinit var server: StandInServer

    @Before
    fun server() {
        server = Backend.start()
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The seed consumer's row; the !! makes a test fail at once if the seed data lacks user 1001.
     * The tests both write into this map and read balances from it.
     */
    private fun user() = server.store.byId("users", "1001")!!

    /** The shop's page, opened from its row in the nearby tab. */
    private fun openShop(id: String): MainShopDetailActivity {
        val (home, tab) = Screens.nearbyTab()
        // If no row has the id, indexOfFirst gives -1 and the row lookup then fails on a missing
        // view holder.
        Screens.row(tab.binding.recyclerShop, tab.shopAdapter.data.indexOfFirst { it.id == id }).performClick()
        val shop = AppStart.next(home, MainShopDetailActivity::class.java)
        // Returns only once the goods have loaded, so callers can click goods rows straight away.
        Backend.waitUntil { shop.goodsList.isNotEmpty() }
        return shop
    }

    /** Two lattes in my cart at 兔兔咖啡, then the order confirmed from the shop's page: the pay screen. */
    private fun payScreen(delivery: Boolean = false): PayActivity {
        // The cart row must exist before the shop page opens, because that page loads the cart
        // when it starts. Two lattes come to a 36.00 total, which is 18.00 each.
        server.store.insert("online_carts", mutableMapOf<String, Any>("u_id" to "1001", "shop_id" to "130001", "p_id" to "130801", "prod_numb" to "2"))
        val shop = openShop("130001")
        shop.findViewById<View>(R.id.tv_pay_order).performClick()
        val confirm = AppStart.next(shop, OrderConfirmActivity::class.java)
        // Both the total and the chosen address must have arrived before purchase; clicking
        // earlier would send an order without them.
        Backend.waitUntil { text(confirm.window.decorView, R.id.tv_all_money) == "共计￥36.00" && confirm.addressModel.id != null }
        // ll_right picks delivery; the delivered-order test then expects sendType "0" on the
        // stored order.
        if (delivery) confirm.findViewById<View>(R.id.ll_right).performClick()
        confirm.findViewById<View>(R.id.btn_purchase).performClick()
        // The pay screen starts only after the order request is answered, so the test waits until
        // a start is queued.
        Backend.waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        val pay = AppStart.next(confirm, PayActivity::class.java)
        // The pay screen counts as ready once its list of six amount switches is filled.
        Backend.waitUntil { pay.switchTextViewAmountList.size == 6 }
        return pay
    }

    /** Enters a pay password on the keypad that the pay button brings up. */
    private fun pay(pay: PayActivity, code: String) {
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        // The keypad is the most recent popup window the application has shown.
        val grid = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<GridView>(R.id.numbers_gridView)
        for (digit in code) {
            // Finds each key by its label rather than a fixed index; first throws if a digit has
            // no key.
            val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == digit.toString() }
            grid.performItemClick(null, position, position.toLong())
        }
    }

    /**
     * Looks the order up by the order number passed to the pay screen; !! fails the test if the
     * store has no such order.
     */
    private fun order(pay: PayActivity) = server.store.first("user_orders", "o_dh", pay.intent.getStringExtra("o_dh")!!)!!

    @Test
    fun buyFromTheMenuAndPayByBalance() {
        // Without a stored pay password, the balance payment is refused (see
        // thePayPasswordGuardsABalancePayment).
        user()["pay_pwd"] = StandInServer.md5Short("123456")
        val shop = openShop("130001")
        assertEquals("兔兔咖啡", text(shop.window.decorView, R.id.tv_shop_name))
        assertEquals("评价 (2)", text(shop.window.decorView, R.id.tv_evaluate))
        assertEquals("4.5", text(shop.window.decorView, R.id.tv_star))

        shop.findViewById<View>(R.id.tv_more_goods).performClick()
        val menu = AppStart.next(shop, MenuActivity::class.java)
        Backend.waitUntil { menu.mRightData.size == 2 }
        // Inner list of the first category row, then its first item: the latte.
        val latte = Screens.row(Screens.row(menu.findViewById(R.id.rv_right), 0).findViewById(R.id.rv_menu_right), 0)
        latte.findViewById<View>(R.id.iv_add_shopping_cart).performClick()
        // Waits for the first add to be counted before the second click, so the two requests do
        // not overlap.
        Backend.waitUntil { menu.carModel.total_num == "1" }
        latte.findViewById<View>(R.id.iv_add_shopping_cart).performClick()
        Backend.waitUntil { text(menu.window.decorView, R.id.order_oval_1) == "2" }
        // Two lattes at 18.00 each make ￥36.00.
        assertEquals("￥36.00", text(menu.window.decorView, R.id.tv_order_price))

        latte.findViewById<View>(R.id.cl_item).performClick()
        val goods = AppStart.next(menu, MainShopGoodsDetailActivity::class.java)
        // The goods page starts from the cart's count of 2 for this product, then the plus button
        // raises it to 3.
        Backend.waitUntil { text(goods.window.decorView, R.id.tv_num) == "2" }
        assertEquals("库存：50", text(goods.window.decorView, R.id.tv_e_num))
        goods.findViewById<View>(R.id.iv_add_num).performClick()
        Backend.waitUntil { text(goods.window.decorView, R.id.tv_num) == "3" }

        goods.findViewById<View>(R.id.iv_shop_car).performClick()
        // Lets the cart dialog fragment commit so that it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val cart = goods.supportFragmentManager.findFragmentByTag("fragmentDialog") as MainShopBuyCarDialog
        assertEquals("3", text(cart.requireView(), R.id.order_oval_1))
        // The minus button on the only cart row brings the count back from 3 to 2.
        Screens.row(cart.requireView().findViewById(R.id.recycler), 0).findViewById<View>(R.id.iv_sub_num).performClick()
        Backend.waitUntil { text(cart.requireView(), R.id.order_oval_1) == "2" }
        cart.requireView().findViewById<View>(R.id.btn_confirm).performClick()

        val confirm = AppStart.next(goods, OrderConfirmActivity::class.java)
        Backend.waitUntil { text(confirm.window.decorView, R.id.tv_all_money) == "共计￥36.00" }
        assertEquals("兔兔咖啡", text(confirm.window.decorView, R.id.tv_name))
        confirm.findViewById<View>(R.id.btn_purchase).performClick()
        Backend.waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        val pay = AppStart.next(confirm, PayActivity::class.java)
        // Order state "1" means placed but unpaid, and placing the order has emptied the user's
        // cart.
        assertEquals("1", order(pay)["o_zt"])
        assertTrue(server.store.where("online_carts", "u_id", "1001").isEmpty())

        // the general balance (128.50) covers the 36.00
        Backend.waitUntil { text(pay.window.decorView, R.id.tv_price) == "0.00" }
        pay(pay, "123456")
        Backend.waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        // 128.50 − 36.00 = 92.50 left in the general balance.
        assertEquals("92.50", user()["public_left"])
        assertEquals("2", order(pay)["o_zt"])
        // The stock of 50 drops by the 2 lattes paid for, to 48.
        assertEquals("48", server.store.byId("mall_products", "130801")!!["e_num"])

        val done = AppStart.next(pay, PaySuccessActivity::class.java)
        Backend.waitUntil { text(done.window.decorView, R.id.tv_type) == "支付完成" }
        assertEquals("36.00", text(done.window.decorView, R.id.tv_price))
        done.findViewById<View>(R.id.tv_check_order).performClick()
        Backend.waitUntil { shadowOf(done).peekNextStartedActivity() != null }
        val detail = AppStart.next(done, UserCodeOrderDetailActivity::class.java)
        Backend.waitUntil { text(detail.window.decorView, R.id.tv_order_no) == order(pay)["o_dh"] }
        assertEquals("兔兔咖啡", text(detail.window.decorView, R.id.tv_name))
        assertEquals("共2件商品", text(detail.window.decorView, R.id.tv_all_num))
        // This order's detail shows its code block.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_code).visibility)
    }

    @Test
    fun aDeliveredOrderOpensTheShopOrderDetail() {
        user()["pay_pwd"] = StandInServer.md5Short("123456")
        val pay = payScreen(delivery = true)
        // Choosing delivery on the confirm screen stored sendType "0" on the order.
        assertEquals("0", order(pay)["sendType"])
        Backend.waitUntil { text(pay.window.decorView, R.id.tv_price) == "0.00" }
        pay(pay, "123456")
        Backend.waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        val done = AppStart.next(pay, PaySuccessActivity::class.java)
        // order_type "1" sends "check order" to the shop order detail instead of the code order
        // detail.
        Backend.waitUntil { done.order_type == "1" }
        done.findViewById<View>(R.id.tv_check_order).performClick()
        Backend.waitUntil { shadowOf(done).peekNextStartedActivity() != null }
        val detail = AppStart.next(done, UserShopOrderDetailActivity::class.java)
        Backend.waitUntil { text(detail.window.decorView, R.id.tv_type) == "待发货" }
        // Name, phone and address come from the seed consumer's default address that the confirm
        // screen loaded.
        assertEquals("张小兔 | 13800000001", text(detail.window.decorView, R.id.tv_phone))
        assertEquals("广东省广州市天河区天河路 100 号1 栋 101", text(detail.window.decorView, R.id.tv_address))
    }

    @Test
    fun thePayPasswordGuardsABalancePayment() {
        val pay = payScreen()
        Backend.waitUntil { text(pay.window.decorView, R.id.tv_price) == "0.00" }
        // no pay password set yet
        pay(pay, "123456")
        // The server refuses the payment while the user has no pay password.
        Backend.waitUntil { Screens.toast() == "请先设置支付密码" }
        // a wrong one
        user()["pay_pwd"] = StandInServer.md5Short("123456")
        Thread.sleep(650)
        pay(pay, "654321")
        Backend.waitUntil { Screens.toast() == "支付密码错误" }
        // After the wrong password the order is still unpaid, the balance is untouched and no
        // screen was started.
        assertEquals("1", order(pay)["o_zt"])
        assertEquals("128.50", user()["public_left"])
        assertNull(shadowOf(pay).nextStartedActivity)
        // the stored flag says none is set: the pay button leads to setting one
        StorageAppInfoUtil.putInfo(pay, "flag_pwd", "0")
        Thread.sleep(650)
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        // nextStartedActivity also removes the start from the queue, unlike
        // peekNextStartedActivity.
        assertEquals(SetPayPasswordActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
    }

    @Test
    fun payingByWeChatOrAlipayEndsUnpaidHere() {
        val pay = payScreen()
        Backend.waitUntil { text(pay.window.decorView, R.id.tv_price) == "0.00" }
        // without the general balance the whole 36.00 goes to WeChat Pay, the first method
        pay.findViewById<View>(R.id.switcher7).performClick()
        assertEquals("36.00", text(pay.window.decorView, R.id.tv_price))
        Backend.waitUntil { pay.mList.size == 2 }
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        // The pay request is still recorded, but the app cannot hand off to WeChat in the test
        // environment.
        Backend.waitUntil { Screens.toast() == "未安装微信或者微信版本过低" }
        assertEquals("1", order(pay)["o_zt"])
        // The pending payment records cash of 36.00, while the order stays unpaid.
        assertEquals("36.00", (order(pay)["pending_pay"] as Map<*, *>)["cash"])

        // The second pay method row sets payType "2", which the server then stores as the pending
        // method.
        Screens.row(pay.findViewById(R.id.pay_recyclerView), 1).performClick()
        assertEquals("2", pay.payType)
        Thread.sleep(650)
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        Backend.waitUntil { (order(pay)["pending_pay"] as Map<*, *>)["method"] == "2" }
        assertEquals("1", order(pay)["o_zt"])
        // Neither external method touches the balance of 128.50.
        assertEquals("128.50", user()["public_left"])
    }

    @Test
    fun aVoucherIsDrawnOnceAndCountsAtTheOrder() {
        server.store.insert("online_carts", mutableMapOf<String, Any>("u_id" to "1001", "shop_id" to "130001", "p_id" to "130801", "prod_numb" to "2"))
        val shop = openShop("130001")
        // The shop offers two vouchers, and the user has drawn neither.
        assertEquals(listOf("0", "0"), shop.quotaList.map { it.is_draw })
        Screens.row(shop.findViewById(R.id.recycler_quota), 0).performClick()
        Backend.waitUntil { Screens.toast() == "领取成功" }
        // Only the first voucher flips to drawn; the second stays "0".
        Backend.waitUntil { shop.quotaList.map { it.is_draw } == listOf("1", "0") }
        // Exactly one voucher row for this user and voucher, so drawing it did not create a second
        // row.
        assertEquals(1, server.store.where("user_vouchers") { it["u_id"] == "1001" && it["v_id"] == "131001" }.size)

        shop.findViewById<View>(R.id.tv_pay_order).performClick()
        val confirm = AppStart.next(shop, OrderConfirmActivity::class.java)
        // 满30减5 reaches the 36.00; 满50打9折 does not
        Backend.waitUntil { text(confirm.window.decorView, R.id.tv_use_quan) == "1张优惠券" }
    }

    @Test
    fun theCartStopsAtTheStockAndEmpties() {
        val shop = openShop("130001")
        // The third goods row, asserted on the next line to be the croissant.
        val croissant = Screens.row(shop.findViewById(R.id.recycler_shop_goods), 2)
        assertEquals("牛角包", text(croissant, R.id.tv_name))
        // Each add is awaited before the next, so the count goes 1 and then 2.
        repeat(2) { n ->
            croissant.findViewById<View>(R.id.iv_add_car).performClick()
            Backend.waitUntil { shop.carModel.total_num == "${n + 1}" }
        }
        croissant.findViewById<View>(R.id.iv_add_car).performClick()
        // The stock allows two, so the third add is refused and the cart stays at 2 croissants,
        // ￥24.00, which is 12.00 each.
        Backend.waitUntil { Screens.toast() == "库存不足" }
        assertEquals("￥24.00", text(shop.window.decorView, R.id.tv_order_price))

        shop.findViewById<View>(R.id.iv_shop_car).performClick()
        // Lets the cart dialog commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val cart = shop.supportFragmentManager.findFragmentByTag("fragmentDialog") as MainShopBuyCarDialog
        cart.requireView().findViewById<View>(R.id.ll_delete_cart).performClick()
        // Clearing the cart closes the dialog, removes the server's cart rows and hides the bottom
        // cart bar.
        Backend.waitUntil { shop.supportFragmentManager.findFragmentByTag("fragmentDialog") == null }
        assertTrue(server.store.where("online_carts", "u_id", "1001").isEmpty())
        Backend.waitUntil { shop.findViewById<View>(R.id.layout_bottom).visibility == View.GONE }
    }

    @Test
    fun anEmptyCartIsNotOrdered() {
        // No cart row is inserted for this shop, so the order would be empty.
        val shop = openShop("130002")
        shop.findViewById<View>(R.id.tv_pay_order).performClick()
        val confirm = AppStart.next(shop, OrderConfirmActivity::class.java)
        Backend.waitUntil { text(confirm.window.decorView, R.id.tv_all_num) == "共0件商品" }
        confirm.findViewById<View>(R.id.btn_purchase).performClick()
        Backend.waitUntil { Screens.toast() == "购物车还没有商品" }
        assertNull(shadowOf(confirm).nextStartedActivity)
        // No unpaid order was created for this shop.
        assertTrue(server.store.where("user_orders") { it["u_id"] == "1001" && it["s_id"] == "130002" && it["o_zt"] == "1" }.isEmpty())
    }

    /** Drags the slider of the check so that the piece's left edge lands at [pieceLeft]. */
    private fun drag(dialog: Dialog, pieceLeft: Int) {
        // Both views come from the check dialog, so it must already be showing and laid out.
        val seekbar = dialog.findViewById<SeekBar>(R.id.seekbar)
        val picture = dialog.findViewById<PictureVertifyView>(R.id.vertifyView)
        // Maps the piece's position onto the seekbar track: pieceLeft over the piece's travel
        // (picture width minus block size) times the track width, plus the left padding. For
        // example, a pieceLeft of 0 gives x equal to paddingLeft, which is the start of the track.
        val x = seekbar.paddingLeft + pieceLeft.toFloat() / (picture.width - picture.blockSize) * (seekbar.width - seekbar.paddingLeft - seekbar.paddingRight)
        val y = seekbar.height / 2f
        val t = SystemClock.uptimeMillis()
        // The gesture presses at the track's start, moves to x after 50 ms and lifts there after
        // 100 ms, the way a drag would.
        seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seekbar.paddingLeft.toFloat(), y, 0))
        seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0))
        seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the main-thread work the release queued, such as checking the result and closing
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSliderCheckGuardsTheLicence() {
        // The licence link needs an image URL on the shop row, and the licence screen receives it
        // as image_url.
        server.store.byId("shops", "130001")!!["license_img"] = "https://img.example/license/130001.png"
        val shop = openShop("130001")
        shop.findViewById<View>(R.id.tv_license_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val check = ShadowDialog.getLatestDialog()
        // Dragging to the gap's own left edge passes the check and opens the licence.
        drag(check, check.findViewById<PictureVertifyView>(R.id.vertifyView).gapLeft)
        val licence = AppStart.next(shop, LicenseActivity::class.java)
        assertEquals("https://img.example/license/130001.png", licence.intent.getStringExtra("image_url"))
        assertEquals("商家资质许可证", text(licence.window.decorView, R.id.tv_title))

        // three misses close the shop's page
        shop.findViewById<View>(R.id.tv_license_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ShadowDialog.getLatestDialog()
        // Each drag to 0 misses the gap; after the third miss the shop page is finishing.
        repeat(3) { drag(again, 0) }
        assertTrue(shop.isFinishing)
    }

    @Test
    fun allEvaluationsNewestFirst() {
        val shop = openShop("130001")
        shop.findViewById<View>(R.id.tv_all_evaluate).performClick()
        val list = AppStart.next(shop, ShopEvaluateActivity::class.java)
        Backend.waitUntil { list.mList.size == 2 }
        // The order of the assertion shows that the newest evaluation is listed first.
        assertEquals(listOf("牛角包酥脆，就是排队久", "咖啡很香，店员热情"), list.mList.map { it.vip_text })
        assertEquals(listOf("张小兔", "李未绑"), list.mList.map { it.u_name })
    }
}
