package com.ixteto.setting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixteto.setting.databinding.SettingRightRadiogroupBinding

/**
 * The menu of settings pages (flight control, obstacles, remote, HD, camera, battery, ...), one
 * radio button each.
 */
class RightRadioGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: SettingRightRadiogroupBinding =
        SettingRightRadiogroupBinding.inflate(LayoutInflater.from(context), this, true)
}
