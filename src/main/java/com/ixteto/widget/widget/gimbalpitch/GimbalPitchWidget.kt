package com.ixteto.widget.widget.gimbalpitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.widget.R
import com.ixteto.widget.databinding.LayoutWidgetGimbalPitchBinding
import kotlin.math.roundToInt

/**
 * The gimbal pitch scale beside the camera view: the pointer moves down the scale as the gimbal
 * pitches down (0 to -90 degrees), and the text shows the angle. The angle comes from the drone's
 * high-frequency state report.
 */
class GimbalPitchWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutWidgetGimbalPitchBinding.inflate(LayoutInflater.from(context), this)
    private val hfKey by lazy { CommonKey.KeyDroneSystemStatusHFNtfy.create() }

    init {
        updatePitch(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        hfKey.listen(this) { state ->
            post { updatePitch(state?.gimbalAttitude?.getPitchDegree()) }
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) hfKey.cancelListen(this)
        super.onDetachedFromWindow()
    }

    /** null: no report yet, the text shows no value and the pointer rests at the top. */
    fun updatePitch(pitch: Float?) {
        if (pitch == null) {
            binding.tvPitchAngle.text = context.getString(R.string.common_text_no_value)
            binding.ivPitchAngle.translationY = 0f
            return
        }
        binding.tvPitchAngle.text = context.getString(R.string.widget_text_gimbal_pitch, pitch.roundToInt())
        // The scale covers 0 to -90 degrees from top to bottom.
        val ratio = (-pitch).coerceIn(0f, 90f) / 90f
        val scaleHeight = binding.ivGimbalSacle.height - binding.ivPitchAngle.height
        binding.ivPitchAngle.translationY = ratio * scaleHeight.coerceAtLeast(0)
    }
}
