/*
 * Drives the settlement-card screens under Robolectric against the server from Backend.start(),
 * then checks what the screens show and what server.store holds. Both tests reach
 * BankCardAddActivity, either from an existing card's row or from the empty list's add button.
 * They fill it with fill, send for an SMS code, read that code back from the store's sms_codes
 * table with code, and save through submit. Asynchronous loads and saves are awaited with
 * Backend.waitUntil on a visible condition.
 */
package com.example.gexiaotu.shopsetup

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.BankCardActivity
import com.example.gexiaotu.activity.BankCardAddActivity
import com.example.gexiaotu.activity.MxgBankActivity
import com.example.gexiaotu.shopsetup.Screens.pickImage
import com.example.gexiaotu.shopsetup.Screens.texts
import com.example.gexiaotu.shopsetup.Screens.toast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.Store

/** Job 14: the shop's settlement cards, kept with the code sent to the card's phone. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // Started before each test; the assertions read server.store directly to see what the
        // screens saved.
        server = Backend.start()
    }

    @Test
    fun ownerChangesACardFromTheList() {
        val home = Screens.home(Screens.OWNER)
        val mine = Screens.mine(home)
        // The mine screen's name filling in shows its data has loaded, so the click below acts on
        // a loaded screen.
        Backend.waitUntil { mine.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        mine.findViewById<View>(R.id.ll_bind_bank).performClick()
        val cards = Screens.next(home, BankCardActivity::class.java)
        // The owner's shop has two cards, and the add button is hidden while cards exist, as
        // asserted next.
        Backend.waitUntil { cards.mList.size == 2 }
        val rows = Screens.rows(cards.binding.recycler)
        assertEquals(listOf("中国工商银行", "6222 0201 2000 0001", "孙店长"), texts(rows[0], R.id.tv_bank_name, R.id.tv_bank_no, R.id.tv_name))
        assertEquals(View.GONE, cards.binding.addCardTv.visibility)
        // A row's tv_bind_card opens the add screen to replace that card: the list stays at two
        // below, with its first card changed.
        rows[0].findViewById<View>(R.id.tv_bind_card).performClick()

        val add = Screens.next(cards, BankCardAddActivity::class.java)
        fill(add, "13900120001", "6217000010002000")
        add.binding.tvSend.performClick()
        // The code is sent before it is typed because code() reads the sms_codes row the send
        // creates, and fails on a null row if none exists.
        Backend.waitUntil { toast() == "验证码已发送" }
        add.binding.codeEditTv.setText(code("13900120001"))
        // Screens.forResult taps tvBankName and returns the opened bank picker with its request;
        // the picker loads three banks.
        val (banks, request) = Screens.forResult(add, add.binding.tvBankName, MxgBankActivity::class.java)
        Backend.waitUntil { banks.binding.recycler.adapter!!.itemCount == 3 }
        banks.binding.nameEditText.setText("建设")
        shadowOf(banks).setCurrentFocus(banks.binding.nameEditText)
        // The search fires from the keyboard's search action on the focused field and leaves only
        // the matching bank.
        banks.binding.nameEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = Screens.rows(banks.binding.recycler)
        assertEquals(listOf("中国建设银行"), found.map { texts(it, R.id.bank_name_tv)[0] })
        found[0].performClick()
        // Hands the picked bank back to the add screen as the answer to request.
        Screens.answer(add, request, banks)
        add.binding.etBankAddress.setText("天河北支行")
        submit(add)

        Backend.waitUntil { add.isFinishing }
        // Card 120221 is updated in place rather than a new one added, so its three fields now
        // hold the values typed above.
        val card = server.store.byId("bank_cards", "120221")!!
        assertEquals(listOf("中国建设银行", "6217000010002000", "天河北支行"), listOf("bankName", "bankNo", "openBankName").map { card[it] })
        Backend.waitUntil { cards.mList.size == 2 && cards.mList[0].bankName == "中国建设银行" }
    }

    @Test
    fun aShopWithoutCardsAddsOneOnlyWithTheRightCode() {
        // The newcomer's shop 120102 has no cards; BankCardActivity is then opened directly with
        // type "1".
        AppStart.session(Screens.NEWCOMER, "token-admin-120002", "0", "120102")
        val cards = Robolectric.buildActivity(BankCardActivity::class.java, Intent().putExtra("type", "1")).setup().get()
        Backend.waitUntil { cards.binding.addCardTv.text.toString() == "添加银行卡" }
        cards.binding.addCardTv.performClick()
        val add = Screens.next(cards, BankCardAddActivity::class.java)
        add.binding.uploadTv.performClick()
        // Tapping submit with no photos is refused first, before any other field is checked.
        assertEquals("请上传银行卡照片", toast())

        fill(add, "13900120002", "6214830012345678")
        add.binding.tvBankName.text = "招商银行"
        add.binding.etBankAddress.setText("福田支行")
        add.binding.codeEditTv.setText("000000")
        submit(add)
        Backend.waitUntil { toast() == "验证码错误" }
        // A code typed without any send is refused by the server, and no card row is written for
        // the shop.
        assertEquals(null, server.store.first("bank_cards", "shop_id", "120102"))

        add.binding.tvSend.performClick()
        Backend.waitUntil { toast() == "验证码已发送" }
        add.binding.codeEditTv.setText(code("13900120002"))
        submit(add)
        // The second submit passes only because submit sleeps first; the card is then saved and
        // the list reloads to one card.
        Backend.waitUntil { add.isFinishing }
        assertEquals("添加成功", toast())
        assertEquals("6214830012345678", server.store.first("bank_cards", "shop_id", "120102")!!["bankNo"])
        Backend.waitUntil { cards.mList.size == 1 }
    }

    /** Both photos, the holder, the phone and the number. */
    private fun fill(add: BankCardAddActivity, phone: String, number: String) {
        // Each upload is awaited before the next pick so the front and back images land in their
        // own fields.
        pickImage(add, add.binding.ivCardLeft)
        Backend.waitUntil { add.cardFrontImg.isNotEmpty() }
        pickImage(add, add.binding.ivCardRight)
        Backend.waitUntil { add.cardBackImg.isNotEmpty() }
        add.binding.etUserName.setText("孙店长")
        add.binding.phoneEditText.setText(phone)
        add.binding.etBankNo.setText(number)
    }

    /** The code the server sent to this phone, as the user reads it from the SMS. */
    private fun code(phone: String) = Store.str(server.store.first("sms_codes", "phone", phone)!!["code"])

    /** Submits and confirms the card in the dialog (the button takes one tap per 600 ms). */
    private fun submit(add: BankCardAddActivity) {
        // Without this pause the second submit in the wrong-code-then-right-code test would fall
        // inside the button's lockout and be ignored.
        Thread.sleep(600)
        add.binding.uploadTv.performClick()
        // The confirm dialog's btn_confirm is what sends the save.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }
}
