package com.example.gexiaotu.groupbuy

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import org.robolectric.RuntimeEnvironment
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Shared steps of the group-buy, order and address tests. */
object Screens {
    /** The seed consumer's pay password, as the app sends it (Md5.getMD516("123456")). */
    const val PAY_PWD = "49ba59abbe56e057"

    /** The consumer home with the seed consumer's pay password set. */
    fun home(server: StandInServer): Activity {
        fresh()
        server.store.byId("users", AppStart.CONSUMER)!!["pay_pwd"] = PAY_PWD
        return AppStart.consumerHome()
    }

    /** A fresh app process: no subscriber of an earlier test's screens on the event bus. */
    fun fresh() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The consumer home's "mine" tab, then the tile [tile] on it; returns the home. */
    fun mineTile(home: Activity, tile: Int): Activity {
        home.findViewById<RadioButton>(R.id.rb_mine).isChecked = true
        idle()
        home.findViewById<View>(tile).performClick()
        return home
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    fun <T> data(rv: RecyclerView): List<T> = (rv.adapter as BaseQuickAdapter<T, *>).data

    /** Row [pos] of a list as it is shown. */
    fun row(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        val header = (rv.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        return rv.findViewHolderForAdapterPosition(pos + header)!!.itemView
    }

    /** Clicks row [pos] of a list (or its child view [child]) as a user taps it. */
    fun click(rv: RecyclerView, pos: Int, child: Int? = null) {
        val row = row(rv, pos)
        (if (child == null) row else row.findViewById(child)).performClick()
        idle()
    }

    /** Types a six-digit password into the pay-password keypad that is showing. */
    fun typePassword(pwd: String) {
        val grid = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<GridView>(R.id.numbers_gridView)
        val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0")
        for (ch in pwd) grid.performItemClick(null, keys.indexOf(ch.toString()), 0)
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun started(from: Activity): Boolean = shadowOf(from).peekNextStartedActivity() != null

    fun waitStarted(from: Activity) = Backend.waitUntil { started(from) }
}
