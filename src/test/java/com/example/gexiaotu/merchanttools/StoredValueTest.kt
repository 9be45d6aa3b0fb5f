/*
 * Tests the merchant's stored-value tools from the home's 用户储值 tile. The stored-value screen leads
 * to the member list and its movements, the recharge tiers, and the recharge-code form. Tier tests
 * change tiers through the screens and compare the server's store_types rows, sorted by sort, with
 * the expected amount/give_cash pairs. Dragging is done by calling the screen's ItemTouchHelper
 * callback found by reflection. The recharge code is decoded from its QR and matched to its
 * store_codes row, and the saved picture is read back from MediaStore.
 */
package com.example.gexiaotu.merchanttools

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.SaveActivity
import com.example.gexiaotu.activity.SaveAddActivity
import com.example.gexiaotu.activity.SaveCodeActivity
import com.example.gexiaotu.activity.SaveListActivity
import com.example.gexiaotu.activity.SaveMoneyListActivity
import com.example.gexiaotu.activity.SaveNextActivity
import com.example.gexiaotu.activity.ShowSaveCodeActivity
import com.example.gexiaotu.merchanttools.MerchantTools.click
import com.example.gexiaotu.merchanttools.MerchantTools.confirmDialog
import com.example.gexiaotu.merchanttools.MerchantTools.items
import com.example.gexiaotu.merchanttools.MerchantTools.rows
import com.example.gexiaotu.merchanttools.MerchantTools.text
import com.example.gexiaotu.merchanttools.MerchantTools.type
import com.example.gexiaotu.model.SaveActiveListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store

/** Job 10: stored-value members, the shop's recharge tiers and recharge codes. */
@RunWith(RobolectricTestRunner::class)
class StoredValueTest {
    /**
     * Started before each test. Its store is read to check tiers and recharge codes.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /** The stored-value screen, from the merchant home's tile. */
    private fun save(): SaveActivity {
        val home = AppStart.merchantHome()
        MerchantTools.tile(home, "用户储值")
        return AppStart.next(home, SaveActivity::class.java)
    }

    private fun tiers(): SaveNextActivity {
        val save = save()
        save.click(R.id.iv_tool_2)
        val next = AppStart.next(save, SaveNextActivity::class.java)
        // The shop starts with three tiers, so the list is complete once it holds three.
        Backend.waitUntil { next.mList.size == 3 }
        return next
    }

    /** The shop's tiers in the server's order, as "amount/give_cash". */
    private fun storedTiers(): List<String> = server.store.where("store_types", "shop_id", "3001")
        .sortedBy { Store.dec(it["sort"]) }.map { "${it["amount"]}/${it["give_cash"]}" }

    @Test
    fun membersAndTheirMovements() {
        val save = save()
        // The first and third figures of the day, read once loaded.
        Backend.waitUntil { save.text(R.id.tv_day_money1) == "220.00" }
        assertEquals("300.00", save.text(R.id.tv_day_money3))
        save.click(R.id.iv_tool_1)
        val list = AppStart.next(save, SaveListActivity::class.java)
        val members = list.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { items(members).size == 2 }
        // The second member's row texts: the three amounts, the name and an empty text.
        assertEquals(listOf("￥150.00", "￥25.00", "￥175.00", "李未绑", ""), rows(members)[1])
        MerchantTools.row(members, "李未绑")!!.performClick()
        val money = AppStart.next(list, SaveMoneyListActivity::class.java)
        val moves = money.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { items(moves).size == 2 }
        // Movements run newest first, each with its voucher part, stored-cash part, kind and time.
        assertEquals(listOf("(-5.00代金券)", "-50.00充值金", "到店消费", "2026-11-08 19:00:00"), rows(moves)[0])
        assertEquals(listOf("(+30.00代金券)", "+200.00充值金", "储值充值", "2026-11-03 18:20:00"), rows(moves)[1])
    }

    @Test
    fun addTierThenDragItToTheTop() {
        val next = tiers()
        next.click(R.id.btn_add)
        val add = AppStart.next(next, SaveAddActivity::class.java)
        add.type(R.id.et_money, "300")
        add.type(R.id.et_give_money, "50")
        add.click(R.id.btn_add)
        Backend.waitUntil { add.isFinishing }
        // A new tier is sorted after the existing three.
        assertEquals(listOf("100/10", "200/30", "500/100", "300/50"), storedTiers())
        Backend.waitUntil { next.mList.size == 4 }

        // a drag of the new tier over the three above it, released
        val recycler = next.findViewById<RecyclerView>(R.id.recycler)
        // The text matches no row. The call only lays out the list so that the holders at
        // positions 0 to 3 exist.
        MerchantTools.row(recycler, "\u0000")
        val field = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        // itemTouchHelper is a lazy property, so its backing field is the delegate. The delegate's
        // value is the ItemTouchHelper, whose private mCallback is the callback.
        val helper = SaveNextActivity::class.java.getDeclaredField("itemTouchHelper\$delegate").apply { isAccessible = true }
        val callback = field.get((helper.get(next) as Lazy<*>).value) as ItemTouchHelper.Callback
        val dragged = recycler.findViewHolderForAdapterPosition(3)!!
        // onMove from position 3 to 2, then 2 to 1, then 1 to 0, moves the new tier up one place
        // at a time, as a drag would.
        for (to in 2 downTo 0) callback.onMove(recycler, recycler.findViewHolderForAdapterPosition(to + 1)!!, recycler.findViewHolderForAdapterPosition(to)!!)
        // clearView stands for the release. The new order is only stored after it.
        callback.clearView(recycler, dragged)
        Backend.waitUntil { storedTiers()[0] == "300/50" }
        assertEquals(listOf("300/50", "100/10", "200/30", "500/100"), storedTiers())
    }

