package com.example.gexiaotu.wallet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.PutRedPacketActivity
import com.example.gexiaotu.activity.RedPacketDetailActivity
import com.example.gexiaotu.activity.RedPacketManagerActivity
import com.example.gexiaotu.activity.ShareRedPacketActivity
import com.example.gexiaotu.wallet.WalletSteps.text
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.Picasso
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** Job 26: sending a lucky red packet from the general quota, then the packet records. */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    /**
     * Reassigned in start() before each test, so every test reads the store of its own server.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
        // Sets the consumer's pay_pwd so the default code that enterPayPassword types is accepted.
        WalletSteps.payPassword(server)
        // the app gets Picasso's context from the library's own provider, which the test runner does not start
        try {
            // Picasso throws IllegalStateException when a singleton is already set, as it is for a
            // later test in the same process, and the catch then keeps the existing one.
            Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build())
        } catch (alreadySet: IllegalStateException) {
        }
    }

    /** Mine tab -> send red packet: a lucky packet of [count] sharing [amount]. */
    private fun send(count: String, amount: String): PutRedPacketActivity {
        val home = WalletSteps.mineTab()
        home.findViewById<View>(R.id.btn_put_red_packet).performClick()
        val put = AppStart.next(home, PutRedPacketActivity::class.java)
        // Waits until the server's answer has filled the ratio label, so the amounts are typed
        // into a loaded screen.
        Backend.waitUntil { put.text(R.id.tv_red_packet_ratio) == "10%" }
        put.findViewById<EditText>(R.id.et_red_packet_count).setText(count)
        put.findViewById<EditText>(R.id.et_red_packet_amount).setText(amount)
        // The submit click opens the pay-password pad as a popup window, which enterPayPassword
        // finds as the latest popup.
        put.findViewById<View>(R.id.btn_address_save).performClick()
        WalletSteps.enterPayPassword()
        // Returned so callers can go on from this screen to the share screen or, through tv_right,
        // to the records.
        return put
    }

    @Test
    fun luckyPacketIsSentSharedAndListed() {
        // Three packets that together share 30.
        val put = send("3", "30")
        val share = AppStart.next(put, ShareRedPacketActivity::class.java)
        // The share screen shows the whole packet amount with two decimals.
        Backend.waitUntil { share.text(R.id.tv_money) == "30.00" }
        assertEquals(listOf("拼手气红包", "共3个红包"), listOf(share.text(R.id.tv_content), share.text(R.id.tv_tips)))
        // The paid amount is checked against the server's own users row, not a screen.
        assertEquals("98.50", server.store.byId("users", AppStart.CONSUMER)["public_left"])

        put.findViewById<View>(R.id.tv_right).performClick()
        val records = AppStart.next(put, RedPacketManagerActivity::class.java)
        Backend.waitUntil { records.text(R.id.tv_money) == "50.00" }
        assertEquals("发出红包：2个", records.text(R.id.tv_number))
        // Row 0 is expected to be the packet just sent: its detail shows 0 of 3 taken and 30.00.
        WalletSteps.clickRow(records.findViewById(R.id.recycler), 0)
        val detail = AppStart.next(records, RedPacketDetailActivity::class.java)
        Backend.waitUntil { detail.text(R.id.tv_red_packet_receive_count) == "0/3" }
        assertEquals(listOf("张小兔的红包", "30.00"), listOf(detail.text(R.id.tv_name), detail.text(R.id.tv_money)))
    }

    @Test
    fun packetsBeyondTheGeneralQuotaAreRefused() {
        // Two packets that together share 200 are beyond the general quota, and the server refuses
        // them with 余额不足.
        send("2", "200")
        WalletSteps.waitForToast("余额不足")
        // Counting the server's rows shows whether the refused send still wrote a packet.
        assertEquals(3, server.store.table("red_packets").size)
    }

    @Test
    fun aTakenPacketShowsItsReceivers() {
        val put = send("2", "10")
        // The share screen is opened but not checked here; only the records matter in this test.
        AppStart.next(put, ShareRedPacketActivity::class.java)
        put.findViewById<View>(R.id.tv_right).performClick()
        val records = AppStart.next(put, RedPacketManagerActivity::class.java)
        val sent = records.findViewById<RecyclerView>(R.id.recycler)
        // Row 1 is not the packet just sent but one whose two shares are both taken, so its detail
        // reads 2/2 and 红包已抢完.
        WalletSteps.clickRow(sent, 1)
        val detail = AppStart.next(records, RedPacketDetailActivity::class.java)
        Backend.waitUntil { detail.text(R.id.tv_red_packet_receive_count) == "2/2" }
        assertEquals("红包已抢完", detail.text(R.id.tv_red_packet_detail_type))
        // One receiver row is expected for each taken share.
        Backend.waitUntil { WalletSteps.size(detail.findViewById<RecyclerView>(R.id.rv_red_packet_detail_list)) == 2 }
    }
}
