/*
 * Lays out child views left to right in rows, and starts a new row when the next child would go
 * past the available width. It also builds its own clickable text items from string lists.
 * onMeasure measures every child and splits them into Line objects kept in lines. onLayout then
 * places each Line below the previous one, so layout depends on the rows built by the latest
 * measure pass. Item style fields are read from XML in init or set through the setters, and are
 * copied into each TextView only when it is created, so they must be set before setViews or
 * addViews.
 */
package com.example.gexiaotu.viewone

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.gexiaotu.R

/**
 *         --------------------------
 *         标签流式布局
 *         --------------------------
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Rows from the latest measure pass, in top-to-bottom order; rebuilt on every onMeasure.
     */
    private val lines = mutableListOf<Line>()
    private var horizontalSpacing = dp2px(15f) //每个子控件之间的水平间距
    private var verticalSpacing = dp2px(15f) //每个子控件之间的垂直间距
    /**
     * Row being filled while measuring; lineSize is the width used so far in it, including a
     * trailing horizontal spacing after each child.
     */
    private var line: Line? = null
    private var lineSize = 0

    //item属性
    private var textSize = sp2px(15f)
    private var textColor = Color.parseColor("#999999")
    private var backgroundResource = R.drawable.bg_frame
    private var rightResource: Drawable? = null
    private var textPaddingH = dp2px(15f)
    private var textPaddingV = dp2px(8f)
    /**
     * Item currently shown as selected, shared by addViews and addViewsT items; its style is reset
     * when a different item is clicked.
     */
    private var lastView:TextView? = null

    //读取xml中的自定义属性
    init {
        // Only attributes present in XML are visited by the loop, so an absent attribute keeps the
        // field initializer above (for example 15dp spacing) rather than the 10dp fallback passed
        // here. Dimension values come back already in pixels.
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FlowLayoutAttrs, defStyleAttr, 0)
        for (i in 0 until array.indexCount) {
            when (val index = array.getIndex(i)) {
                R.styleable.FlowLayoutAttrs_horizontalSpacing -> horizontalSpacing = array.getDimensionPixelSize(index, dp2px(10f))
                R.styleable.FlowLayoutAttrs_verticalSpacing -> verticalSpacing = array.getDimensionPixelSize(index, dp2px(10f))
                R.styleable.FlowLayoutAttrs_itemSize -> textSize = array.getDimensionPixelSize(index, sp2px(15f))
                R.styleable.FlowLayoutAttrs_itemColor -> textColor = array.getColor(index, Color.BLACK)
                R.styleable.FlowLayoutAttrs_backgroundResource -> backgroundResource = array.getResourceId(index, R.drawable.bg_frame)
                R.styleable.FlowLayoutAttrs_textPaddingH -> textPaddingH = array.getDimensionPixelSize(index, dp2px(7f))
                R.styleable.FlowLayoutAttrs_textPaddingV -> textPaddingV = array.getDimensionPixelSize(index, dp2px(4f))
                R.styleable.FlowLayoutAttrs_textRight -> {}
            }
        }
        // The TypedArray must be recycled once reading is done.
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures children with RelativeLayout rules; they are measured again below with
        // this layout's own specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingBottom - paddingTop
        val selfWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val selfHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        restoreLine()
        //获取子View个数
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // An EXACTLY parent size becomes AT_MOST so WRAP_CONTENT children take their natural
            // width up to the row width instead of filling it.
            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(selfWidth, if (selfWidthMode == MeasureSpec.EXACTLY) MeasureSpec.AT_MOST else selfWidthMode)
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(selfHeight, if (selfHeightMode == MeasureSpec.EXACTLY) MeasureSpec.AT_MOST else selfHeightMode)
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            if (line == null) {
                line = Line()
            }
            lineSize += childView.measuredWidth
            // Greedy wrap: with a 300px content width, 20px spacing and 120px children, the first
            // two give lineSize 120 then 260 (both fit, ending at 140 and 280); the third makes
            // 400, so it opens a new row where lineSize restarts at 20 + 120 = 140.
            if (lineSize <= selfWidth) {
                line!!.addChild(childView)
                lineSize += horizontalSpacing
            } else {
                newLine()
                line!!.addChild(childView)
                lineSize += horizontalSpacing + childView.measuredWidth
            }
        }
        // The last row is never closed by newLine, so it is added here; with no children the empty
        // row from restoreLine is added and the height comes out as padding only.
        if (line != null && !lines.contains(line!!)) {
            lines.add(line!!)
        }
        var totalHeight = 0
        for (index in lines.indices) {
            totalHeight += lines[index].height
        }
        // Spacing goes only between rows: three rows add two verticalSpacing gaps.
        totalHeight += verticalSpacing * (lines.size - 1) + paddingBottom + paddingTop
        // Width always takes the spec size whatever its mode; height is the summed rows limited by
        // resolveSize to what the parent allows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(totalHeight, heightMeasureSpec))
    }

    //清除上一次数据
    private fun restoreLine() {
        lines.clear()
        line = Line()
        lineSize = 0
    }

    /**
     * Closes the current row into lines and starts an empty one with no used width.
     */
    private fun newLine() {
        if (line != null) {
            lines.add(line!!)
        }
        line = Line()
        lineSize = 0
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // RelativeLayout first positions children; the loop then calls layout again on each child,
        // so the row positions are the ones that stay.
        super.onLayout(changed, l, t, r, b)
        var curL = paddingLeft
        var curT = paddingTop
        for (index in lines.indices) {
            // Coordinates are relative to this view, starting inside the top and left padding.
            lines[index].layout(curL, curT)
            curT += lines[index].height + verticalSpacing
        }
    }

    /**
     * Behaves the same as setViews.
     */
    @Deprecated("")
    fun setFlowLayout(list: List<String?>, onItemClickListener: OnItemClickListener?) {
        removeAllViews()
        addViews(list, onItemClickListener)
    }

    /**
     * Replaces all items with a single one.
     */
    fun setView(flow: String?, onItemClickListener: OnItemClickListener?) {
        val arrayList = mutableListOf<String?>()
        arrayList.add(flow)
        setViews(arrayList, onItemClickListener)
    }

    /**
     * Clears every child, including any declared in XML, before adding the new items.
     */
    fun setViews(list: List<String?>, onItemClickListener: OnItemClickListener?) {
        removeAllViews()
        addViews(list, onItemClickListener)
    }
    /**
     * Like setViews but uses the addViewsT style, whose first item starts selected.
     */
    fun setViewsT(list: List<String?>, onItemClickListener: OnItemClickListener?) {
        removeAllViews()
        addViewsT(list, onItemClickListener)
    }

    /**
     * Appends one item without clearing; its click position is 0 because positions count within
     * each call's list.
     */
    fun addView(flow: String?, onItemClickListener: OnItemClickListener?) {
        val arrayList = mutableListOf<String?>()
        arrayList.add(flow)
        addViews(arrayList, onItemClickListener)
    }

    /**
     * Each string becomes a centered TextView styled from the current fields; the text size is
     * already in pixels, hence COMPLEX_UNIT_PX. When onItemClickListener is null the items get no
     * click handler.
     */
    fun addViews(list: List<String?>, onItemClickListener: OnItemClickListener?) {
        for (i in list.indices) {
            val view = TextView(context)
            view.text = list[i]
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            view.setTextColor(textColor)
            view.gravity = Gravity.CENTER
            view.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV)
            view.isClickable = true
            view.setBackgroundResource(backgroundResource)
            if (rightResource != null) {
                // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
                // minimum size first; the same Drawable instance is shared by every item.
                // compoundDrawablePadding of 10 is in pixels.
                rightResource!!.setBounds(0, 0, rightResource!!.minimumWidth, rightResource!!.minimumHeight)
                view.setCompoundDrawables(null, null, rightResource, null)
                view.compoundDrawablePadding = 10
            }
            val mLp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(view, mLp)
            if (null != onItemClickListener) {
                // On click, the previously selected item, if it is a different one, goes back to
                // textColor and a fresh copy of the item background. The listener then gets the
                // text and the index within this call's list, and the clicked item is highlighted
                // and remembered.
                view.setOnClickListener {
                    val view1 = it as TextView
                    if (null != lastView) {
                        if (lastView!=view){
                            lastView!!.setTextColor(textColor)
                            lastView!!.background=ContextCompat.getDrawable(context, backgroundResource)
                        }
                    }
                    onItemClickListener.onItemClick(view.getText().toString(), i)
                    view1.setBackgroundResource(R.drawable.shape_solid_blue_e7_corner_5)
                    view1.setTextColor(Color.parseColor("#EF9355"))
                    lastView = view1
                }
            }
        }
    }
    /**
     * Same as addViews but with fixed colors: item 0 is created already highlighted with white
     * text and becomes lastView, the others use gray text.
     */
    fun addViewsT(list: List<String?>, onItemClickListener: OnItemClickListener?) {
        for (i in list.indices) {
            val view = TextView(context)
            view.text = list[i]
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            view.setTextColor(if(i==0) Color.WHITE else Color.parseColor("#666666"))
            if(i==0)lastView = view
            view.gravity = Gravity.CENTER
            view.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV)
            view.isClickable = true
            view.setBackgroundResource(if (i==0)R.drawable.shape_solid_org_corner_5 else backgroundResource)
            if (rightResource != null) {
                rightResource!!.setBounds(0, 0, rightResource!!.minimumWidth, rightResource!!.minimumHeight)
                view.setCompoundDrawables(null, null, rightResource, null)
                view.compoundDrawablePadding = 10
            }
            val mLp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(view, mLp)
            if (null != onItemClickListener) {
                view.setOnClickListener {
                    val view1 = it as TextView
                    if (null != lastView) {
                        if (lastView!=view){
                            // Deselection restores the fixed gray, not textColor.
                            lastView!!.setTextColor(Color.parseColor("#666666"))
                            lastView!!.background=ContextCompat.getDrawable(context, backgroundResource)
                        }
                    }
                    onItemClickListener.onItemClick(view.getText().toString(), i)
                    view1.setBackgroundResource(R.drawable.shape_solid_org_corner_5)
                    view1.setTextColor(Color.WHITE)
                    lastView = view1
                }
            }
        }
    }
    /**
     * Setters convert dp or sp to pixels, and none requests a new layout, so spacing changes show
     * at the next measure and style changes only on items created afterwards.
     */
    fun setHorizontalSpacing(horizontalSpacing: Int) {
        this.horizontalSpacing = dp2px(horizontalSpacing.toFloat())
    }

    fun setVerticalSpacing(verticalSpacing: Int) {
        this.verticalSpacing = dp2px(verticalSpacing.toFloat())
    }

    fun setTextSize(textSize: Int) {
        this.textSize = sp2px(textSize.toFloat())
    }

    fun setRightResource(rightResource: Drawable?) {
        this.rightResource = rightResource
    }

    /**
     * Takes a color int as-is, with no conversion.
     */
    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    /**
     * Stores the item background instead of calling super, so this does not change the layout's
     * own background.
     */
    override fun setBackgroundResource(backgroundResource: Int) {
        this.backgroundResource = backgroundResource
    }

    fun setTextPaddingH(textPaddingH: Int) {
        this.textPaddingH = dp2px(textPaddingH.toFloat())
    }

    fun setTextPaddingV(textPaddingV: Int) {
        this.textPaddingV = dp2px(textPaddingV.toFloat())
    }

    /**
     * Truncates toward zero: 15dp at density 2.75 is 41.25, giving 41px.
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    private fun sp2px(sp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics).toInt()
    }

    interface OnItemClickListener {
        fun onItemClick(content: String, position: Int)
    }

    /**
     * One row of children; height is the tallest child's measured height.
     */
    inner class Line {
        private val children = mutableListOf<View>()
        var height = 0

        //添加子控件
        fun addChild(childView: View) {
            children.add(childView)
            if (height < childView.measuredHeight) {
                height = childView.measuredHeight
            }
        }

        /**
         * Places children left to right from l with horizontalSpacing between them, each
         * top-aligned at t.
         */
        fun layout(l: Int, t: Int) {
            val selfMeasuredWidth = measuredWidth
            val leftRightPadding = paddingLeft + paddingRight
            var curL = l
            for (index in children.indices) {
                val child = children[index]
                child.layout(curL, t, curL + child.measuredWidth, t + child.measuredHeight)
                curL += child.measuredWidth + horizontalSpacing
            }
        }

        val childCount: Int
            get() = children.size
    }

}
