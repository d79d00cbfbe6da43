/*
 * A labelled row for settings-style lists: a RelativeLayout that inflates a title, an end text, a
 * content text, a red dot and a bottom line, then styles them from XML attributes. The constructor
 * first reads the theme style, then walks every attribute that was set and applies it to the child
 * views. Public setters change text, colours, sizes and visibility after inflation. Click
 * listeners can be attached to the title, the end text or the whole row.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.utils.TextUtils
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutItemTextBinding

class CommonItemText : RelativeLayout {
    /**
     * Read once in the constructor and never changed afterwards; it picks the default colours and
     * the WHITE or default variant of each row background.
     */
    private var curThemeStyle = CusThemeStyle.BLACK
    /**
     * Inflated and attached during field initialisation, which runs before the constructor body,
     * so the attribute loop and every setter can reach the child views.
     */
    private val bing = CommonLayoutItemTextBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonItemText, defStyleAttr, 0)
        val indexCount = typedArray.indexCount
        // Read before the loop so that cit_item_bg sees the final style whatever its position
        // among the attributes.
        curThemeStyle = CusThemeStyle.findEnum(
            typedArray.getInt(R.styleable.CommonItemText_cus_theme_style, CusThemeStyle.BLACK.value)
        )
        // These WHITE defaults are set before the loop, so an explicit title_text_color or
        // end_view_text_color applied in the loop overrides them.
        if (curThemeStyle == CusThemeStyle.WHITE) {
            bing.tvTitle.setTextColor(context.resources.getColor(R.color.common_color_33, null))
            bing.tvEnd.setTextColor(context.resources.getColor(R.color.common_color_80, null))
        }
        // The loop visits only the indices the TypedArray reports as holding values; attributes
        // left unset keep whatever the inflated layout already has.
        for (i in 0 until indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.CommonItemText_title_name) {
                val title = typedArray.getText(attr)
                bing.tvTitle.text = title
            } else if (attr == R.styleable.CommonItemText_title_text_color) {
                val titleColor =
                    typedArray.getColor(attr, context.getColor(R.color.common_color_FEE15D))
                bing.tvTitle.setTextColor(titleColor)
            } else if (attr == R.styleable.CommonItemText_end_view_text) {
                val end_text = typedArray.getText(attr)
                bing.tvEnd.text = end_text
                bing.tvEnd.visibility = View.VISIBLE
            } else if (attr == R.styleable.CommonItemText_end_view_text_color) {
                val end_text_color =
                    typedArray.getColor(attr, context.getColor(R.color.common_color_FEE15D))
                bing.tvEnd.setTextColor(end_text_color)
            } else if (attr == R.styleable.CommonItemText_drawableStart) {
                val drawableStart = typedArray.getDrawable(attr)
                // The drawable is passed in the end slot (third argument), so it is drawn after
                // the title text, not before it.
                bing.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawableStart,
                    null
                )
                bing.tvTitle.visibility = View.VISIBLE
            } else if (attr == R.styleable.CommonItemText_drawableEnd) {
                val drawableEnd = typedArray.getDrawable(attr)
                bing.tvEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawableEnd,
                    null
                )
                bing.tvEnd.visibility = View.VISIBLE
            } else if (attr == R.styleable.CommonItemText_end_view_arrow_is_show) {
                // A value of 0 shows the arrow and any other value hides it. Both this and
                // drawableEnd replace tvEnd's compound drawables, so whichever attribute is
                // processed later wins.
                setEndArrowVisible(typedArray.getInt(attr, 0) == 0)
            } else if (attr == R.styleable.CommonItemText_drawableStartPadding) {
                val drawableStartPadding = typedArray.getDimensionPixelSize(attr, -1)
                bing.tvTitle.compoundDrawablePadding = drawableStartPadding
            } else if (attr == R.styleable.CommonItemText_drawableEndPadding) {
                val drawableEndPadding = typedArray.getDimensionPixelSize(attr, -1)
                bing.tvEnd.compoundDrawablePadding = drawableEndPadding
            } else if (attr == R.styleable.CommonItemText_bottom_line_visibility) {
                // Any non-zero value hides the line but keeps its space;
                // setBottomLineVisible(false) uses GONE instead.
                bing.line.visibility = convertVisibility(typedArray.getInt(attr, 0))
            } else if (attr == R.styleable.CommonItemText_bottom_line_color) {
                val bottomLineColor =
                    typedArray.getColor(attr, context.getColor(R.color.common_color_FEE15D))
                bing.line.setBackgroundColor(bottomLineColor)
            } else if (attr == R.styleable.CommonItemText_start_margin) {
                val startMargin = typedArray.getDimensionPixelSize(attr, -1)
                // The cast throws ClassCastException unless tvTitle's params are
                // RelativeLayout.LayoutParams. Only the left margin is set, with no right-to-left
                // handling.
                val params = bing.tvTitle.layoutParams as LayoutParams
                params.leftMargin = startMargin
                bing.tvTitle.layoutParams = params
            } else if (attr == R.styleable.CommonItemText_end_margin) {
                val endMargin = typedArray.getDimensionPixelSize(attr, -1)
                val params = bing.tvEnd.layoutParams as LayoutParams
                params.rightMargin = endMargin
                bing.tvEnd.layoutParams = params
            } else if (attr == R.styleable.CommonItemText_cit_item_bg) {
                // 1 selects the only_top drawable, 2 only_bottom, 3 none and 4 all, each in its
                // WHITE variant when the style is WHITE. Any other value leaves the background
                // unchanged.
                when (typedArray.getInt(attr, 0)) {
                    1 -> {
                        bing.rlItem.setBackgroundResource(
                            if (curThemeStyle == CusThemeStyle.WHITE) R.drawable.common_item_bg_white_only_top else
                                R.drawable.common_item_bg_only_top
                        )
                    }

                    2 -> {
                        bing.rlItem.setBackgroundResource(
                            if (curThemeStyle == CusThemeStyle.WHITE) R.drawable.common_item_bg_white_only_bottom else
                                R.drawable.common_item_bg_only_bottom
                        )
                    }

                    3 -> {
                        bing.rlItem.setBackgroundResource(
                            if (curThemeStyle == CusThemeStyle.WHITE) R.drawable.common_item_bg_white_none else
                                R.drawable.common_item_bg_none
                        )
                    }

                    4 -> {
                        bing.rlItem.setBackgroundResource(
                            if (curThemeStyle == CusThemeStyle.WHITE) R.drawable.common_item_bg_white_all else
                                R.drawable.common_item_bg_all
                        )
                    }
                }
            } else if (attr == R.styleable.CommonItemText_title_text_size) {
                // The dimension is already in pixels, and setTitleTextSize applies it as
                // COMPLEX_UNIT_PX, so it is not scaled a second time.
                val mTextSize = typedArray.getDimensionPixelSize(attr, 17)
                setTitleTextSize(mTextSize.toFloat())
            } else if (attr == R.styleable.CommonItemText_right_text_size) {
                val mTextSize = typedArray.getDimensionPixelSize(attr, 17)
                bing.tvEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            } else if (attr == R.styleable.CommonItemText_content_value) {
                val content = typedArray.getText(attr)
                bing.tvContent.text = content
                bing.tvContent.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        }
        // Returns the array to the framework's pool; it must not be read after this point.
        typedArray.recycle()

    }

    /**
     * setCompoundDrawables draws with the bounds it is given, so the bounds are set to the
     * drawable's minimum size first. Passing false clears all four drawables of tvEnd, including
     * any drawableEnd.
     */
    fun setEndArrowVisible(visible: Boolean) {
        if (visible) {
            val drawable =
                resources.getDrawable(R.drawable.common_ic_arrow_right_white)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) // 设置边界
            bing.tvEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            bing.tvEnd.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Maps the XML value, for example 0 to VISIBLE and 1 to INVISIBLE.
     */
    private fun convertVisibility(visibility: Int): Int {
        return if (visibility != 0) View.INVISIBLE else View.VISIBLE
    }

    // 设置左边的标题文字
    fun setTitle(title: String) {
        bing.tvTitle.text = title
    }

    // 设置文字
    fun setEndText(endText: String) {
        bing.tvEnd.text = endText
    }

    // 获取title
    fun getTitle(): String {
        return bing.tvTitle.text.toString()
    }

    // 获取EndText
    fun getEndText(): String {
        return bing.tvEnd.text.toString()
    }

    /**
     * Unlike setEndText and setRightText, this also makes tvEnd visible, so it is the setter to
     * use when the end text starts out hidden.
     */
    fun updateRightText(text: String) {
        bing.tvEnd.text = text
        bing.tvEnd.visibility = View.VISIBLE
    }

    // 设置文字
    fun setRightText(text: String) {
        bing.tvEnd.text = text
    }

    // 设置文字颜色
    fun setRightTextColor(resId: Int) {
        // resId must be a colour resource; it is resolved against the current theme.
        bing.tvEnd.setTextColor(ContextCompat.getColor(context, resId))
    }

    fun setRedDotShow(show: Boolean) {
        bing.tvPoint.visibility = if (show) View.VISIBLE else View.GONE
    }

    // 设置标题文字大小
    fun setTitleTextSize(textSize: Float) {
        bing.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    // 设置底部线是否可见
    fun setBottomLineVisible(visible: Boolean) {
        bing.line.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 设置右侧点击事件
    fun setOnRightViewListener(listener: () -> Unit) {
        // Replaces any earlier click listener on tvEnd.
        bing.tvEnd.setOnClickListener {
            listener()
        }
    }

    // 设置标题点击事件
    fun setOnMarkClickListener(listener: (View) -> Unit) {
        // Shares tvTitle's single click listener with setOnTitleClickListener, so whichever of the
        // two is called last is the only one that fires.
        bing.tvTitle.setOnClickListener {
            listener(bing.tvTitle)
        }
    }

    // 设置item点击事件
    fun setOnItemClickListener(listener: () -> Unit) {
        bing.rlItem.setOnClickListener {
            listener()
        }
    }

    fun setOnTitleClickListener(listener: () -> Unit) {
        bing.tvTitle.setOnClickListener {
            listener()
        }
    }

    fun setTitleTextColor(id: Int) {
        // id must be a colour resource; a null theme means theme attributes inside the colour are
        // not resolved.
        bing.tvTitle.setTextColor(context.resources.getColor(id, null))
    }

    fun setContentText(value: String) {
        // An empty value hides the content view entirely, so no blank space is left for it.
        bing.tvContent.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
        bing.tvContent.text = value
    }
}
