/*
 * Shows the pay-password popup over a bare activity and presses its keypad by the text of each
 * grid item. Each code that the callback reports is collected in codes. The test checks that a
 * deletion removes a digit and that the code is reported only once six digits are in. It also
 * checks that the popup closes at that moment.
 */
package com.example.gexiaotu.viewone

import android.app.Activity
import android.view.View
import android.widget.GridView
import com.example.gexiaotu.R
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pay password is handed over only when the sixth digit is entered. */
@RunWith(RobolectricTestRunner::class)
class PassValitationPopwindowTest {
    @Test
    fun codeIsReportedAtTheSixthDigit() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        val codes = mutableListOf<String?>()
        val popup = PassValitationPopwindow(activity, anchor, object : PassValitationPopwindow.OnInputNumberCodeCallback {
            override fun onSuccess(code: String?) {
                codes.add(code)
            }
        })
        val grid = popup.contentView.findViewById<GridView>(R.id.numbers_gridView)
        fun press(key: String) {
            // Finds the key by the adapter item equal to its text; first() fails the test if no
            // key has that text.
            val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == key }
            grid.performItemClick(null, position, position.toLong())
        }

        // 删除 removes the 5, leaving 12349, which is still one digit short.
        listOf("1", "2", "3", "4", "5", "删除", "9").forEach(::press)
        assertTrue(codes.isEmpty())
        assertTrue(popup.isShowing)

        press("6")
        // 12349 plus 6 gives 123496, which is reported once.
        assertEquals(listOf("123496"), codes)
        assertFalse(popup.isShowing)
    }
}
