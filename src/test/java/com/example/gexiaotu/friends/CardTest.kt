/*
 * Tests the business card of user 1001 opened from the mine tab. It covers editing the card's
 * fields, choosing a template and which fields show, the rule that at least three fields stay
 * shown, refusal of an empty required field, and the visitor list. Each test starts from myCard(),
 * which waits for the visitor count so the card is known to be loaded. Saves are checked against
 * the bus_cards row in the server's store.
 */
package com.example.gexiaotu.friends

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.CardLookListActivity
import com.example.gexiaotu.activity.EditCardActivity
import com.example.gexiaotu.activity.EditCardTwoActivity
import com.example.gexiaotu.activity.UserCardActivity
import com.example.gexiaotu.model.CardLookModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.Store.str

/** Job 30: the business card, its fields, its style and its visitors. */
@RunWith(RobolectricTestRunner::class)
class CardTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /**
     * The stored card row for user 1001; !! fails the test if there is none.
     */
    private fun card() = server.store.first("bus_cards", "u_id", "1001")!!

    private fun myCard(): UserCardActivity {
        val card = Screens.tap(Screens.home(Screens.MINE), R.id.cl_tool_11, UserCardActivity::class.java)
        // Waiting on the visitor label 2个人看过 makes sure the card's data has arrived before any
        // assertion.
        Backend.waitUntil { card.findViewById<TextView>(R.id.tv_look_all).text.toString() == "2个人看过" }
        return card
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun cardFromMineTabAndEditIt() {
        val card = myCard()
        assertEquals("姓名：张小兔", text(card, R.id.tv_name_2))
        assertEquals("职位：店长", text(card, R.id.tv_post_2))
        // The company line is hidden because the stored card hides its company.
        assertEquals(View.GONE, card.findViewById<View>(R.id.tv_company_2).visibility)

        val edit = Screens.tap(card, R.id.ll_edit_card, EditCardActivity::class.java)
        Backend.waitUntil { text(edit, R.id.et_name) == "张小兔" }
        edit.findViewById<EditText>(R.id.et_post).setText("老板")
        edit.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { edit.isFinishing }
        // The post is stored in job_title, and the card shows it again once the editor finishes.
        assertEquals("老板", card()["job_title"])
        Backend.waitUntil { text(card, R.id.tv_post_2) == "职位：老板" }
    }

    @Test
    fun styleTemplateAndShownFields() {
        val card = myCard()
        val style = Screens.tap(card, R.id.ll_style_card, EditCardTwoActivity::class.java)
        Backend.waitUntil { style.bList.size == 3 && style.busList.size == 2 }
        // Row 2 is the third template, which is saved as template 3.
        Screens.row(style.findViewById(R.id.recycler_top), 2)
        // the card hides its company: that stays so, and the phone is hidden too
        style.findViewById<View>(R.id.tv_phone_show).performClick()
        style.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { style.isFinishing }
        assertEquals("3", str(card()["template"]))
        // str reads the stored values as text; company and phone are stored as 0, while name stays
        // 1.
        assertEquals(listOf("0", "0", "1"), listOf("company_view", "phone_view", "name_view").map { str(card()[it]) })
        Backend.waitUntil { card.findViewById<View>(R.id.cl_user_card_3).visibility == View.VISIBLE }
        val faces = listOf(R.id.cl_user_card_1, R.id.cl_user_card_2, R.id.cl_user_card_3, R.id.cl_user_card_4, R.id.cl_user_card_5)
        // Only the chosen face is visible; the other four stay hidden.
        assertEquals(listOf(R.id.cl_user_card_3), faces.filter { card.findViewById<View>(it).visibility == View.VISIBLE })
        val share = card.findViewById<View>(R.id.cl_user_card2)
        // The share view must be shown and laid out with a real width and height.
        assertEquals(true, share.isShown && share.width > 0 && share.height > 0)
    }

    @Test
    fun atLeastThreeFieldsStayShown() {
        val style = Screens.tap(myCard(), R.id.ll_style_card, EditCardTwoActivity::class.java)
        Backend.waitUntil { style.bList.size == 3 }
        for (id in listOf(R.id.tv_avatar_show, R.id.tv_name_show, R.id.tv_phone_show)) style.findViewById<View>(id).performClick()
        // After three fields are hidden, hiding the address as well is refused, so it stays
        // visible.
        style.findViewById<View>(R.id.tv_address_show).performClick()
        Screens.waitToast("至少选择三个要显示的项")
        assertEquals(View.VISIBLE, style.findViewById<View>(R.id.tv_address_2).visibility)
    }

    @Test
    fun emptyRequiredFieldIsNotSaved() {
        val edit = Screens.tap(myCard(), R.id.ll_edit_card, EditCardActivity::class.java)
        Backend.waitUntil { text(edit, R.id.et_name) == "张小兔" }
        // Emptying the phone blocks the save, and the stored number stays unchanged.
        edit.findViewById<EditText>(R.id.et_phone).setText("")
        edit.findViewById<View>(R.id.btn_add).performClick()
        Screens.waitToast("请填写完整信息")
        assertEquals("13800000001", card()["phone"])
    }

    @Test
    fun visitorsNewestFirst() {
        val looks = Screens.tap(myCard(), R.id.tv_look_all, CardLookListActivity::class.java)
        val list = looks.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        Backend.waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<CardLookModel, *>).data
        // Visitors are listed newest first.
        assertEquals(listOf("吴二二", "周一一"), rows.map { it.u_name })
    }
}
