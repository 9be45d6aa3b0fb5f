package com.example.gexiaotu

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.LaunchActivity
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.myUtils.MySharedPreferences
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration
import com.tencent.mm.opensdk.channel.a.b as WeChatChecksum

/** Starts the app as a user would: LaunchActivity, with or without a stored session. */
object AppStart {
    /** Seed accounts (stubs/server/seed.json). */
    const val MERCHANT = "2001"
    const val CONSUMER = "1001"

    /** A later start: the agreement was accepted on an earlier one. */
    fun agreed() {
        MySharedPreferences.SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication())!!.saveData("is_first_start", false)
    }

    /** A later start with a session stored as a log-in stores it ("0" merchant, "1" consumer). */
    fun session(uid: String, token: String, user: String, shopId: String = "") {
        // the screens of the side signed in before finish their calls first: a call signed with the new session is refused ("99")
        Backend.answered()
        agreed()
        val app = RuntimeEnvironment.getApplication()
        StorageAppInfoUtil.putInfo(app, "uid", uid)
        StorageAppInfoUtil.putInfo(app, "token", token)
        StorageAppInfoUtil.putInfo(app, "user", user)
        StorageAppInfoUtil.putInfo(app, "shop_id", shopId)
    }

    private var providersOf = WeakReference<Application>(null)

    /** What a device does as the app's process starts: every content provider the manifest declares is created, once. */
    fun providers() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf.get() === app) return
        providersOf = WeakReference(app)
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        @Suppress("UNCHECKED_CAST")
        for (info in declared.orEmpty()) Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }

    /** Runs LaunchActivity past its 2 s opening and returns the intent of the screen it opens. */
    fun launch(): Intent {
        providers()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Backend.waitUntil { shadowOf(launch).peekNextStartedActivity() != null }
        return shadowOf(launch).nextStartedActivity
    }

    /** Opens the screen an intent names, as the system would. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The merchant home, reached from the start with the seed merchant's stored session. */
    fun merchantHome(): HomeActivity {
        session(MERCHANT, "token-admin-$MERCHANT", "0", "3001")
        return open(HomeActivity::class.java, launch())
    }

    /** The consumer home, reached from the start with the seed consumer's stored session. */
    fun consumerHome(): UserHomeActivity {
        session(CONSUMER, "token-user-$CONSUMER", "1")
        return open(UserHomeActivity::class.java, launch())
    }

    /** The app's callback screen [cls] as WeChat starts it, carrying its answer [resp]. */
    fun <T : Activity> fromWeChat(cls: Class<T>, resp: BaseResp): T {
        val extras = Bundle()
        resp.toBundle(extras)
        val content = "weixin://sendresp"
        val version = 638067200
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WeChatChecksum.a(content, version, "com.tencent.mm"))
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen a click (or anything else) on [from] started. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        Backend.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return open(cls, shadowOf(from).nextStartedActivity)
    }
}
