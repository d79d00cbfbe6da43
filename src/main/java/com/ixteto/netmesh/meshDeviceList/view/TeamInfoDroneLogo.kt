/*
 * Draws a battery ring over a drone image. setBattery turns a remaining percentage into red,
 * yellow and green arc sweeps, split at the serious and ordinary low-battery thresholds. onDraw
 * then strokes those arcs end to end around an oval that onSizeChanged fits to the view.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ixteto.netmesh.R

class TeamInfoDroneLogo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        const val INVALID_VALUE = -99999.0
        private const val MAX_DISTANCE = 60f
        private const val ANGLE_OFFSET = 135f
    }

    private val batteryLineWidth: Float
    /**
     * Arcs start at 90 degrees, which on a canvas points straight down, and run clockwise, so red
     * begins at the bottom and yellow and green follow it.
     */
    private var startBatteryArc = 90f
    private var redBatteryArc = 0f
    private var yellowBatteryArc = 0f
    private var greenBatteryArc = 0f
    /**
     * Degrees of sweep per battery percent, 360 / 100, so 100% fills the whole ring.
     */
    private var batteryUnit = 3.6f
    private val ovalRect = RectF()
    private var batteryPaintRed: Paint
    private var batteryPaintYellow: Paint
    private var batteryPaintGreen: Paint

    init {
        // One stroke width is shared by all three paints and also used to inset the oval.
        batteryLineWidth = context.resources.getDimension(R.dimen.common_3dp)

        batteryPaintRed = Paint(Paint.ANTI_ALIAS_FLAG)
        batteryPaintRed.color = Color.parseColor("#FF0000")
        batteryPaintRed.style = Paint.Style.STROKE
        batteryPaintRed.strokeWidth = batteryLineWidth

        batteryPaintYellow = Paint(Paint.ANTI_ALIAS_FLAG)
        batteryPaintYellow.color = Color.parseColor("#FF771E")
        batteryPaintYellow.style = Paint.Style.STROKE
        batteryPaintYellow.strokeWidth = batteryLineWidth

        batteryPaintGreen = Paint(Paint.ANTI_ALIAS_FLAG)
        batteryPaintGreen.color = Color.parseColor("#3CE171")
        batteryPaintGreen.style = Paint.Style.STROKE
        batteryPaintGreen.strokeWidth = batteryLineWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Inset by half the stroke width so the ring's stroke stays inside the view.
        ovalRect.set(batteryLineWidth / 2, batteryLineWidth / 2, w - batteryLineWidth / 2, h - batteryLineWidth / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring is drawn after the image so it sits on top of it.
        drawBattery(canvas)
    }

    /**
     * Each segment starts where the one before it ends, and a zero sweep is skipped, so only the
     * segments that setBattery filled appear.
     */
    private fun drawBattery(canvas: Canvas) {
        if (redBatteryArc > 0) {
            canvas.drawArc(ovalRect, startBatteryArc, redBatteryArc, false, batteryPaintRed)
        }
        if (yellowBatteryArc > 0) {
            canvas.drawArc(ovalRect, startBatteryArc + redBatteryArc, yellowBatteryArc, false, batteryPaintYellow)
        }
        if (greenBatteryArc > 0) {
            canvas.drawArc(
                ovalRect,
                startBatteryArc + redBatteryArc + yellowBatteryArc,
                greenBatteryArc,
                false,
                batteryPaintGreen
            )
        }
    }

    // Splits the remaining power into red, yellow and green arc segments by the warning thresholds
    fun setBattery(
        criticalLowBattery: Int,
        lowBattery: Int,
        batteryRemainingPower: Int,
        remainingFlightTime: Int?
    ) {
        // Example with critical 10 and low 20: power 5 gives red 18. Power 15 gives red 36 and
        // yellow 54 - 36 = 18. Power 50 gives red 36, yellow 72 - 36 = 36 and green 180 - 72 =
        // 108. In every branch the sweeps add up to power × 3.6 degrees.
        if (batteryRemainingPower <= criticalLowBattery) {
            yellowBatteryArc = 0f
            greenBatteryArc = 0f
            redBatteryArc = batteryRemainingPower * batteryUnit
        } else if (batteryRemainingPower in (criticalLowBattery + 1)..lowBattery) {
            greenBatteryArc = 0f
            redBatteryArc = batteryUnit * criticalLowBattery
            yellowBatteryArc = batteryRemainingPower * batteryUnit - redBatteryArc
        } else {
            redBatteryArc = criticalLowBattery * batteryUnit
            yellowBatteryArc = lowBattery * batteryUnit - redBatteryArc
            greenBatteryArc = batteryRemainingPower * batteryUnit - yellowBatteryArc - redBatteryArc
        }
        // Requests a redraw so that onDraw picks up the new sweeps.
        invalidate()
    }
}
