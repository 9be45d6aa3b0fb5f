package com.example.gexiaotu.wallet

import android.app.Activity
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.fragment.UserMineFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Steps the wallet tests share: the consumer's "mine" tab, list rows, the pay-password pad. */
object WalletSteps {
    /** The consumer home from the start, switched to its "mine" tab once the account figures arrived. */
    fun mineTab(): UserHomeActivity {
        val home = AppStart.consumerHome()
        home.findViewById<View>(R.id.rb_mine).performClick()
        Backend.waitUntil { (home.findViewById<RecyclerView>(R.id.recycler_home)?.adapter?.itemCount ?: 0) == 5 }
        return home
    }

    /** The "mine" tab's own views (the home's other tabs hold views of the same ids, such as tv_money). */
    fun mine(home: UserHomeActivity): View = home.supportFragmentManager.fragments.first { it is UserMineFragment }.requireView()

    /** The consumer "1001" has set the pay password 123456. */
    fun payPassword(server: StandInServer) {
        server.store.byId("users", AppStart.CONSUMER)["pay_pwd"] = StandInServer.md5Short("123456")
    }

    /** The rows a list's adapter holds (without its load-more footer). */
    fun size(list: RecyclerView?): Int = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    /** Row [position] of a list, once its rows arrived. */
    fun row(list: RecyclerView, position: Int): View {
        Backend.waitUntil { WalletSteps.size(list) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // rows beyond the first page of a paged list are laid out once it is swiped there
        if (list.findViewHolderForAdapterPosition(position) == null) list.scrollBy(-100000, 0)
        repeat(3) { if (list.findViewHolderForAdapterPosition(position) == null) list.scrollBy(1080, 0) }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks row [position] of a list (or the view [view] inside that row). */
    fun clickRow(list: RecyclerView, position: Int, view: Int = 0) {
        val row = row(list, position)
        (if (view == 0) row else row.findViewById(view)).performClick()
    }

    /** Types [code] on the pay-password pad the screen just opened. */
    fun enterPayPassword(code: String = "123456") {
        val grid = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<GridView>(R.id.numbers_gridView)
        for (key in code) {
            val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == key.toString() }
            grid.performItemClick(null, position, position.toLong())
        }
    }

    fun waitForToast(text: String) = Backend.waitUntil { ShadowToast.showedToast(text) }

    fun <T : Activity> T.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()
}
