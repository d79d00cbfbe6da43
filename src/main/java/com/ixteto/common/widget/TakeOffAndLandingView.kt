/*
 * Draws and drives a slide-to-confirm control whose icon, label and touch handling depend on
 * flyStatus. At rest, onDraw paints a square badge of side viewWidth with a status icon. When
 * action is MOVE, or for ReturnHome, VerticalLanding and MyLocation at any time, it paints a blue
 * pill with a shimmering label and an icon at moveX. dispatchTouchEvent changes action and calls
 * setMoveX, which clamps the icon and flags when it reaches the far end; lifting there calls
 * OnDragListener.onTrigger. Two main-thread handlers switch into slide mode and, after a TakeOff
 * tap, return to rest after six seconds without dragging.
 */
package com.ixteto.common.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixteto.common.R
import com.ixteto.common.utils.LanguageUtils
import kotlin.math.min

class TakeOffAndLandingView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val TAG = "TakeOffAndLandingView"
    }

    /**
     * Shared by the pill, the covered track and the bitmaps; drawMove sets its colour back to blue
     * on every draw.
     */
    private val paint: Paint
    /**
     * Carries the label's gradient shader, so the label colour comes from the gradient rather than
     * from its plain white colour.
     */
    private val textPaint: Paint
    /**
     * Delay before a pending DOWN becomes MOVE through actionHandler.
     */
    private val longTouchTime: Long

    /**
     * NONE means resting, DOWN means pressed and waiting for the long-press delay, MOVE means the
     * slider is active; onDraw reads it only for the statuses in its first branch.
     */
    private var action = Action.NONE
    var flyStatus = FlyStatus.NONE
        set(value) {
            // Returning on an unchanged value keeps a running shimmer from restarting on repeated
            // assignments.
            if (value == field) {
                return
            }
            field = value
            // TakeOff gets the take-off prompt; every other status, including NONE and Cancel,
            // gets the landing prompt.
            takeOffText = if (value == FlyStatus.TakeOff) {
                resources.getString(R.string.common_text_fly_scroll_to_takeoff)
            } else {
                resources.getString(R.string.common_text_fly_scroll_to_landing)
            } + "  >>"
            // The gradient spans the text width, so it is rebuilt whenever the label changes. It
            // runs from x = text width back to 0 with the bright stop at the midpoint, and CLAMP
            // repeats the edge colour outside that span.
            val linearGradientTmp: LinearGradient = LinearGradient(
                textPaint.measureText(takeOffText), 0f, 0f, 0f,
                textLightColor, textLightAlpha, Shader.TileMode.CLAMP
            )
            linearGradient = linearGradientTmp
            textPaint.shader = linearGradientTmp
            // Only the sliding statuses shimmer; all others stop any running animation.
            if (isDrag()) {
                startTextAnimation()
            } else {
                stopAnimation()
            }
            invalidate()
        }
    var isDraging = false //拖动中(滑动标志时使用)
    /**
     * Set when ACTION_DOWN lands inside the square, cleared by resetAction.
     */
    var isTouch = false
    /**
     * Set by setMoveX only when the icon is clamped at the far end; ACTION_UP reads it to decide
     * whether to fire onTrigger.
     */
    private var isTriggerMoveAction = false
    /**
     * Left offset of the slider icon in pixels; 0 is the start of the track.
     */
    private var moveX = 0f
    private var downX = 0f
    private var downY = 0f
    private var onDragListener: OnDragListener? = null
    private var textAnimation: ValueAnimator? = null
    private val takeOffBitmapDefault by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mission_ic_take_off)
    }
    private val takeOffBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mission_ic_take_off)
    }
    private val takeOffTouchBp by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mission_ic_take_off_click)
    }
    private val landingBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mission_ic_landing)
    }
    private val rthBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mission_ic_rth)
    }
    private val vLanding by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mission_ic_v_landing)
    }
    private var takeOffText: String
    /**
     * Translucent white at both ends and opaque white in the middle, placed at the positions in
     * textLightAlpha, which are gradient stops and not alphas.
     */
    private val textLightColor = intArrayOf(
        Color.parseColor("#8fffffff"), Color.parseColor("#ffffffff"), Color.parseColor("#8fffffff")
    )
    private val textLightAlpha = floatArrayOf(
        0.0f, 0.5f, 1.0f
    )
    private var linearGradient: LinearGradient
    private var textMatrix: Matrix
    /**
     * Delivers the switch into MOVE, either after the long-press timeout or at once on a TakeOff
     * tap.
     */
    private val actionHandler: Handler
    /**
     * Holds the six-second revert armed by resetTimeOut; every drag move and every release from
     * MOVE clears it.
     */
    private val timeOutHandler: Handler
    /**
     * Side of the square drawn at rest, and the only area isTouchInBitmap accepts.
     */
    var viewWidth: Float = 0f
    /**
     * Gap kept between the icon and the pill's ends; setMoveX reserves it twice at the far end.
     */
    private var rlMargin = 0f

    // when set, touch coordinates are shifted by the view's left/top
    var isNeedOffset = false
    private val bgDrawable: GradientDrawable

    init {
        paint = Paint().apply {
            this.isAntiAlias = true
            color = Color.parseColor("#007AFF")
            strokeCap = Paint.Cap.ROUND
        }
        textPaint = Paint().apply {
            this.isAntiAlias = true
            // The app's chosen language decides the size, and the system locale is used only when
            // that language is empty; Chinese gets the larger size.
            val appLanguage = LanguageUtils.getAppLocal().language
            textSize =
                (if (appLanguage.isNullOrEmpty()) {
                    if (resources.configuration.locale.language.contains("zh")) {
                        resources.getDimension(R.dimen.common_text_size_sp_17)
                    } else {
                        resources.getDimension(R.dimen.common_text_size_sp_13)
                    }
                } else {
                    if (appLanguage.contains("zh")) {
                        resources.getDimension(R.dimen.common_text_size_sp_17)
                    } else {
                        resources.getDimension(R.dimen.common_text_size_sp_13)
                    }
                })
            this.color = Color.WHITE
        }
        longTouchTime = ViewConfiguration.getLongPressTimeout().toLong()
        takeOffText = resources.getString(R.string.common_text_fly_scroll_to_takeoff) + "  >>"
        LinearGradient(
            textPaint.measureText(takeOffText),
            0f,
            0f,
            0f,
            textLightColor,
            textLightAlpha,
            Shader.TileMode.CLAMP
        ).let {
            textPaint.shader = it
            linearGradient = it
        }
        textMatrix = Matrix()

        // The message number is ignored, so any message on this handler enters slide mode.
        actionHandler = Handler(Looper.getMainLooper()) {
            action = Action.MOVE
            startTextAnimation()
            invalidate()
            true
        }
        timeOutHandler = Handler(Looper.getMainLooper()) {
            resetAction()
            true
        }

        val typedArray =
            context?.obtainStyledAttributes(attrs, R.styleable.MissionTakeOffAndLandingView)
        // With a null context the typed array is null, and both dimensions fall back to 0.
        typedArray.let {
            viewWidth =
                it?.getDimension(R.styleable.MissionTakeOffAndLandingView_mission_view_width, 0f)
                    ?: 0f
            rlMargin =
                it?.getDimension(
                    R.styleable.MissionTakeOffAndLandingView_mission_view_rl_margin,
                    0f
                )
                    ?: 0f
        }
        typedArray?.recycle()
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.common_shape_007aff_50_r23, null)
                ?.mutate()
        bgDrawable = (drawable) as GradientDrawable
    }

    private val textRect by lazy { Rect() }

    private fun isDrag(): Boolean {
        return flyStatus == FlyStatus.ReturnHome || flyStatus == FlyStatus.VerticalLanding ||
                flyStatus == FlyStatus.MyLocation || flyStatus == FlyStatus.TakeOff
    }

    /**
     * For TakeOff, Landing, Cancel, NONE and CancelDisable, drawing follows action, and DOWN or UP
     * draws nothing. The other statuses always draw the slider.
     */
    override fun onDraw(canvas: Canvas) {
        if (flyStatus ==
            FlyStatus.TakeOff || flyStatus == FlyStatus.Landing || flyStatus == FlyStatus.Cancel ||
            flyStatus == FlyStatus.NONE || flyStatus == FlyStatus.CancelDisable
        ) {
            //静态
            when (action) {
                Action.NONE -> {
                    drawDefault(canvas)
                }
                Action.MOVE -> {
                    drawMove(canvas)
                }
                else -> {}
            }
        }
        //拖动
        else {
            drawMove(canvas)
        }
    }

    private fun drawDefault(canvas: Canvas) {
        //高度不匹配
        if (canvas.height < getMoveBitmap().height) {
            layoutParams.apply {
                height = getMoveBitmap().height
            }.also { layoutParams = it }
        }

        // TakeOff shows the slider even at rest, so the bitmap choice below is reached only by the
        // other resting statuses.
        if (flyStatus == FlyStatus.TakeOff) {
            drawMove(canvas)
            return
        }
        val bp =
            when (flyStatus) {
                FlyStatus.TakeOff -> {
                    takeOffBitmap
                }
                FlyStatus.Landing, FlyStatus.VerticalLanding, FlyStatus.Cancel, FlyStatus.CancelDisable -> {
                    landingBitmap
                }
                FlyStatus.NONE -> {
                    takeOffBitmapDefault
                }
                FlyStatus.ReturnHome -> {
                    rthBitmap
                }
                else -> {
                    takeOffBitmap
                }
            }

        // Landing and TakeOff set no colour here, so the drawable keeps whatever colour it last
        // had.
        when (flyStatus) {
            FlyStatus.VerticalLanding, FlyStatus.ReturnHome -> {
                bgDrawable.setColor(ContextCompat.getColor(context, R.color.common_color_white))
            }
            FlyStatus.Cancel -> {
                bgDrawable.setColor(ContextCompat.getColor(context, R.color.common_color_ff0000))
            }
            FlyStatus.CancelDisable, FlyStatus.NONE -> {
                bgDrawable.setColor(ContextCompat.getColor(context, R.color.common_color_b2_17))
            }
            else -> {}
        }

        // The badge is drawn from the top-left corner as a viewWidth square, and the icon is
        // centred in it.
        bgDrawable.setBounds(0, 0, viewWidth.toInt(), viewWidth.toInt())
        bgDrawable.draw(canvas)
        canvas.drawBitmap(
            bp,  /* left = */
            viewWidth / 2f - bp.width / 2f,
            viewWidth / 2f - bp.height / 2f,
            paint
        )
    }

    /**
     * The layers are the full blue pill, the label, a second blue round rect covering the track up
     * to the icon so the label is hidden behind it, and then the icon, which is centred
     * vertically.
     */
    private fun drawMove(canvas: Canvas) {
        val moveBitmap = getMoveBitmap()
        val radius = moveBitmap.height.toFloat()
        paint.color = Color.parseColor("#007AFF")
        val centerY = canvas.height / 2f
        // blue background
        canvas.drawRoundRect(
            0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
            canvas.height.toFloat() / 2f, canvas.height.toFloat() / 2f, paint
        )
        val txtSiz = textPaint.measureText(takeOffText)

        textPaint.color = Color.WHITE
        // Centres the label and shifts it right by half the icon width minus 5dp. For example,
        // width 300, icon 40, text 100 and 5dp = 10 give 130 - 50 + 40 - 10 = 110, which is 10 px
        // right of true centre.
        val offset =
            (canvas.width.toFloat() - moveBitmap.width) / 2 - txtSiz / 2 + moveBitmap.width - resources.getDimension(
                R.dimen.common_5dp
            )

        // Bounds height is used to centre the baseline vertically, since drawText's y is the
        // baseline.
        textPaint.getTextBounds(takeOffText, 0, takeOffText.length, textRect)

        canvas.drawText(
            takeOffText,
            offset,
            centerY + textRect.height() / 2f,
            textPaint
        )
        // track covered by the slider so far
        canvas.drawRoundRect(
            0f,
            0f,
            min(
                moveX + canvas.height.toFloat(),
                canvas.width.toFloat()
            ),
            canvas.height.toFloat(),
            canvas.height.toFloat() / 2f,
            canvas.height.toFloat() / 2f,
            paint
        )
        canvas.drawBitmap(
            moveBitmap,
            moveX + rlMargin,
            centerY - radius / 2,
            paint
        )
    }

    /**
     * The dragged icon depends on status; TakeOff, MyLocation and every other status use the
     * pressed take-off icon.
     */
    private fun getMoveBitmap(): Bitmap {
        return if (flyStatus == FlyStatus.Landing) {
            landingBitmap
        } else if (flyStatus == FlyStatus.VerticalLanding) {
            vLanding
        } else if (flyStatus == FlyStatus.ReturnHome) {
            rthBitmap
        } else {
            takeOffTouchBp
        }
    }

    /**
     * Bounds are strict, so touches exactly on the edges at 0 or viewWidth miss.
     */
    private fun isTouchInBitmap(x: Float, y: Float): Boolean {
        return if (x > 0 && x < viewWidth && y > 0 && y < viewWidth) {
            true
        } else {
            false
        }
    }

    /**
     * Posting to the next animation frame means width is read after layout. The gradient is then
     * slid from 0 to the full width every 2 s, repeating until stopAnimation.
     */
    private fun startTextAnimation() {
        stopAnimation()
        postOnAnimation {
            ObjectAnimator.ofFloat(0f, width.toFloat()).apply {
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { animation ->
                    textMatrix.setTranslate(animation.animatedValue as Float, 0f)
                    linearGradient.setLocalMatrix(textMatrix)
                    invalidate()
                }
            }.also {
                textAnimation = it
                it.start()
            }
        }
    }

    /**
     * Cancel leaves the matrix at its last offset, so the gradient stays where it stopped until
     * the next start.
     */
    fun stopAnimation() {
        textAnimation?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    /**
     * Touches are handled here rather than in onTouchEvent. With isNeedOffset, coordinates are
     * made relative to this view from the parent's frame.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val eventX = if (isNeedOffset) {
            event.x - left
        } else {
            event.x
        }
        val eventY = if (isNeedOffset) {
            event.y - top
        } else {
            event.y
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // disabled
                if (flyStatus == FlyStatus.NONE || flyStatus == FlyStatus.CancelDisable) {
                    // Returning false to ACTION_DOWN means the rest of this gesture is not
                    // delivered to the view.
                    return false
                }
                //未触发move事件
                if (action == Action.NONE) {
                    if (isTouchInBitmap(eventX, eventY)) {
                        isTouch = true
                        // landing and cancel only react to a click
                        if (flyStatus == FlyStatus.Landing || flyStatus == FlyStatus.Cancel) {
                            return true
                        }
                        //拖动，头移动到准确位置
                        if (isDrag()) {
                            downX = eventX
                            moveX = 0f
                            action = Action.MOVE
                            return true
                        }
                        //长按触发拖动
                        downX = eventX
                        action = Action.DOWN
                        moveX = 0f
                        actionHandler.sendEmptyMessageDelayed(1, longTouchTime)
                        return true
                    }
                } else if (action == Action.MOVE) {
                    //根据点击位置移动
                    setMoveX(eventX)
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                isDraging = false
                // slider reached the end: trigger the action
                if (isTriggerMoveAction && action == Action.MOVE) {
                    onDragListener?.onTrigger(flyStatus)
                    timeOutHandler.removeCallbacksAndMessages(null)
                    resetAction()
                } else if (action == Action.MOVE) {
                    timeOutHandler.removeCallbacksAndMessages(null)
                    resetAction()
                } else { //触发点击事件
                    if (isTouchInBitmap(eventX, eventY)) {
                        when (flyStatus) {
                            FlyStatus.TakeOff -> {
                                // A TakeOff tap enters slide mode immediately and arms the
                                // six-second return to rest.
                                actionHandler.sendEmptyMessage(1)
                                resetTimeOut()
                            }
                            FlyStatus.Landing -> {
                                onDragListener?.onLandingClick()
                                resetAction()
                            }
                            FlyStatus.Cancel -> {
                                onDragListener?.onCancelClick()
                                resetAction()
                            }
                            else -> {}
                        }
                    }
                    // Every tap ends with the icon back at the start.
                    resetSlider()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //触发拖动事件
                if (action == Action.MOVE || action == Action.DOWN) {
                    isDraging = true
                    setMoveX(eventX)
                    // Dragging cancels a pending revert, so an active drag is not reset under the
                    // finger.
                    timeOutHandler.removeCallbacksAndMessages(null)
                    invalidate()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                resetAction()
            }
        }

        // Events not returned above report whatever View.onTouchEvent returns.
        return super.onTouchEvent(event)
    }

    /**
     * Keeps the icon centred under the finger between two clamps. For example, width 300, icon 40
     * and rlMargin 4: x = 10 gives 0; x = 150 gives 130; x = 275 exceeds the limit (275 + 20 + 8 >
     * 300), so it clamps to 252 and sets the trigger flag.
     */
    private fun setMoveX(x: Float) {
        moveX = if (x < getMoveBitmap().width / 2f) {
            isTriggerMoveAction = false
            0f
        } else {
            var offset = 0f
            if (x + getMoveBitmap().width / 2f + rlMargin * 2 > width) {
                isTriggerMoveAction = true
                offset = width.toFloat() - getMoveBitmap().width
                offset - rlMargin * 2
            } else {
                isTriggerMoveAction = false
                offset = x
                offset - getMoveBitmap().width / 2f
            }
        }
    }

    private fun resetSlider() {
        moveX = 0f
        invalidate()
    }

    /**
     * Sliding statuses only rewind the icon and keep their shimmer running. The others also drop a
     * pending switch into slide mode and stop the shimmer.
     */
    private fun resetAction() {
        if (isDrag()) {
            moveX = 0f
        } else {
            actionHandler.removeCallbacksAndMessages(null)
            stopAnimation()
        }
        action = Action.NONE
        invalidate()
        isTouch = false
    }

    /**
     * Replaces any earlier revert, so only the most recent tap's six-second window counts.
     */
    private fun resetTimeOut() {
        timeOutHandler.removeCallbacksAndMessages(null)
        timeOutHandler.sendEmptyMessageDelayed(1, 6 * 1000)
    }

    fun setOnDragListener(listener: OnDragListener) {
        onDragListener = listener
    }

    enum class Action {
        NONE, DOWN, MOVE, UP
    }

    enum class FlyStatus {
        NONE, TakeOff, Landing, ReturnHome, VerticalLanding, MyLocation, Cancel, CancelDisable
    }

    /**
     * Only onTrigger must be implemented; the two click callbacks default to doing nothing and
     * returning null.
     */
    interface OnDragListener {
        fun onTrigger(status: FlyStatus)
        fun onLandingClick(): Unit? = null
        fun onCancelClick(): Unit? = null
    }
}
