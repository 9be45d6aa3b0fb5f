/*
 * Tests the message and announcement screens for the shop owner, a consumer, and an announcement
 * id that is not in the store. The owner goes from the home's unread count through
 * NewsListActivity's two tabs to NoticeDetailActivity. The test checks that opening the list
 * clears the owner's unread count and that reading an announcement adds the owner to its readers.
 * The consumer reaches NoticeActivity from the mine tab and opens a detail of type "user".
 */
package com.example.gexiaotu.shopsetup

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.NewsListActivity
import com.example.gexiaotu.activity.NoticeActivity
import com.example.gexiaotu.activity.NoticeDetailActivity
import com.example.gexiaotu.fragment.MainFragment
import com.example.gexiaotu.fragment.UserMineFragment
import com.example.gexiaotu.shopsetup.Screens.rows
import com.example.gexiaotu.shopsetup.Screens.texts
import com.example.gexiaotu.shopsetup.Screens.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 16: system messages and announcements, for the merchant and the consumer. */
@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    @Test
    fun merchantReadsMessagesThenAnAnnouncement() {
        val home = Screens.home(Screens.OWNER)
        val main = Screens.fragmentView(home, MainFragment::class.java)
        // The home shows the owner's two unread messages.
        Backend.waitUntil { main.findViewById<TextView>(R.id.tv_notice_num).text.toString() == "2条未读消息" }
        main.findViewById<View>(R.id.ll_notice).performClick()

        val news = Screens.next(home, NewsListActivity::class.java)
        Backend.waitUntil { news.noticeList.size == 2 }
        val messages = rows(news.binding.recycler)
        // A message row shows its title, the amount text in tv_time and its date in tv_time_top.
        assertEquals(listOf("11月分红已发放", "本月分红 8.00 元已到账", "2026-11-27"), texts(messages[0], R.id.tv_title, R.id.tv_time, R.id.tv_time_top))
        assertEquals(View.VISIBLE, messages[0].findViewById<View>(R.id.view_oval).visibility)
        // No wait is needed: by the time the list has loaded, the owner's admins row already reads
        // zero unreads.
        assertEquals("0", server.store.byId("admins", Screens.OWNER)!!["unreads"])
        messages[0].performClick()
        // Tapping a system message opens no detail screen.
        assertNull(shadowOf(news).peekNextStartedActivity())

        news.binding.tlTab.getTabAt(1)!!.select()
        // Waits on the first title as well as the size, because both tabs hold two rows and only
        // the title shows the switch.
        Backend.waitUntil { news.noticeList.size == 2 && news.noticeList[0].title == "年终商家扶持活动" }
        val notices = rows(news.binding.recycler)
        // Announcement rows show no unread dot here.
        assertEquals(View.GONE, notices[0].findViewById<View>(R.id.view_oval).visibility)
        notices[0].performClick()
        val detail = Screens.next(news, NoticeDetailActivity::class.java)
        Backend.waitUntil { detail.binding.tvContent.text.toString() == "年终商家扶持活动" }
        assertEquals("2026-12-12 09:00:00", detail.binding.tvTime.text.toString())
        // The title goes to tvContent, while the body is loaded into the web view as data.
        assertTrue(shadowOf(detail.binding.webView).lastLoadDataWithBaseURL.data.contains("年终活动报名已开启"))
        // Opening the detail records the owner in that announcement's readers list.
        assertTrue(Screens.OWNER in server.store.byId("notices", "90002")!!["readers"] as List<*>)
    }

    @Test
    fun consumerReadsAnAnnouncementFromMine() {
        val home = AppStart.consumerHome()
        home.findViewById<RadioButton>(R.id.rb_mine).performClick()
        // Idles the main looper so the mine fragment is attached before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        home.supportFragmentManager.fragments.first { it is UserMineFragment }.requireView().findViewById<View>(R.id.iv_edit).performClick()
        val list = Screens.next(home, NoticeActivity::class.java)
        Backend.waitUntil { list.mList.size == 3 }
        val notices = rows(list.binding.recycler)
        // The third announcement row shows its title and date.
        assertEquals(listOf("商户补贴比例调整说明", "2026-11-20"), texts(notices[2], R.id.tv_title, R.id.tv_time_top))
        notices[2].performClick()
        val detail = Screens.next(list, NoticeDetailActivity::class.java)
        assertEquals("user", detail.intent.getStringExtra("type"))
        Backend.waitUntil { detail.binding.tvContent.text.toString() == "商户补贴比例调整说明" }
        assertTrue(shadowOf(detail.binding.webView).lastLoadDataWithBaseURL.data.contains("3%到20%"))
    }

    @Test
    fun anAnnouncementThatIsGoneIsRefused() {
        AppStart.session(Screens.OWNER, "token-admin-120001", "0", "120101")
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, Intent().putExtra("id", "999")).setup().get()
        // Id 999 has no announcement, so the detail shows the not-found toast.
        Backend.waitUntil { toast() == "公告不存在" }
        // The content field is left empty after the refusal.
        assertEquals("", detail.binding.tvContent.text.toString())
    }
}
