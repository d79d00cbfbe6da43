package com.ixteto.widget.function.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import com.ixteto.widget.R
import kotlin.math.abs

/**
 * The floating function ball. It can be dragged anywhere inside its parent; a tap (a touch that
 * did not move past the touch slop) goes to the click listener, which opens the float window.
 */
class FunctionSuspensionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTx = 0f
    private var startTy = 0f
    private var dragging = false

    init {
        setImageResource(R.drawable.widget_shape_function_suspension)
        isClickable = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startTx = translationX
                startTy = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) dragging = true
                if (dragging) {
                    val parentView = parent as? View
                    var tx = startTx + dx
                    var ty = startTy + dy
                    if (parentView != null) {
                        tx = tx.coerceIn((-left).toFloat(), (parentView.width - right).toFloat())
                        ty = ty.coerceIn((-top).toFloat(), (parentView.height - bottom).toFloat())
                    }
                    translationX = tx
                    translationY = ty
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) performClick()
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
