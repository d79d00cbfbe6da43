/*
 * Draws five dots in equal cells and lights the active one white, the others grey. A
 * self-reposting Runnable advances the active index every 300 ms and redraws. The loop is started
 * and stopped from visibility changes and stopped again on detach. Because a run queues the next
 * one, each start first removes any pending run so that only one chain is ever queued.
 */
package com.ixteto.netmesh.meshDeviceList.view.dotprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots of which one at a time is lit, stepping on while the view is shown: the busy sign
 * while devices are searched for.
 */
class DotProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val dotCount = 5
    private var active = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Advances the lit dot modulo dotCount, so the index after 4 wraps to 0. The run then queues
     * itself again for 300 ms later, keeping the loop going until removed.
     */
    private val step = object : Runnable {
        override fun run() {
            active = (active + 1) % dotCount
            invalidate()
            postDelayed(this, 300L)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        // Asks for 5 × 16 dp by 16 dp, for example 80 × 16 px at density 1.0. resolveSize lets an
        // exact or smaller parent size win.
        setMeasuredDimension(resolveSize((dotCount * 16 * d).toInt(), widthMeasureSpec), resolveSize((16 * d).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width.toFloat() / dotCount
        // Each dot gets a cell of width / 5, and its radius is a quarter of the smaller of cell
        // width and height. A 200 × 40 px view gives cells of 40 and a radius of 10, leaving space
        // between dots.
        val r = minOf(cell, height.toFloat()) / 4
        for (i in 0 until dotCount) {
            paint.color = if (i == active) Color.WHITE else Color.GRAY
            canvas.drawCircle(cell * i + cell / 2, height / 2f, r, paint)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Removing first means repeated visibility calls never stack a second chain. isShown also
        // requires every ancestor to be visible, so a hidden parent stops the loop.
        removeCallbacks(step)
        if (isShown) postDelayed(step, 300L)
    }

    override fun onDetachedFromWindow() {
        // Stops the loop so no queued run keeps firing for a view that is off the window.
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}
