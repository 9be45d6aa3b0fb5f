package com.example.gexiaotu.viewone

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.SeekBar
import com.example.gexiaotu.R
import com.example.gexiaotu.viewone.captcha.PictureVertifyView
import com.example.gexiaotu.viewone.dialog.PicDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The slider check passes when the piece is dropped on the gap and gives up after three misses. */
@RunWith(RobolectricTestRunner::class)
class PicDialogTest {
    private val results = mutableListOf<Int>()

    private fun showDialog(): PicDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = PicDialog.Builder(activity).create { results.add(it) }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /** Drags the slider from its start to the point where the piece's left edge is at [pieceLeft]. */
    private fun drag(dialog: PicDialog, pieceLeft: Int) {
        val seekbar = dialog.findViewById<SeekBar>(R.id.seekbar)
        val picture = dialog.findViewById<PictureVertifyView>(R.id.vertifyView)
        val fraction = pieceLeft.toFloat() / (picture.width - picture.blockSize)
        val track = seekbar.width - seekbar.paddingLeft - seekbar.paddingRight
        val x = seekbar.paddingLeft + fraction * track
        val y = seekbar.height / 2f
        val time = SystemClock.uptimeMillis()
        seekbar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, seekbar.paddingLeft.toFloat(), y, 0))
        seekbar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y, 0))
        seekbar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun gapLeft(dialog: PicDialog) = dialog.findViewById<PictureVertifyView>(R.id.vertifyView).gapLeft

    @Test
    fun droppingThePieceOnTheGapPasses() {
        val dialog = showDialog()
        // a miss first: the piece stays at the start, left of every gap
        drag(dialog, 0)
        assertTrue(results.isEmpty())
        assertTrue(dialog.isShowing)

        drag(dialog, gapLeft(dialog))
        assertEquals(listOf(0), results)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun threeMissesFail() {
        val dialog = showDialog()
        // each miss lands three tenths of a piece left of the gap shown at the time (a gap lies at least
        // a piece from the left edge, while right of it the slider may end too soon)
        val miss = { gapLeft(dialog) - 3 * dialog.findViewById<PictureVertifyView>(R.id.vertifyView).blockSize / 10 }
        repeat(2) { drag(dialog, miss()) }
        assertTrue(results.isEmpty())

        drag(dialog, miss())
        assertEquals(listOf(1), results)
        assertFalse(dialog.isShowing)
    }
}
