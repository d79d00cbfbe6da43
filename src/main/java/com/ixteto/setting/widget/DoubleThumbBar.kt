/*
 * Draws a grey track with two coloured thumbs and turns drags into a pair of values within [min,
 * max]. xOf and valueOf convert between values and x pixels on the track, which is inset by the
 * thumb radius at both ends. onTouchEvent picks a thumb on touch down and passes each move through
 * setValues. The pair goes to onValuesChanged only when the finger lifts.
 */
package com.ixteto.setting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar with two thumbs for the battery warnings: the left one is the serious low level, the right
 * one the low level; the left one never passes the right one.
 */
class DoubleThumbBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var min = 0
    var max = 100
    var lowValue = 10
        private set
    var highValue = 30
        private set

    /** Called with (serious low, low) when a thumb is let go. */
    var onValuesChanged: ((Int, Int) -> Unit)? = null

    private var dragging = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The high value is clamped first and the low one under it, so low ≤ high always holds.
     * Dragging the right thumb below the left one therefore pushes the left one down with it.
     */
    fun setValues(low: Int, high: Int) {
        highValue = high.coerceIn(min, max)
        lowValue = low.coerceIn(min, highValue)
        invalidate()
    }

    /**
     * Example: width 224, min 0, max 100 and value 50 give 12 + 200 * 50 / 100 = 112. The
     * coerceAtLeast(1) keeps min == max from dividing by zero.
     */
    private fun xOf(value: Int): Float = THUMB + (width - 2 * THUMB) * (value - min) / (max - min).coerceAtLeast(1)

    private fun valueOf(x: Float): Int =
        (min + (x - THUMB) / (width - 2 * THUMB).coerceAtLeast(1f) * (max - min)).toInt().coerceIn(min, max)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        paint.color = Color.GRAY
        canvas.drawRect(THUMB, cy - 2, width - THUMB, cy + 2, paint)
        paint.color = Color.RED
        canvas.drawCircle(xOf(lowValue), cy, THUMB, paint)
        paint.color = Color.parseColor("#FFFEE15D")
        canvas.drawCircle(xOf(highValue), cy, THUMB, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is grabbed, and on a tie the right one is.
                dragging = if (Math.abs(event.x - xOf(lowValue)) < Math.abs(event.x - xOf(highValue))) 1 else 2
            }
            MotionEvent.ACTION_MOVE -> {
                val v = valueOf(event.x)
                if (dragging == 1) setValues(v, highValue) else setValues(lowValue, v)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = 0
                onValuesChanged?.invoke(lowValue, highValue)
            }
        }
        // Returning true keeps the whole gesture coming to this view, so moves and the release
        // arrive after the down.
        return true
    }

    companion object {
        const val THUMB = 12f
    }
}
