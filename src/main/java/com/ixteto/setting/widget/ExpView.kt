/*
 * Plots the EXP curve across the whole view by sampling it at 51 points and joining them into one
 * path. It is redrawn whenever exp changes, and exp is clamped to [0, 1] on every assignment.
 */
package com.ixteto.setting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Draws the stick EXP curve: output = (1 - e) * x + e * x^3 for stick input x in [-1, 1], with e
 * the EXP value as a fraction.
 */
class ExpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var exp: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#FFFEE15D")
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        val steps = 50
        for (i in 0..steps) {
            val x = -1f + 2f * i / steps
            val y = (1 - exp) * x + exp * x * x * x
            // x and y in [-1, 1] are stretched over the view, with y flipped so that up is
            // positive. For exp 0.5 and x 0.5, y = 0.25 + 0.0625 = 0.3125.
            val px = (x + 1) / 2 * width
            val py = (1 - (y + 1) / 2) * height
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        canvas.drawPath(path, paint)
    }
}
