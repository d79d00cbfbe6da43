/*
 * Shows a row with a left icon, a title, a check icon and a bottom line, and stores the checked
 * state in isChecked. The three-argument constructor, which both other constructors call, reads
 * the CommonItemCheckView attributes and passes each one through the public setters, so XML and
 * code share one path.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutItemCheckBinding

class CommonItemCheckView : RelativeLayout {
    private val bing: CommonLayoutItemCheckBinding
    private var isChecked = false


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bing = CommonLayoutItemCheckBinding.inflate(LayoutInflater.from(context),this, true)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonItemCheckView, defStyleAttr, 0)
        setTitleName(array.getString(R.styleable.CommonItemCheckView_cicv_title_name))
        // -1 is the default when no icon is given, and setLeftIcon treats -1 as keeping the
        // layout's own icon.
        setLeftIcon(array.getResourceId(R.styleable.CommonItemCheckView_cicv_left_icon, -1))
        setChecked(array.getBoolean(R.styleable.CommonItemCheckView_cicv_is_checked, false))
        // The bottom line defaults to shown, and hiding it uses GONE, so the row gives up that
        // space.
        showBottomLine(array.getBoolean(R.styleable.CommonItemCheckView_cicv_bottom_line, true))
        array.recycle()
    }

    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        val bg: Int
        bg = if (isChecked){
            R.drawable.common_icon_checked
        } else{
            R.drawable.common_icon_unchecked
        }
        bing.ivCheckBox.setBackgroundResource(bg)
    }

    fun showBottomLine(isShow: Boolean) {
        val v = if (isShow) VISIBLE else GONE
        bing.vBottomLine.visibility = v
    }

    fun setLeftIcon(resId: Int) {
        if (resId != -1) {
            bing.ivLeftIcon.setBackgroundResource(resId)
        }
    }

    fun setTitleName(name: String?) {
        bing.tvTitleName.text = name ?: ""
    }

    /**
     * Returns the title trimmed of surrounding whitespace, so it can differ from the string passed
     * to setTitleName.
     */
    fun getTitleName(): String = bing.tvTitleName.text.toString().trim()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

}
