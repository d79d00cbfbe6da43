/*
 * Draws divider lines between RecyclerView items laid out horizontally or vertically, with
 * optional lines before the first item and after the last. getItemOffsets reserves lineSize pixels
 * on an item's leading and/or trailing side, and onDrawOver paints the line into that same space.
 * Both ask getTopBottomLine with the same position and item count, so the reserved space and the
 * drawn line stay in step. Subclasses can override getTopBottomLine to choose which items get
 * lines. One Paint is shared by all drawing, and its color is set before each rectangle.
 */
package com.ixteto.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 分割线
 * 支持横向和纵向
 * 分割线可自定义大小，颜色，开始和结束位置边距，以及头和底是否需要分割线
 */
open class LineDividerItemDecoration(private val lineSize: Int, private val lineColor: Int,
                                     private val backgroundColor: Int, private val marginStart: Int,
                                     private val marginEnd: Int, private val topLine: Boolean,
                                     private val bottomLine: Boolean, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * @param lineSize     分割线大小，px单位
     * @param lineColor    分割线颜色
     */
    constructor(lineSize: Int, lineColor: Int) : this(lineSize, lineColor, 0, 0, false, false)

    /**
     * Passes 0 (transparent) as the background color, which is only painted when a margin is above
     * zero.
     */
    constructor(lineSize: Int, lineColor: Int, marginStart: Int, marginEnd: Int,
                topLine: Boolean, bottomLine: Boolean) : this(lineSize, lineColor, 0, marginStart, marginEnd, topLine, bottomLine)

    /**
     * Defaults the orientation to VERTICAL.
     */
    constructor(lineSize: Int, lineColor: Int, backgroundColor: Int, marginStart: Int, marginEnd: Int,
                topLine: Boolean, bottomLine: Boolean) : this(lineSize, lineColor, backgroundColor, marginStart, marginEnd, topLine, bottomLine, VERTICAL)

    private val linePaint = Paint()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val rvStart = parent.paddingLeft
        val rvEnd = parent.width - parent.paddingRight
        // In right-to-left layouts the start side is on the right, so the margins swap. With width
        // 1080, no padding, marginStart 32 and marginEnd 0, an RTL line spans 0 to 1048 and an LTR
        // line spans 32 to 1080.
        val startMargin: Int = rvStart + if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) marginEnd else marginStart
        val endMargin: Int = rvEnd - if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) marginStart else marginEnd
        // When either margin is set, a band in backgroundColor is painted first across the line's
        // full extent, so the inset ends of the line show that color rather than whatever lies
        // beneath.
        val needBackground = marginStart > 0 || marginEnd > 0
        val itemCount = state.itemCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            val layoutPosition = parent.getChildLayoutPosition(childView)
            // Children without a layout position get no line, just as getItemOffsets reserves no
            // space for them.
            if (layoutPosition == RecyclerView.NO_POSITION) {
                continue
            }
            val needAddLine = getTopBottomLine(layoutPosition, itemCount)

            // Item margins are added so the line sits outside them, and the rounded translation
            // keeps the line following animated or swiped items.
            val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
            if (orientation == HORIZONTAL) {
                val rvTop = parent.paddingTop
                val rvBottom = parent.height - parent.paddingBottom
                // The leading line is the lineSize columns just left of the child's left margin,
                // spanning the padded height.
                if (needAddLine.first!!) {
                    val lineRight = childView.left - layoutParams.leftMargin + Math.round(childView.translationX)
                    drawColumnLine(c, lineRight - lineSize, lineRight, rvTop, rvBottom, needBackground)
                }
                if (needAddLine.second!!) {
                    val lineLeft = childView.right + layoutParams.rightMargin + Math.round(childView.translationX)
                    drawColumnLine(c, lineLeft, lineLeft + lineSize, rvTop, rvBottom, needBackground)
                }
                continue
            }
            // Any orientation other than HORIZONTAL reaches this path. The leading line fills the
            // lineSize pixels directly above the child's top margin, from lineTop - lineSize to
            // lineTop.
            if (needAddLine.first!!) {
                val lineTop = childView.top - layoutParams.topMargin + Math.round(childView.translationY)
                val lineBottom = lineTop - lineSize
                if (needBackground) {
                    linePaint.color = backgroundColor
                    c.drawRect(rvStart.toFloat(), lineBottom.toFloat(), rvEnd.toFloat(), lineTop.toFloat(), linePaint)
                }
                linePaint.color = lineColor
                c.drawRect(startMargin.toFloat(), lineBottom.toFloat(), endMargin.toFloat(), lineTop.toFloat(), linePaint)
            }
            if (needAddLine.second!!) {
                // The trailing line fills the lineSize pixels directly below the child and its
                // bottom margin.
                val lineTop = childView.bottom + layoutParams.bottomMargin + Math.round(childView.translationY)
                val lineBottom = lineTop + lineSize
                if (needBackground) {
                    linePaint.color = backgroundColor
                    c.drawRect(rvStart.toFloat(), lineTop.toFloat(), rvEnd.toFloat(), lineBottom.toFloat(), linePaint)
                }
                linePaint.color = lineColor
                c.drawRect(startMargin.toFloat(), lineTop.toFloat(), endMargin.toFloat(), lineBottom.toFloat(), linePaint)
            }
        }
    }

    /** A line between two columns, inset by the margins, over the full-height background when needed. */
    private fun drawColumnLine(c: Canvas, left: Int, right: Int, top: Int, bottom: Int, needBackground: Boolean) {
        if (needBackground) {
            linePaint.color = backgroundColor
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), linePaint)
        }
        linePaint.color = lineColor
        // For columns, marginStart shortens the line at the top and marginEnd shortens it at the
        // bottom, with no right-to-left swap.
        c.drawRect(left.toFloat(), (top + marginStart).toFloat(), right.toFloat(), (bottom - marginEnd).toFloat(), linePaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutPosition = parent.getChildLayoutPosition(view)
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return
        }
        val needAddLine = getTopBottomLine(layoutPosition, state.itemCount)
        // The leading line takes left (or top) space and the trailing line takes right (or bottom)
        // space, matching what onDrawOver paints; any other orientation value gets no offset.
        when (orientation) {
            HORIZONTAL -> outRect.set(if (needAddLine.first!!) lineSize else 0, 0, if (needAddLine.second!!) lineSize else 0, 0)
            VERTICAL -> outRect.set(0, if (needAddLine.first!!) lineSize else 0, 0, if (needAddLine.second!!) lineSize else 0)
            else -> outRect.set(0, 0, 0, 0)
        }
    }

    /**
     * 获取上下是否需要分割线
     */
    protected open fun getTopBottomLine(position: Int, itemCount: Int): Pair<Boolean, Boolean> {
        // && binds tighter than ||, so every item after the first gets a leading line, and the
        // first gets one only when topLine is set. Only the last item can get a trailing line, and
        // only when bottomLine is set. With 3 items, topLine false and bottomLine true, the
        // results are (false,false), (true,false), (true,true).
        return Pair.create(position == 0 && topLine || position > 0, position == itemCount - 1 && bottomLine)
    }

    companion object {

        /**
         * constants of orientation
         * 水平排列
         */
        const val HORIZONTAL = 0

        /**
         * constants of orientation
         * 垂直排列
         */
        const val VERTICAL = 1
    }

}
