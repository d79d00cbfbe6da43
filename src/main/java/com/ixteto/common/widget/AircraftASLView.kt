/*
 * A vertical LinearLayout that inflates its layout into itself and shows ATL, MSL, distance, hs
 * and vs readings, all written by updateData.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutAtbViewBinding
import com.ixteto.common.utils.TransformUtils

/**
 *  atl/msl/平距/速度等
 * */
class AircraftASLView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CommonLayoutAtbViewBinding

    init {
        binding = CommonLayoutAtbViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
    }

    /**
     * When connect is false every value view shows the shared no-value string and the numeric
     * arguments are ignored. The ATL unit label is refreshed in both branches, so it follows the
     * current unit setting either way.
     */
    fun updateData(connect: Boolean, atl: Float, msl: Float, distance: String, hs: String, vs: String) {
        if (connect) {
            binding.tvAtlUnit.text = TransformUtils.getLengthUnit()
            // ATL is split into a bare number plus the separate unit label, while MSL gets its
            // unit inline; distance, hs and vs arrive preformatted and are shown as given.
            binding.tvAtlValue.text = TransformUtils.getLengthWithoutUnit((atl).toDouble()).toString()
            binding.tvMslValue.text = TransformUtils.getLengthWithUnit((msl).toDouble())
            binding.tvDistanceValue.text = distance
            binding.tvHsValue.text = hs
            binding.tvVsValue.text = vs
        } else {
            binding.tvAtlUnit.text = TransformUtils.getLengthUnit()
            binding.tvAtlValue.text = context.getString(R.string.common_text_no_value)
            binding.tvMslValue.text = context.getString(R.string.common_text_no_value)
            binding.tvDistanceValue.text = context.getString(R.string.common_text_no_value)
            binding.tvHsValue.text = context.getString(R.string.common_text_no_value)
            binding.tvVsValue.text = context.getString(R.string.common_text_no_value)
        }
    }
}
