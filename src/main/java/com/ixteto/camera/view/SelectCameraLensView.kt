/*
 * Builds a settings row in code: a title at the top left, a right arrow icon at the end and, below
 * the title, a grey line naming the selected lenses. Each child gets a generated id so the
 * ConstraintLayout params of the others can refer to it, which is why the title and arrow are
 * created before the lens text. setTitle and setLensArray only change the two texts.
 */
package com.ixteto.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixteto.camera.R
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.ScreenUtils

class SelectCameraLensView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val titleName: TextView
    private val curSelectLens: TextView

    init {
        titleName = TextView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            textSize = 17F
            setTextColor(ContextCompat.getColor(context, R.color.white))
            val title = this.layoutParams as LayoutParams
            title.topToTop = LayoutParams.PARENT_ID
            title.startToStart = LayoutParams.PARENT_ID
            title.marginStart = ScreenUtils.dp2px(context, 10)
            title.topMargin = ScreenUtils.dp2px(context, 16)
            this.layoutParams = title
            addView(this)
        }
        // Constrained to both top and bottom of the parent, the 24 by 45 dp arrow sits centred
        // vertically at the end, 10 dp in from the edge.
        val imageView = ImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams((ScreenUtils.dp2px(context, 24)), ScreenUtils.dp2px(context, 45))
            setImageResource(R.drawable.common_ic_arrow_right_white)
            val image = this.layoutParams as LayoutParams
            image.topToTop = LayoutParams.PARENT_ID
            image.endToEnd = LayoutParams.PARENT_ID
            image.bottomToBottom = LayoutParams.PARENT_ID
            image.marginEnd = ScreenUtils.dp2px(context, 10)
            this.layoutParams = image
            addView(this)
        }
        curSelectLens = TextView(context).apply {
            id = generateViewId()
            // Width 0 lets the start and end constraints set the width, so the lens text spans
            // from the title's start up to the arrow's start and wraps instead of running under
            // the arrow.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            textSize = 15F
            setTextColor(ContextCompat.getColor(context, R.color.common_color_BDBDBD))
            val select = this.layoutParams as LayoutParams
            select.topToBottom = titleName.id
            select.startToStart = titleName.id
            select.endToStart = imageView.id
            select.bottomToBottom = LayoutParams.PARENT_ID
            // The 6 dp gap under the title and the 16 dp bottom margin, with the title's 16 dp top
            // margin, decide the row's height.
            select.topMargin = ScreenUtils.dp2px(context, 6)
            select.bottomMargin = ScreenUtils.dp2px(context, 16)
            this.layoutParams = select
            addView(this)
        }

    }

    fun setTitle(title: String) {
        titleName.text = title
    }

    fun setLensArray(lensArray: List<LensTypeEnum>) {
        IxtetoLog.i("CameraSettingTag", "setLensArray: $lensArray")
        // Joins the lens names with the ideographic comma, so WideAngle and Thermal give the
        // wide-angle label, that separator, then the infrared label; an empty list gives empty
        // text.
        curSelectLens.text = lensArray.joinToString(separator = "、") { lensType ->
            getLensName(lensType)
        }
    }

    /**
     * Zoom and TeleZoom share one label and TeleThermal and Thermal share the infrared label,
     * while any other type falls back to the zoom label.
     */
    private fun getLensName(lensType: LensTypeEnum): CharSequence {
        return context.resources.getText(
            when (lensType) {
                LensTypeEnum.WideAngle -> R.string.common_text_wide_angle
                LensTypeEnum.Zoom, LensTypeEnum.TeleZoom -> R.string.common_text_camera_setting_zoom
                LensTypeEnum.NightVision -> R.string.common_text_camera_setting_night_vision
                LensTypeEnum.TeleThermal, LensTypeEnum.Thermal -> R.string.common_text_infrared
                else -> R.string.common_text_camera_setting_zoom
            }
        )
    }

}
