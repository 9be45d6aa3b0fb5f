package com.example.gexiaotu.web

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps.fromMineTab
import com.example.gexiaotu.activity.LaunchActivity
import com.example.gexiaotu.activity.NewSettingActivity
import com.example.gexiaotu.activity.NewWebViewActivity
import com.example.gexiaotu.activity.WebActivity
import com.example.gexiaotu.activity.X5WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.FileNotFoundException
import java.net.URL
import java.time.Duration

/** Job 35: the web screens load the pages the server serves (agreement, privacy policy, rules). */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // `@Before` reassigns this before every test, so the store and base url that each
        // assertion reads belong to the server started for that test.
        server = Backend.start()
    }

    /** What the server answers a browser asking for [url]. */
    private fun fetch(url: String): String = URL(url).readText()

    /**
     * Reads the `content` field of the first row in `pages` whose `path` matches. The `!!` makes
     * the test fail with a NullPointerException when no row has that path.
     */
    private fun page(path: String): String = server.store.first("pages", "path", path)!!["content"] as String

    @Test
    fun firstStartAgreementOpensTheUserAgreementPage() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Runs the main-looper work that is due within three seconds of virtual time, so delayed
        // work from the launch screen can show its agreement dialog before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content)
        val spanned = text.text as Spanned
        // Picks the clickable span covering exactly 《用户协议》 and clicks it as a tap on that link
        // would. If no span covers that text, `first` throws and the test fails.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == "《用户协议》" }
            .onClick(text)

        val web = AppStart.next(launch, NewWebViewActivity::class.java)
        assertEquals("用户协议", web.findViewById<TextView>(R.id.tv_title).text.toString())
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(server.store.url + "register.html", url)
        // The WebView must have loaded the store's base url plus `register.html`, and the server
        // must answer that URL with the stored content unchanged.
        assertEquals(page("register.html"), fetch(url))
        web.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun consumerSettingsOpenThePrivacyPolicyInTheX5Screen() {
        val setting = fromMineTab(AppStart.consumerHome(), R.id.cl_tool_8, NewSettingActivity::class.java)
        setting.findViewById<View>(R.id.ll_ys).performClick()

        val web = AppStart.next(setting, X5WebViewActivity::class.java)
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tv_title).text.toString())
        val x5 = web.findViewById<com.tencent.smtt.sdk.WebView>(R.id.forum_context)
        // The cast to a platform WebView is what lets the Robolectric shadow report the last URL
        // the X5 view loaded.
        val url = shadowOf(x5.view as WebView).lastLoadedUrl
        assertEquals(server.store.url + "privacy.html", url)
        assertTrue(fetch(url).contains("我们只收集为您提供服务所必需的信息"))
        web.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun bonusPoolRulesShowTheStoredTextAndUnknownPagesAreNotFound() {
        // Changing the stored rules text before the screen starts makes the check below depend on
        // the server's current content, not on text fixed in the app.
        server.store.first("pages", "path", "bonus-pool-rules.html")!!["content"] = "<p>每周五双倍奖金</p>"
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)
        // Polls until the view has received a `loadDataWithBaseURL` call; the test does not assume
        // the content is there when `setup` returns.
        Backend.waitUntil { shadowOf(view).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(view).lastLoadDataWithBaseURL.data.contains("<body><p>每周五双倍奖金</p></body>"))

        var missing = false
        try {
            // For an HTTP URL, Java's connection throws FileNotFoundException when the server
            // answers 404, so only that answer sets `missing`.
            fetch(server.store.url + "nothing.html")
        } catch (e: FileNotFoundException) {
            missing = true
        }
        assertTrue(missing)
    }
}
