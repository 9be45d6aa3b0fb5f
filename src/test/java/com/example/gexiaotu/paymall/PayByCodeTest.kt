package com.example.gexiaotu.paymall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AppraiseActivity
import com.example.gexiaotu.activity.CouponsActivity
import com.example.gexiaotu.activity.CouponsRecordListActivity
import com.example.gexiaotu.activity.CustomScannerActivity
import com.example.gexiaotu.activity.DayListActivity
import com.example.gexiaotu.activity.FinanceActivity
import com.example.gexiaotu.activity.GetCouponsActivity
import com.example.gexiaotu.activity.GiveFriendActivity
import com.example.gexiaotu.activity.MainShopDetailActivity
import com.example.gexiaotu.activity.OrderCouponsActivity
import com.example.gexiaotu.activity.PayCashActivity
import com.example.gexiaotu.activity.PayActivity
import com.example.gexiaotu.activity.PayRechargeActivity
import com.example.gexiaotu.activity.PaySuccessActivity
import com.example.gexiaotu.activity.SaveActivity
import com.example.gexiaotu.activity.SaveAddActivity
import com.example.gexiaotu.activity.SaveNextActivity
import com.example.gexiaotu.activity.SetCodeActivity
import com.example.gexiaotu.activity.ShareCodeActivity
import com.example.gexiaotu.activity.ShopBuyOrderActivity
import com.example.gexiaotu.activity.UserConsumeOrderDetailActivity
import com.example.gexiaotu.activity.UserOrderActivity
import com.example.gexiaotu.consumer.Screens
import com.example.gexiaotu.merchanttools.MerchantTools
import com.example.gexiaotu.model.CodeListModel
import com.example.gexiaotu.model.CouponsRecordModel
import com.example.gexiaotu.model.UserOrderModel
import com.example.gexiaotu.shopmall.Steps
import com.example.gexiaotu.wallet.WalletSteps
import com.google.zxing.client.android.Intents
import com.example.gexiaotu.groupbuy.Screens as OrderScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import server.Store

/** Job 20: paying a shop by scanning its code, with balances and the pay password. */
@RunWith(RobolectricTestRunner::class)
class PayByCodeTest {
    /**
     * Set anew before each test; its store is read for orders and balances, and written to stage
     * codes, files and banners.
     */
    private lateinit var server: StandInServer

    @Before
    fun server() {
        server = Backend.start()
    }

    /** Scans [contents] from the home's scan button, as the scanner hands it back. */
    private fun scan(contents: String): Activity {
        // Granted before the click, so the scan button's press can be checked against a started
        // scanner activity, as the assertion below does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = PayMallApp.home()
        home.findViewById<android.view.View>(R.id.iv_sao).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(CustomScannerActivity::class.java.name, request.intent.component!!.className)
        // Cleared so the next activity read from home is the one the scan result opens, not the
        // scanner.
        shadowOf(home).clearNextStartedActivities()
        // Robolectric runs no scanner, so the result is handed back by hand under the zxing result
        // key, the way a real scan returns it.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        return home
    }

    private fun billScreen(code: String): ShopBuyOrderActivity {
        val buy = AppStart.next(scan("http://127.0.0.1:8080/Order?code=$code"), ShopBuyOrderActivity::class.java)
        // A filled-in shop name marks the scanned code as resolved to a shop.
        Backend.waitUntil { buy.findViewById<TextView>(R.id.tv_shop_name).text.isNotEmpty() }
        return buy
    }

    private fun submit(buy: ShopBuyOrderActivity, amount: String): PayActivity {
        buy.findViewById<EditText>(R.id.et_money).setText(amount)
        buy.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The confirm reaches the pay screen only after a round trip, so the start is waited for
        // before it is read.
        Backend.waitUntil { shadowOf(buy).peekNextStartedActivity() != null }
        val pay = AppStart.next(buy, PayActivity::class.java)
        // Six amount switches and a voucher label containing 券 mark the pay screen as fully
        // loaded.
        Backend.waitUntil { pay.switchTextViewAmountList.size == 6 && pay.findViewById<TextView>(R.id.tv_use_quan).text.contains("券") }
        return pay
    }

    /** The 总额度 the consumer's mine tab shows, on a new start. */
    private fun walletTotal(): String {
        // A new home on each call, so the total reflects the store at that moment rather than an
        // earlier tab.
        val home = PayMallApp.home()
        home.findViewById<android.view.View>(R.id.rb_mine).performClick()
        Backend.waitUntil { WalletSteps.mine(home).findViewById<TextView>(R.id.tv_money).text.isNotEmpty() }
        return WalletSteps.mine(home).findViewById<TextView>(R.id.tv_money).text.toString()
    }

