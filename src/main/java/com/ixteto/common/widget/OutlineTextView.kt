/*
 * Draws text with an outline: when the outline width is above zero, onDraw paints the text once as
 * a stroke in strokeColor and again as a fill in the saved text colours. Width and colour come
 * from OutlineTextView attributes and default to 0 and the current text colour, so without
 * attributes only the plain pass runs. isDrawing blocks invalidate while onDraw swaps colours,
 * because setTextColor would otherwise request another redraw from inside the draw.
 */
package com.ixteto.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.ixteto.common.R
import java.lang.reflect.Field

open class OutlineTextView : AppCompatTextView {

    //外边框颜色
    private var strokeColor = 0
    //外边框宽度
    private var strokeWidth = 0.0f
    private var defaultStrokeWidth = 0.0f
    //是否正在绘制
    private var isDrawing = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initResources(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initResources(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources(context, attrs)
    }


    private fun initResources(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            //获取自定义属性
            val outlineTextView: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView)
            val defaultColor = currentTextColor
            strokeColor = outlineTextView.getColor(R.styleable.OutlineTextView_outlineColor, defaultColor)
            strokeWidth =
                outlineTextView.getDimension(R.styleable.OutlineTextView_outlineWidth, defaultStrokeWidth)
            outlineTextView.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }
        try {
            //反射，修改shadow参数控制描边宽度
            var shadowRadius: Field = TextView::class.java.getDeclaredField("mShadowRadius")
            // Writes the width into TextView's private mShadowRadius field; if reflection throws,
            // a shadow layer of the same radius with colour 0 is set instead.
            shadowRadius.isAccessible = true
            shadowRadius.setFloat(this, strokeWidth)
            shadowRadius.isAccessible = false
        } catch (e: Exception) {
            // 反射失败时使用兼容性方案
            this.setShadowLayer(strokeWidth, 0F, 0F, 0)
        }

    }


    /** 设置描边颜色  */
    fun setStrokeColor(@ColorInt colorInt: Int) {
        // Setting a colour does not turn the outline on while strokeWidth is 0.
        strokeColor = colorInt
        invalidate()
    }

    override fun invalidate() {
        if (isDrawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Keeps the whole ColorStateList rather than one colour, so state-dependent colours come
        // back after the stroke pass.
        val currentTextColor = textColors
        //描边
        if (strokeWidth > 0) {
            isDrawing = true


            val textPaint = this.paint
            setTextColor(strokeColor)
            textPaint.style = Paint.Style.STROKE
            // The width stays on the paint afterwards; the FILL style used for the second pass
            // ignores it.
            paint.strokeWidth = strokeWidth
            super.onDraw(canvas)

            //画实体
            setTextColor(currentTextColor)
            textPaint.style = Paint.Style.FILL
            super.onDraw(canvas)
            isDrawing = false
        }else{
            super.onDraw(canvas)
        }
    }

}