    @Test
    fun editTierThenDeleteIt() {
        val next = tiers()
        val recycler = next.findViewById<RecyclerView>(R.id.recycler)
        // Clicks the edit icon on the 200 row if that row has one. Otherwise it calls the child
        // click listener with a view carrying the iv_edit id at position 1, which is the 200 tier.
        MerchantTools.row(recycler, "200")!!.findViewById<View>(R.id.iv_edit)?.performClick()
            ?: next.mAdapter.getOnItemChildClickListener()!!.onItemChildClick(next.mAdapter, View(next).apply { id = R.id.iv_edit }, 1)
        val edit = AppStart.next(next, SaveAddActivity::class.java)
        // The edit form opens filled with the tier's amount.
        assertEquals("200", edit.text(R.id.et_money))
        edit.type(R.id.et_give_money, "40")
        edit.click(R.id.btn_add)
        Backend.waitUntil { edit.isFinishing }
        // Only give_cash changed, and the order stays the same.
        assertEquals(listOf("100/10", "200/40", "500/100"), storedTiers())

        // Waits for the list to reload with the edit before deleting, so position 0 is still the
        // 100/10 tier.
        Backend.waitUntil { (next.mList.getOrNull(1) as SaveActiveListModel?)?.give_cash == "40" }
        next.mAdapter.getOnItemChildClickListener()!!.onItemChildClick(next.mAdapter, View(next).apply { id = R.id.iv_delete }, 0)
        // Deletion only happens after the dialog is confirmed.
        confirmDialog()
        Backend.waitUntil { next.mList.size == 2 }
        assertEquals(listOf("200/40", "500/100"), storedTiers())
    }

    @Test
    fun tierNeedsBothAmountsAndAPositiveOne() {
        val next = tiers()
        next.click(R.id.btn_add)
        val add = AppStart.next(next, SaveAddActivity::class.java)
        add.type(R.id.et_give_money, "5")
        add.click(R.id.btn_add)
        // An empty amount is caught on the form, so the toast is there at once.
        assertEquals("请输入金额", MerchantTools.toast())

        add.type(R.id.et_money, "0")
        Thread.sleep(700) // the button takes one click per 600 ms
        add.click(R.id.btn_add)
        // An amount of 0 is refused, and the form stays open.
        Backend.waitUntil { MerchantTools.toast() == "请输入正确的金额" }
        assertFalse(add.isFinishing)
        // Still three tiers in the store, so nothing was added.
        assertEquals(3, server.store.where("store_types", "shop_id", "3001").size)
    }

    @Test
    fun rechargeCodeEncodesTheStoredCode() {
        val save = save()
        save.click(R.id.iv_tool_3)
        val form = AppStart.next(save, SaveCodeActivity::class.java)
        form.type(R.id.et_money, "100")
        form.type(R.id.et_give_money, "12.5")
        // The form shows 112.50 for an amount of 100 and 12.5 given, before anything is sent.
        assertEquals("112.50", form.text(R.id.tv_get_money))
        form.click(R.id.btn_add)
        val show = AppStart.next(form, ShowSaveCodeActivity::class.java)
        val image = show.findViewById<ImageView>(R.id.iv_code)
        Backend.waitUntil { image.drawable != null }
        assertEquals("获得金额：112.50", show.text(R.id.tv_get_money))
        assertEquals("兔子便利店", show.text(R.id.tv_shop_name))

        // The QR holds a link whose trade_dh parameter names the stored recharge code.
        val url = Uri.parse(MerchantTools.decode((image.drawable as BitmapDrawable).bitmap))
        val code = server.store.first("store_codes", "trade_dh", url.getQueryParameter("trade_dh"))
        assertEquals("3001", url.getQueryParameter("s_id"))
        // The stored code keeps the amount as 100.00 and the total as 112.50.
        assertEquals("100.00", code["amount"])
        assertEquals("112.50", code["total_amount"])

        // 保存图片: a new MediaStore picture holding the shown code as a JPEG
        show.click(R.id.btn_save)
        assertEquals("保存成功！", MerchantTools.toast())
        val pictures = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val id = show.contentResolver.query(pictures, null, null, null, null)!!.use {
            // Exactly one picture exists, the one just saved.
            assertEquals(1, it.count)
            it.moveToFirst()
            it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
        }
        val jpeg = show.contentResolver.openInputStream(ContentUris.withAppendedId(pictures, id))!!.use { it.readBytes() }
        // The file starts with the bytes FF D8, the JPEG start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), jpeg.take(2).map { it.toInt() and 0xFF })
        // The bytes must also decode to a bitmap.
        assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size))
    }

    @Test
    fun rechargeCodeNeedsAmountAndRate() {
        val save = save()
        save.click(R.id.iv_tool_3)
        val form = AppStart.next(save, SaveCodeActivity::class.java)
        form.type(R.id.et_give_money, "10")
        form.click(R.id.btn_add)
        // The amount is checked first.
        assertEquals("请输入充值金额", MerchantTools.toast())
        form.type(R.id.et_give_money, "")
        form.type(R.id.et_money, "100")
        form.click(R.id.btn_add)
        // With the amount typed, the empty give rate is refused next.
        assertEquals("请输入赠送比列", MerchantTools.toast())
        // Neither refusal opens the code screen.
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
