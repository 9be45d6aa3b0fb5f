package com.example.gexiaotu.friends

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.UserHomeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared steps of this package's tests: the consumer home's tabs, clicks on list rows, toasts. */
object Screens {
    /** The consumer home of the seed consumer [uid] (stored session), on the tab [tab]. */
    fun home(tab: Int, uid: String = AppStart.CONSUMER): UserHomeActivity {
        val home = if (uid == AppStart.CONSUMER) AppStart.consumerHome() else {
            AppStart.session(uid, "token-user-$uid", "1")
            AppStart.open(UserHomeActivity::class.java, AppStart.launch())
        }
        home.findViewById<RadioButton>(tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /** Clicks the view [id] on [from] and opens the screen it starts. */
    fun <T : Activity> tap(from: Activity, id: Int, cls: Class<T>): T {
        from.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return AppStart.next(from, cls)
    }

    /** Clicks row [position] of a list (or the view [child] inside it), once the list shows it. */
    fun row(list: RecyclerView, position: Int, child: Int = View.NO_ID) {
        Backend.waitUntil {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(position) != null
        }
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == View.NO_ID) item else item.findViewById(child)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitToast(text: String) = Backend.waitUntil { ShadowToast.showedToast(text) }

    val MINE = R.id.rb_mine
    val SHOP = R.id.rb_shop
    val MAIN = R.id.rb_main
}
