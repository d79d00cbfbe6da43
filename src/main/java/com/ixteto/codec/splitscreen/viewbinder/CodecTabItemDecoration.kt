/*
 * Draws a separator before every item except the first in a RecyclerView of tabs. getItemOffsets
 * reserves a lineSize gap above each such item in a vertical layout, or to its left in a
 * horizontal one. onDrawOver then fills that gap with lineColor after the children are drawn. Both
 * steps ask getTopBottomLine which sides get a line, so gaps and lines stay in step.
 */
package com.ixteto.codec.splitscreen.viewbinder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CodecTabItemDecoration(
    /**
     * 设置是否垂直摆放item（布局为垂直摆放还是水平摆放，垂直的话意味着divide为水平，反之亦然）
     */
    private val isVerticalDecoration: Boolean,
    private val lineSize: Int,
    private val lineColor: Int,
    private val marginStart: Int,
    private val marginEnd: Int
) :
    RecyclerView.ItemDecoration() {

    /**
     * Reused across draw calls, with its color set before each rectangle.
     */
    private val linePaint = Paint()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildLayoutPosition(view)
        // If the child has no layout position, outRect is left unchanged.
        if (position == RecyclerView.NO_POSITION) return
        // With three items, position 0 gets (false, false) and positions 1 and 2 get (true,
        // false), so only items 1 and 2 receive a gap.
        val topBottomLine = getTopBottomLine(position, state.itemCount)
        if (isVerticalDecoration) {
            outRect.set(
                0,
                if (topBottomLine.first) lineSize else 0,
                0,
                if (topBottomLine.second) lineSize else 0
            )
        } else { //横向
            outRect.set(
                if (topBottomLine.first) lineSize else 0,
                0,
                if (topBottomLine.second) lineSize else 0,
                0
            )
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val contentLeft = parent.paddingLeft
        val contentRight = parent.width - parent.paddingRight
        //默认不是RTL
        val lineLeft = contentLeft + if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) marginEnd else marginStart
        val lineRight =
            contentRight - if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) marginStart else marginEnd
        val itemCount = state.itemCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val topBottomLine = getTopBottomLine(position, itemCount)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Only one branch runs per child: a horizontal layout draws a full-height bar, and a
            // vertical layout draws a full-width strip.
            if (topBottomLine.first && !isVerticalDecoration) {
                // The line fills the lineSize band just before the item's left edge.
                val left = (child.left) - params.leftMargin + Math.round(child.translationX)
                linePaint.color = lineColor
                canvas.drawRect(
                    (left - lineSize).toFloat(),
                    parent.paddingTop.toFloat(),
                    left.toFloat(),
                    (parent.height - parent.paddingBottom).toFloat(),
                    linePaint
                )
            } else if (topBottomLine.first) {
                val decorationSize = lineSize
                // With child.top 100, no margin and lineSize 2, the strip spans y 98 to 100,
                // inside the reserved top gap.
                val top = (child.top) + params.topMargin + Math.round(child.translationY)
                val bottom = top - decorationSize
                linePaint.color = lineColor
                canvas.drawRect(
                    lineLeft.toFloat(),
                    bottom.toFloat(),
                    lineRight.toFloat(),
                    top.toFloat(),
                    linePaint
                )
            }
            // getTopBottomLine always returns false here, so no bottom line is drawn.
            if (topBottomLine.second) {
                val decorationSize = lineSize
                val top = (child.bottom) + params.bottomMargin + Math.round(child.translationY)
                val bottom = top + decorationSize
                linePaint.color = lineColor
                canvas.drawRect(
                    lineLeft.toFloat(),
                    top.toFloat(),
                    lineRight.toFloat(),
                    bottom.toFloat(),
                    linePaint
                )
            }
        }
    }

    /**
     * 获取上下分割线：除第一项外在上方画线，下方不画线
     */
    protected fun getTopBottomLine(
        position: Int,
        itemCount: Int
    ): Pair<Boolean, Boolean> {
        // The first value is the line before the item and the second the line after it; position 0
        // gives (false, false) and position 3 gives (true, false).
        return Pair.create(
            position > 0,
            false
        )
    }
}
