/*
 * Tests the shop's payment codes from the merchant home's 收款码 tile. Whether the shop has codes
 * decides which screen the tile opens, so a helper waits for that answer. It then returns either
 * the code screen or the sales-contact card. The code screen draws each code as a QR image that
 * MerchantTools.decode reads back. Its list screen binds scanned plates, whose scan result is fed
 * through the activity result, and unbinds codes. The server's pay_codes table is read after each
 * change.
 */
package com.example.gexiaotu.merchanttools

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.CodeCardActivity
import com.example.gexiaotu.activity.CodeListActivity
import com.example.gexiaotu.activity.SetCodeActivity
import com.example.gexiaotu.activity.ShareCodeActivity
import com.example.gexiaotu.activity.ShareCodeDetailActivity
import com.example.gexiaotu.activity.ShareImageActivity
import com.example.gexiaotu.merchanttools.MerchantTools.childClick
import com.example.gexiaotu.merchanttools.MerchantTools.click
import com.example.gexiaotu.merchanttools.MerchantTools.confirmDialog
import com.example.gexiaotu.merchanttools.MerchantTools.items
import com.example.gexiaotu.merchanttools.MerchantTools.text
import com.example.gexiaotu.merchanttools.MerchantTools.toast
import com.example.gexiaotu.model.CodeListModel
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 13: the shop's payment QR codes. */
@RunWith(RobolectricTestRunner::class)
class PayCodesTest {
    /**
     * Started before each test. Its store is read to check rows written by the screens.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /** The screen the merchant home's 收款码 tile opens once the server has told whether the shop has a code. */
    private fun <T : Activity> tile(cls: Class<T>): T {
        // A merchant session with the home screen open, on which the tile is clicked once the
        // tiles are on.
        val home = AppStart.merchantHome()
        MerchantTools.tile(home, "收款码")
        // started waits until home has launched something, because the target is only known after
        // the server answers.
        return MerchantTools.started(home, cls)
    }

    /** The shop's codes, once there are [n] of them. */
    private fun codes(screen: Activity, n: Int): List<CodeListModel> {
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        // Polls until the adapter holds exactly n codes, so a list from before a change is never
        // read.
        Backend.waitUntil { items(recycler).size == n }
        return items(recycler).map { it as CodeListModel }
    }

    @Test
    fun shopCodesAreDrawnFromTheStore() {
        val share = tile(ShareCodeActivity::class.java)
        // The shop's two codes in list order.
        assertEquals(listOf("880001", "E110702"), codes(share, 2).map { it.qrcode })
        val recycler = share.findViewById<RecyclerView>(R.id.recycler)
        // The text matches no row. The call is made only to measure and lay out the list, so that
        // the holder at position 0 exists.
        MerchantTools.row(recycler, "\u0000")
        val card = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        val image = card.findViewById<ImageView>(R.id.iv_code)
        // The first card's image decodes to the pay link carrying that row's qrcode, 880001.
        assertEquals("https://pay.vendor.example/Order?code=880001", MerchantTools.decode((image.drawable as BitmapDrawable).bitmap))
        // The subsidy line shows the code's rate as a percentage.
        assertEquals("扫码支付可享10%积分", card.findViewById<TextView>(R.id.tv_subsidy).text.toString())
    }

    @Test
    fun addElectronicCode() {
        val share = tile(ShareCodeActivity::class.java)
        codes(share, 2)
        share.click(R.id.btn_add)
        val set = AppStart.next(share, SetCodeActivity::class.java)
        // The new code's rate is shown as 20% before anything is sent.
        assertEquals("20%", set.text(R.id.tv_ratio))
        set.click(R.id.btn_add)
        // The form finishes once the server has accepted the code.
        Backend.waitUntil { set.isFinishing }

        val added = server.store.where("pay_codes", "shop_id", "3001").last()
        // The new row has kind 2, rate 20 (the 20% shown) and is not the default.
        assertEquals(listOf("2", "20", "0"), listOf(added["kind"], added["subsidy_rate"], added["is_default"]))
        // An electronic code's qrcode is E followed by its row id, and it appears third, after the
        // two existing codes.
        assertEquals("E${added["id"]}", codes(share, 3)[2].qrcode)
    }

