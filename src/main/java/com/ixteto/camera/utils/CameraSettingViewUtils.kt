/*
 * Builds one selectable lens tab for a camera settings list: an 85dp-high ConstraintLayout holding
 * a 40dp icon above a centered label, both picked by the LensSetting subtype. Besides returning
 * the view, createLensTab writes its icon view, its label view and a settings title resource back
 * into the lens. It also tags the container with the lens, so later code can restyle the tab or
 * find its lens from the view.
 */
package com.ixteto.camera.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.camera.R
import com.ixteto.camera.bean.LensSetting
import com.ixteto.utils.ScreenUtils

object CameraSettingViewUtils {

    fun createLensTab(context: Context,lens: LensSetting): View {
        val constraintLayout = ConstraintLayout(context)
        // These are LinearLayout.LayoutParams, so the full width and 85dp height are meant for a
        // LinearLayout parent.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.dp2px(context, 85)
        )
        constraintLayout.layoutParams = layoutParams

        val imageView = ImageView(context)
        // A generated id is needed because the label is constrained to this view's bottom through
        // imageView.id.
        imageView.id = View.generateViewId()
        // Each when is used as a value, so a new LensSetting subtype needs a branch in all three;
        // the icons chosen here are the unselected variants.
        val imageRes = when (lens) {
            is LensSetting.General -> R.drawable.common_ic_camera_general_unselect
            is LensSetting.Zoom -> R.drawable.common_ic_camera_zoom_unselect
            is LensSetting.WideAngle -> R.drawable.common_ic_camera_wide_unselect
            is LensSetting.NightVision -> R.drawable.common_ic_camera_night_unselect
            is LensSetting.Thermal -> R.drawable.common_ic_camera_ir_unselect
        }
        imageView.setImageResource(imageRes)
        lens.image = imageView
        constraintLayout.addView(imageView)

        val textView = TextView(context)
        textView.id = View.generateViewId()
        textView.textSize = 12f
        val nameRes = when (lens) {
            is LensSetting.General -> R.string.common_text_camera_general_setting
            is LensSetting.Zoom -> R.string.common_text_camera_setting_zoom
            is LensSetting.WideAngle -> R.string.common_text_wide_angle
            is LensSetting.NightVision -> R.string.common_text_camera_setting_night_vision
            is LensSetting.Thermal -> R.string.common_text_infrared
        }
        textView.setText(nameRes)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        lens.name = textView
        constraintLayout.addView(textView)

        val title = when (lens) {
            is LensSetting.General -> R.string.common_text_general_camera_setting
            is LensSetting.Zoom -> R.string.common_text_camera_zoom_setting
            is LensSetting.WideAngle -> R.string.common_text_camera_wide_setting
            is LensSetting.NightVision -> R.string.common_text_camera_night_setting
            is LensSetting.Thermal -> R.string.common_text_camera_thermal_setting
        }
        lens.titleName = title

        // The cast relies on addView above having given the image default
        // ConstraintLayout.LayoutParams; before addView they would be null and the cast would
        // fail.
        val imageLayoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        imageLayoutParams.width = ScreenUtils.dp2px(context, 40)
        imageLayoutParams.height = ScreenUtils.dp2px(context, 40)
        // Pinning both start and end to the parent centers the fixed-width icon horizontally at
        // the top.
        imageLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        imageLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        imageLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        imageView.layoutParams = imageLayoutParams

        val textLayoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        textLayoutParams.bottomMargin = ScreenUtils.dp2px(context, 16)
        textLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        textLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        textLayoutParams.topToBottom = imageView.id
        textLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        textLayoutParams.topMargin = ScreenUtils.dp2px(context, 2)
        textView.layoutParams = textLayoutParams

        // Storing the lens as the tag lets a click handler get the LensSetting back from the view.
        constraintLayout.tag = lens
        return constraintLayout
    }
}
