/*
 * Checks the launch screen when no session is stored. Before launching, each test sets up the
 * agreement either as not yet accepted or, with AppStart.agreed(), as already accepted. The main
 * looper is moved on three seconds so the launch screen's delayed step runs. On a first start, the
 * agreement dialog appears and the button tapped leads to the log-in screen. The test then checks
 * that both log-in choices are laid out, each with its word, and that each starts
 * LoginPhoneActivity with its own type. words() gathers the visible texts under a view for that
 * check.
 */
package com.example.gexiaotu.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.LaunchActivity
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.activity.LoginPhoneActivity
import com.example.gexiaotu.myUtils.MySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start without a session: the agreement on the first start, then the log-in choice. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartAgreementThenLogin() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Moves the main looper's clock three seconds ahead, so anything the launch screen posted
        // with a delay up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        // This tap ends the agreement step: as the next lines check, it starts the log-in screen
        // and stores is_first_start as false.
        dialog.findViewById<TextView>(R.id.bt_cancelPlan).performClick()
        val login = AppStart.open(LoginActivity::class.java, shadowOf(launch).nextStartedActivity)
        val prefs = MySharedPreferences.SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication())!!
        // The default passed is true, so false can only come from a value that was written.
        assertEquals(false, prefs.getData("is_first_start", true))

        // both choices show, each with its word
        shadowOf(Looper.getMainLooper()).idle()
        // Each choice must have a size from layout, and its only visible, non-blank text must be
        // its word.
        for ((id, word) in listOf(R.id.ll_password_login to "用户登录", R.id.ll_phone_login to "商家登录")) {
            val choice = login.findViewById<View>(id)
            assertEquals(true, choice.width > 0 && choice.height > 0)
            assertEquals(listOf(word), words(choice))
        }

        // The first choice opens phone log-in with type "user", the second with type "shop".
        login.findViewById<android.view.View>(R.id.ll_password_login).performClick()
        val asUser = shadowOf(login).nextStartedActivity
        assertEquals(LoginPhoneActivity::class.java.name, asUser.component!!.className)
        assertEquals("user", asUser.getStringExtra("type"))
        login.findViewById<android.view.View>(R.id.ll_phone_login).performClick()
        assertEquals("shop", shadowOf(login).nextStartedActivity.getStringExtra("type"))
    }

    /**
     * Returns nothing for a view that is not VISIBLE, together with everything under it; blank
     * texts are dropped, and other views add nothing.
     */
    private fun words(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun laterStartWithoutSessionGoesToLogin() {
        AppStart.agreed()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // No dialog was shown at any point, because the agreement was already stored.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(LoginActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
    }
}
