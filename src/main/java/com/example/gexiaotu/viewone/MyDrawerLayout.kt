package com.example.gexiaotu.viewone

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * 筛选抽屉布局（抽屉面板为 layout_gravity="end" 的子View）
 */
class MyDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs)
