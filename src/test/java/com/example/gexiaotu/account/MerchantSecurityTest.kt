package com.example.gexiaotu.account

import android.widget.ImageView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps.code
import com.example.gexiaotu.account.Steps.confirm
import com.example.gexiaotu.account.Steps.fromMineTab
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.row
import com.example.gexiaotu.account.Steps.stored
import com.example.gexiaotu.account.Steps.tap
import com.example.gexiaotu.account.Steps.text
import com.example.gexiaotu.account.Steps.toast
import com.example.gexiaotu.account.Steps.type
import com.example.gexiaotu.activity.EditPasswordActivity
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.activity.LogoutActivity
import com.example.gexiaotu.activity.NewSettingActivity
import com.example.gexiaotu.activity.SettingActivity
import com.example.gexiaotu.activity.UserHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 3 on the merchant side: the settings reached from MineFragment, and switching to the consumer account. */
@RunWith(RobolectricTestRunner::class)
class MerchantSecurityTest {
    private lateinit var server: StandInServer

    @Before
    fun server() {
        // A new server is loaded from the seed each time, so the password and logoff changes below
        // do not carry into later tests.
        server = Backend.start()
    }

    /**
     * Opens the mine tab of the merchant home and taps ll_setting, which reaches SettingActivity.
     */
    private fun settings() = fromMineTab(AppStart.merchantHome(), R.id.ll_setting, SettingActivity::class.java)

    @Test
    fun merchantChangesLoginPassword() {
        val setting = settings()
        setting.tap(R.id.ll_password)
        val edit = next(setting, EditPasswordActivity::class.java)
        edit.type(R.id.et_old_password, "123456")
        edit.type(R.id.et_new_password, "654321")
        // The checks run in order: mismatched new passwords, then a wrong old one, then a valid
        // change.
        edit.type(R.id.et_again_password, "654322")
        edit.tap(R.id.btn_confirm)
        toast("两次输入的密码不一致")
        edit.type(R.id.et_old_password, "111111")
        edit.type(R.id.et_again_password, "654321")
        edit.tap(R.id.btn_confirm)
        toast("原密码错误")
        edit.type(R.id.et_old_password, "123456")
        edit.tap(R.id.btn_confirm)
        // A successful change sends the merchant back to LoginActivity with the stored token
        // cleared.
        next(edit, LoginActivity::class.java)
        assertEquals(StandInServer.md5Short("654321"), row(server, "admins", AppStart.MERCHANT)["pwd"])
        assertEquals("", stored("token"))
    }

    @Test
    fun merchantSwitchesPushOff() {
        val setting = settings()
        val push = setting.findViewById<ImageView>(R.id.switcher)
        val account = setting.findViewById<ImageView>(R.id.switcher2)
        Backend.waitUntil { push.drawable != null }
        // switch_2 shows push as on before the click, and switch_1 shows it as off afterwards.
        assertEquals(R.mipmap.switch_2, shadowOf(push.drawable).createdFromResId)
        push.performClick()
        confirm()
        Backend.waitUntil { shadowOf(push.drawable).createdFromResId == R.mipmap.switch_1 }
        // The account switch changes without a confirm dialog, unlike the push switch.
        account.performClick()
        Backend.waitUntil { shadowOf(account.drawable).createdFromResId == R.mipmap.switch_1 }
        val admin = row(server, "admins", AppStart.MERCHANT)
        assertEquals(listOf("0", "0"), listOf(admin["flag_push"], admin["flag_push_account"]))
    }

    @Test
    fun merchantAsksForAccountDeletionThenCallsItOff() {
        val setting = settings()
        setting.tap(R.id.ll_zx)
        val logout = next(setting, LogoutActivity::class.java)
        Backend.waitUntil { logout.text(R.id.btn_confirm) == "账号注销" }
        assertEquals("将13900000001所绑定的账号注销", logout.text(R.id.tv_content))
        logout.tap(R.id.btn_confirm)
        // Without a code, the request is refused with a toast.
        toast("验证码不能为空")
        logout.tap(R.id.tv_code)
        logout.type(R.id.et_code, code(server, "13900000001"))
        logout.tap(R.id.btn_confirm)
        Backend.waitUntil { logout.text(R.id.btn_confirm) == "中止注销" }
        // logoff is 2 while the deletion is pending; the same button then calls it off, and logoff
        // goes back to 0.
        assertEquals("2", row(server, "admins", AppStart.MERCHANT)["logoff"])
        logout.tap(R.id.btn_confirm)
        Backend.waitUntil { logout.text(R.id.btn_confirm) == "账号注销" }
        assertEquals("0", row(server, "admins", AppStart.MERCHANT)["logoff"])
    }

    @Test
    fun merchantSwitchesToConsumerAccountAndBack() {
        val home = AppStart.merchantHome()
        home.findViewById<android.view.View>(R.id.rb_mine).performClick()
        // Waits until the handoff row on the mine tab is shown before clicking it.
        Backend.waitUntil { home.findViewById<android.view.View>(R.id.ll_handoff)?.isShown == true }
        home.findViewById<android.view.View>(R.id.ll_handoff).performClick()
        confirm()
        val consumer = next(home, UserHomeActivity::class.java)
        // The consumer session linked to this merchant is account 80001, with shop_id cleared.
        assertEquals(listOf("80001", "token-user-80001", "1", ""), listOf("uid", "token", "user", "shop_id").map(::stored))
        val setting = fromMineTab(consumer, R.id.cl_tool_8, NewSettingActivity::class.java)
        setting.tap(R.id.ll_handoff)
        confirm()
        next(setting, HomeActivity::class.java)
        // Switching back restores the merchant's uid and token and shop_id 3001.
        assertEquals(listOf("2001", "token-admin-2001", "0", "3001"), listOf("uid", "token", "user", "shop_id").map(::stored))
    }
}
