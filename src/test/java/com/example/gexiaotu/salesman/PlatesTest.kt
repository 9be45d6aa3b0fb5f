/*
 * Exercises the QR plate screen. It lists bound and free plates, hands a ticked free plate to a
 * direct team member, binds a free plate to a certified shop, and unbinds a bound plate behind the
 * log-in password. freePlates is the shared entry: it opens the plates tool from the centre, waits
 * for the bound tab's single plate, checks both tab counts and switches to the free tab. Each test
 * confirms the outcome on screen and in the server's pay_codes rows.
 */
package com.example.gexiaotu.salesman

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.row
import com.example.gexiaotu.account.Steps.text
import com.example.gexiaotu.account.Steps.toast
import com.example.gexiaotu.activity.CodeBrandActivity
import com.example.gexiaotu.activity.IssuedActivity
import com.example.gexiaotu.activity.IssuedListActivity
import com.example.gexiaotu.activity.MerchantsBindActivity
import com.example.gexiaotu.merchanttools.MerchantTools
import com.example.gexiaotu.model.CodeBrandListModel
import com.example.gexiaotu.model.IssuedListModel
import com.example.gexiaotu.salesman.Salesman.shows
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Job 33: the salesman's QR plates: handing free ones to the team, binding them to shops, unbinding. */
@RunWith(RobolectricTestRunner::class)
class PlatesTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /**
     * Plates are told apart by qrcode, read from CodeBrandListModel.InfoBean items.
     */
    private fun codes(brand: CodeBrandActivity) = MerchantTools.items(brand.findViewById(R.id.recycler)).map { (it as CodeBrandListModel.InfoBean).qrcode }

    /** The plates screen from the business centre, on its tab of free plates. */
    private fun freePlates(): CodeBrandActivity {
        val centre = Salesman.centre()
        centre.findViewById<View>(R.id.iv_tool_5).performClick()
        val brand = next(centre, CodeBrandActivity::class.java)
        // The screen opens on the bound tab, so the first wait sees its one plate.
        Backend.waitUntil { codes(brand) == listOf("880203") }
        assertEquals(listOf("已绑定(1)", "未绑定(2)"), listOf(brand.text(R.id.tv_1), brand.text(R.id.tv_2)))
        brand.findViewById<View>(R.id.ll_2).performClick()
        Backend.waitUntil { codes(brand) == listOf("880201", "880202") }
        return brand
    }

    @Test
    fun handTheTickedPlateToATeamMember() {
        val brand = freePlates()
        val recycler = brand.findViewById<RecyclerView>(R.id.recycler)
        brand.findViewById<View>(R.id.btn_push).performClick()
        // Pushing with nothing ticked stops at a toast, and no issuing screen opens.
        toast("请选择要下发的码牌")
        MerchantTools.childClick(recycler, "880201", R.id.iv_check)
        brand.findViewById<View>(R.id.btn_push).performClick()
        val issued = next(brand, IssuedActivity::class.java)
        // The count reflects the one ticked plate.
        assertEquals("数量x1", issued.text(R.id.tv_num))
        issued.findViewById<View>(R.id.btn_add).performClick()
        // Issuing is refused until a member is chosen.
        toast("请先选择代理")

        // pick the member from the direct team
        issued.findViewById<View>(R.id.search_layout).performClick()
        // The intent is peeked rather than consumed, so next can still take the member screen, and
        // the same intent later carries the result back.
        val pickIntent = shadowOf(issued).peekNextStartedActivityForResult().intent
        val members = next(issued, IssuedListActivity::class.java)
        val list = members.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { MerchantTools.items(list).size == 2 }
        assertEquals(listOf("周一一", "吴二二"), MerchantTools.items(list).map { (it as IssuedListModel).u_name })
        MerchantTools.row(list, "吴二二")!!.performClick()
        // Robolectric does not pass results between activities on its own, so the member screen's
        // result code and intent are handed to the issuing screen here.
        shadowOf(issued).receiveResult(pickIntent, shadowOf(members).resultCode, shadowOf(members).resultIntent)
        assertEquals("13800170002", issued.text(R.id.tv_phone))

        issued.findViewById<View>(R.id.btn_add).performClick()
        toast("下发成功")
        // The issued plate leaves the free list, and the free count drops from 2 to 1.
        Backend.waitUntil { codes(brand) == listOf("880202") }
        brand.shows(R.id.tv_2, "未绑定(1)")
        // Row 180201 now has bd_id "170002", while row 180202 keeps "1001".
        assertEquals(listOf("170002", "1001"), listOf(row(server, "pay_codes", "180201")["bd_id"], row(server, "pay_codes", "180202")["bd_id"]))
    }

    @Test
    fun bindAFreePlateToACertifiedShop() {
        val brand = freePlates()
        // On a free plate, iv_go_bind opens the shop chooser; on a bound plate it opens the
        // password dialog, as the last test shows.
        MerchantTools.childClick(brand.findViewById(R.id.recycler), "880202", R.id.iv_go_bind)
        val bind = next(brand, MerchantsBindActivity::class.java)
        val shops = bind.findViewById<RecyclerView>(R.id.recycler)
        // One shop is offered here, the certified seed shop.
        Backend.waitUntil { MerchantTools.items(shops).size == 1 }
        MerchantTools.childClick(shops, "兔子水果铺", R.id.btn_confirm)
        // Binding asks for a confirmation after the shop is chosen.
        Steps.confirm()
        toast("绑定成功")
        assertEquals("180101", row(server, "pay_codes", "180202")["shop_id"])
        // The bound plate leaves the free list, leaving 880201.
        Backend.waitUntil { codes(brand) == listOf("880201") }
    }

    @Test
    fun unbindingTakesTheLogInPassword() {
        val centre = Salesman.centre()
        centre.findViewById<View>(R.id.iv_tool_5).performClick()
        val brand = next(centre, CodeBrandActivity::class.java)
        Backend.waitUntil { codes(brand) == listOf("880203") }
        MerchantTools.childClick(brand.findViewById(R.id.recycler), "880203", R.id.iv_go_bind)
        // The password prompt is a plain dialog, taken from ShadowDialog as the latest one shown.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_password).setText("654321")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        // A wrong password leaves the plate's shop_id as it was.
        toast("密码错误")
        assertEquals("180101", row(server, "pay_codes", "180203")["shop_id"])

        // The dialog is opened again for the second attempt, and each lookup below reads the
        // newest dialog.
        MerchantTools.childClick(brand.findViewById(R.id.recycler), "880203", R.id.iv_go_bind)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_password).setText("123456")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        toast("解绑成功")
        Backend.waitUntil { codes(brand).isEmpty() }
        // After unbinding, the bound list is empty and the free count rises from 2 to 3.
        brand.shows(R.id.tv_2, "未绑定(3)")
        assertEquals("", row(server, "pay_codes", "180203")["shop_id"])
    }
}
