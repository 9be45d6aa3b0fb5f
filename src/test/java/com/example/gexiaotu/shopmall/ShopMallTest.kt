package com.example.gexiaotu.shopmall

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ShopStoreActivity
import com.example.gexiaotu.activity.StoreClassifyActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store.str
import java.time.Duration

/** Job 7: the shop's own mall, from the home tile 店铺商店. */
@RunWith(RobolectricTestRunner::class)
class ShopMallTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    private fun store() = Steps.tile("店铺商店", ShopStoreActivity::class.java)

    private fun categories(): List<String> =
        server.store.where("mall_classify", "shop_id", "3001").sortedBy { str(it["sortID"]).toInt() }.map { str(it["cateName"]) }

    private fun names(list: RecyclerView) = Steps.rows(list).map { it.last() }

    @Test
    fun categoriesAddRenameDeleteAndDragSort() {
        val screen = Steps.tap(store(), R.id.shop_tool_1, StoreClassifyActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        Steps.waitRows(list, 3)

        screen.findViewById<android.view.View>(R.id.btn_add).performClick()
        Steps.dialog().findViewById<EditText>(R.id.et_name).setText("冷冻食品")
        Steps.dialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        Steps.waitRows(list, 4)
        assertEquals(listOf("休闲零食", "饮料冲调", "日用百货", "冷冻食品"), names(list))

        Steps.row(list, "冷冻食品")!!.findViewById<android.view.View>(R.id.iv_edit).performClick()
        Steps.dialog().findViewById<EditText>(R.id.et_name).setText("冷冻速食")
        Steps.dialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        Backend.waitUntil { names(list).contains("冷冻速食") }

        Steps.row(list, "冷冻速食")!!.findViewById<android.view.View>(R.id.iv_delete).performClick()
        Steps.waitRows(list, 3)
        assertEquals(listOf("休闲零食", "饮料冲调", "日用百货"), categories())

        drag(list, 0, 2)
        Backend.waitUntil { categories() == listOf("饮料冲调", "日用百货", "休闲零食") }
        Backend.waitUntil { names(list) == listOf("饮料冲调", "日用百货", "休闲零食") }
    }

    /** Long-presses row [from] and drags it down onto row [to], as a finger would. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        Steps.rows(list)
        val x = list.width / 2f
        val y0 = list.getChildAt(from).let { (it.top + it.bottom) / 2f }
        val y1 = list.getChildAt(to).let { it.bottom - 2f }
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var y = y0
        while (y < y1) {
            y = minOf(y1, y + 10)
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            Steps.rows(list)
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
