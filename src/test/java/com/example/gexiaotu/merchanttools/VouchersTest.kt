package com.example.gexiaotu.merchanttools

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AddCouponsActivity
import com.example.gexiaotu.activity.CouponsActivity
import com.example.gexiaotu.activity.CouponsCodeActivity
import com.example.gexiaotu.activity.CouponsDetailActivity
import com.example.gexiaotu.activity.CouponsRecordListActivity
import com.example.gexiaotu.merchanttools.MerchantTools.childClick
import com.example.gexiaotu.merchanttools.MerchantTools.click
import com.example.gexiaotu.merchanttools.MerchantTools.confirmDialog
import com.example.gexiaotu.merchanttools.MerchantTools.items
import com.example.gexiaotu.merchanttools.MerchantTools.text
import com.example.gexiaotu.merchanttools.MerchantTools.toast
import com.example.gexiaotu.merchanttools.MerchantTools.type
import com.example.gexiaotu.model.CouponsListModel
import com.example.gexiaotu.model.CouponsRecordModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.Store

/** Job 12: the vouchers a merchant issues. */
@RunWith(RobolectricTestRunner::class)
class VouchersTest {
    /**
     * Set anew by start() before each test; its store is read to check what the app sent, and
     * written to stage data.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /** The voucher screen, from the merchant home's tile, once it lists the shop's five vouchers. */
    private fun coupons(): CouponsActivity {
        val home = AppStart.merchantHome()
        MerchantTools.tile(home, "优惠券")
        val list = AppStart.next(home, CouponsActivity::class.java)
        // The wait covers the rows and the claimed count together, so callers can read either one
        // as soon as this returns.
        Backend.waitUntil { vouchers(list).size == 5 && list.text(R.id.tv_get).isNotEmpty() }
        return list
    }

    /**
     * Casts every adapter item to CouponsListModel, so it expects the recycler to hold only
     * voucher rows.
     */
    private fun vouchers(list: Activity) = items(list.findViewById(R.id.recycler)).map { it as CouponsListModel }

    /** The add form with a name, amount off above a threshold, a count and the dates filled in. */
    private fun form(list: CouponsActivity, amount: String): AddCouponsActivity {
        list.click(R.id.btn_add)
        val add = AppStart.next(list, AddCouponsActivity::class.java)
        // The amount off comes from the caller. addVoucher passes 20, which is under the 100
        // threshold, and the refusal test passes 120, which is over it.
        add.type(R.id.et_shop_name, "满100减20")
        add.click(R.id.checkbox)
        add.type(R.id.et_money, amount)
        add.type(R.id.et_need_money, "100")
        add.type(R.id.et_number, "40")
        add.type(R.id.tv_time_start, "2026-12-01")
        add.type(R.id.tv_end_time, "2026-12-31")
        return add
    }

    @Test
    fun addVoucher() {
        val list = coupons()
        // Seeded totals are six claimed and three used; the scanned-voucher test in the pay flow
        // expects 7 and 4 after one more claim and use.
        assertEquals(listOf("6", "3"), listOf(list.text(R.id.tv_get), list.text(R.id.tv_use)))
        assertEquals(listOf("全场9折", "满50减10", "兔子便利店满50减5", "满20减2", "满100减10"), vouchers(list).map { it.v_name })
        val add = form(list, "20")
        add.click(R.id.checkbox_3)
        add.click(R.id.btn_add)
        Backend.waitUntil { add.isFinishing }

        // The stored row is compared field by field with what form() typed: amount 20, threshold
        // 100 and count 40 come straight from the form.
        val v = server.store.first("shop_vouchers", "v_name", "满100减20")
        assertEquals(listOf("3001", "1", "20", "100", "1", "0", "40", "2026-12-01"),
            listOf("shop_id", "dis_type", "v_amount", "limit", "use_settle", "use_shop", "v_number", "begin_time").map { v[it] })
        // The list reloads after the add form closes and grows from five to six, with the new
        // voucher first.
        Backend.waitUntil { vouchers(list).size == 6 }
        assertEquals("满100减20", vouchers(list)[0].v_name)
    }

    @Test
    fun voucherNeedsANameAndNoMoreOffThanItsThreshold() {
        val list = coupons()
        val add = form(list, "120")
        // Blanking the name after form() filled it makes the name rule fire first, while the 120
        // off still exceeds the 100 threshold for the second click.
        add.type(R.id.et_shop_name, "")
        add.click(R.id.btn_add)
        assertEquals("请输入券名称", toast())

        add.type(R.id.et_shop_name, "满100减120")
        Thread.sleep(700) // the button takes one click per 600 ms
        add.click(R.id.btn_add)
        // With a valid name, only the amount rule is left to refuse, so the form must stay open
        // and no store row may exist.
        Backend.waitUntil { toast() == "抵扣金额不能大于门槛金额" }
        assertFalse(add.isFinishing)
        assertNull(server.store.first("shop_vouchers", "v_name", "满100减120"))
    }

    @Test
    fun stopAndReuseAVoucher() {
        val list = coupons()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // The same iv_tool_2 tap on the same row first stops and then restarts the voucher, each
        // time behind a confirm dialog.
        childClick(recycler, "满50减10", R.id.iv_tool_2)
        confirmDialog()
        Backend.waitUntil { toast() == "停用成功" }
        assertEquals("1", server.store.byId("shop_vouchers", "110501")["stopflag"])

        // Row 1 is the seeded second voucher; waiting for the reloaded list to show it stopped
        // keeps the second tap from acting on a stale row.
        Backend.waitUntil { vouchers(list).size == 5 && vouchers(list)[1].stopflag == "1" }
        childClick(recycler, "满50减10", R.id.iv_tool_2)
        confirmDialog()
        Backend.waitUntil { toast() == "启用成功" }
        assertEquals("0", server.store.byId("shop_vouchers", "110501")["stopflag"])
    }

    @Test
    fun detailCodeAndUseRecords() {
        val list = coupons()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        childClick(recycler, "满50减10", R.id.iv_tool_3)
        val detail = AppStart.next(list, CouponsDetailActivity::class.java)
        // The detail is read once its claimed count of 2 shows; the total of 100 and the used
        // count of 1 come from the seed.
        Backend.waitUntil { detail.text(R.id.tv_get_num) == "2" }
        assertEquals(listOf("满50减10", "100", "1"), listOf(detail.text(R.id.tv_coupons_name), detail.text(R.id.tv_all_num), detail.text(R.id.tv_use_num)))

        childClick(recycler, "满50减10", R.id.iv_tool_1)
        val code = AppStart.next(list, CouponsCodeActivity::class.java)
        val image = code.findViewById<ImageView>(R.id.shop_logo)
        Backend.waitUntil { image.drawable is BitmapDrawable }
        // The code screen's bitmap decodes back to a voucher link that carries id 110501, the same
        // row that was stopped and restarted above.
        assertEquals("https://pay.vendor.example/Voucher?c_id=110501", MerchantTools.decode((image.drawable as BitmapDrawable).bitmap))

        // a user spends the claimed voucher V110602 now: this month's records show it
        server.store.byId("user_vouchers", "110602").putAll(mapOf("state" to "1", "use_time" to Store.now()))
        list.click(R.id.tv_right)
        val records = AppStart.next(list, CouponsRecordListActivity::class.java)
        val rows = records.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { items(rows).isNotEmpty() }
        // Each record is joined as name/user/note, and the note is V followed by the user
        // voucher's id.
        assertEquals(listOf("满50减10/李未绑/V110602"), items(rows).map { it as CouponsRecordModel }.map { "${it.v_name}/${it.u_name}/${it.note}" })
    }
}
