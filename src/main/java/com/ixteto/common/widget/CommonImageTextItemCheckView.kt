/*
 * Renders an image-and-title item whose checked state is shown through the selected state of its
 * background view. The title and the initial checked state can come from the citcv_title_name and
 * citcv_is_checked XML attributes.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutImageTextItemCheckBinding

class CommonImageTextItemCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding =
        CommonLayoutImageTextItemCheckBinding.inflate(LayoutInflater.from(context), this, true)

    private var isChecked = false

    /**
     * Attributes are read once, at construction. A missing title sets null text, and a missing
     * flag means unchecked. The TypedArray is recycled after both reads.
     */
    init {
        val ta =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CommonImageTextItemCheckView,
                defStyleAttr,
                0
            )
        val title = ta.getString(R.styleable.CommonImageTextItemCheckView_citcv_title_name)
        setTitleName(title)
        val checked =
            ta.getBoolean(R.styleable.CommonImageTextItemCheckView_citcv_is_checked, false)
        setChecked(checked)
        ta.recycle()
    }

    /**
     * Setting isSelected on the background lets a selector drawable with state_selected show the
     * checked look.
     */
    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        binding.commonLayoutBg.isSelected = isChecked
    }

    fun setTitleName(title: String?) {
        binding.commonTextTitle.text = title
    }

    fun setImage(id: Int) {
        binding.commonImageLogo.setImageResource(id)
    }
}
