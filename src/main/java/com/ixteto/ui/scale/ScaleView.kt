/*
 * Draws a horizontal ruler of evenly spaced ticks that the user drags under a fixed center marker;
 * on release it snaps to the nearest tick and reports that tick's index. offsetX is the scroll
 * amount. orgGaps holds each tick's x at offset 0, starting from the view's center, and every draw
 * clamps offsetX and shifts gaps by it. Drags reach onScroll through a GestureDetector, and
 * release animates offsetX to the snap point. The listener hears only when the index under the
 * center changes.
 */
package com.ixteto.ui.scale

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.ixteto.ui.R

class ScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0, defStyleRes: Int = 0) : View
(context, attrs, defStyleAttr, defStyleRes), GestureDetector.OnGestureListener {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val TAG = "ScaleView"
    private var gapCount = 0
    private var gaps = arrayOf<Float>()
    private var orgGaps = arrayOf<Float>()
    private var gap = 60.toFloat()
    private var selectColor = 0xFF00FF00.toInt()
    private var defaultColor = Color.WHITE
    private var gapHeight = 10.toFloat()
    // These defaults are replaced by the styled attributes read in init, which runs after these
    // initializers.
    private var defaultWidth = getPxValue(2)
    private var selectWidth = getPxValue(3)
    private var totalWidth = 0f
    private var offsetX = 0f
    private val SCROLLING = 1
    private val NONE = 0
    private var status = NONE
    // Horizontal center of the view, where the selection line is drawn and where tick 0 sits at
    // offset 0.
    private val startOffset get() = width / 2f
    private var stopAnimator: ValueAnimator? = null
    // Gives the offset that puts the tick nearest the center under it. It finds the pair of ticks
    // around the center and moves to the later one when the center is past their midpoint,
    // otherwise back to the earlier one. With ticks at 180 and 240, center 200 and offsetX 20, the
    // result is 20 - 20 = 0. The return exits the getter, and 0 is the result when no pair
    // brackets the center.
    private val stopOffset get() = run{
        (0 until gaps.lastIndex).forEach {
            if(startOffset >= gaps[it]  && startOffset <= gaps[it + 1]){
                val gap = (gaps[it + 1] - gaps[it]) / 2
                return if(startOffset + gap > gaps[it + 1]){
                    offsetX + gaps[it + 1] - startOffset
                } else {
                    offsetX - (startOffset - gaps[it])
                }
            }
        }
        0f
    }
    // Last index reported to the listener; the listener is only called when a new index differs
    // from it.
    private var currentIndex = 0
    private var listener: OnWheelViewListener? = null
    private var gapStyle = 0
    // The detector is created on the first touch.
    private val onGestureListener = lazy { GestureDetector(context, this) }

    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleView)
        gapCount = ta.getInt(R.styleable.ScaleView_count, 0)
        selectColor = ta.getColor(R.styleable.ScaleView_select_color, 0xFF00FF00.toInt())
        defaultColor = ta.getColor(R.styleable.ScaleView_default_color, Color.WHITE)
        gap = ta.getDimensionPixelSize(R.styleable.ScaleView_gap_size, 10).toFloat()
        gapHeight = ta.getDimensionPixelSize(R.styleable.ScaleView_gap_height, 10).toFloat()
        defaultWidth = ta.getDimensionPixelSize(R.styleable.ScaleView_default_width, 3).toFloat()
        selectWidth = ta.getDimensionPixelSize(R.styleable.ScaleView_select_width, 5).toFloat()
        gapStyle = ta.getInt(R.styleable.ScaleView_gap_style, 0)
        ta.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Tick positions depend on the width, so they are rebuilt here from the count set by the
        // count attribute or by setItemCount.
        gaps = Array(gapCount){
            0f
        }
        gaps.indices.forEach {
            gaps[it] = startOffset + (it * gap)
        }
        orgGaps = Array(gapCount){
            0f
        }
        orgGaps.indices.forEach {
            orgGaps[it] = startOffset + (it * gap)
        }
        // no items yet when the count has not been set
        totalWidth = gaps.lastOrNull() ?: 0f
    }


    override fun onDraw(canvas: Canvas) {
        setupGaps()
        paint.color = defaultColor
        paint.strokeWidth = defaultWidth
        drawScale(canvas)
        paint.color = selectColor
        paint.strokeWidth = selectWidth
        canvas.drawLine(startOffset, paddingTop.toFloat(), startOffset,
            (height.toFloat() - paddingBottom), paint)
    }

    private fun setupGaps(){
        // Clamps the offset to 0 through totalWidth - startOffset, which equals (count - 1) * gap.
        // With width 400, gap 60 and 5 ticks, orgGaps run from 200 to 440 and the offset stops at
        // 240, placing the last tick at the center.
        if(offsetX <= 0){
            offsetX = 0f
        } else if(offsetX >= totalWidth - startOffset){
            offsetX = totalWidth - startOffset
        }
        (0 until gaps.size).forEach {
            gaps[it] = orgGaps[it] + (-offsetX)
        }
    }

    private fun drawScale(canvas: Canvas) {
        // Ticks are gapHeight tall and vertically centered, then trimmed by the top and bottom
        // padding.
        val top = height / 2f - gapHeight / 2f
        val bottom = height / 2f + gapHeight / 2f
        for ((index, item) in gaps.withIndex()) {
            val x = item
            // Style 1 draws ticks at half width, with every fourth tick at full alpha and the rest
            // at 200.
            if (gapStyle == 1) {
                paint.strokeWidth = defaultWidth / 2
                paint.alpha = if(index % 4 == 0) 255 else 200
            } else {
                paint.strokeWidth = defaultWidth
                paint.alpha = 255
            }
            if (!isEnabled) {
                // A disabled view dims each tick, for example from 255 to 178.
                paint.alpha -= 77
            }
            canvas.drawLine(x, top + paddingTop, x, bottom - paddingBottom, paint)
        }
    }

    private fun getPxValue(dpValue: Int): Float {
        val scale: Float = context.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }

    private fun getCurrentIndex(): Int {
        for ((i, item) in gaps.withIndex()) {
            // Returns the tick at or just left of the center. The last index is returned when no
            // pair brackets the center, and -1 when there are no ticks.
            if ((startOffset >= item) && (i < (gaps.size - 1) && startOffset < gaps[i + 1])) {
                return i
            }
        }
        return gaps.lastIndex
    }

    private fun stopAnimation(offset: Float) {
        // Listeners are removed before cancel so the cancelled animation's end callback does not
        // notify.
        stopAnimator?.removeAllListeners()
        stopAnimator?.cancel()
        // Animates offsetX to the target over 500 ms, redrawing each frame, and reports the final
        // index when the animation ends.
        val animator = ValueAnimator.ofFloat(offsetX, offset).setDuration(500)
        animator.interpolator = DecelerateInterpolator(2.5f)
        animator.addUpdateListener {
            offsetX = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                notifyChange()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }

        })
        animator.start()
        stopAnimator = animator
    }

    private fun notifyChange() {
        val index = getCurrentIndex()
        Log.d(TAG, "notifyChange: $index")
        if (index != currentIndex) {
            currentIndex = index
            listener?.onChange(index)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(!isEnabled){
            return false
        }
        onGestureListener.value.onTouchEvent(event)
        // Releasing snaps to the nearest tick and lets the parent intercept touches again. Any
        // other event stops a running snap so the finger takes over.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            stopAnimation(stopOffset)
            parent.requestDisallowInterceptTouchEvent(false)
            status = NONE
        } else {
            stopAnimator?.cancel()
        }
        // Returning true keeps this view receiving the rest of the gesture, even for events the
        // detector ignores.
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // distanceX is positive when the finger moves left, which raises the offset and moves the
        // ticks left. notifyChange here reads gaps from the previous draw, because invalidate only
        // schedules the next one.
        offsetX += distanceX
        invalidate()
        notifyChange()
        // Stops parent views from taking over the drag.
        parent.requestDisallowInterceptTouchEvent(true)
        status = SCROLLING
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Flings are not handled, so every release ends with the snap started in onTouchEvent.
        return false
    }

    fun setCurrentIndex(index: Int, animate: Boolean = true) {
        // Ignored while the user is dragging, and for any index outside 0 to count - 1.
        if(status == SCROLLING || index < 0 || index > gapCount - 1){
            return
        }
        // Set before animating, so the end-of-animation notifyChange calls the listener only if
        // the snap lands on a different index.
        currentIndex = index
        if (animate) {
            // index * gap is the offset that moves tick index to the center, since orgGaps[index]
            // = startOffset + index * gap.
            stopAnimation(index* gap)
        } else {
            offsetX = index* gap
            invalidate()
        }
    }

    fun setItemCount(count: Int) {
        Log.d(TAG, "setItemCount: $count")
        if(count <= 0){
            Log.d(TAG, "setItemCount: count <= 0")
            return
        }
        // Tick positions use the current width, so before layout startOffset is 0 and
        // onSizeChanged rebuilds them from the new count. The offset resets to the first tick.
        this.gapCount = count
        gaps = Array(gapCount){
            0f
        }
        gaps.indices.forEach {
            gaps[it] = startOffset + (it * gap)
        }
        orgGaps = Array(gapCount){
            0f
        }
        orgGaps.indices.forEach {
            orgGaps[it] = startOffset + (it * gap)
        }
        totalWidth = gaps.last()
        offsetX = 0f
        invalidate()
    }

    fun setScaleListener(listener: OnWheelViewListener) {
        this.listener = listener

    }

    // Receives the index of the tick under the center whenever that index changes.
    fun interface OnWheelViewListener {
        fun onChange(value: Int)
    }

}
