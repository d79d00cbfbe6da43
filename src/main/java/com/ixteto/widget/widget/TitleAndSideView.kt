package com.ixteto.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixteto.common.extension.getLensTypeName
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.widget.databinding.WidgetTitleAndSideBinding

/**
 * A settings row: a title on the left and, on the right, the current choice (here the lenses the
 * setting applies to) with an arrow icon; an optional tip line under the title.
 */
class TitleAndSideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetTitleAndSideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tips.visibility = View.GONE
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setSideTitle(text: String) {
        binding.sideTitle.text = text
    }

    fun setTips(tips: String?) {
        binding.tips.text = tips
        binding.tips.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the lens names, in order, separated by "/". */
    fun setLensArray(lenses: List<LensTypeEnum>) {
        setSideTitle(lenses.joinToString("/") { it.getLensTypeName(context) })
    }
}
