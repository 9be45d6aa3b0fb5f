package com.example.gexiaotu.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps.code
import com.example.gexiaotu.account.Steps.confirm
import com.example.gexiaotu.account.Steps.fromMineTab
import com.example.gexiaotu.account.Steps.loginPhone
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.row
import com.example.gexiaotu.account.Steps.stored
import com.example.gexiaotu.account.Steps.tap
import com.example.gexiaotu.account.Steps.text
import com.example.gexiaotu.account.Steps.toast
import com.example.gexiaotu.account.Steps.type
import com.example.gexiaotu.activity.AuthActivity
import com.example.gexiaotu.activity.AuthFinalActivity
import com.example.gexiaotu.activity.BindPhoneActivity
import com.example.gexiaotu.activity.ChangePhoneActivity
import com.example.gexiaotu.activity.ChangePhoneNextActivity
import com.example.gexiaotu.activity.EditPasswordActivity
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.activity.NewSettingActivity
import com.example.gexiaotu.activity.PutRedPacketActivity
import com.example.gexiaotu.activity.SetPayPasswordActivity
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.activity.UserLogoutActivity
import com.example.gexiaotu.activity.UserSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Job 3 on the consumer side: the pay-password gate, profile and real name, phone change, settings. */
@RunWith(RobolectricTestRunner::class)
class ConsumerSecurityTest {
    private lateinit var server: StandInServer

    @Before
    fun server() {
        // Backend.start stops the previous server and loads a new store from the seed, so rows
        // written by one test are not seen by the next.
        server = Backend.start()
    }

    /**
     * Opens the mine tab of the consumer home and taps the avatar row, which leads to
     * UserSettingActivity.
     */
    private fun profile() = fromMineTab(AppStart.consumerHome(), R.id.ll_avatar, UserSettingActivity::class.java)

    @Test
    fun payScreenSendsToSetPayPasswordUntilOneIsSet() {
        val login = loginPhone("user")
        login.type(R.id.et_phone, "13800000001")
        login.type(R.id.et_password, "123456")
        // The agreement box must be ticked, or the login is refused (see LoginTest).
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.tap(R.id.tv_login)
        val red = fromMineTab(next(login, UserHomeActivity::class.java), R.id.btn_put_red_packet, PutRedPacketActivity::class.java)
        red.type(R.id.et_red_packet_count, "2")
        red.type(R.id.et_red_packet_amount, "10")
        // With no pay password yet, saving the red packet shows a toast and opens
        // SetPayPasswordActivity instead.
        red.tap(R.id.btn_address_save)
        toast("请先设置操作密码")
        val set = next(red, SetPayPasswordActivity::class.java)
        // The phone field is filled from the server's answer, so the test waits for it before
        // sending a code.
        Backend.waitUntil { set.text(R.id.phone_edit_text) == "13800000001" }
        set.tap(R.id.tv_send)
        set.type(R.id.code_edit_tv, code(server, "13800000001"))
        set.type(R.id.pwd_edit_tv, "246810")
        set.type(R.id.pwd_edit_tv1, "246810")
        set.tap(R.id.save_tv)
        toast("设置成功")
        // The server keeps the md5Short digest of the pay password, not the digits themselves.
        assertEquals(StandInServer.md5Short("246810"), row(server, "users", AppStart.CONSUMER)["pay_pwd"])
        assertEquals("1", stored("flag_pwd"))
        // Now that flag_pwd is 1, the same save press must no longer open any screen.
        red.tap(R.id.btn_address_save)
        assertNull(shadowOf(red).nextStartedActivity)
    }

