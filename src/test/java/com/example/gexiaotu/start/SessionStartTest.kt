/*
 * Checks where the app's launch leads from a stored session, using AppStart to write the session
 * and Backend.start to bring up the server before every test. Each session test stores a user id,
 * token and role, and sometimes a shop id, then reads the screen that is opened or the Intent that
 * the launch returns. The last test skips the app and posts to the server directly, to check that
 * a request with a wrong sign is refused.
 */
package com.example.gexiaotu.start

import android.widget.TextView
import android.widget.ViewFlipper
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.BindPhoneActivity
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.myUtils.Constant
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: a later start restores the stored session and opens the home it belongs to. */
@RunWith(RobolectricTestRunner::class)
class SessionStartTest {
    @Before
    fun server() {
        Backend.start()
    }

    @Test
    fun merchantSessionOpensMerchantHome() {
        val home = AppStart.merchantHome()
        val name = home.findViewById<TextView>(R.id.tv_name)
        // The shop name arrives from the server after the home opens, so the test waits for it.
        Backend.waitUntil { name.text.toString() == "兔子便利店" }
    }

    @Test
    fun consumerSessionOpensConsumerHome() {
        val home = AppStart.consumerHome()
        val marquee = home.findViewById<ViewFlipper>(R.id.marqueeView)
        Backend.waitUntil { marquee.childCount == 2 }
        assertEquals("李** 拼团成功，省了 12 元", (marquee.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun consumerWithoutPhoneIsSentToBindIt() {
        // Role "1" with no shop id; the seed user 1002 has no phone, so launch leads to binding
        // one.
        AppStart.session("1002", "token-user-1002", "1")
        val next = AppStart.launch()
        assertEquals(BindPhoneActivity::class.java.name, next.component!!.className)
        assertEquals("bind", next.getStringExtra("type"))
    }

    @Test
    fun unknownTokenReturnsToLogin() {
        // The server does not know the token "expired", so the stored session is dropped.
        AppStart.session(AppStart.MERCHANT, "expired", "0", "3001")
        assertEquals(LoginActivity::class.java.name, AppStart.launch().component!!.className)
    }

    @Test
    fun tamperedSignIsRefused() {
        // A sign of 32 zeros does not match the other fields, so the server answers status "0"
        // with a sign error; the whole answer is given as the assertion message.
        val body = FormBody.Builder().add("method", "x").add("param", "y").add("reqtime", "1").add("sign", "0".repeat(32)).build()
        val request = Request.Builder().url(Constant.host + "Agent/Agent/GetUserInfo").post(body).build()
        val answer = OkHttpClient().newCall(request).execute().body()!!.string()
        assertTrue(answer, answer.contains("\"status\":\"0\"") && answer.contains("签名错误"))
    }
}
