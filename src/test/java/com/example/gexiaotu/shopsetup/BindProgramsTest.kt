/*
 * Tests binding and unbinding the shop's mini-program user through BindProgramsActivity, with shop
 * 120101 read from the server's store through the shop getter. Binding waits for the screen's
 * code, then edits its shop_bind_codes row the way a scan would; unbinding needs an SMS code read
 * back from sms_codes. The third test shows a session without leader rights is turned away before
 * the screen opens.
 */
package com.example.gexiaotu.shopsetup

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.BindProgramsActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.shopsetup.Screens.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store

/** Job 14: the shop's mini-program user, bound by a scanned code and unbound with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class BindProgramsTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so each use re-reads the record and sees changes the screens made after the test
     * began.
     */
    private val shop get() = server.store.byId("shops", "120101")!!

    @Before
    fun start() {
        server = Backend.start()
    }

    @Test
    fun ownerBindsTheUserWhoScannedTheCode() {
        val home = Screens.home(Screens.OWNER)
        val mine = Screens.mine(home)
        Backend.waitUntil { mine.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        mine.findViewById<View>(R.id.ll_bind).performClick()
        val bind = Screens.next(home, BindProgramsActivity::class.java)
        // Opened from mine with bind "0", meaning nothing is bound yet.
        assertEquals("0", bind.intent.getStringExtra("bind"))
        // oDh filling in shows the bind code has arrived; the QR image is drawn from it.
        Backend.waitUntil { bind.oDh.isNotEmpty() }
        assertNotNull(bind.binding.ivCode.drawable)
        bind.binding.okTv.performClick()
        // Confirming before anyone has scanned gives the not-yet-scanned toast.
        Backend.waitUntil { toast() == "用户尚未扫码" }

        // the consumer scans the code in the mini program
        server.store.first("shop_bind_codes", "o_dh", bind.oDh)!!.apply { put("o_zt", "1"); put("u_id", "1001") }
        // The server now finds o_zt "1" and user 1001 on this code's row, binds that user and
        // closes the screen.
        bind.binding.okTv.performClick()
        Backend.waitUntil { bind.isFinishing }
        assertEquals("绑定成功", toast())
        assertEquals("张小兔", (shop["relationUser"] as Map<*, *>)["u_name"])
        Backend.waitUntil { mine.findViewById<TextView>(R.id.tv_programs).text.toString() == "张小兔" }
    }

    @Test
    fun boundOwnerUnbindsWithTheCodeSentToTheAccountPhone() {
        // Seeds a bound user directly so the screen opens in unbind mode ("1"), with cl hidden and
        // the button reading unbind.
        shop["relationUser"] = mapOf("id" to "1001", "u_name" to "张小兔", "u_headimgurl" to "")
        AppStart.session(Screens.OWNER, "token-admin-120001", "0", "120101")
        val bind = Robolectric.buildActivity(BindProgramsActivity::class.java, Intent().putExtra("bind", "1")).setup().get()
        Backend.waitUntil { bind.binding.okTv.text.toString() == "解除绑定" }
        assertEquals("张小兔", bind.binding.nickNameTv.text.toString())
        assertEquals(View.GONE, bind.binding.cl.visibility)
        bind.binding.okTv.performClick()
        // An empty code is refused on the screen itself, which is why no wait is needed.
        assertEquals("验证码不能为空", toast())

        bind.binding.tvCode.performClick()
        Backend.waitUntil { toast() == "验证码已发送" }
        bind.binding.etCode.setText("000000")
        bind.binding.okTv.performClick()
        Backend.waitUntil { toast() == "验证码错误" }
        // A wrong code leaves the binding in place.
        assertNotNull(shop["relationUser"])

        // The code goes to the owner account's phone, 13900120001.
        bind.binding.etCode.setText(Store.str(server.store.first("sms_codes", "phone", "13900120001")!!["code"]))
        bind.binding.okTv.performClick()
        Backend.waitUntil { bind.isFinishing }
        assertEquals("解绑成功", toast())
        assertNull(shop["relationUser"])
    }

    @Test
    fun onlyALeaderMayBind() {
        // Admin 2002 of shop 3002 holds no leader rights.
        AppStart.session("2002", "token-admin-2002", "0", "3002")
        val home = AppStart.open(HomeActivity::class.java, AppStart.launch())
        val mine = Screens.mine(home)
        Backend.waitUntil { mine.findViewById<TextView>(R.id.tv_name).text.toString() == "小兔面馆" }
        mine.findViewById<View>(R.id.ll_bind).performClick()
        assertEquals("该操作需要管理员权限", toast())
        // Nothing was started, so the refusal happens before BindProgramsActivity opens.
        assertNull(shadowOf(home).peekNextStartedActivity())
    }
}
