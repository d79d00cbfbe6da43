/*
 * Custom image view that draws a circular battery ring over its image and, when an index is set, a
 * filled disc with that number in the centre. Public properties hold the battery level,
 * thresholds, colours and flags, and each setter stores the value and posts an invalidate so the
 * next onDraw shows it. onMeasure sizes the shared ovalRect from the measured size. onDraw lets
 * the image draw first, then drawBattery paints the ring and the optional index on top. The three
 * paints are created once in init and reused, with paint's colour and style switched on each draw.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ixteto.netmesh.R

import kotlin.math.min

class DroneWhitBatteryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attributeSet, defStyleAttr) {

    /**
     * Stroke width in pixels for both ring paints; ovalRect is inset by half of it.
     */
    private val batteryLineWidth = 4F
    private val defaultCircleMargin = context.resources.getDimension(R.dimen.common_3dp)
    private val ovalRect = RectF()
    private lateinit var paint: Paint
    private lateinit var bgPaint: Paint
    private lateinit var textPaint: Paint
    private val textBounds = Rect()

    private val clearColor = Color.parseColor("#00000000")

    private val redColor = Color.parseColor("#E6FF0000")
    private val orangeColor = Color.parseColor("#FFFF771E")
    private val greenColor = Color.parseColor("#FF3CE171")
    private val bgColor = Color.parseColor("#1AFFFFFF")

    private val blueColor = Color.parseColor("#FF007aff")
    private val blackColor = Color.BLACK
    private val whiteColor = Color.WHITE

    /**
     * 低电量
     */
    var lowBattery = 25
        set(value) {
            field = value
            // postInvalidate rather than invalidate lets these properties be set from a non-UI
            // thread; the same holds for every setter below.
            postInvalidate()
        }

    /**
     * 严重低电量
     */
    var seriousLowBattery = 12
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 当前电量
     */
    var currentBattery = 80F
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 内圈颜色
     */
    var innerCirclePaintColor = blackColor
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 边距
     */
    var circleMargin = defaultCircleMargin
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 序号
     */
    var index: Int? = null
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 是否在线
     */
    var online: Boolean = false
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 是否选中
     */
    var isDroneSelected: Boolean = false
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#FF0000")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = batteryLineWidth
        paint.strokeCap = Paint.Cap.ROUND

        this.bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = batteryLineWidth
        bgPaint.strokeCap = Paint.Cap.ROUND

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = whiteColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize =
            context.resources.getDimensionPixelOffset(R.dimen.common_text_size_sp_20).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The inset is half the stroke, because a stroke is centred on its path; a 100px-wide view
        // gives left 2 and right 98, so the ring stays inside the view.
        ovalRect.set(
            batteryLineWidth / 2 + 0F,
            batteryLineWidth / 2 + 0F,
            measuredWidth - batteryLineWidth / 2,
            measuredHeight - batteryLineWidth / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBattery(canvas)
    }

    private fun drawBattery(canvas: Canvas?) {
        bgPaint.color = bgColor
        canvas?.drawArc(ovalRect, -90F, 360F, false, bgPaint)
        // The index disc below leaves this shared paint in FILL, so it must be reset to STROKE
        // before the ring arcs are drawn again.
        paint.style = Paint.Style.STROKE
        paint.color = bgColor
        canvas?.drawArc(ovalRect, -90F, 360F, false, paint)
        // The thresholds are checked from the lowest up and are inclusive, so the defaults give
        // red at 12 or less, orange from 13 to 25 and green above 25. An offline device gets a
        // transparent arc whatever its level.
        when {
            !online -> {
                paint.color = clearColor
            }
            currentBattery <= seriousLowBattery -> {
                paint.color = redColor
            }
            currentBattery <= lowBattery -> {
                paint.color = orangeColor
            }
            else -> {
                paint.color = greenColor
            }
        }
        // The arc starts at the top (-90 degrees) and sweeps clockwise in proportion to the
        // percentage, so 80 gives 288 degrees.
        canvas?.drawArc(ovalRect, -90F, 360 * (currentBattery / 100), false, paint)
        if (index != null) {
            paint.style = Paint.Style.FILL
            val centerX = canvas!!.width / 2F
            val centerY = canvas.height / 2F
            // The radius is the shorter half-side minus circleMargin, so the disc stays inside the
            // ring on non-square views too.
            val radius = min(centerX, centerY) - circleMargin
            if (isDroneSelected && online) {
                paint.color = blueColor
                canvas.drawCircle(centerX, centerY, radius, paint)
            } else {
                paint.color = innerCirclePaintColor
                canvas.drawCircle(centerX, centerY, radius, paint)
            }
            val text = index.toString()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            // Text is drawn on its baseline, so moving it down by half the measured glyph height
            // centres the digits vertically.
            canvas.drawText(text, centerX, centerY + (textBounds.height() / 2F), textPaint)
        }
    }

}
