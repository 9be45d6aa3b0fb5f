/*
 * Builds a bottom popup with six dot slots and a keypad grid. Every tap goes through onKey, which
 * edits the code buffer and redraws the dots from it. The constructor shows the popup itself, so
 * anchor should be in an attached window when one is created.
 */
package com.example.gexiaotu.viewone.pay

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.PopupWindow
import android.widget.TextView
import com.example.gexiaotu.R
import com.example.gexiaotu.databinding.PopViewBinding

/**
 * 六位支付密码输入弹窗：创建后立即从底部弹出，输满6位时关闭并回调密码
 */
class PassValitationPopwindow(context: Context?, anchor: View, private val callback: OnInputNumberCodeCallback) :
    PopupWindow(context) {
    /**
     * When context is null, the anchor's context inflates the layout.
     */
    private val binding = PopViewBinding.inflate(LayoutInflater.from(context ?: anchor.context))
    private val numberViews = listOf(
        binding.number1TextView, binding.number2TextView, binding.number3TextView,
        binding.number4TextView, binding.number5TextView, binding.number6TextView
    )
    private val code = StringBuilder()

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.AnimBottom
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.numbersGridView.adapter = KeyAdapter()
        // Grid positions map straight onto KEYS, so the order of KEYS defines the keypad.
        binding.numbersGridView.setOnItemClickListener { _, _, position, _ -> onKey(KEYS[position]) }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    private fun onKey(key: String) {
        when {
            // The blank key matches neither branch and only causes a redraw. Digits beyond the
            // sixth are ignored.
            key == DELETE -> if (code.isNotEmpty()) code.deleteCharAt(code.length - 1)
            key.isNotEmpty() && code.length < numberViews.size -> code.append(key)
        }
        for (i in numberViews.indices) {
            // Only dots are shown, never digits. For example, after three digits slots 0-2 show ●
            // and slots 3-5 are blank.
            numberViews[i].text = if (i < code.length) "●" else ""
        }
        // The popup is dismissed before the callback runs, and the buffer is not cleared.
        if (code.length == numberViews.size) {
            dismiss()
            callback.onSuccess(code.toString())
        }
    }

    /** 数字键盘：1-9、空、0、删除 */
    private inner class KeyAdapter : BaseAdapter() {
        override fun getCount() = KEYS.size
        override fun getItem(position: Int) = KEYS[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A reused cell keeps its styling and only gets new text. New cells are 54dp high.
            val view = convertView as? TextView ?: TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                setTextColor(Color.parseColor("#333333"))
                layoutParams = AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, parent.resources.displayMetrics).toInt()
                )
            }
            view.text = KEYS[position]
            return view
        }
    }

    interface OnInputNumberCodeCallback {
        fun onSuccess(code: String?)
    }

    companion object {
        private const val DELETE = "删除"
        /**
         * KeyAdapter and the click listener both index this list by position, so reordering it
         * changes the keypad.
         */
        private val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE)
    }
}