    /** [v] has a size and starts above the bottom of the window, or a scrolling container can bring it into view. */
    private fun onScreen(v: View): Boolean {
        // For example, a visible, laid-out button inside a ScrollView returns true at once. One
        // outside any scroller is true only if its top y in the window is less than the root
        // view's height.
        if (v.width == 0 || v.height == 0 || !v.isShown) return false
        var p = v.parent
        while (p is View) {
            if (p is ScrollView || p is androidx.core.widget.NestedScrollView) return true
            p = p.parent
        }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return at[1] < v.rootView.height
    }

    /** Gives the activity banners (the seed's is a 32 px square) a full-size picture, as a shop's poster is. */
    private fun bannerPoster() {
        val png = java.io.ByteArrayOutputStream()
        // A blank 1080 by 1080 PNG is encoded with the JVM's ImageIO; only its size matters, to
        // the banner width check.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(1080, 1080, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png)
        val url = server.store.url + "files/" + server.store.putFile("image/png", png.toByteArray())
        // Every banner row with typeid 5 now points at the stored file's URL.
        for (banner in server.store.where("banners", "typeid", "5")) banner["ad_pic"] = url
    }

    /**
     * The qualifier sets a 360 by 780 dp phone screen, the size against which onScreen() judges
     * 确认买单.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun scanShopCodeAndPayWithBalances() {
        // 20.00 of exclusive quota at the shop and 60.00 of general quota
        assertEquals("80.00", walletTotal())
        bannerPoster()
        // the merchant draws an electronic code at 20% (the shop's own rate is 10%): its bill is at the code's rate
        val share = Steps.tile("收款码", ShareCodeActivity::class.java)
        // Two codes are seeded and adding one makes three; the newest is last, so its qrcode is
        // the one scanned.
        Backend.waitUntil { MerchantTools.items(share.findViewById(R.id.recycler)).size == 2 }
        val set = Steps.tap(share, R.id.btn_add, SetCodeActivity::class.java)
        set.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { set.isFinishing && MerchantTools.items(share.findViewById(R.id.recycler)).size == 3 }
        val code = (MerchantTools.items(share.findViewById(R.id.recycler)).last() as CodeListModel).qrcode!!
        val buy = billScreen(code)
        assertEquals("20%", buy.findViewById<TextView>(R.id.tv_rate).text.toString())
        Backend.waitUntil { buy.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount == 3 }
        // the shop's activity banner is loaded into its picture, and on a phone's screen 确认买单 still shows
        val banner = buy.findViewById<ImageView>(R.id.ivActive)
        // Waiting until the drawable no longer comes from the placeholder resource means the
        // poster itself has loaded.
        Backend.waitUntil { banner.drawable is BitmapDrawable && shadowOf(banner.drawable).createdFromResId != R.mipmap.placeholder_entry }
        // Widths are final only once no layout is pending, so the width check waits for it.
        Backend.waitUntil { !buy.window.decorView.isLayoutRequested }
        assertEquals("the banner spans the screen", buy.window.decorView.width, banner.width)
        val confirm = buy.findViewById<TextView>(R.id.btn_confirm)
        assertEquals("确认买单", confirm.text.toString())
        assertTrue("确认买单 is off the 360x780 dp screen", onScreen(confirm))

        // The 50.00 bill fits within the 80.00 of balances, so the price left for a card is 0.00,
        // and one voucher is offered.
        val pay = submit(buy, "50")
        assertEquals("兔子便利店", pay.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("0.00", pay.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("1张优惠券", pay.findViewById<TextView>(R.id.tv_use_quan).text.toString())
        pay.findViewById<android.view.View>(R.id.btn_purchase).performClick()
        // 123456 is the buyer's right password; the failing test below uses 654321.
        PayMallApp.enterPassword("123456")
        Backend.waitUntil { shadowOf(pay).peekNextStartedActivity() != null }

        val done = AppStart.next(pay, PaySuccessActivity::class.java)
        Backend.waitUntil { done.findViewById<TextView>(R.id.tv_type).text.toString() == "支付完成" }
        assertEquals("兔子便利店", done.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        val order = server.store.first("orders", "u_id", PayMallApp.BUYER)
        // o_zt 1 marks the order paid, and the order records which code the bill came from.
        assertEquals(listOf("1", code), listOf(order["o_zt"], order["code"]))
        // The 50.00 takes all 20.00 of exclusive quota and 30.00 of the 60.00 general quota, which
        // leaves public_left at 30.00.
        assertEquals("30.00", server.store.byId("users", PayMallApp.BUYER)["public_left"])
        // the 50.00 paid leaves the balances shown, and the shop lists it in the money it collected today
        assertEquals("30.00", walletTotal())
        val day = Steps.tap(Steps.tile("财务中心", FinanceActivity::class.java), R.id.iv_withdrawal, DayListActivity::class.java)
        // The day list shows the full 50.00 collected through the code.
        Backend.waitUntil { day.findViewById<TextView>(R.id.tv_day_money1).text.toString() == "￥50.00" }
        // its subsidy is at the code's 20%
        assertEquals("￥10.00", day.findViewById<TextView>(R.id.tv_day_money2).text.toString())
        Steps.waitRows(day.findViewById(R.id.recycler), 1)
        // The first row names the order by its o_dh.
        assertTrue("订单号" + order["o_dh"] in Steps.rows(day.findViewById(R.id.recycler))[0])

        // the buyer finds the paid bill in 我的订单, to review
        val orders = AppStart.next(OrderScreens.mineTile(PayMallApp.home(), R.id.cl_order_1), UserOrderActivity::class.java)
        // The buyer's order list must hold exactly this one order.
        Backend.waitUntil { OrderScreens.data<UserOrderModel>(orders.binding.recycler).map { it.o_dh } == listOf(order["o_dh"]) }
        OrderScreens.click(orders.binding.recycler, 0)
        val bill = AppStart.next(orders, UserConsumeOrderDetailActivity::class.java)
        // The paid order shows 待评价, and this is the state in which the review button is expected
        // to show.
        Backend.waitUntil { bill.binding.tvType.text.toString() == "待评价" }
        // what each balance paid: 20.00 of exclusive quota, 30.00 of general quota
        assertTrue(bill.binding.ll2.isShown && bill.binding.ll9.isShown)
        assertEquals(listOf("20.00元", "30.00元"), listOf(bill.binding.tv2.text.toString(), bill.binding.tv9.text.toString()))
        assertTrue(bill.binding.tvAppraise.isShown)
        bill.binding.tvAppraise.performClick()
        AppStart.next(bill, AppraiseActivity::class.java)
    }

    @Test
    fun wrongPasswordOrShortBalanceLeavesTheOrderUnpaid() {
        // 880001 is a seeded shop code. With the wrong password the order is still created, but
        // stays unpaid.
        val pay = submit(billScreen("880001"), "50")
        pay.findViewById<android.view.View>(R.id.btn_purchase).performClick()
        PayMallApp.enterPassword("654321")
        // The order row is waited for first; after the password toast, its o_zt is still 0.
        Backend.waitUntil { server.store.first("orders", "u_id", PayMallApp.BUYER) != null }
        Backend.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "操作密码错误" }
        assertEquals("0", server.store.first("orders", "u_id", PayMallApp.BUYER)["o_zt"])

        // 100 is more than the 80 in balances: the screen asks for a card payment and sends no password
        val big = submit(billScreen("880001"), "100")
        // 100.00 minus the 80.00 in balances leaves 20.00 to pay another way.
        assertEquals("20.00", big.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun topUpAtAShopShowsWhatIsLeftThereAndOrdersAPackage() {
        // the merchant adds a 300/36 tier to its 储值活动
        val tiers = Steps.tap(Steps.tile("用户储值", SaveActivity::class.java), R.id.iv_tool_2, SaveNextActivity::class.java)
        val add = Steps.tap(tiers, R.id.btn_add, SaveAddActivity::class.java)
        add.findViewById<EditText>(R.id.et_money).setText("300")
        add.findViewById<EditText>(R.id.et_give_money).setText("36")
        add.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { add.isFinishing }
        val (home, tab) = Screens.nearbyTab()
        // Shop 3001 is found in the nearby list by id, so its row position doesn't matter.
        Screens.row(tab.binding.recyclerShop, tab.shopAdapter.data.indexOfFirst { it.id == "3001" }).performClick()
        val shop = AppStart.next(home, MainShopDetailActivity::class.java)
        Backend.waitUntil { shop.findViewById<TextView>(R.id.tv_shop_name).text.isNotEmpty() }
        // the shop keeps recharge tiers, so its 充值 shows
        assertTrue(shop.findViewById<android.view.View>(R.id.iv_recharge).isShown)
        shop.findViewById<android.view.View>(R.id.iv_recharge).performClick()
        val topUp = AppStart.next(shop, PayRechargeActivity::class.java)
        // the stored value and bonus the consumer has left at this shop
        Backend.waitUntil { topUp.findViewById<TextView>(R.id.tv_money).text.toString() == "￥70.00" }
        assertEquals("￥10.00", topUp.findViewById<TextView>(R.id.tv_money2).text.toString())
        // the shop's tiers in the merchant's order, its new one last: that one is ordered
        Backend.waitUntil { topUp.giveCashList.size == 4 && topUp.mList.isNotEmpty() }
        assertEquals(listOf("100/10", "200/30", "500/100", "300/36"), topUp.giveCashList.map { "${it.amount}/${it.give_cash}" })
        // Row 3 is the new 300/36 tier, last after the three seeded ones.
        Screens.row(topUp.findViewById(R.id.class_recyclerView), 3).performClick()
        topUp.findViewById<android.view.View>(R.id.btn_purchase).performClick()
        // WeChat, the first pay method, is not installed here: the top-up order waits for its payment
        Backend.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "未安装微信或者微信版本过低" }
        val order = server.store.first("store_orders", "u_id", "1001")
        // The top-up order keeps the tier's amount and bonus, with state 0 while unpaid.
        assertEquals(listOf("3001", "300.00", "36.00", "0"), listOf("s_id", "amount", "give_cash", "state").map { order[it] })
    }

    @Test
    fun aScannedRechargeCodeIsOrderedForItsAmount() {
        // The code row is put in the store directly: a 10% bonus on 100.00 gives 10.00, for a
        // total of 110.00, and the due time is far off so the code is still valid.
        server.store.insert("store_codes", Store.row("trade_dh", "S-SCAN", "shop_id", "3001", "amount", "100.00", "give_rate", "10",
            "give_cash", "10.00", "total_amount", "110.00", "due_time", "2099-01-01 00:00", "state", "0"))
        val cash = AppStart.next(scan("http://127.0.0.1:8080/userstore?trade_dh=S-SCAN&s_id=3001"), PayCashActivity::class.java)
        // The screen shows the total as 110.0元, while the order made below is for the 100.00 base
        // amount.
        Backend.waitUntil { cash.findViewById<TextView>(R.id.tv_all_money).text.toString() == "110.0元" }
        // Two pay methods must be listed before the purchase click counts.
        Backend.waitUntil { cash.findViewById<RecyclerView>(R.id.pay_recyclerView).adapter!!.itemCount == 2 }
        cash.findViewById<android.view.View>(R.id.btn_purchase).performClick()
        Backend.waitUntil { server.store.first("store_orders", "trade_dh", "S-SCAN") != null }
        assertEquals("100.00", server.store.first("store_orders", "trade_dh", "S-SCAN")["amount"])
    }

    @Test
    fun unknownCodeAndEmptyAmountAreRefused() {
        // NOPE matches no code. The bill screen still opens but warns, and its confirm is then
        // refused for the empty amount before any order exists.
        val buy = AppStart.next(scan("http://127.0.0.1:8080/Order?code=NOPE"), ShopBuyOrderActivity::class.java)
        Backend.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "收款码无效" }
        buy.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertEquals("请输入金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.store.where("orders", "u_id", PayMallApp.BUYER).size)
    }

    @Test
    fun payForAFriendFoundByPhone() {
        val buy = billScreen("880001")
        // textView03 opens paying on a friend's behalf.
        buy.findViewById<android.view.View>(R.id.textView03).performClick()
        val give = AppStart.next(buy, GiveFriendActivity::class.java)
        give.findViewById<EditText>(R.id.et_receiver_id).setText("13800000009")
        // Typing a phone number is enough to look the user up: an unknown number toasts, and a
        // known one fills in the name.
        Backend.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "用户不存在" }
        give.findViewById<EditText>(R.id.et_receiver_id).setText("13800000001")
        Backend.waitUntil { give.findViewById<TextView>(R.id.tv_user_name).text.toString() == "张小兔" }
        give.findViewById<EditText>(R.id.et_card_num).setText("18")
        give.findViewById<android.view.View>(R.id.btn_give).performClick()
        Backend.waitUntil { shadowOf(give).peekNextStartedActivity() != null }
        AppStart.next(give, PayActivity::class.java)
        // The order is found by buy_user 1001. It carries the typed 18 as 18.00, with u_id set to
        // the app's buyer.
        val order = server.store.first("orders", "buy_user", "1001")
        assertEquals("18.00", order["total_pay"])
        assertEquals(PayMallApp.BUYER, order["u_id"])
    }

    @Test
    fun scannedVoucherIsDrawnWhileItsActivityRunsAndItsUseReachesTheMerchant() {
        // Voucher 140401's activity is running, so one claim adds one user_vouchers row; the claim
        // on 140402, whose activity has ended, adds none.
        val open = AppStart.next(scan("http://127.0.0.1:8080/Voucher?c_id=140401"), GetCouponsActivity::class.java)
        Backend.waitUntil { open.findViewById<TextView>(R.id.tv_coupon_desc).text.toString() == "兔子便利店满50减5" }
        open.findViewById<android.view.View>(R.id.btn_get_coupons).performClick()
        Backend.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertEquals(1, server.store.where("user_vouchers", "v_id", "140401").size)

        val ended = AppStart.next(scan("http://127.0.0.1:8080/Voucher?c_id=140402"), GetCouponsActivity::class.java)
        Backend.waitUntil { ended.findViewById<TextView>(R.id.tv_coupon_desc).text.isNotEmpty() }
        ended.findViewById<android.view.View>(R.id.btn_get_coupons).performClick()
        assertEquals(0, server.store.where("user_vouchers", "v_id", "140402").size)

        // the drawn voucher is picked for a 50.00 bill and takes 5.00 off it
        val pay = submit(billScreen("880001"), "50")
        pay.findViewById<View>(R.id.tv_use_quan).performClick()
        // The request intent is kept before the coupon screen opens, so the coupon screen's reply
        // can be delivered back to pay by hand.
        val request = shadowOf(pay).nextStartedActivityForResult.intent
        val coupons = AppStart.next(pay, OrderCouponsActivity::class.java)
        // The usable tab lists two vouchers for this 50.00 bill.
        Backend.waitUntil { coupons.mList.size == 2 }
        // 不可用 lists the one this bill doesn't reach, with no bar to take it
        coupons.binding.tlTab.getTabAt(1)!!.select()
        // That voucher's 100 threshold is above the 50.00 bill.
        Backend.waitUntil { coupons.mList.map { it.v_name } == listOf("满100减10") && !coupons.binding.layoutBottom.isShown }
        coupons.binding.tlTab.getTabAt(0)!!.select()
        Backend.waitUntil { coupons.mList.size == 2 }
        // The row is looked up by name rather than by a fixed position.
        Screens.row(coupons.findViewById(R.id.recycler), coupons.mList.indexOfFirst { it.v_name == "兔子便利店满50减5" }).performClick()
        coupons.findViewById<View>(R.id.tv_confirm).performClick()
        // Robolectric does not route a finished activity's result back, so the coupon screen's
        // code and intent are passed to pay here.
        shadowOf(pay).receiveResult(request, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        assertEquals("可抵扣￥5.00", pay.findViewById<TextView>(R.id.tv_use_quan).text.toString())
        pay.findViewById<View>(R.id.btn_purchase).performClick()
        PayMallApp.enterPassword("123456")
        Backend.waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        val done = AppStart.next(pay, PaySuccessActivity::class.java)
        Backend.waitUntil { done.findViewById<TextView>(R.id.tv_type).text.toString() == "支付完成" }
        // yh_amount holds the 5.00 the voucher took off.
        assertEquals("5.00", server.store.first("orders", "u_id", PayMallApp.BUYER)["yh_amount"])
        // the merchant's 领取/使用 counts take it in, and this month's use record shows it
        val list = Steps.tile("优惠券", CouponsActivity::class.java)
        // The seeded counts are 6 claimed and 3 used; this test's claim and use raise them to 7
        // and 4.
        Backend.waitUntil { list.findViewById<TextView>(R.id.tv_get).text.toString() == "7" }
        assertEquals("4", list.findViewById<TextView>(R.id.tv_use).text.toString())
        val records = Steps.tap(list, R.id.tv_right, CouponsRecordListActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { MerchantTools.items(records).isNotEmpty() }
        assertEquals(listOf("兔子便利店满50减5"), MerchantTools.items(records).map { (it as CouponsRecordModel).v_name })
    }
}
