package com.example.gexiaotu.salesman

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.BusinessCenterActivity
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.account.Steps
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** What the tests of the salesman's business centre share. */
object Salesman {
    /** The seed salesman (level 1) with two direct members and one indirect one. */
    const val ME = AppStart.CONSUMER

    /** The business centre, from the consumer home's "mine" tab, for the seed salesman. */
    fun centre(): BusinessCenterActivity = Steps.fromMineTab(AppStart.consumerHome(), R.id.cl_tool_1, BusinessCenterActivity::class.java)

    /** The consumer home of another seed user. */
    fun homeOf(uid: String): UserHomeActivity {
        AppStart.session(uid, "token-user-$uid", "1")
        return AppStart.open(UserHomeActivity::class.java, AppStart.launch())
    }

    private var picked = 0

    /** Clicks [id] on [screen], which opens the photo picker, and picks a fresh small picture. */
    fun pickPicture(screen: Activity, id: Int) {
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val uri = Uri.parse("content://media/picker/0/${++picked}")
        shadowOf(screen.contentResolver).registerInputStream(uri, ByteArrayInputStream(picture.toByteArray()))
        screen.findViewById<View>(id).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).nextStartedActivity
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** In the wheel picker now showing, turns the first wheel to the item reading [item] and confirms. */
    fun pick(item: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val wheel = views(root).filterIsInstance<NumberPicker>().first()
        wheel.value = wheel.displayedValues?.indexOf(item) ?: item.toInt()
        confirmPicker(root)
    }

    /** Confirms the wheel picker now showing as it stands. */
    fun confirmPicker(root: View = ShadowDialog.getLatestDialog().window!!.decorView) {
        views(root).filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
    }

    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Waits for [text] to show in [id] of [screen]. */
    fun Activity.shows(id: Int, text: String) = Backend.waitUntil { findViewById<TextView>(id).text.toString() == text }
}
