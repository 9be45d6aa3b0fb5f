/*
 * Drives the consumer home screen against a server started fresh before each test. It checks that
 * the main tab loads its rebate tasks, hot group buys, banner images and activity link, and that
 * tapping a group buy opens it only while it is on sale. It also checks that a newer version
 * record in the server's store brings up the update dialog. Tests change the store before
 * AppStart.consumerHome() when the change must be seen at launch, and after it when only the later
 * tap should see it.
 */
package com.example.gexiaotu.consumer

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.activity.PinShopDetailActivity
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.fragment.UserMainFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 17: the consumer home (banners, rebate tasks, hot group buys) and the update check. */
@RunWith(RobolectricTestRunner::class)
class ConsumerHomeTest {
    private lateinit var server: StandInServer

    /**
     * Runs before each test, so each test gets a new server and store, which the tests below edit
     * directly.
     */
    @Before
    fun server() {
        server = Backend.start()
    }

    /**
     * single() fails unless exactly one UserMainFragment exists. The wait needs all four loaded
     * parts present, so the assertions never race the home's network calls.
     */
    private fun mainTab(home: UserHomeActivity): UserMainFragment {
        val main = home.supportFragmentManager.fragments.filterIsInstance<UserMainFragment>().single()
        Backend.waitUntil { main.shopAdapter.data.isNotEmpty() && main.taskAdapter.data.isNotEmpty() && main.activeUrl.isNotEmpty() && main.imageViews.isNotEmpty() }
        return main
    }

    @Test
    fun homeShowsTasksAndHotGroupBuysAndOpensOne() {
        val home = AppStart.consumerHome()
        val main = mainTab(home)
        // Task rows are compared as the server's diff_num with 单 appended, so 6 becomes 6单.
        assertEquals(listOf("6单", "3单"), main.taskAdapter.data.map { it.diff_num + "单" })
        assertEquals(listOf("蜂蜜柚子茶 5 人团", "鲜榨橙汁 3 人团"), main.shopAdapter.data.take(2).map { it.l_name })
        assertEquals(2, main.shopAdapter.data[0].userIngCount)
        assertEquals("https://h5.example/active/word-draw", main.activeUrl)
        assertEquals(2, main.imageViews.size)

        // Row 1 is the second group buy, 鲜榨橙汁, so the started intent must carry its id 130602.
        Screens.row(home.findViewById(R.id.recycler_shop), 1).performClick()
        Backend.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("130602", shadowOf(home).peekNextStartedActivity().getStringExtra("id"))
        // the group buy's page shows its pictures, which the server serves
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val detail = AppStart.next(home, PinShopDetailActivity::class.java)
        // The detail screen counts as loaded only once both the name and a drawable from the
        // served picture are set.
        Backend.waitUntil { detail.binding.tvName.text.toString() == "鲜榨橙汁 3 人团" && detail.binding.ivShopImg.drawable != null }
    }

    @Test
    fun endedGroupBuyDoesNotOpen() {
        val home = AppStart.consumerHome()
        mainTab(home)
        // the group buy ends while the home shows it
        server.store.byId("group_buys", "130601")!!["on_sale"] = "0"
        // Row 0 is 130601, which the list still shows, so the refusal can only come from checking
        // the server when the row is tapped.
        Screens.row(home.findViewById(R.id.recycler_shop), 0).performClick()
        Backend.waitUntil { Screens.toast() == "该拼团已结束" }
        // nextStartedActivity also takes the intent off the queue; null means nothing was
        // launched.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun newerVersionOffersTheUpdate() {
        // The type 0 version row is changed before launch, because the dialog is expected without
        // any further action after the home starts.
        server.store.first("versions", "type", "0")!!.putAll(mapOf("version" to "1.2.0", "note" to "修复了已知问题"))
        val home = AppStart.consumerHome()
        Backend.waitUntil { home.supportFragmentManager.findFragmentByTag("update") != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("update") as DialogFragment
        val view = dialog.requireView()
        assertEquals("1.2.0", view.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("修复了已知问题", view.findViewById<TextView>(R.id.msg).text.toString())

        // Closing an update that is not forced only dismisses the dialog and leaves the user on
        // the home.
        view.findViewById<View>(R.id.iv_close).performClick()
        Backend.waitUntil { home.supportFragmentManager.findFragmentByTag("update") == null }
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun closingAForcedUpdateLeavesForLogIn() {
        // forceUp 1 marks the update as required, and closing that dialog is expected to send the
        // user to LoginActivity.
        server.store.first("versions", "type", "0")!!.putAll(mapOf("version" to "2.0.0", "forceUp" to "1"))
        val home = AppStart.consumerHome()
        Backend.waitUntil { home.supportFragmentManager.findFragmentByTag("update") != null }
        (home.supportFragmentManager.findFragmentByTag("update") as DialogFragment).requireView().findViewById<View>(R.id.iv_close).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
