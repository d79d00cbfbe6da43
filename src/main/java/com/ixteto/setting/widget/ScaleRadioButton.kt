package com.ixteto.setting.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A tab of the settings menu: the checked tab is drawn a little larger than the others.
 */
class ScaleRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        val scale = if (checked) CHECKED_SCALE else 1f
        scaleX = scale
        scaleY = scale
    }

    companion object {
        const val CHECKED_SCALE = 1.1f
    }
}
