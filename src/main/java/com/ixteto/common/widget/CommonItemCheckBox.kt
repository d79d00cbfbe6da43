/*
 * Builds a list row with a title, an optional end text, a content text, a checkbox and a bottom
 * line, all inflated from CommonLayoutItemCheckboxBinding and held in bing. The three-argument
 * constructor applies each CommonItemText attribute given in XML to its child view, then recycles
 * the attribute array. After construction, callers can change the end and content texts, read or
 * set the checkbox state, and enable or dim the checkbox and end text. They can also attach click
 * callbacks to the end text, the whole row or the checkbox.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutItemCheckboxBinding

class CommonItemCheckBox : RelativeLayout {
    /**
     * The layout is inflated with attachToRoot true, so its views are children of this
     * RelativeLayout and carry RelativeLayout.LayoutParams, which the margin branches below rely
     * on.
     */
    private val bing: CommonLayoutItemCheckboxBinding

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation and attribute
     * parsing happen on every construction path.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bing = CommonLayoutItemCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonItemText, defStyleAttr, 0)
        val indexCount = array.indexCount
        // indexCount and getIndex cover only attributes actually set, so each branch runs only
        // when its attribute is present, and views whose attribute is absent keep what the layout
        // gives them.
        for (i in 0 until indexCount) {
            when (val index = array.getIndex(i)) {
                R.styleable.CommonItemText_title_name -> {
                    val title = array.getText(index)
                    bing.tvTitle.text = title
                }
                R.styleable.CommonItemText_title_text_color -> {
                    val titleTextColor = array.getColor(index, context.getColor(R.color.common_color_FEE15D))
                    bing.tvTitle.setTextColor(titleTextColor)
                }
                R.styleable.CommonItemText_end_view_text -> {
                    val endText = array.getText(index)
                    bing.tvEnd.text = endText
                    // Giving end text forces tvEnd visible, whatever visibility the layout gave
                    // it.
                    bing.tvEnd.visibility = RelativeLayout.VISIBLE
                }
                R.styleable.CommonItemText_end_view_text_color -> {
                    val endTextColor = array.getColor(index, context.getColor(R.color.common_color_FEE15D))
                    bing.tvEnd.setTextColor(endTextColor)
                }
                R.styleable.CommonItemText_drawableStart -> {
                    val drawableStart = array.getDrawable(index)
                    bing.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableStart, null)
                    bing.tvTitle.visibility = RelativeLayout.VISIBLE
                }
                R.styleable.CommonItemText_drawableEnd -> {
                    val drawableStart = array.getDrawable(index)
                    bing.tvEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableStart, null)
                    bing.tvEnd.visibility = RelativeLayout.VISIBLE
                }
                // The integer goes to setDrawableEnd: 0 shows the arrow, 1 clears the end
                // drawables, and any other value leaves tvEnd as it is.
                R.styleable.CommonItemText_end_view_arrow_is_show -> {
                    setDrawableEnd(array.getInt(index, 0))
                }
                R.styleable.CommonItemText_drawableStartPadding -> {
                    val titlePadding = array.getDimensionPixelSize(index, -1)
                    bing.tvTitle.compoundDrawablePadding = titlePadding
                }
                R.styleable.CommonItemText_drawableEndPadding -> {
                    val endPadding = array.getDimensionPixelSize(index, -1)
                    bing.tvEnd.compoundDrawablePadding = endPadding
                }
                R.styleable.CommonItemText_bottom_line_visibility -> {
                    val visibility = array.getInt(index, 0)
                    // Example: 0 gives VISIBLE, while 1 or any other value gives INVISIBLE, so the
                    // line keeps its space when hidden.
                    bing.line.visibility = convertVisibility(visibility)
                }
                R.styleable.CommonItemText_bottom_line_color -> {
                    val lineBackgroundColor = array.getColor(index, context.getColor(R.color.common_color_FEE15D))
                    bing.line.setBackgroundColor(lineBackgroundColor)
                }
                R.styleable.CommonItemText_start_margin -> {
                    val startMargin = array.getDimensionPixelSize(index, -1)
                    with(bing.tvTitle) {
                        // The cast holds because the layout is attached to this RelativeLayout,
                        // and assigning layoutParams back makes the view request a new layout with
                        // the changed margin.
                        val tvLayoutParams = layoutParams as LayoutParams
                        tvLayoutParams.leftMargin = startMargin
                        layoutParams = tvLayoutParams
                    }
                }
                R.styleable.CommonItemText_end_margin -> {
                    val endMargin = array.getDimensionPixelSize(index, -1)
                    with(bing.tvEnd) {
                        val tvLayoutParams = layoutParams as LayoutParams
                        tvLayoutParams.rightMargin = endMargin
                        layoutParams = tvLayoutParams
                    }
                }
            }
        }
        // Recycling returns the TypedArray for reuse, so it must follow the last read, and nothing
        // reads the array afterwards.
        array.recycle()
    }

    private fun convertVisibility(visibility: Int): Int {
        return when (visibility) {
            0 -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun setDrawableEnd(visibility: Int) {
        when (visibility) {
            0 -> {
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing
                // unless bounds are set, so the bounds are first set from the drawable's minimum
                // width and height.
                val drawableEnd = resources.getDrawable(R.drawable.common_ic_arrow_right_white)
                drawableEnd.setBounds(
                    0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight
                )
                bing.tvEnd.setCompoundDrawables(null, null, drawableEnd, null)
            }
            // Clears all four compound drawables of tvEnd, including a drawableEnd set earlier
            // from XML.
            1 -> bing.tvEnd.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * 设置当前右边控件的内容
     */
    fun updateRightText(text: String) {
        bing.tvEnd.text = text
    }

    /**
     * Has the same effect as updateRightText: it replaces the end text without touching its
     * visibility.
     */
    fun setRightText(text: String) {
        bing.tvEnd.text = text
    }

    fun setContentText(text: String) {
        bing.tvContent.text = text
    }

    fun setOnChecked(flag: Boolean) {
        // Changing the state from code does not run the click listener installed by
        // setOnCheckBoxClickListener.
        bing.viewCb.isChecked = flag
    }

    /**
     * Reads the state straight from the checkbox, so it reflects both user taps and setOnChecked.
     */
    val isChecked: Boolean
        get() = bing.viewCb.isChecked

    /**
     * Enables or disables the checkbox and end text together and dims both to half opacity when
     * disabled; the overload below controls each view separately.
     */
    fun setIsEnabled(flag: Boolean) {
        bing.viewCb.isEnabled = flag
        bing.tvEnd.isEnabled = flag
        if (flag) {
            bing.viewCb.alpha = 1f
            bing.tvEnd.alpha = 1f
        } else {
            bing.viewCb.alpha = .5f
            bing.tvEnd.alpha = .5f
        }
    }

    fun setIsEnabled(cbEnable: Boolean, rightEnable: Boolean) {
        bing.viewCb.isEnabled = cbEnable
        bing.viewCb.alpha = if (cbEnable) 1f else .5f
        bing.tvEnd.isEnabled = rightEnable
        bing.tvEnd.alpha = if (rightEnable) 1f else .5f
    }

    /**
     * A view holds one OnClickListener, so each call replaces the previous end-text callback.
     */
    fun setOnRightViewListener(listener: () -> Unit) {
        bing.tvEnd.setOnClickListener {
            listener()
        }
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        bing.rlItem.setOnClickListener {
            listener()
        }
    }

    fun setOnCheckBoxClickListener(listener: () -> Unit) {
        bing.viewCb.setOnClickListener {
            // By the time this runs the checkbox has already toggled, so the listener fires only
            // on taps that turn the box on, never on those that turn it off.
            if (bing.viewCb.isChecked) {
                listener()
            }
        }
    }
}
