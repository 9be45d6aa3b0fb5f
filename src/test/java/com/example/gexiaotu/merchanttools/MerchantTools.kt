package com.example.gexiaotu.merchanttools

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.adapter.MainPageAdapter
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the tests of the merchant's tools share: the home tiles, list rows, toasts and QR codes. */
object MerchantTools {
    /** Clicks the merchant home tile named [name] once the shop's state has turned the tiles on. */
    fun tile(home: HomeActivity, name: String) {
        val recycler = home.findViewById<RecyclerView>(R.id.recycler_home)
        Backend.waitUntil { (recycler.adapter as MainPageAdapter).type == "2" && row(recycler, name) != null }
        row(recycler, name)!!.performClick()
    }

    /** Whether the home shows a tile named [name], once the tiles are on. */
    fun hasTile(home: HomeActivity, name: String): Boolean {
        val recycler = home.findViewById<RecyclerView>(R.id.recycler_home)
        Backend.waitUntil { (recycler.adapter as MainPageAdapter).type == "2" && recycler.childCount > 0 }
        return row(recycler, name) != null
    }

    /** The shown row of [recycler] that has a text view reading [text]. */
    fun row(recycler: RecyclerView, text: String): View? {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        for (i in 0 until recycler.childCount) {
            val child = recycler.getChildAt(i)
            if (texts(child).contains(text)) return child
        }
        return null
    }

    /** Every text shown in [view] and its children. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows [recycler] shows, each as the texts in it. */
    fun rows(recycler: RecyclerView): List<List<String>> {
        row(recycler, "\u0000")
        return (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }
    }

    /** The items a list's adapter holds (a load-more footer is not one). */
    fun items(recycler: RecyclerView): List<*> = (recycler.adapter as BaseQuickAdapter<*, *>).data

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Clicks the view [id] of the row of [recycler] that reads [text] (a child click of the list's adapter). */
    fun childClick(recycler: RecyclerView, text: String, id: Int) {
        row(recycler, text)!!.findViewById<View>(id).performClick()
    }

    /** The screen [from] starts once an answer it waits for has come. */
    fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        Backend.waitUntil { org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null }
        return com.example.gexiaotu.AppStart.next(from, cls)
    }

    /** The text a drawn QR code encodes. */
    fun decode(bitmap: Bitmap): String {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, h, pixels)))).text
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Confirms the dialog shown last (its btn_confirm). */
    fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }
}
