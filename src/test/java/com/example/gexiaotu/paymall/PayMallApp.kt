package com.example.gexiaotu.paymall

import android.widget.GridView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.UserHomeActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the pay and points-mall tests: the seed's points consumer (stubs/server/seed.json) and the pay password. */
object PayMallApp {
    const val BUYER = "140001"

    /** The consumer home reached from the start with the points consumer's stored session. */
    fun home(): UserHomeActivity {
        AppStart.session(BUYER, "token-user-$BUYER", "1")
        return AppStart.open(UserHomeActivity::class.java, AppStart.launch())
    }

    /** Types [code] on the pay-password keypad that the last click popped up. */
    fun enterPassword(code: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val grid = popup.contentView.findViewById<GridView>(R.id.numbers_gridView)
        for (key in code.map { it.toString() }) {
            val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == key }
            grid.performItemClick(null, position, position.toLong())
        }
    }
}
