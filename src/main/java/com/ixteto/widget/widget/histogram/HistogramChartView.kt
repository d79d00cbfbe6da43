package com.ixteto.widget.widget.histogram

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The luminance histogram of a video frame: the luma value of each pixel (0 to 255) is counted
 * into 256 bins and drawn as bars scaled to the fullest bin.
 */
class HistogramChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bins = IntArray(BIN_COUNT)
    private var maxBin = 0
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0xCC, 0xFF, 0xFF, 0xFF)
        style = Paint.Style.FILL
    }

    /** Luma values, one per pixel; values outside 0..255 are clamped. */
    fun updateValues(lumaValues: IntArray) {
        bins.fill(0)
        for (v in lumaValues) {
            bins[v.coerceIn(0, BIN_COUNT - 1)]++
        }
        maxBin = bins.maxOrNull() ?: 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maxBin == 0) return
        val barWidth = width.toFloat() / BIN_COUNT
        val h = height.toFloat()
        for (i in 0 until BIN_COUNT) {
            val barHeight = h * bins[i] / maxBin
            canvas.drawRect(i * barWidth, h - barHeight, (i + 1) * barWidth, h, barPaint)
        }
    }

    companion object {
        const val BIN_COUNT = 256
    }
}
