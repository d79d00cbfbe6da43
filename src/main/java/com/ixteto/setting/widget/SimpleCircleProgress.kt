/*
 * Draws a grey full ring as the track and a coloured arc over it whose sweep is progress / max of
 * 360 degrees, and redraws it on each progress change.
 */
package com.ixteto.setting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max (calibration progress).
 */
class SimpleCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var max: Int = 100
    var progress: Int = 0
        set(value) {
            // Clamped against max as it stands at the moment progress is set.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        // Insetting by half the stroke keeps the ring's outer edge inside the view.
        rect.set(half, half, width - half, height - half)
        paint.color = Color.GRAY
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#FFFEE15D")
        // Example: progress 25 of 100 sweeps 90 degrees, starting from -90, which is the top.
        canvas.drawArc(rect, -90f, 360f * progress / max, false, paint)
    }
}
