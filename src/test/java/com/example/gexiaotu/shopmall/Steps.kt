package com.example.gexiaotu.shopmall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.HomeActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.activity.CustomScannerActivity
import com.example.gexiaotu.activity.UserOrderActivity
import com.example.gexiaotu.groupbuy.Screens as Consumer
import com.example.gexiaotu.model.UserOrderModel
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** What the shop-mall, redeeming and finance tests do as the merchant: tiles, lists, pickers, toasts. */
object Steps {
    fun start(): StandInServer = Backend.start()

    /** The merchant home from the start, once its shop has loaded and the tiles answer clicks. */
    fun home(): HomeActivity {
        val home = AppStart.merchantHome()
        val tiles = home.findViewById<RecyclerView>(R.id.recycler_home)
        Backend.waitUntil { row(tiles, "店铺商店") != null }
        answered()
        return home
    }

    /** Taps the home tile named [name] and opens the screen it starts. */
    fun <T : Activity> tile(name: String, cls: Class<T>): T {
        val home = home()
        row(home.findViewById(R.id.recycler_home), name)!!.performClick()
        return AppStart.next(home, cls)
    }

    /** Taps [id] on [from] and opens the screen it starts. */
    fun <T : Activity> tap(from: Activity, id: Int, cls: Class<T>): T {
        from.findViewById<View>(id).performClick()
        return AppStart.next(from, cls)
    }

    /** The texts of every visible TextView under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The item views a list shows (not its load-more footer). */
    private fun items(list: RecyclerView): List<View> {
        settle(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it).itemViewType < BaseQuickAdapter.HEADER_VIEW }
    }

    /** The rows a list shows, each as its texts. */
    fun rows(list: RecyclerView): List<List<String>> = items(list).map { texts(it) }

    /** The shown row holding [text], if any. */
    fun row(list: RecyclerView, text: String): View? = items(list).firstOrNull { text in texts(it) }

    /** Waits until [list] shows [count] rows. */
    fun waitRows(list: RecyclerView, count: Int) = Backend.waitUntil { rows(list).size == count }

    /** Lays out a list that got new data, as a frame would. */
    private fun settle(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** The picker or dialog shown last. */
    fun dialog() = ShadowDialog.getLatestDialog()!!

    /** Turns the wheels of the picker shown last to [values] (one per wheel, from the left) and confirms. */
    fun pick(vararg values: Int) {
        val wheels = mutableListOf<NumberPicker>()
        fun find(v: View) {
            if (v is NumberPicker) wheels.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        val root = dialog().window!!.decorView
        find(root)
        values.forEachIndexed { i, value ->
            val old = wheels[i].value
            wheels[i].value = value
            shadowOf(wheels[i]).onValueChangeListener?.onValueChange(wheels[i], old, value)
        }
        clickText(root, "确定")
    }

    /** Clicks the view under [root] that shows [text]. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until no call to the server is left in flight and every answer has been handled. */
    fun answered() = Backend.answered()

    /** Opens the scanner [activity] started and hands back its result as the scanner returns it ([text] read from the code). */
    fun scanned(activity: Activity, text: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CustomScannerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val scanner = Robolectric.buildActivity(CustomScannerActivity::class.java, request.intent).setup().get()
        assertEquals("扫一扫", scanner.findViewById<TextView>(R.id.tv_title).text.toString())
        shadowOf(scanner).nextStartedActivity // its request for the camera permission
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The seed consumer's order [order], as a tap on it in 我的订单 (on the tab [tab]) opens it: the screen [cls]. */
    fun <T : Activity> customerOrder(tab: Int, order: String, cls: Class<T>): T {
        val orders = AppStart.next(Consumer.mineTile(AppStart.consumerHome(), R.id.cl_order_1), UserOrderActivity::class.java)
        Backend.waitUntil { Consumer.data<UserOrderModel>(orders.binding.recycler).isNotEmpty() }
        orders.binding.tlTab.getTabAt(tab)!!.select()
        Backend.waitUntil { Consumer.data<UserOrderModel>(orders.binding.recycler).any { it.o_dh == order } }
        Consumer.click(orders.binding.recycler, Consumer.data<UserOrderModel>(orders.binding.recycler).indexOfFirst { it.o_dh == order })
        return AppStart.next(orders, cls)
    }
}
