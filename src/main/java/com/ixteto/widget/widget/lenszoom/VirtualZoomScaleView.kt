/*
 * setRange and setZoom clamp their input so that minZoom never exceeds maxZoom and zoom always
 * lies between them; every change triggers a redraw. onDraw maps zoom values linearly onto the
 * width, with minZoom at the left edge and maxZoom at the right.
 */
package com.ixteto.widget.widget.lenszoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The zoom ruler of the virtual zoom settings: one tick per zoom step from [minZoom] to [maxZoom],
 * long ticks on whole multiples, and a marker at the current zoom.
 */
class VirtualZoomScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var minZoom = 1f
        private set
    var maxZoom = 10f
        private set
    var zoom = 1f
        private set
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0xAA, 0xFF, 0xFF, 0xFF)
        strokeWidth = resources.displayMetrics.density
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0xFF, 0xC5, 0x3D)
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setRange(min: Float, max: Float) {
        minZoom = min
        // A max below min collapses the range to min, and a zero span draws nothing.
        maxZoom = max.coerceAtLeast(min)
        zoom = zoom.coerceIn(minZoom, maxZoom)
        invalidate()
    }

    fun setZoom(value: Float) {
        zoom = value.coerceIn(minZoom, maxZoom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val span = maxZoom - minZoom
        if (span <= 0f) return
        val w = width.toFloat()
        val h = height.toFloat()
        var step = minZoom
        // The tolerance lets the last tick survive float error. Example: range 1 to 10 draws 19
        // ticks, at 1, 1.5 and so on up to 10.
        while (step <= maxZoom + 1e-3f) {
            // Example: step 5.5 on range 1 to 10 and width 900 gives 4.5 / 9 * 900 = 450.
            val x = (step - minZoom) / span * w
            // Whole steps draw from 40% of the height down, half steps from 70%; with a min of
            // 1.25 no tick is whole.
            val whole = kotlin.math.abs(step - Math.round(step)) < 1e-3f
            canvas.drawLine(x, h, x, if (whole) h * 0.4f else h * 0.7f, tickPaint)
            step += STEP
        }
        val mx = (zoom - minZoom) / span * w
        canvas.drawLine(mx, 0f, mx, h, markerPaint)
    }

    companion object {
        private const val STEP = 0.5f
    }
}
