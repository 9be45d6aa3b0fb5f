/*
 * Bundles an ImageView and a TextView with a Double amount and a string, all read-only.
 */
package com.example.gexiaotu.model

import android.widget.ImageView
import android.widget.TextView

class SwitchTextViewAmount(//下箭头
        val switch: ImageView,//收起展开
        val textView: TextView, val amount: Double, val str: String)
