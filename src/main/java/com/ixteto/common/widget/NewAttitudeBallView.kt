/*
 * Draws a fixed-size round indicator: a compass ring that turns, a battery arc around the rim, the
 * home icon, and either the remote or the drone placed around whichever object sits at the centre,
 * with a speed line and a heading label. updateData stores one telemetry snapshot and works out
 * the movement bearing. update then turns battery percentages into arc sweeps and geographic gaps
 * into pixel offsets, and calls invalidate. onDraw only reads those derived fields, so update must
 * run after any change. The inDrone flag, set through updateInDrone, picks the centre object and
 * the yaw that turns the scene.
 */
package com.ixteto.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixteto.common.R
import com.ixteto.common.utils.DistanceUtils
import com.ixteto.common.utils.resetSize
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.util.MapBoxUtils
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

/**
 * Every x/y field is a pixel offset from the view centre on north-up axes, with positive x to the
 * east and positive y to the south; the draw methods rotate these offsets afterwards.
 */
class NewAttitudeBallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * location clamps any distance above RING3_DIStANCE to that value, so every object at that
     * range or farther sits on the edge of the inner disc.
     */
    companion object {
        // 中间ring3 距离
        private const val RING3_DIStANCE = 70f
        private const val RING2_DIStANCE = 40f
        // 最大速度
        private const val MAX_DRONE_SPEED = 18
        // 飞机移动超过1m才更新速度方向
        private const val MIN_DRONE_SPEED_LOCATION_UPDATE = 1f
        /**
         * Degrees of rim per battery percent, so 100 percent fills the whole 360-degree circle.
         */
        private const val BATTERY_ANGLE_UNIT = 360 / 100f
    }
    // 连接
    private var connected = false
    // 飞机yaw
    private var droneYaw = 60f
    // 云台yaw
    private var gimbalYaw = 0f
    // 遥控器
    private var remoteX = 0f
    private var remoteY = 0f
    private var remoteLocation = IxtetoLatLng()
    // home
    private var homeX = 0f
    private var homeY = 0f
    private var homeLocation = IxtetoLatLng()
    private var homeBear = 0f

    // 飞机位置
    private var droneX = 0f
    private var droneY = 0f
    private var droneLocation = IxtetoLatLng()

    // 速度
    private var speedX = 0f
    private var speedY = 0f
    private var hspeed = 10.0
    /**
     * This point only moves once the drone is more than MIN_DRONE_SPEED_LOCATION_UPDATE away from
     * it, so small position jitter keeps the previous speedBear.
     */
    private var lastSpeedDroneLocation = IxtetoLatLng() // 有速度场景才更新到飞机的位置
    private var speedBear = 0f

    // 相对位置
    private var relativeBear = 0f

    // 指南针 偏航
    private var compassDegree = 0f
    // 电池阈值和剩余电量
    private var criticalLowBattery = 0
    /**
     * update treats these as percentages on a 0-100 scale, with 100 mapping to a full circle of
     * arc.
     */
    private var lowBattery = 0
    private var batteryRemainingPower = 0

    // stance是否在飞机视图里  默认在飞机视图里
    private var inDrone = true

    // 大小
    private val viewSize = context.resources.getDimensionPixelSize(R.dimen.common_164dp)
    private val ringLayer1Size = context.resources.getDimensionPixelSize(R.dimen.common_35dp)
    private val ringLayer2Size = context.resources.getDimensionPixelSize(R.dimen.common_70dp)
    private val ringLayer3Size = context.resources.getDimensionPixelSize(R.dimen.common_114dp)
    private val ringLayer4Size = context.resources.getDimensionPixelSize(R.dimen.common_160dp)
    /**
     * Diameter of the circle where the heading label is anchored, 22dp inside the outer ring's
     * diameter.
     */
    private val angelTextRingSize = ringLayer4Size - context.resources.getDimensionPixelSize(R.dimen.common_22dp)

    // 内圆颜色
    private val ringLayerColor = context.getColor(R.color.common_color_26_80)
    // 外环颜色
    private val ringOuterLayerColor = context.getColor(R.color.common_color_black_70)
    // 外环
    private val outerRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ringOuterLayerColor
        style = Paint.Style.STROKE
        // The stroke is one pixel wider than the band between the inner disc and the outer
        // diameter. Drawn at radiusOuter minus half the stroke, it overlaps the disc edge by that
        // pixel and leaves no gap.
        strokeWidth = ((ringLayer4Size - ringLayer3Size) / 2f) + 1
    }

    // 内圆
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ringLayerColor
        style = Paint.Style.FILL
        strokeWidth = ringLayer3Size / 2f
    }
    // 飞机图标
    private val iconSize = resources.getDimension(R.dimen.common_19dp)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Each icon bitmap is decoded and sized on first access and then reused for later frames.
     */
    private val iconDrone: Bitmap by lazy {
        val bmpDrone: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.common_ic_ball_drone)
        return@lazy resetSize(bmpDrone, iconSize, iconSize)
    }
    private val iconDroneEyeSize = resources.getDimension(R.dimen.common_14dp)
    private val iconDroneEye: Bitmap by lazy {
        val bmpDroneEye: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.common_ic_stance_drone_eye)
        return@lazy resetSize(bmpDroneEye, iconDroneEyeSize, iconDroneEyeSize)
    }
    private val iconHomeSize = resources.getDimension(R.dimen.common_18dp)
    private val iconHome: Bitmap by lazy { //图标
        val bmpHome: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.common_ic_ball_home)
        return@lazy resetSize(bmpHome, iconHomeSize, iconHomeSize)
    }
    private val iconRemoteSize = resources.getDimension(R.dimen.common_18dp)
    private val iconRemoteEyeSize = resources.getDimension(R.dimen.common_14dp)
    /**
     * drawCenter takes half the gap between this height and iconSize and shifts both centre icons
     * down by it.
     */
    private val iconCenterHeight = resources.getDimension(R.dimen.common_24_5dp)
    private val iconRemote: Bitmap by lazy {
        val bmpRemote: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.common_ic_stance_remote)
        return@lazy resetSize(bmpRemote, iconRemoteSize, iconRemoteSize)
    }
    private val iconRemoteEye: Bitmap by lazy {
        val bmpRemoteEye: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.common_ic_stance_remote_eye)
        return@lazy resetSize(bmpRemoteEye, iconRemoteEyeSize, iconRemoteEyeSize)
    }

    // 指南针上分割线
    private val ringDividerLineColor = context.getColor(R.color.common_color_6f)
    private val ringDividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ringDividerLineColor
        style = Paint.Style.STROKE
        strokeWidth = 1.5f
    }

    // 指南针上角度文字
    private val angleTextSize = context.resources.getDimension(R.dimen.common_text_size_sp_13)

    private val angleTextColor = context.getColor(R.color.common_battery_setting_safe)
    private val angleTextBlack = context.getColor(R.color.common_color_black)
    private val angleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = angleTextColor
        style = Paint.Style.FILL
        isFakeBoldText = true
        this.textSize = angleTextSize
    }
    /**
     * Black outline for the label; drawTextWithTriangle draws it before the fill paint, so the
     * fill sits on top.
     */
    private val angleStrokeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = angleTextBlack
        style = Paint.Style.STROKE
        this.textSize = angleTextSize
        isFakeBoldText = true
        strokeWidth = 1f
    }


    // 指南针刻度
    private val tickMarkColor = context.getColor(R.color.common_color_6f)
    private val tickMarkLength = context.resources.getDimensionPixelSize(R.dimen.common_4dp)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = tickMarkColor
        style = Paint.Style.FILL
        strokeWidth = 1.5f
    }

    // N字母
    private val rnPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.common_color_white)
        style = Paint.Style.FILL
        textSize = context.resources.getDimension(R.dimen.common_text_size_sp_10)
    }

    // 电池
    private var yellowBatteryArc = 90f
    private var greenBatteryArc = 170f
    private var redBatteryArc = 30f
    /**
     * Bounds are centred on the origin because drawBattery moves the canvas to the view centre;
     * onSizeChanged fills them in.
     */
    private val ovalRect = RectF()

    private val batteryLineWidth = resources.getDimension(R.dimen.common_3dp)
    // 电量
    private var batteryPaintRed = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.common_battery_setting_critical)
        style = Paint.Style.STROKE
        strokeWidth = batteryLineWidth
    }
    private var batteryPaintYellow = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.common_battery_setting_low)
        style = Paint.Style.STROKE
        strokeWidth = batteryLineWidth
    }
    private var batteryPaintGreen = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.common_battery_setting_safe)
        style = Paint.Style.STROKE
        strokeWidth = batteryLineWidth
    }

    // 速度线
    private val speedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.common_color_white)
        style = Paint.Style.FILL
        strokeWidth = context.resources.getDimension(R.dimen.common_1_5dp)
    }

    // 以下是飞机里面 和镜头里面的计算用
    // 中心icon
    private val centerIconMatrix = Matrix()
    // home icon
    private val homeIconMatrix = Matrix()
    // relative icon
    private val relativeIconMatrix = Matrix()


    /**
     * 外部更新是否在飞机视图里
     */
    fun updateInDrone(inDrone: Boolean) {
        // Runs update with the stored locations, so the offsets are rebuilt around the new centre
        // without new telemetry.
        this.inDrone = inDrone
        update()
    }

    /**
     * The movement bearing comes from successive drone positions, not from hspeed. If a new
     * position is 3 units from the stored anchor, speedBear becomes the bearing from the anchor to
     * that position and the anchor moves. At 0.5 units both stay as they were.
     * batteryRemainingPower is truncated, so 49.9 is stored as 49.
     */
    fun updateData(
        connect: Boolean,
        droneYaw: Float,
        gimbalYaw: Float,
        remoteLocation: IxtetoLatLng,
        homeLocation: IxtetoLatLng,
        droneLocation: IxtetoLatLng,
        criticalLowBattery: Int,
        lowBattery: Int,
        batteryRemainingPower: Float,
        hspeed: Double,
        compassDegree: Float
    ) {
        this.connected = connect
        this.droneYaw = droneYaw
        this.gimbalYaw = gimbalYaw
        this.remoteLocation = remoteLocation
        this.homeLocation = homeLocation

        // 速度线显示
        // 如果字段是有效值 比较坐标 如果都有效 bear
        if (IxtetoLatLng.isValid(droneLocation) && IxtetoLatLng.isValid(lastSpeedDroneLocation)) {
            // 1米位置才会更新速度方向
            if (MapBoxUtils.getDistance(lastSpeedDroneLocation, droneLocation) > MIN_DRONE_SPEED_LOCATION_UPDATE) {
                speedBear = MapBoxUtils.calculateBearing(lastSpeedDroneLocation, droneLocation).toFloat()
                lastSpeedDroneLocation = droneLocation
            }
        } else {
            // If either point is invalid, the bearing resets to 0 and the anchor takes the new
            // position, so measuring starts again from the next valid one.
            speedBear = 0f
            lastSpeedDroneLocation = droneLocation
        }

        // 在飞机视图里以飞机为中心，否则以遥控器为中心
        val center = if (inDrone) droneLocation else remoteLocation
        val other = if (inDrone) remoteLocation else droneLocation
        if (IxtetoLatLng.isValid(center) && IxtetoLatLng.isValid(homeLocation)) {
            homeBear = MapBoxUtils.calculateBearing(center, homeLocation).toFloat()
        } else {
            homeBear = 0f
        }

        // 另一端相对中心的角度
        if (IxtetoLatLng.isValid(center) && IxtetoLatLng.isValid(other)) {
            relativeBear = MapBoxUtils.calculateBearing(center, other).toFloat()
        } else {
            relativeBear = 0f
        }

        this.droneLocation = droneLocation
        this.criticalLowBattery = criticalLowBattery
        this.lowBattery = lowBattery
        this.batteryRemainingPower = batteryRemainingPower.toInt()
        this.hspeed = hspeed
        this.compassDegree = compassDegree
        update()
    }

    /**
     * Computes everything the draw methods read from the stored fields, then requests a redraw.
     */
    private fun update() {
        // 电池比例值
        batteryRemainingPower.let {
            // Splits the charge into red, yellow and green sweeps that follow one another and add
            // up to power × 3.6 degrees. With critical 20 and low 30: at 15 percent, red is 54 and
            // the others 0. At 25, red is 72 and yellow 18. At 80, red is 72, yellow 36 and green
            // 180.
            if (it <= criticalLowBattery) {
                redBatteryArc = it * BATTERY_ANGLE_UNIT
                yellowBatteryArc = 0f
                greenBatteryArc = 0f
            } else if (criticalLowBattery + 1 <= it && it <= lowBattery) {
                redBatteryArc = criticalLowBattery * BATTERY_ANGLE_UNIT
                yellowBatteryArc = it * BATTERY_ANGLE_UNIT - redBatteryArc
                greenBatteryArc = 0f
            } else {
                redBatteryArc = criticalLowBattery * BATTERY_ANGLE_UNIT
                yellowBatteryArc = lowBattery * BATTERY_ANGLE_UNIT - redBatteryArc
                greenBatteryArc = it * BATTERY_ANGLE_UNIT - yellowBatteryArc - redBatteryArc
            }
        }

        // In drone mode the drone is the origin, and the remote and home are placed relative to
        // it. The other branch makes the remote the origin and places the drone and home.
        if (inDrone) {
            // 飞机中心 点
            droneX = 0f
            droneY = 0f

            //  飞机 的遥控器位置
            location(
                droneLocation.latitude,
                droneLocation.longitude,
                remoteLocation.latitude,
                remoteLocation.longitude,
            ) { x, y ->
                remoteX = x
                remoteY = y
            }

            // 飞机 的航点位置
            location(
                droneLocation.latitude,
                droneLocation.longitude,
                homeLocation.latitude,
                homeLocation.longitude,
            ) { x, y ->
                homeX = x
                homeY = y
            }

            // 速度
            val speedLineLength = (hspeed / MAX_DRONE_SPEED) * (ringLayer3Size / 2f)
            // Turns the clockwise-from-north bearing into a screen angle measured from +x.
            // Subtracting 90 puts north straight up, and subtracting droneYaw matches the
            // heading-up compass. With speedBear 90 and droneYaw 0 the line points right; with
            // droneYaw 90 it points up.
            val a = Math.toRadians(-droneYaw.toDouble() + speedBear - 90)
            // 速度方向用飞机当前的来
            speedX = (speedLineLength * cos(a)).toFloat()
            speedY = (speedLineLength * sin(a)).toFloat()
        } else {
            // 以遥控器中心点计算飞机位置
            remoteX = 0f
            remoteY = 0f

            //  远点 的飞机位置
            location(
                remoteLocation.latitude,
                remoteLocation.longitude,
                droneLocation.latitude,
                droneLocation.longitude,
            ) { x, y ->
                droneX = x
                droneY = y
            }

            // 遥控器 的航点位置
            location(
                remoteLocation.latitude,
                remoteLocation.longitude,
                homeLocation.latitude,
                homeLocation.longitude,
            ) { x, y ->
                homeX = x
                homeY = y
            }
        }
        invalidate()
    }


    /**
     * 计算屏幕xy
     */
    private fun location(centerLa: Double, centerLo: Double, la: Double, lo: Double, result: (Float, Float) -> Unit) {
        // Pixels per distance unit, so RING3_DIStANCE lands on the inner disc edge. If that radius
        // were 140 px, the factor would be 2: a target 50 away lands 100 px out, and one 200 away
        // is held at 140.
        val distanceFactor = (ringLayer3Size /2f) / RING3_DIStANCE
        val disDrone = DistanceUtils.getDistance(centerLa, centerLo, la, lo)
        val disDroneTemp = if (disDrone > RING3_DIStANCE) RING3_DIStANCE else disDrone
        val droneRound = getRound(centerLa, centerLo, la, lo)
        val droneX = (cos(droneRound) * disDroneTemp * distanceFactor).absoluteValue.toFloat()
        val droneY = (sin(droneRound) * disDroneTemp * distanceFactor).absoluteValue.toFloat()
        // getRound only gives an angle in the first quadrant, so the signs come from which side of
        // the centre the target is on: west goes left and north goes up.
        val droneXTemp = if (lo < centerLo) -droneX else droneX
        val droneYTemp = if (la > centerLa) -droneY else droneY
        result(droneXTemp, droneYTemp)
    }

    /**
     * 获得两点连线与水平方向的夹角（弧度）
     */
    private fun getRound(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        // Latitude arrives first, so dx is the latitude gap and dy the longitude gap. The angle's
        // sine is dx over their hypotenuse, within 0 to π/2. Gaps of 0.0003 and 0.0004 give a
        // ratio of 0.6 and about 0.6435 radians, so location uses cos 0.8 for x and sin 0.6 for y.
        val dy = Math.abs(y1 - y2)
        val dx = Math.abs(x1 - x2)
        val distance = Math.sqrt(dy * dy + dx * dx)
        // Coincident points give a ratio of 0 and an angle of 0 instead of a division by zero.
        val curr = if (distance == 0.0) 0.0 else dx / distance
        val asin = Math.asin(curr)
        // Converting radians to degrees and back returns the asin value unchanged.
        return Math.toRadians(180 * asin / Math.PI)
    }

    /**
     * The measure specs are ignored. The view always reports viewSize by viewSize, and all drawing
     * is centred on half the width and half the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(viewSize, viewSize)
    }


    /**
     * Insets the bounds by half a battery stroke on each side, so the outer edge of the stroke
     * touches the view edge.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val outW = width - batteryLineWidth
        val outH = height - batteryLineWidth
        ovalRect.set(-outW / 2, -outH / 2f, outW / 2f, outH / 2f)
    }


    /**
     * Later calls paint over earlier ones, so the heading label ends up above the icons and the
     * battery arcs above the rings.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRingBg(canvas)
        drawCenter(canvas)
        drawBattery(canvas)
        drawHomeRelative(canvas)
        // 画角度文字
        drawAngleText(canvas)
    }

    /**
     * In drone mode the compass turns by -droneYaw, so the heading label stays straight up. In
     * remote mode it moves to where droneYaw falls on a compass turned by -compassDegree. With
     * compassDegree 30 and droneYaw 120 it lands at 0 degrees, on the right.
     */
    private fun drawAngleText(canvas: Canvas) {
        // 在飞机视图里角度文字固定在顶部，否则按指南针方向偏移
        if (inDrone) {
            // 未连接显示N/A
            if (connected) {
                drawTextWithTriangle(canvas, getAngle(droneYaw).toString(), -90f)
            } else {
                drawTextWithTriangle(canvas, "N/A", -90f)
            }
        } else {
            // 否则显示飞机视图 的角度
            if (connected) {
                drawTextWithTriangle(canvas, getAngle(droneYaw).toString(), -compassDegree + droneYaw - 90)
            } else {
                drawTextWithTriangle(canvas, "N/A", -compassDegree + droneYaw - 90)
            }
        }
    }

    private fun drawTextWithTriangle(canvas: Canvas, text: String, angleDegrees: Float) {
        val textHalfWidth = angelTextRingSize / 2
        val triangleSide = resources.getDimension(R.dimen.common_7_5dp) / 2
        val distantLeft = resources.getDimension(R.dimen.common_4dp)
        val radians = Math.toRadians(angleDegrees.toDouble())
        // The anchor lies on the label circle, pulled inward by 0.6 of the text size. Rotating by
        // angle+90 makes the text's up direction point away from the centre, and a baseline of
        // -descent puts the bottom of the text at the anchor.
        val x = (width / 2) + (textHalfWidth - angleTextPaint.textSize * 0.6f) * cos(radians).toFloat()
        val y = (height / 2) + (textHalfWidth - angleTextPaint.textSize * 0.6f) * sin(radians).toFloat()
        canvas.save()
        canvas.translate(x, y)
        canvas.rotate(angleDegrees + 90)
        angleTextPaint.textAlign = Paint.Align.CENTER
        angleStrokeTextPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, 0f, -angleStrokeTextPaint.descent(), angleStrokeTextPaint)
        canvas.drawText(text, 0f, -angleTextPaint.descent(), angleTextPaint)
        canvas.restore()

        // 三角形
        val path = Path()
        // 顶点
        val top = PointF(x, y)
        // The triangle's tip is the label anchor and its base lies distantLeft closer to the
        // centre, reaching triangleSide to each side, so it points outward at the label.
        val left = PointF(top.x - cos(radians).toFloat() * distantLeft, top.y - sin(radians).toFloat() * distantLeft)
        val p6 = PointF(left.x - sin(radians).toFloat() * triangleSide, left.y + cos(radians).toFloat() * triangleSide)
        val p7 = PointF(left.x + sin(radians).toFloat() * triangleSide, left.y - cos(radians).toFloat() * triangleSide)
        path.moveTo(top.x, top.y)
        path.lineTo(p6.x, p6.y)
        path.lineTo(p7.x, p7.y)
        path.close()
        canvas.drawPath(path, angleTextPaint)
    }


    /**
     * home和航点相对两种模式，两者锚点固定在中心，计算偏移
     */
    private fun drawHomeRelative(canvas: Canvas) {
        // home
        homeIconMatrix.reset()
        // Order of operations: centre the bitmap on the view, spin it by the yaw about the centre,
        // shift it by the north-up offset, then rotate everything back by that yaw. The two turns
        // cancel for the icon itself, so it stays upright, while its offset turns by -yaw to match
        // the compass. An offset 50 px straight up with droneYaw 90 lands 50 px to the left.
        homeIconMatrix.postTranslate(
            (width / 2f) - iconHome.width / 2f, (height / 2f) - iconHome.height / 2f
        )
        if (inDrone) {
            // 以镜头旋转，自己旋转，再大圆位置，最后小偏移
            homeIconMatrix.postRotate(droneYaw, width / 2f, height / 2f)
            homeIconMatrix.postTranslate(homeX, homeY)
            homeIconMatrix.postRotate(-droneYaw, width / 2f, height / 2f)
        } else {
            homeIconMatrix.postRotate(compassDegree, width / 2f, height / 2f)
            homeIconMatrix.postTranslate(homeX, homeY)
            homeIconMatrix.postRotate(-compassDegree, width / 2f, height / 2f)
        }
        canvas.drawBitmap(iconHome, homeIconMatrix, iconPaint)

        // 遥控器或者飞机
        val eye = if (inDrone) iconRemoteEye else iconDroneEye
        val remote = if (inDrone) iconRemote else iconDrone
        // 在飞机视图里显示遥控器的位置，否则显示飞机的位置
        val curRemoteX = if (inDrone) remoteX else droneX
        val curRemoteY = if (inDrone) remoteY else droneY
        relativeIconMatrix.reset()



        relativeIconMatrix.postTranslate(
            (width / 2f) - eye.width / 2f, (height / 2f) - remote.height / 2f - eye.height / 2f // 镜头图标放在遥控器/飞机图标上方
        )
        // The eye starts centred on the top edge of the body icon, and both turn about the body's
        // centre, so the eye circles the body. Its net turn is compassDegree - droneYaw in drone
        // mode and gimbalYaw - compassDegree in remote mode.
        if (inDrone) {
            relativeIconMatrix.postRotate(compassDegree, width / 2f, height / 2f)
        } else {
            relativeIconMatrix.postRotate(gimbalYaw, width / 2f, height / 2f)
        }

        relativeIconMatrix.postTranslate(curRemoteX, curRemoteY) // 大圆绕着锚点移动

        if (inDrone) {
            relativeIconMatrix.postRotate(-droneYaw, width / 2f, height / 2f)
        } else {
            relativeIconMatrix.postRotate(-compassDegree, width / 2f, height / 2f)
        }
        canvas.drawBitmap(eye, relativeIconMatrix, iconPaint)

        relativeIconMatrix.reset()
        relativeIconMatrix.postTranslate(
            (width / 2f - remote.width / 2f), (height / 2f - remote.height / 2f)
        )
        // 遥控器图标用compassDegree，飞机图标用droneYaw
        if (inDrone) {
            relativeIconMatrix.postRotate(compassDegree, width / 2f, height / 2f)
        } else {
            relativeIconMatrix.postRotate(droneYaw, width / 2f, height / 2f)
        }
        relativeIconMatrix.postTranslate(curRemoteX, curRemoteY)
        if (inDrone) {
            relativeIconMatrix.postRotate(-droneYaw, width / 2f, height / 2f)
        } else {
            relativeIconMatrix.postRotate(-compassDegree, width / 2f, height / 2f)
        }
        canvas.drawBitmap(remote, relativeIconMatrix, iconPaint)
    }

    /**
     * 画电池
     */
    private fun drawBattery(canvas: Canvas) {
        // drawArc measures 0 at three o'clock and sweeps clockwise, so red starts at 90, the
        // bottom, and each colour starts where the previous one ends. At 80 percent with the
        // example thresholds, the three colours cover 90–162, 162–198 and 198–378.
        canvas.save()
        canvas.translate(width / 2f, height / 2f)

        if (redBatteryArc > 0) {
            canvas.drawArc(ovalRect, 90f, redBatteryArc, false, batteryPaintRed)
        }

        if (yellowBatteryArc > 0) {
            canvas.drawArc(ovalRect, redBatteryArc + 90f, yellowBatteryArc, false, batteryPaintYellow)
        }

        if (greenBatteryArc > 0) {
            canvas.drawArc(ovalRect, yellowBatteryArc + redBatteryArc + 90f, greenBatteryArc, false, batteryPaintGreen)
        }
        canvas.restore()
    }

    // 镜头角落的中间视图
    private fun drawCenter(canvas: Canvas) {
        // With the origin at the view centre, the matrix offsets below are relative to the centre;
        // the speed line also starts there.
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        centerIconMatrix.reset()
        // drone和remote图片原始高度不一致处理
        val iconDiff = (iconCenterHeight - iconSize) / 2f
        if (inDrone) {
            // 速度线
            canvas.drawLine(0f, 0f, speedX, speedY, speedLinePaint)

            // 为避免bitmap旋转后四角变浪，transform和createBitmap都会使图片裁剪，用Matrix，更换坐标来做图片旋转
            // 镜头用飞机和云台的角度差值绕中心旋转
            centerIconMatrix.reset()
            // The eye's bottom edge sits on the centre, and it turns about the centre by gimbalYaw
            // - droneYaw. With no difference it points straight up.
            centerIconMatrix.setTranslate(-(iconDroneEyeSize / 2f), -((iconDroneEyeSize) ))
            centerIconMatrix.postRotate(gimbalYaw - droneYaw, 0f, 0f)
            canvas.drawBitmap(iconDroneEye, centerIconMatrix, iconPaint)

            // 飞机自身
            centerIconMatrix.reset()
            centerIconMatrix.setTranslate(
                -(iconSize / 2f), -((iconSize / 2f) - iconDiff) // bitmap中点移到0点
            )
            canvas.drawBitmap(iconDrone, centerIconMatrix, iconPaint)
        } else {
            // 遥控器视图镜头不旋转，平移到中心点上方
            centerIconMatrix.postRotate(0f, iconRemoteEyeSize / 2f, iconRemoteEyeSize / 2f)
            // 额外上移3px
            centerIconMatrix.postTranslate(-iconRemoteEyeSize / 2f, -((iconCenterHeight / 2f) + 3))
            canvas.drawBitmap(iconRemoteEye, centerIconMatrix, iconPaint)

            // 遥控器自己
            centerIconMatrix.reset()
            centerIconMatrix.postTranslate(-(iconRemoteSize / 2f), -((iconRemoteSize / 2f) - iconDiff))
            canvas.drawBitmap(iconRemote, centerIconMatrix, iconPaint)
        }
        canvas.restore()
    }

    // 画背景圆环和指南针
    private fun drawRingBg(canvas: Canvas) {
        canvas.save()
        val radiusOuter = ringLayer4Size / 2f
        canvas.translate(width / 2f, height / 2f)

        // 外环
        canvas.drawCircle(0f, 0f, radiusOuter - outerRingPaint.strokeWidth / 2f, outerRingPaint)
        // 内圆
        canvas.drawCircle(0f, 0f, ringLayer3Size / 2f, ringPaint)
        // 分割线
        canvas.drawCircle(0f, 0f, ringLayer2Size / 2f, ringDividerPaint)
        canvas.drawCircle(0f, 0f, ringLayer1Size / 2f, ringDividerPaint)

        // 绘制指南针
        // 指南针偏航
        val compassAngle = -if (inDrone) droneYaw else compassDegree;
        // Twelve marks, one every 30 degrees. Using x = r·sin and y = -r·cos puts 0 degrees
        // straight up, with angles growing clockwise. With droneYaw 90, north lands on the left.
        for (i in 0 until 360 step 30) {
            val angle = (i + compassAngle) % 360
            val angelPi = Math.toRadians(angle.toDouble())
            val sij = sin(angelPi).toFloat()
            val cosj = cos(angelPi).toFloat()
            val startX = (radiusOuter - tickMarkLength) * sij
            val startY = -(radiusOuter - tickMarkLength) * cosj
            val endX = radiusOuter * sij
            val endY = -radiusOuter * cosj
            // At 0 and 180 the letters N and S replace the tick, 5 px inside the rim, each rotated
            // by angle+180 about its anchor.
            if (i == 0 || i == 180) {
                val text = if (i == 0) "N" else "S"
                val textW = rnPaint.measureText(text)
                val midX = (radiusOuter - 5) * sij
                val midY = -(radiusOuter - 5) * cosj
                canvas.save()
                canvas.rotate(angle + 180, midX, midY)
                canvas.drawText(text, midX - textW / 2f, midY, rnPaint)
                canvas.restore()
            } else {
                // 普通刻度线
                canvas.drawLine(startX, startY, endX, endY, tickPaint)
            }
        }
        canvas.restore()
    }

    /**
     * Folds a negative yaw into 0-360 and truncates toward zero: -30 gives 330, -30.5 gives 329
     * and 45.9 gives 45.
     */
    private fun getAngle(angel: Float): Int {
        return if (angel < 0) (360 + angel).toInt() else angel.toInt()
    }
}
