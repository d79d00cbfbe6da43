/*
 * A ConstraintLayout that builds an icon ImageView and a TextView in code and configures both from
 * the TextWithIcon styleable attributes. The icon is pinned to the parent's start and centred
 * vertically, and the text is constrained to the icon's end, so icon width and margins shift the
 * text. All three constructors run init, which assigns both lateinit views before any setter can
 * be called.
 */
package com.ixteto.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class TextWithIcon : ConstraintLayout {

    /**
     * Assigned only in init. Every constructor calls init, so the setters below always find both
     * views set.
     */
    private lateinit var imageView : ImageView
    private lateinit var textView : TextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        imageView = ImageView(context)
        textView= TextView(context)

        // With null attrs, as from the one-argument constructor, every lookup below returns its
        // default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextWithIcon)
        val iconPath = typedArray.getDrawable(R.styleable.TextWithIcon_twi_icon)
        val iconWidth = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_icon_width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val iconHeight = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_icon_height, ViewGroup.LayoutParams.WRAP_CONTENT)
        val iconMarginStart = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_icon_margin_start,0)
        val iconMarginEnd = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_icon_margin_end,0)
        val iconMarginTop = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_icon_margin_top,0)
        val iconMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_icon_margin_bottom,0)

        // A generated id is required because the text's startToEnd constraint refers to it.
        // Without an id that constraint could not be resolved.
        imageView.id = generateViewId()
        imageView.setImageDrawable(iconPath)
        var paramsImg = LayoutParams(iconWidth,iconHeight).apply {
            startToStart = LayoutParams.PARENT_ID
            // Constraining both top and bottom to the parent centres the icon vertically.
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            marginStart = iconMarginStart
            marginEnd = iconMarginEnd
            topMargin = iconMarginTop
            bottomMargin = iconMarginBottom
        }
        addView(imageView, paramsImg)


        val text = typedArray.getString(R.styleable.TextWithIcon_twi_text)
        val textColor = typedArray.getColor(R.styleable.TextWithIcon_twi_text_color, Color.BLACK)
        // The default 14 is used as raw pixels, because it is applied with COMPLEX_UNIT_PX below.
        // With no attribute set, the text is 14px, not 14sp.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_text_size,14)
        val textMarginStart = typedArray.getDimensionPixelSize(R.styleable.TextWithIcon_twi_text_margin_start,0)

        textView.id = generateViewId()
        textView.text = text
        textView.setTextColor(textColor)
        // PX is used because getDimensionPixelSize has already converted sp or dp to pixels.
        // Passing the value as sp would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
        var paramsText = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
            startToEnd = imageView.id
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            marginStart = textMarginStart
        }
        addView(textView, paramsText)

        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read.
        typedArray.recycle()
    }

    /**
     * icon is a drawable resource id. It replaces any drawable set from the attribute.
     */
    fun setIcon(icon: Int) {
        imageView.setImageResource(icon)
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setText(res: Int) {
        textView.setText(res)
    }

    fun setTextColor(color:Int){
        textView.setTextColor(color)
    }
}
