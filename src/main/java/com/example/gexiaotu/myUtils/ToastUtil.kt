package com.example.gexiaotu.myUtils

import android.content.Context
import android.widget.Toast

class ToastUtil {
    companion object {
        /** Nothing is shown without a context or text. */
        fun showShort(context: Context?, msg: String?) {
            show(context, msg, Toast.LENGTH_SHORT)
        }

        fun showShort(context: Context?, resId: Int) {
            if (context == null) return
            show(context, context.getString(resId), Toast.LENGTH_SHORT)
        }

        fun showLong(context: Context?, msg: String?) {
            show(context, msg, Toast.LENGTH_LONG)
        }

        /** duration is passed to the Toast; anything but Toast.LENGTH_LONG shows it briefly. */
        fun show(context: Context?, msg: String?, duration: Int) {
            if (context == null || msg.isNullOrEmpty()) return
            Toast.makeText(context, msg, duration).show()
        }
    }
}
