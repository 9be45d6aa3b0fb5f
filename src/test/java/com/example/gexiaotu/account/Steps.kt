package com.example.gexiaotu.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.activity.LoginPhoneActivity
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Steps the account tests share. */
object Steps {
    /** The code the server last "sent" to [phone] (it keeps them in its sms_codes table). */
    fun code(server: StandInServer, phone: String): String {
        Backend.waitUntil { server.store.where("sms_codes", "phone", phone).isNotEmpty() }
        return server.store.where("sms_codes", "phone", phone).last()["code"] as String
    }

    fun stored(key: String): String = StorageAppInfoUtil.getInfo(key, RuntimeEnvironment.getApplication())

    fun row(server: StandInServer, table: String, id: String): Map<String, Any> = server.store.byId(table, id)

    /** Waits for a toast with [text]. */
    fun toast(text: String) = Backend.waitUntil { ShadowToast.showedToast(text) }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Clicks a view; views guarded by clickWithTrigger take one click each 600 ms, so a wait comes first. */
    fun Activity.tap(id: Int) {
        Thread.sleep(650)
        findViewById<View>(id).performClick()
    }

    /** Confirms the tips dialog now showing (ViewUtils.showTipsDialog). */
    fun confirm() {
        // the confirm dialog, not a loading dialog shown after it
        val shown = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null } }
        Backend.waitUntil { shown() != null }
        shown()!!.findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** The screen [from] opens next, once it has opened one. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        Backend.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return AppStart.next(from, cls)
    }

    /** Opens the home screen's "mine" tab and clicks the view [id] on it; returns the screen that opens. */
    fun <T : Activity> fromMineTab(home: Activity, id: Int, cls: Class<T>): T {
        home.findViewById<View>(R.id.rb_mine).performClick()
        Backend.waitUntil { home.findViewById<View>(id)?.isShown == true }
        home.findViewById<View>(id).performClick()
        return next(home, cls)
    }

    /** WeChat hands the app the [code] of the log-in the user granted there (its answer to the app's callback screen). */
    fun weChatGrants(code: String) {
        AppStart.fromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code })
    }

    /** A later start without a session: LoginActivity, then its "user" or "shop" button. */
    fun loginPhone(type: String): LoginPhoneActivity {
        AppStart.agreed()
        val login = AppStart.open(LoginActivity::class.java, AppStart.launch())
        login.findViewById<View>(if (type == "user") R.id.ll_password_login else R.id.ll_phone_login).performClick()
        return AppStart.next(login, LoginPhoneActivity::class.java)
    }
}
