/*
 * A Drawable that paints a filled circle in the given colour and draws the text over it in bold
 * white. The text size follows the circle's radius and the text is centred both ways within the
 * bounds. Alpha and colour filter apply to the circle and text paints together. Instances come
 * only from Builder.buildRound, since the constructor is private.
 */
package com.ixteto.netmesh.meshDeviceList.view.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A round drawable in one colour with a short text (a user's initial) centred in it, in white.
 * Built with TextDrawable.builder().buildRound(text, color).
 */
class TextDrawable private constructor(private val text: String, color: Int) : Drawable() {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        // The radius is half the shorter side, so the circle fits non-square bounds: 100 × 60 px
        // gives radius 30.
        val radius = minOf(r.width(), r.height()) / 2f
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, fill)
        textPaint.textSize = radius
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down by half the glyph height. With ascent −20 and descent 5, y is centre +
        // 7.5.
        val y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), y, textPaint)
    }

    /**
     * Setting alpha on a paint replaces its colour's alpha, so a translucent fill colour loses its
     * own alpha after this call.
     */
    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        fun buildRound(text: String, color: Int): TextDrawable = TextDrawable(text, color)
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
