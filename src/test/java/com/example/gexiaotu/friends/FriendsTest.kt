/*
 * Drives the friend-team, invitation-code, share-for-gifts and team-order screens under
 * Robolectric, against the server that Backend.start brings up before each test. Each test reaches
 * its screen in one of two ways: a tap from a consumer home tab through Screens.tap, or building
 * the activity directly after AppStart.session stores a consumer session. Every check then polls
 * with Backend.waitUntil, because the screens fill in from request answers that arrive after the
 * tap. Assertions compare views and adapter rows with the data the server holds, and one test
 * empties a server table to reach the refusal path.
 */
package com.example.gexiaotu.friends

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AgencyActivity
import com.example.gexiaotu.activity.ClientShareImageActivity
import com.example.gexiaotu.activity.FriendOrderActivity
import com.example.gexiaotu.activity.MyClientActivity
import com.example.gexiaotu.activity.ShareGiftActivity
import com.example.gexiaotu.activity.UserShareImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 29: the friend team, invitation codes, share-for-gifts totals and the team's orders. */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // Kept in a field so tests can reach its store, as missingShareLinkIsRefused does to empty
        // share_links.
        server = Backend.start()
    }

    @Test
    fun myFriendsFromMineTab() {
        val team = Screens.tap(Screens.home(Screens.MINE), R.id.cl_tool_2, MyClientActivity::class.java)
        // The size is awaited before names are mapped, so the assertion never reads a half-loaded
        // adapter.
        Backend.waitUntil { team.shopAdapter.data.size == 2 }
        assertEquals(listOf("吴二二", "周一一"), team.shopAdapter.data.map { it.u_name })
        // the header comes from a second request, which may answer after the list
        Backend.waitUntil { team.findViewById<TextView>(R.id.tv_people_left).text.toString() == "直推好友：(2)" }
        assertEquals("团队人数：4", team.findViewById<TextView>(R.id.tv_team_number).text.toString())

        // tv_people_right switches the list to the second group. The wait compares the whole name
        // list, since a size check alone could already pass on the previous two rows.
        team.findViewById<TextView>(R.id.tv_people_right).performClick()
        Backend.waitUntil { team.shopAdapter.data.map { it.u_name } == listOf("钱四四", "郑三三") }

        val search = team.findViewById<EditText>(R.id.et_search)
        search.requestFocus()
        shadowOf(team).setCurrentFocus(search) // what the window reports once the field has focus
        search.setText("郑")
        // Firing IME_ACTION_SEARCH directly runs the field's editor-action handling as the
        // keyboard's search key would. The header is awaited before the list, so both answers of
        // the filtered search are in before the names are compared.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Backend.waitUntil { team.findViewById<TextView>(R.id.tv_people_right).text.toString() == "间推好友：(1)" }
        Backend.waitUntil { team.shopAdapter.data.map { it.u_name } == listOf("郑三三") }
    }

    @Test
    fun invitationCodeFromMineTab() {
        val code = Screens.tap(Screens.home(Screens.MINE), R.id.cl_tool_7, ClientShareImageActivity::class.java)
        // Only checks that a drawable was set on iv_code; the image content is not inspected.
        Backend.waitUntil { code.findViewById<ImageView>(R.id.iv_code).drawable != null }
    }

    @Test
    fun shopShareCodeFromAgency() {
        // Stores a consumer session, so AgencyActivity, built directly rather than tapped to,
        // makes its requests as the seed consumer.
        AppStart.session(AppStart.CONSUMER, "token-user-${AppStart.CONSUMER}", "1")
        val agency = Robolectric.buildActivity(AgencyActivity::class.java).setup().get()
        // iv_share is clicked before btn_add, which Screens.tap then expects to start
        // UserShareImageActivity.
        agency.findViewById<ImageView>(R.id.iv_share).performClick()
        val code = Screens.tap(agency, R.id.btn_add, UserShareImageActivity::class.java)
        Backend.waitUntil { code.findViewById<ImageView>(R.id.iv_code).drawable != null }
    }

    @Test
    fun shareGiftTotalsAndTeamOrders() {
        // ShareGiftActivity is started by no screen of the app, so the test opens it itself with a stored session
        AppStart.session(AppStart.CONSUMER, "token-user-${AppStart.CONSUMER}", "1")
        val gift = Robolectric.buildActivity(ShareGiftActivity::class.java).setup().get()
        // tv_money3 is awaited as the sign the amounts have arrived; once it reads 4.53, tv_money1
        // is checked without another wait.
        Backend.waitUntil { gift.findViewById<TextView>(R.id.tv_money3).text.toString() == "4.53" }
        assertEquals("1.63", gift.findViewById<TextView>(R.id.tv_money1).text.toString())

        val orders = Screens.tap(gift, R.id.iv_share_right, FriendOrderActivity::class.java)
        // mList belongs to the activity, and its two rows are checked as parallel lists of shop
        // and user names paired by index.
        Backend.waitUntil { orders.mList.size == 2 }
        assertEquals(listOf("小兔面馆", "兔子便利店"), orders.mList.map { it.shop_name })
        assertEquals(listOf("吴二二", "周一一"), orders.mList.map { it.u_name })
    }

    @Test
    fun missingShareLinkIsRefused() {
        // With share_links emptied, the screen shows the 暂无分享链接 toast and leaves iv_code without
        // an image, which assertNull proves.
        server.store.table("share_links").clear()
        val code = Screens.tap(Screens.home(Screens.MINE), R.id.cl_tool_7, ClientShareImageActivity::class.java)
        Screens.waitToast("暂无分享链接")
        assertNull(code.findViewById<ImageView>(R.id.iv_code).drawable)
    }
}
