package com.ixteto.setting.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * One stick direction of the remote controller calibration: it is tinted once that direction has
 * been pushed to its end.
 */
class RemoteCalibrationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var isCalibrated: Boolean = false
        set(value) {
            field = value
            if (value) setColorFilter(CALIBRATED_COLOR) else clearColorFilter()
        }

    companion object {
        val CALIBRATED_COLOR = Color.parseColor("#FFFEE15D")
    }
}