    /** Scans [text] on the code list and returns the bind form it opens. */
    private fun scan(list: CodeListActivity, text: String): SetCodeActivity {
        list.click(R.id.btn_add)
        // The scanner that btn_add launched is answered with the scanned text as
        // Intents.Scan.RESULT, as a real scan would return it.
        val scanner = shadowOf(list).nextStartedActivity
        shadowOf(list).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        // Returns the bind form that the scan result opens.
        return AppStart.next(list, SetCodeActivity::class.java)
    }

    @Test
    fun bindAScannedPlateThenUnbindACode() {
        val share = tile(ShareCodeActivity::class.java)
        // tv_right opens the list screen, which binds and unbinds codes.
        share.click(R.id.tv_right)
        val list = AppStart.next(share, CodeListActivity::class.java)
        codes(list, 2)

        // a plate link with no code in it is not taken for one
        list.click(R.id.btn_add)
        // A link without a code parameter gets a toast, and no form is opened.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "https://pay.vendor.example/Order"))
        assertEquals("无法识别，请确认是否为收款码", toast())

        val taken = scan(list, "https://pay.vendor.example/Order?code=880001")
        taken.click(R.id.btn_add)
        confirmDialog()
        // 880001 is already this shop's code, so binding it is refused after the dialog is
        // confirmed.
        Backend.waitUntil { toast() == "该码牌已被绑定" }

        val set = scan(list, "https://pay.vendor.example/Order?code=880003")
        // The form takes the receiver id from the link's code parameter.
        assertEquals("880003", set.text(R.id.et_receiver_id))
        set.click(R.id.btn_add)
        confirmDialog()
        Backend.waitUntil { set.isFinishing }
        // The new row 110703 belongs to shop 3001 with rate 20.
        assertEquals(listOf("3001", "20"), listOf("shop_id", "subsidy_rate").map { server.store.byId("pay_codes", "110703")[it] })
        assertEquals(listOf("880001", "E110702", "880003"), codes(list, 3).map { it.qrcode })

        // The delete control on the E110702 row unbinds that code.
        childClick(list.findViewById(R.id.recycler), "E110702", R.id.ll_delete)
        Backend.waitUntil { toast() == "解绑成功" }
        // Unbinding removes the row from the store, not only from the list.
        assertNull(server.store.byId("pay_codes", "110702"))
        assertEquals(listOf("880001", "880003"), codes(list, 2).map { it.qrcode })
    }

    @Test
    fun shopWithoutCodesIsShownItsSalesContact() {
        // With no codes left, the tile opens CodeCardActivity instead of the code screen.
        server.store.table("pay_codes").removeIf { it["shop_id"] == "3001" }
        val card = tile(CodeCardActivity::class.java)
        // The card shows the shop's sales contact, with name and phone.
        Backend.waitUntil { card.text(R.id.tv_business) == "刘经理" }
        assertEquals("13600000001", card.text(R.id.tv_phone))
    }

    private fun drawn(screen: Activity): String {
        val image = screen.findViewById<ImageView>(R.id.iv_code)
        // decode needs a bitmap, so this waits until the image holds a BitmapDrawable.
        Backend.waitUntil { image.drawable is BitmapDrawable }
        return MerchantTools.decode((image.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun oneCodesCardFromTheList() {
        val share = tile(ShareCodeActivity::class.java)
        share.click(R.id.tv_right)
        val list = AppStart.next(share, CodeListActivity::class.java)
        codes(list, 2)
        // Clicking a row's code image opens that code's own card.
        childClick(list.findViewById(R.id.recycler), "E110702", R.id.iv_code)
        val card = AppStart.next(list, ShareCodeDetailActivity::class.java)
        // The card shows the code it was opened for, which the decoded link must also carry.
        Backend.waitUntil { card.text(R.id.tv_code) == "E110702" }
        assertEquals("兔子便利店", card.text(R.id.shop_name))
        assertEquals("https://pay.vendor.example/Order?code=E110702", drawn(card))
    }

    @Test
    fun shopInvitationFromTheMineTab() {
        val home = AppStart.merchantHome()
        home.findViewById<View>(R.id.rb_mine).performClick()
        // The mine tab's views are only found once it has been shown.
        Backend.waitUntil { home.findViewById<View>(R.id.ll_share) != null }
        home.click(R.id.ll_share)
        val invite = AppStart.next(home, ShareImageActivity::class.java)
        // The invitation QR carries the shop id 3001 as its s_id parameter.
        assertEquals("https://pay.vendor.example/download?s_id=3001", drawn(invite))
        Backend.waitUntil { invite.text(R.id.shop_name) == "兔子便利店" }
    }
}