    @Test
    fun consumerEditsNameAvatarAndRealName() {
        val setting = profile()
        Backend.waitUntil { setting.text(R.id.tv_name) == "张小兔" }
        assertEquals(listOf("13800000001", "未实名"), listOf(setting.text(R.id.tv_phone), setting.text(R.id.tv_auth)))
        setting.tap(R.id.tv_name)
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.et_name).setText("张大兔")
            findViewById<android.view.View>(R.id.bt_agree).performClick()
        }
        toast("修改成功")
        assertEquals("张大兔", row(server, "users", AppStart.CONSUMER)["u_name"])

        // avatar: the picked picture goes up as Base64 JPEG and the server keeps it as a file
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val uri = Uri.parse("content://media/picker/0/1")
        shadowOf(setting.contentResolver).registerInputStream(uri, ByteArrayInputStream(picture.toByteArray()))
        setting.tap(R.id.iv_1)
        // Answers the picker intent started by the avatar tap with RESULT_OK and the registered
        // uri, so the screen reads those bytes.
        shadowOf(setting).receiveResult(shadowOf(setting).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Two waits: first until the server row holds an avatar url, then until the screen's url
        // matches it.
        Backend.waitUntil { row(server, "users", AppStart.CONSUMER)["u_headimgurl"] != "" }
        Backend.waitUntil { setting.url == row(server, "users", AppStart.CONSUMER)["u_headimgurl"] }
        // A plain OkHttp client checks that the stored url is actually served with a non-empty
        // body.
        val served = OkHttpClient().newCall(Request.Builder().url(setting.url).build()).execute()
        assertTrue(served.isSuccessful && served.body()!!.bytes().isNotEmpty())

        setting.tap(R.id.ll_auth)
        val auth = next(setting, AuthActivity::class.java)
        // The checks run in order: an empty name, then a 14-character id, which is refused, then
        // an 18-character id ending in X, which passes.
        auth.tap(R.id.btn_confirm)
        toast("姓名不能为空")
        auth.type(R.id.et_name, "张小兔")
        auth.type(R.id.et_id, "44010619900101")
        auth.tap(R.id.btn_confirm)
        toast("身份证号格式不正确")
        auth.type(R.id.et_id, "44010619900101123X")
        auth.tap(R.id.btn_confirm)
        toast("认证成功")
        val done = next(auth, AuthFinalActivity::class.java)
        Backend.waitUntil { done.text(R.id.tv_id_card) == "44010619900101123X" }
        assertEquals("张小兔", done.text(R.id.tv_name))
        // The settings screen still behind picks up the new status, and from then on the auth row
        // opens AuthFinalActivity directly.
        Backend.waitUntil { setting.text(R.id.tv_auth) == "已实名" }
        setting.tap(R.id.ll_auth)
        assertEquals(AuthFinalActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun consumerChangesPhone() {
        val setting = profile()
        setting.tap(R.id.ll_phone)
        val change = next(setting, ChangePhoneActivity::class.java)
        assertEquals("13800000001", change.text(R.id.tv_phone))
        change.tap(R.id.tv_login)
        val check = next(change, ChangePhoneNextActivity::class.java)
        check.tap(R.id.tv_code)
        val sent = code(server, "13800000001")
        // Whatever code was sent, this picks a different one, so the first attempt is always
        // wrong.
        check.type(R.id.et_code, if (sent == "000000") "111111" else "000000")
        check.tap(R.id.tv_login)
        toast("验证码错误")
        check.type(R.id.et_code, sent)
        check.tap(R.id.tv_login)
        val bind = next(check, BindPhoneActivity::class.java)
        bind.type(R.id.et_phone, "13800000008")
        bind.tap(R.id.tv_code)
        bind.type(R.id.et_code, code(server, "13800000008"))
        bind.tap(R.id.tv_login)
        next(bind, LoginActivity::class.java)
        assertEquals("13800000008", row(server, "users", AppStart.CONSUMER)["u_sj"])
        // After binding the new phone, the app returns to login with the stored uid cleared.
        assertEquals("", stored("uid"))
    }

    @Test
    fun consumerSettingsPushPasswordDeletionAndLogOut() {
        val setting = fromMineTab(AppStart.consumerHome(), R.id.cl_tool_8, NewSettingActivity::class.java)
        val push = setting.findViewById<ImageView>(R.id.switcher)
        // The push switch is clicked only once it shows a state.
        Backend.waitUntil { push.drawable != null }
        push.performClick()
        confirm()
        // switch_1 is the off picture, which matches flag_push 0 on the server.
        Backend.waitUntil { shadowOf(push.drawable).createdFromResId == R.mipmap.switch_1 }
        assertEquals("0", row(server, "users", AppStart.CONSUMER)["flag_push"])

        setting.tap(R.id.ll_password)
        val edit = next(setting, EditPasswordActivity::class.java)
        edit.type(R.id.et_old_password, "111111")
        edit.type(R.id.et_new_password, "654321")
        edit.type(R.id.et_again_password, "654321")
        edit.tap(R.id.btn_confirm)
        toast("原密码错误")
        // A wrong old password leaves the user on the edit screen.
        assertNull(shadowOf(edit).nextStartedActivity)

        setting.tap(R.id.ll_zx)
        val logout = next(setting, UserLogoutActivity::class.java)
        // The button reads 账号注销 before the request and 中止注销 once it is pending, while the server
        // marks logoff as 2.
        Backend.waitUntil { logout.text(R.id.btn_confirm) == "账号注销" }
        assertEquals("将13800000001所绑定的账号注销", logout.text(R.id.tv_content))
        logout.tap(R.id.tv_code)
        logout.type(R.id.et_code, code(server, "13800000001"))
        logout.tap(R.id.btn_confirm)
        Backend.waitUntil { logout.text(R.id.btn_confirm) == "中止注销" }
        assertEquals("2", row(server, "users", AppStart.CONSUMER)["logoff"])

        setting.tap(R.id.exit_tv)
        confirm()
        next(setting, LoginActivity::class.java)
        // Exiting clears the stored token and returns to LoginActivity.
        assertEquals("", stored("token"))
    }
}
