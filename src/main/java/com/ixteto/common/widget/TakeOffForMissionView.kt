/*
 * Draws a control that is either a square button with a centred icon or a horizontal slider whose
 * thumb the user drags to the right end to fire a listener. The flight status and the touch action
 * state decide which picture onDraw paints. ReturnHome, VerticalLanding and MyLocation always get
 * the slider. The other statuses show the button while action is NONE and the slider while it is
 * MOVE. A long press, a TakeOff tap or slidingTakeoffExecutionTask posts MSG_TRIGGER to
 * actionHandler, which switches to the slider, and setMoveX keeps moveX, progress and the trigger
 * flag in step for drawing and release.
 */
package com.ixteto.common.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixteto.common.R
import com.ixteto.common.utils.LanguageUtils

/**
 * 滑动动作View
 */
class TakeOffForMissionView : View {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // With a null context typedArray stays null, so nothing is read and every field keeps its
        // initializer value. Kotlin runs those initializers before this body, so the attribute
        // values read here replace them.
        val typedArray: TypedArray? = if (context != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MissionTakeOffAndLandingView)
        } else {
            null
        }

        typedArray?.apply {
            viewWidth =
                getDimension(R.styleable.MissionTakeOffAndLandingView_mission_view_width, 0f)
            rlMargin =
                getDimension(R.styleable.MissionTakeOffAndLandingView_mission_view_rl_margin, 0f)
            // These two sizes are used only as the end point of the text gradient below, not for
            // measuring or layout.
            val width = getDimensionPixelSize(
                R.styleable.MissionTakeOffAndLandingView_mission_widget_width, 0
            ).toFloat()
            val height = getDimensionPixelSize(
                R.styleable.MissionTakeOffAndLandingView_mission_widget_height,
                0
            ).toFloat()
            val resource = getResourceId(
                R.styleable.MissionTakeOffAndLandingView_mission_drag_icon,
                R.drawable.mission_ic_start_click
            )
            // setColor replaces the whole ARGB value, so the alpha of 38 set in bgPaint's
            // initializer is overwritten by the alpha of the attribute colour or the default
            // colour.
            bgPaint.setColor(
                getColor(
                    R.styleable.MissionTakeOffAndLandingView_mission_bg_color,
                    Color.parseColor("#262626")
                )
            )
            paint.setColor(
                getColor(
                    R.styleable.MissionTakeOffAndLandingView_mission_bar_color,
                    Color.parseColor("#007AFF")
                )
            )
            //原始图片
            takeOffTouchBp = BitmapFactory.decodeResource(resources, resource)
            // Keeps an 80% copy of the icon for drawMove, used when the icon is taller than the
            // view; for example, a 100x100 icon becomes 80x80.
            takeOffTouchBp?.apply {
                takeOffScaleImg = Bitmap.createScaledBitmap(
                    this,
                    (this.width * 0.8).toInt(),
                    (this.height * 0.8).toInt(),
                    false
                )
            }

            //文字部分
            textPaint.setColor(
                getColor(
                    R.styleable.MissionTakeOffAndLandingView_mission_text_color,
                    Color.BLACK
                )
            )
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD))

            // A missing text attribute gives an empty string, so measureText returns 0 and the
            // highlight animation then runs over an empty range.
            takeOffText =
                getString(R.styleable.MissionTakeOffAndLandingView_mission_text) ?: ""
            textLightColor = intArrayOf(
                Color.parseColor("#ff000000"),
                Color.parseColor("#ffffffff"),
                Color.parseColor("#ffffffff"),
                Color.parseColor("#ff000000")
            )
            textLightAlpha = floatArrayOf(0.1f, 0.2f, 0.3f, 0.4f)
            // Replaces the default shader with a four-stop band running from (0,0) to
            // (width,height), and REPEAT tiles it along that line. The also block keeps the same
            // instance in linearGradient so the animator shifts the shader that is actually
            // installed on textPaint.
            textPaint.shader = LinearGradient(
                0f, 0f, width, height, textLightColor,
                textLightAlpha, Shader.TileMode.REPEAT
            ).also { linearGradient = it }
        }
        typedArray?.recycle()

        // mutate gives this view its own drawable state, so the setColor calls in drawDefault do
        // not tint other users of the same resource. If the drawable is not a GradientDrawable
        // this is null and no button background is drawn.
        bgDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.common_shape_rect_solid_color_b2_17_radius_9, null)
                ?.mutate()
                    as? GradientDrawable
    }

    /**
     * Side length of the square button and of the touch hit area. When the attribute is missing it
     * stays 0, and isTouchInBitmap then rejects every point.
     */
    var viewWidth = 0f
    /**
     * Left inset of the slider thumb. setMoveX counts it twice when working out the track length.
     */
    private var rlMargin = 0f
    private var takeOffTouchBp: Bitmap? = null
    private var takeOffScaleImg: Bitmap? = null
    /**
     * Thumb offset from rlMargin, kept between 0 and width minus the icon width minus twice
     * rlMargin.
     */
    private var moveX = 0f
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#007AFF")
        strokeCap = Paint.Cap.ROUND
    }
    private val bgPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#262626")
        alpha = 38
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        // Uses the app locale's language when it is set and the system locale's otherwise. Any
        // language containing "zh" gets the 17sp size and all others get 13sp.
        textSize = if (LanguageUtils.getAppLocal().language.isNullOrEmpty()) {
            if (resources.configuration.locale.language.contains("zh")) {
                resources.getDimension(R.dimen.common_text_size_sp_17)
            } else {
                resources.getDimension(R.dimen.common_text_size_sp_13)
            }
        } else {
            if (LanguageUtils.getAppLocal().language.contains("zh")) {
                resources.getDimension(R.dimen.common_text_size_sp_17)
            } else {
                resources.getDimension(R.dimen.common_text_size_sp_13)
            }
        }
    }
    private var textAnimation: ValueAnimator? = null
    private val textRect by lazy {
        Rect()
    }

    /**
     * The delay after ACTION_DOWN before a press in a non-drag status turns into the slider.
     */
    private val longTouchTime: Long = ViewConfiguration.getLongPressTimeout().toLong()

    //动作状态
    private var action = Action.NONE

    //飞行状态
    private var flyStatus = FlyStatus.NONE

    //滑动标志
    private var isTriggerMoveAction = false

    //滑动文字内容
    private var takeOffText = ""

    //颜色相对偏移量
    private var textLightColor = intArrayOf(
        Color.parseColor("#8fffffff"),
        Color.parseColor("#ffffffff"),
        Color.parseColor("#8fffffff")
    )

    //颜色偏移量
    private var textLightAlpha = floatArrayOf(0.1f, 1.0f, 0.1f)

    //渲染(渲染)
    private var linearGradient: LinearGradient =
        LinearGradient(
            textPaint.measureText(takeOffText),
            0f,
            0f,
            0f,
            textLightColor,
            textLightAlpha,
            Shader.TileMode.CLAMP
        )

    //位移
    private var textMatrix = Matrix().apply {
        // Installs the default shader during initialization. The constructor body later swaps in
        // the attribute-based gradient.
        textPaint.shader = linearGradient
    }

    //圆角(文字部分)
    private val roundedCorners = 10f

    private var downX = 0f
    private var downY = 0f

    /**
     * Fraction of the track covered by the thumb, from 0 to 1. drawMove uses it to fade the slider
     * text.
     */
    private var progress = 0f

    /**
     * When true, touch coordinates are shifted by this view's left and top offsets before hit
     * testing, for events delivered in the parent's coordinate space.
     */
    var isNeedOffset = false

    private var bgDrawable: GradientDrawable? = null

    /**
     * An unchanged status returns early, so a running highlight animation is not restarted. Drag
     * statuses start the sweep and all others stop it.
     */
    private fun setFlyStatus(value: FlyStatus) {
        if (value == flyStatus) {
            return
        }
        flyStatus = value
        if (isDrag()) {
            startTextAnimation()
        } else {
            stopAnimation()
        }
        invalidate()
    }


    /**
     * Set on ACTION_MOVE while a press is in DOWN or MOVE, and cleared on ACTION_UP.
     */
    @Suppress("MemberVisibilityCanBePrivate")

    //拖动
    var isDraging: Boolean = false


    //触摸
    var isTouch = false
    private var onDragListener: OnDragListener? = null

    /**
     * The animator repeats forever and invalidates on each frame, so it is cancelled once the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // For these statuses the picture follows the touch action. NONE draws the button, MOVE
        // draws the slider, and DOWN or UP draws nothing. The drag statuses fall through to the
        // slider.
        if (flyStatus == FlyStatus.Cancel || flyStatus == FlyStatus.TakeOff || flyStatus == FlyStatus.Landing ||
            flyStatus == FlyStatus.NONE || (
                    flyStatus == FlyStatus.CancelDisable
                    )
        ) {
            when (action) {
                Action.NONE -> {
                    drawDefault(canvas)
                }
                Action.MOVE -> {
                    drawMove(canvas)
                }
                else -> {
                }
            }
            return
        }
        drawMove(canvas)
    }

    private fun isDrag(): Boolean {
        return flyStatus == FlyStatus.ReturnHome || flyStatus == FlyStatus.VerticalLanding ||
                flyStatus == FlyStatus.MyLocation
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun drawDefault(canvas: Canvas) {
        val bitmap = takeOffTouchBp
        // Statuses not listed here keep whatever colour the mutated drawable was given last.
        when (flyStatus) {
            FlyStatus.NONE, FlyStatus.CancelDisable ->
                bgDrawable?.setColor(ContextCompat.getColor(context, R.color.common_color_b2_17))

            FlyStatus.Cancel -> {
                bgDrawable?.setColor(ContextCompat.getColor(context, R.color.common_color_ff0000))
            }
            FlyStatus.ReturnHome, FlyStatus.VerticalLanding -> {
                bgDrawable?.setColor(ContextCompat.getColor(context, R.color.common_color_white))
            }
            else -> {

            }
        }
        bgDrawable?.setBounds(
            0,
            0,
            viewWidth.toInt(), viewWidth.toInt()
        )
        bgDrawable?.draw(canvas)

        if (bitmap == null) {
            return
        }
        // Centres the unscaled icon inside the viewWidth square. An icon larger than the square
        // spills past its top-left.
        canvas.drawBitmap(
            bitmap,
            (viewWidth / 2 - bitmap.width / 2f).toFloat(),
            (viewWidth / 2 - bitmap.height / 2f).toFloat(),
            paint
        )
    }

    private fun drawMove(canvas: Canvas) {
        val bitmap = getMoveBitmap()
        if (bitmap != null) {
            // Falls back to the 80% copy only when the icon is taller than the canvas. If that
            // copy is null, nothing is drawn.
            val render = if (bitmap.height > canvas.height) {
                takeOffScaleImg
            } else {
                bitmap
            }
            render ?: return
            val bitmapHeight = render.height
            val center = canvas.height / 2f
            canvas.drawRoundRect(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                roundedCorners,
                roundedCorners,
                bgPaint
            )
            val textWidth = textPaint.measureText(takeOffText)
            // Takes the left edge of a centred icon, moves right by the icon width minus half the
            // text width, then pulls back 5dp.
            val x = ((canvas.width - render.width) / 2f) + (render.width - textWidth / 2f) -
                    resources.getDimension(R.dimen.common_5dp)
            textPaint.getTextBounds(takeOffText, 0, takeOffText.length, textRect)
            val textHeight = textRect.height()
            // The text fades twice as fast as the thumb moves. For example, progress 0.25 gives
            // 255 - 127 = 128, and from progress 0.5 on the alpha clamps to 0.
            var alpha = (255 - (255 * (progress * 2)).toInt())
            if (alpha < 0) {
                alpha = 0
            }
            textPaint.alpha = alpha
            canvas.drawText(takeOffText, x, center + (textHeight / 2f), textPaint)

            // The filled bar runs from the left inset to the thumb's right edge, so it grows as
            // the thumb moves.
            canvas.drawRoundRect(
                rlMargin,
                (center - bitmapHeight / 2f),
                rlMargin + moveX + render.width,
                (center - bitmapHeight / 2f) + bitmapHeight,
                roundedCorners, roundedCorners,
                paint
            )
            canvas.drawBitmap(
                render, rlMargin + moveX,
                (center - bitmapHeight / 2f), paint
            )
        }
    }

    private fun getMoveBitmap(): Bitmap? {
        return takeOffTouchBp
    }

    private fun isTouchInBitmap(x: Float, y: Float): Boolean {
        // Tests the viewWidth square, with edges excluded, rather than the icon's own bounds.
        return if (x > 0f && x < viewWidth && y > 0f && y < viewWidth) {
            true
        } else {

            false
        }
    }

    private fun startTextAnimation() {
        stopAnimation()
        // Waits for the next animation frame before measuring the text. The gradient is then swept
        // from minus half the text width to twice the text width over 2.5 s in a loop; for
        // example, 100 px of text gives -50 to 200.
        postOnAnimation {
            val width = textPaint.measureText(takeOffText)
            textAnimation =
                ObjectAnimator.ofFloat(-width * 0.5f, width + width).apply {
                    duration = 2500
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        textMatrix.setTranslate(value, 0f)
                        linearGradient.setLocalMatrix(textMatrix)
                        invalidate()

                    }
                    interpolator = LinearInterpolator()
                    start()
                }
        }

    }

    private fun stopAnimation() {
        textAnimation?.cancel()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = if (isNeedOffset) {
            event.x - left
        } else {
            event.x
        }
        val y = if (isNeedOffset) {
            event.y - top
        } else {
            event.y
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false here refuses the gesture, so the rest of its events are not
                // delivered to this view.
                if (flyStatus == FlyStatus.NONE || flyStatus == FlyStatus.CancelDisable) {
                    return false
                }
                if (action == Action.NONE) {
                    if (isTouchInBitmap(x, y)) {
                        isTouch = true
                        // Landing and Cancel presses only set isTouch. They are treated as clicks
                        // on ACTION_UP.
                        if (flyStatus != FlyStatus.Landing && flyStatus != FlyStatus.Cancel)
                            if (isDrag()) {
                                downX = x
                                action = Action.MOVE
                                moveX = 0f
                            } else {
                                downX = x
                                action = Action.DOWN
                                moveX = 0f
                                actionHandler.sendEmptyMessageDelayed(
                                    MSG_TRIGGER,
                                    longTouchTime
                                )
                            }
                        return true
                    }
                } else if (action == Action.MOVE) {
                    // A second down while the slider is already shown jumps the thumb straight to
                    // the finger.
                    setMoveX(x)
                    invalidate()
                    return true
                }

            }

            MotionEvent.ACTION_MOVE -> {

                // Any movement during a pending long press (DOWN) also drags the thumb, without
                // waiting for the timeout.
                if (action == Action.MOVE || action == Action.DOWN) {
                    isDraging = true
                    setMoveX(x)
                    timeOutHandler.removeCallbacksAndMessages(null)
                    invalidate()
                }
            }

            // Releasing the thumb at the right end fires onTrigger with the current status, and
            // releasing anywhere else just resets. Releases that never reached MOVE are handled as
            // taps on the button.
            MotionEvent.ACTION_UP -> {
                isDraging = false
                //滑动抬手
                if (isTriggerMoveAction && action == Action.MOVE) {
                    //触发任务
                    onDragListener?.onTrigger(flyStatus)
                    timeOutHandler.removeCallbacksAndMessages(null)
                    resetAction()
                } else if (action == Action.MOVE) {
                    timeOutHandler.removeCallbacksAndMessages(null)
                    //没完成任务
                    resetAction()
                } else {
                    if (isTouchInBitmap(x, y)) {
                        when (flyStatus) {
                            FlyStatus.Landing -> {
                                onDragListener?.onLandingClick()
                                resetAction()
                            }
                            FlyStatus.Cancel -> {
                                onDragListener?.onCancelClick()
                                resetAction()

                            }
                            FlyStatus.TakeOff -> {
                                // A tap in TakeOff status switches to the slider at once instead
                                // of waiting for the long-press delay.
                                actionHandler.sendEmptyMessage(MSG_TRIGGER)
                            }
                            else -> {
                            }
                        }
                    }
                    // Clears the thumb position and the fade after every release that did not come
                    // from the slider.
                    resetSlider()
                }

            }

            MotionEvent.ACTION_CANCEL -> {
                resetAction()
            }
        }

        // Events not answered above return the result of View.onTouchEvent.
        return super.onTouchEvent(event)
    }

    /**
     * With width 300, icon width 60 and rlMargin 5: touch 20 gives moveX 0, touch 145 gives 115
     * (progress 0.5), and touch 270 passes 300 and clamps to 230 (progress 1). Only the clamped
     * case sets isTriggerMoveAction.
     */
    private fun setMoveX(touch: Float) {
        val bitmap = getMoveBitmap() ?: return

        moveX = when {
            touch < bitmap.width / 2f -> {
                isTriggerMoveAction = false
                0f
            }
            touch + bitmap.width / 2f + rlMargin * 2 > width -> {
                isTriggerMoveAction = true
                width - bitmap.width - rlMargin * 2
            }
            else -> {
                isTriggerMoveAction = false
                touch - bitmap.width / 2f
            }
        }
        progress = (moveX / (width - bitmap.width - rlMargin * 2))
    }

    private fun resetSlider() {
        moveX = 0f
        progress = 0f
        invalidate()
    }

    /**
     * In non-drag statuses this also posts MSG_TRIGGER, so after action is set to NONE the handler
     * sets it back to MOVE and the slider is shown again.
     */
    private fun resetAction() {
        if (isDrag()) {
            moveX = 0f
        } else {
            moveX = 0f
            actionHandler.sendEmptyMessage(MSG_TRIGGER)
        }
        progress = 0f
        action = Action.NONE
        invalidate()
        isTouch = false
    }

    /**
     * Runs on the main thread and ignores the message code. Any message switches action to MOVE,
     * starts the text sweep and redraws.
     */
    private val actionHandler = Handler(Looper.getMainLooper()) {
        action = Action.MOVE
        startTextAnimation()
        invalidate()
        return@Handler true
    }

    /**
     * Any message delivered here resets the action. ACTION_MOVE and ACTION_UP clear all of its
     * pending messages.
     */
    private val timeOutHandler = Handler(Looper.getMainLooper()) {
        resetAction()
        return@Handler true
    }

    /**
     * 设置监听
     */
    fun setOnDragListener(listener: OnDragListener) {
        onDragListener = listener
    }


    /**
     * 模拟滑动触发
     */
    fun slidingTakeoffExecutionTask() {
        // setFlyStatus stops the sweep because TakeOff is not a drag status. The trigger message
        // then shows the slider and starts the sweep again.
        setFlyStatus(FlyStatus.TakeOff)
        actionHandler.sendEmptyMessage(MSG_TRIGGER)
    }

    /**
     * onTrigger must be implemented. The two click callbacks have default bodies that return null,
     * so implementers may skip them.
     */
    interface OnDragListener {
        fun onTrigger(status: FlyStatus)

        /**
         * 点击为降落
         */
        fun onLandingClick(): Unit? = null

        /**
         * 点击为取消
         */
        fun onCancelClick(): Unit? = null
    }


    companion object {
        const val TAG = "TakeOffAndLandingView"

        /**
         * 触发
         */
        const val MSG_TRIGGER = 1

    }

    enum class Action {
        /**
         * 空
         */
        NONE,

        /**
         * 按下
         */
        DOWN,

        /**
         * 移动
         */
        MOVE,

        /**
         * 抬起
         */
        UP,
    }

    /**
     * isDrag treats ReturnHome, VerticalLanding and MyLocation as slider-only. NONE and
     * CancelDisable refuse touches, and the remaining statuses start as a button.
     */
    enum class FlyStatus {
        NONE,

        /**
         * 起飞
         */
        TakeOff,

        /**
         * 降落
         */
        Landing,

        /**
         * 返航
         */
        ReturnHome,

        /**
         * 垂直降落
         */
        VerticalLanding,

        /**
         * 飞回我的位置
         */
        MyLocation,

        /**
         * 任务--取消(红色)
         */
        Cancel,

        /**
         * 任务--取消(灰色)
         */
        CancelDisable,
    }
}
