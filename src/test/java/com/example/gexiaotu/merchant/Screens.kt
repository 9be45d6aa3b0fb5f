package com.example.gexiaotu.merchant

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.Backend
import server.Store

/** What the merchant tests read off the screens, and the store rows they add. */
object Screens {
    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun text(a: Activity, id: Int): String = text(a.window.decorView, id)

    /** The fragment of this class that the home activity holds. */
    inline fun <reified T : Fragment> fragment(home: FragmentActivity): T {
        Backend.waitUntil { home.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return home.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The item views a list shows now, in order (the load-more footer left out). */
    fun items(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) < list.adapter!!.itemCount - footers(list) }

    private fun footers(list: RecyclerView): Int =
        (list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.let { it.itemCount - it.data.size - it.headerLayoutCount } ?: 0

    /** The texts a list shows in the view [id] of each item. */
    fun column(list: RecyclerView, id: Int): List<String> = items(list).map { text(it, id) }

    /** A paid order at the seed merchant's shop (3001). */
    fun order(user: String, bankPay: String, createtime: String, state: String = "1") = Store.row(
        "shop_id", "3001", "u_id", user, "o_dh", "DH$createtime$user".filter { it.isLetterOrDigit() }, "total_pay", bankPay,
        "bank_pay", bankPay, "yh_amount", "0.00", "store_use", "0.00", "recharge_amount", "0.00", "o_zt", state, "refund_zt", "0",
        "pay_method", "微信支付", "createtime", createtime, "end_time", createtime)
}
