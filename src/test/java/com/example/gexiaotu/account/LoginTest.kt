package com.example.gexiaotu.account

import android.widget.CheckBox
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps.code
import com.example.gexiaotu.account.Steps.loginPhone
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.row
import com.example.gexiaotu.account.Steps.stored
import com.example.gexiaotu.account.Steps.tap
import com.example.gexiaotu.account.Steps.toast
import com.example.gexiaotu.account.Steps.type
import com.example.gexiaotu.account.Steps.weChatGrants
import com.example.gexiaotu.activity.BindPhoneActivity
import com.example.gexiaotu.activity.BindWechatActivity
import com.example.gexiaotu.activity.ForgetPasswordActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.LoginPhoneActivity
import com.example.gexiaotu.activity.RegisterActivity
import com.example.gexiaotu.activity.UserHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 2: log in (password or SMS code, consumer or merchant), register, reset the password, bind a phone. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StandInServer

    @Before
    fun server() {
        server = Backend.start()
    }

    /**
     * Ticks the agreement box on every submit, so any failure comes from the credentials alone.
     */
    private fun LoginPhoneActivity.submit(phone: String, password: String) {
        type(R.id.et_phone, phone)
        type(R.id.et_password, password)
        findViewById<CheckBox>(R.id.checkbox).isChecked = true
        tap(R.id.tv_login)
    }

    @Test
    fun consumerLogsInByPasswordWithAFreshToken() {
        loginPhone("user").apply {
            submit("13800000001", "123456")
            next(this, UserHomeActivity::class.java)
        }
        val token = row(server, "users", "1001")["token"]
        // The seed token must be replaced on login, and the app must store the new one along with
        // the uid, user type 1 for consumers, the phone and flag_pwd.
        assertNotEquals("token-user-1001", token)
        assertEquals(listOf("1001", token, "1", "13800000001", "0"), listOf("uid", "token", "user", "u_sj", "flag_pwd").map(::stored))
    }

    @Test
    fun merchantLogsInBySmsCode() {
        val screen = loginPhone("shop")
        // ll_right switches the form to code login, which is used by tv_code and et_code below.
        screen.tap(R.id.ll_right)
        screen.type(R.id.et_phone, "13900000001")
        screen.tap(R.id.tv_code)
        screen.type(R.id.et_code, code(server, "13900000001"))
        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        screen.tap(R.id.tv_login)
        next(screen, HomeActivity::class.java)
        // Merchants store user 0 and their shop_id, and the admin token is rotated as well.
        assertEquals(listOf("2001", row(server, "admins", "2001")["token"], "3001", "0"), listOf("uid", "token", "shop_id", "user").map(::stored))
        assertNotEquals("token-admin-2001", stored("token"))
    }

    @Test
    fun logInChecksAndRefusals() {
        val screen = loginPhone("user")
        // The refusals run in order: empty phone, unticked agreement, wrong password, wrong code.
        screen.tap(R.id.tv_login)
        toast("手机号码不能为空")
        screen.type(R.id.et_phone, "13800000001")
        screen.type(R.id.et_password, "123456")
        screen.tap(R.id.tv_login)
        toast("请先阅读并勾选用户协议")
        screen.submit("13800000001", "654321")
        toast("账号或密码错误")
        screen.tap(R.id.ll_right)
        screen.tap(R.id.tv_code)
        // Picks whichever of 111111 and 000000 differs from the code that was sent.
        screen.type(R.id.et_code, if (code(server, "13800000001") == "000000") "111111" else "000000")
        screen.tap(R.id.tv_login)
        toast("验证码错误")
        // None of the refusals opens a screen or rotates the seed token.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("token-user-1001", row(server, "users", "1001")["token"])
    }

    @Test
    fun consumerRegistersAndIsAskedToBindWechat() {
        val register = AppStart.next(loginPhone("user").apply { tap(R.id.tv_register) }, RegisterActivity::class.java)
        register.type(R.id.et_phone, "13800000001")
        register.tap(R.id.tv_code)
        // An already registered phone is refused when a code is requested for it.
        toast("该手机号已注册")
        register.type(R.id.et_phone, "13800000009")
        register.tap(R.id.tv_code)
        register.type(R.id.et_password, "abc123")
        register.type(R.id.et_code, code(server, "13800000009"))
        register.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        register.tap(R.id.tv_login)
        val bind = next(register, BindWechatActivity::class.java)
        // The new account is found by its phone, since its id is assigned by the server.
        val user = server.store.first("users", "u_sj", "13800000009")
        assertEquals(StandInServer.md5Short("abc123"), user["pwd"])
        // After registering, the app holds the new account's session as a consumer.
        assertEquals(listOf(user["id"], user["token"], "1"), listOf("uid", "token", "user").map(::stored))
        // WeChat is not installed on the host: the bind button says so; WeChat's answer with a code binds it
        bind.tap(R.id.bind_wechat_btn)
        toast("未安装微信或者微信版本过低")
        weChatGrants("wx-9009")
        toast("绑定成功")
        assertEquals(listOf("wx-9009", "1"), listOf("weChat_openid", "account_bind").map { user[it] })
    }

    @Test
    fun consumerLogsInByWeChat() {
        val screen = loginPhone("user")
        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        screen.tap(R.id.tv_wechat_login)
        toast("未安装微信或者微信版本过低")
        // the code names the account bound to that WeChat, which has no phone yet
        weChatGrants("wx_1002")
        next(screen, BindPhoneActivity::class.java)
        assertEquals("1002", stored("uid"))
        assertEquals(true, stored("token").isNotEmpty())
        // a WeChat bound to no account opens one
        weChatGrants("wx-new")
        next(screen, BindPhoneActivity::class.java)
        // A new row is created for the unknown openid, and its id becomes the stored uid.
        assertEquals(server.store.first("users", "weChat_openid", "wx-new")["id"], stored("uid"))
    }

    @Test
    fun merchantRegistersAnAccount() {
        val register = AppStart.next(loginPhone("shop").apply { tap(R.id.tv_shop_register) }, RegisterActivity::class.java)
        // A 10-digit phone is refused with its own toast.
        register.type(R.id.et_phone, "1390000000")
        register.type(R.id.et_password, "abc123")
        register.type(R.id.et_code, "123456")
        register.tap(R.id.tv_login)
        toast("请输入11位手机号码")
        register.type(R.id.et_phone, "13900000009")
        register.tap(R.id.tv_code)
        register.type(R.id.et_code, code(server, "13900000009"))
        register.tap(R.id.tv_login)
        toast("注册成功")
        // The admin row is looked up by phone, and its password is kept as the md5Short digest.
        assertEquals(StandInServer.md5Short("abc123"), server.store.first("admins", "phone", "13900000009")["pwd"])
    }

    @Test
    fun merchantResetsForgottenPassword() {
        val forget = AppStart.next(loginPhone("shop").apply { tap(R.id.tv_forget_password) }, ForgetPasswordActivity::class.java)
        forget.type(R.id.et_phone, "13900000002")
        forget.type(R.id.et_password, "654321")
        // Entering 000000 before any code was sent gives the wrong-code toast.
        forget.type(R.id.et_code, "000000")
        forget.tap(R.id.save_tv)
        toast("验证码错误")
        forget.tap(R.id.tv_code)
        forget.type(R.id.et_code, code(server, "13900000002"))
        forget.tap(R.id.save_tv)
        toast("设置成功")
        assertEquals(StandInServer.md5Short("654321"), row(server, "admins", "2002")["pwd"])
    }

    @Test
    fun consumerWithoutPhoneBindsOne() {
        // Starts with a stored session for account 1002 rather than going through the login
        // screens.
        AppStart.session("1002", "token-user-1002", "1")
        val bind = AppStart.open(BindPhoneActivity::class.java, AppStart.launch())
        bind.type(R.id.et_phone, "13800000001")
        bind.tap(R.id.tv_code)
        // Requesting a code for a registered phone is refused here as well.
        toast("该手机号已注册")
        bind.type(R.id.et_phone, "13800000002")
        bind.tap(R.id.tv_code)
        bind.type(R.id.et_code, code(server, "13800000002"))
        bind.tap(R.id.tv_login)
        next(bind, UserHomeActivity::class.java)
        assertEquals("13800000002", row(server, "users", "1002")["u_sj"])
        // Both the server row and the app's stored phone take the new number.
        assertEquals("13800000002", stored("u_sj"))
    }
}
