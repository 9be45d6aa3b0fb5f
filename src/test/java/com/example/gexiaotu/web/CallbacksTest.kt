/*
 * Hands WeChat SDK response objects to the app's WeChat entry screens through AppStart.fromWeChat,
 * and a push notification to the JPush receiver. The test registers itself on a fresh EventBus so
 * onShare collects every ShareEvent in shares. payListener writes each pay outcome into paid as
 * one string, so a test can compare them in order. The push tests watch the composed
 * voice_compose.wav in the cache directory and compare its bytes with the asset clips joined in
 * the expected order.
 */
package com.example.gexiaotu.web

import com.example.gexiaotu.AppStart.fromWeChat
import com.example.gexiaotu.Backend
import com.example.gexiaotu.event.ShareEvent
import com.example.gexiaotu.service.MyJpushMessageReceiver
import com.example.gexiaotu.wechat.PayListener
import com.example.gexiaotu.wechat.WechatPay
import com.example.gexiaotu.wxapi.WXEntryActivity
import com.example.gexiaotu.wxapi.WXPayEntryActivity
import cn.jpush.android.api.NotificationMessage
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 35: WeChat's answers handed on (share, log-in, pay) and a pushed payment read aloud. */
@RunWith(RobolectricTestRunner::class)
class CallbacksTest {
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val shares = mutableListOf<ShareEvent>()
    private val paid = mutableListOf<String>()

    @Subscribe
    fun onShare(e: ShareEvent) {
        // Called by EventBus for each ShareEvent while this test is registered.
        shares.add(e)
    }

    /**
     * Each outcome becomes one string, with the error status appended, so the order of answers is
     * checked as a whole.
     */
    private val payListener = object : PayListener {
        override fun onPaySuccess() { paid.add("success") }
        override fun onPayError(resultStatus: String?) { paid.add("error $resultStatus") }
        override fun onPayCancel() { paid.add("cancel") }
    }

    @Before
    fun start() {
        // screens of earlier tests may still listen for ShareEvent: start with a fresh bus
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        // Unregisters so the next test's fresh bus starts with no leftover subscriber.
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun aSharedMessagePostsShareEvent() {
        val entry = fromWeChat(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals(1, shares.size)
        // The entry screen finishes once it has handed the answer on.
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aCancelledShareOrLogInPostsNothing() {
        fromWeChat(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        val login = fromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(shares.isEmpty())
        // Only the cancelled log-in is checked for a toast.
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
    }

    @Test
    fun theWeChatPayAnswerReachesThePayingScreen() {
        // Each call starts a pay with fixed order values and the same listener.
        val pay = { WechatPay.getInstance()!!.startWeChatPay("wx-app", "partner", "prepay-1", "nonce", "1700000000", "sign", payListener) }
        pay()
        // no WeChat on this device: the paying screen hears so at once
        assertEquals(listOf("error 未安装微信或者微信版本过低"), paid)
        paid.clear()

        // This success goes to the listener of the pay started just above, so it is recorded.
        val paidScreen = fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        // each pay hears one answer; a later answer reaches only a pay started after it
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals(listOf("success"), paid)
        paid.clear()
        pay()
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        pay()
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM; errStr = "签名错误" })
        // The filter drops the no-WeChat error that each pay() adds at once, leaving only the
        // answers that came through the entry screen.
        assertEquals(listOf("cancel", "error 签名错误"), paid.filter { !it.startsWith("error 未安装") })
        assertTrue(paidScreen.isFinishing)
    }

    /** The audio of the clips [names] as AudioComposeHelper joins them (assets/voice, 44-byte headers). */
    private fun clips(vararg names: String): List<Byte> =
        names.flatMap { app.assets.open("voice/$it.wav").use { s -> s.readBytes().drop(44) } }

    /**
     * Builds a notification with the given extras JSON and hands it to the receiver directly.
     */
    private fun push(extras: String) =
        MyJpushMessageReceiver().onNotifyMessageArrived(app, NotificationMessage().apply { notificationExtras = extras })

    @Test
    fun aPushedPaymentIsReadAloud() {
        // Deleted first, so the length and existence checks see only what this push writes.
        val spoken = File(app.cacheDir, "voice_compose.wav")
        spoken.delete()
        push("""{"type":"2","amount":"12.50"}""")

        // 12.50 is read as success, ten, 2, dot, 5, yuan, so twelve is spoken as ten and two.
        val expected = clips("tts_success", "tts_ten", "tts_2", "tts_dot", "tts_5", "tts_yuan")
        // The file is complete once it holds the 44-byte header plus every clip byte.
        Backend.waitUntil { spoken.length() == 44L + expected.size }
        assertEquals(expected, spoken.readBytes().drop(44))
    }

    @Test
    fun otherPushesAreNotRead() {
        val spoken = File(app.cacheDir, "voice_compose.wav")
        spoken.delete()
        push("""{"type":"1","amount":"12.50"}""")
        // There is no file to poll for, so a fixed wait gives the receiver time before checking
        // that nothing was written.
        Thread.sleep(500)
        assertFalse(spoken.exists())
    }
}
