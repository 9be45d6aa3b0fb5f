package com.example.gexiaotu.shopsetup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.HomeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** What the shop-setup tests share: the seed merchants and the user's hands on pickers and lists. */
object Screens {
    /** Owner of the approved shop 120101, which manages splits with 120103 and 120104. */
    const val OWNER = "120001"
    /** Owner of shop 120102, not yet certified. */
    const val NEWCOMER = "120002"

    private val shops = mapOf(OWNER to "120101", NEWCOMER to "120102")
    private var picked = 0

    /** The merchant home, reached from the start with the seed merchant's stored session. */
    fun home(uid: String): HomeActivity {
        AppStart.session(uid, "token-admin-$uid", "0", shops.getValue(uid))
        return AppStart.open(HomeActivity::class.java, AppStart.launch())
    }

    /** The view of the home's fragment of this class, once it is shown. */
    fun <T : Fragment> fragmentView(home: HomeActivity, cls: Class<T>): View =
        home.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    /** The home's "mine" tab. */
    fun mine(home: HomeActivity): View {
        home.findViewById<RadioButton>(R.id.rb_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragmentView(home, com.example.gexiaotu.fragment.MineFragment::class.java)
    }

    /** The screen a click on [from] (or its fragment) started, once it is started. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = AppStart.next(from, cls)

    /** Taps [view], which opens the photo picker, and picks a small picture. */
    fun pickImage(activity: Activity, view: View) {
        view.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        val uri = Uri.parse("content://media/picker/${++picked}")
        shadowOf(activity.contentResolver).registerInputStream(uri, out.toByteArray().inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Opens the screen [view] starts for a result; the caller gets the result with [answer]. */
    fun <T : Activity> forResult(from: Activity, view: View, cls: Class<T>): Pair<T, Intent> {
        view.performClick()
        val request = shadowOf(from).nextStartedActivityForResult.intent
        return AppStart.next(from, cls) to request
    }

    /** Hands [to] the result [screen] finished with, for its [request]. */
    fun answer(to: Activity, request: Intent, screen: Activity) {
        shadowOf(to).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Turns the wheels of the picker on screen (in its dialog, or in [root]) to these values (null leaves a wheel) and confirms. */
    fun pick(vararg values: Int?, root: View = ShadowDialog.getLatestDialog().window!!.decorView) {
        val wheels = views(root).filterIsInstance<NumberPicker>()
        values.forEachIndexed { i, v ->
            if (v == null) return@forEachIndexed
            val wheel = wheels[i]
            val old = wheel.value
            wheel.value = v
            // a turn by hand tells the wheel's listener; setValue alone does not
            val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
            (listener.get(wheel) as NumberPicker.OnValueChangeListener?)?.onValueChange(wheel, old, v)
        }
        views(root).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
    }

    /** The rows a list shows (laid out in full), one view per item of its adapter. */
    fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        val adapter = recycler.adapter as BaseQuickAdapter<*, *>
        return adapter.data.indices.map { recycler.findViewHolderForAdapterPosition(it + adapter.headerLayoutCount)!!.itemView }
    }

    /** The texts of a row's views with these ids. */
    fun texts(row: View, vararg ids: Int): List<String> = ids.map { row.findViewById<TextView>(it).text.toString() }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
