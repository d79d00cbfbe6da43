/*
 * Shows a switch between AF and MF focus buttons plus a manual-focus scale, and keeps them in step
 * with an MFModel. When change handling starts, the widget launches reads of the focus mode and
 * the current focus value. It then subscribes to the model's value list, current value and mode,
 * so each update redraws the scale position, the value text and the button styling. Taps on either
 * button and moves on the scale are sent back to the model inside coroutines. The model is set up
 * when the view attaches to a window and cleaned up when it detaches.
 */
package com.ixteto.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixteto.camera.R
import com.ixteto.camera.databinding.CameraSettingFmWidgetBinding
import com.ixteto.camera.view.widget.model.MFModel
import com.ixteto.common.base.widget.ConstraintLayoutWidget
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum
import com.ixteto.log.IxtetoLog
import androidx.core.content.ContextCompat

class MFWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {

    private val TAG = "MFWidget"

    private val binding = CameraSettingFmWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private val mfModel: MFModel by lazy {
        MFModel()
    }

    override fun reactToModelChanges() {
        launch {
            mfModel.getFocusMode()
            mfModel.getCurMF()
        }


        mfModel.mfParams.subscribe {
            IxtetoLog.d(TAG,"mfParams : $it")
            // A null or empty list hides the whole widget, and any values make it visible again.
            visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.mfScale.setItemCount(it.size)
            // The current value is looked up in the new list so the scale lands on the matching
            // mark after the list changes.
            var index = it.indexOfFirst {
                it == mfModel.curMF.value
            }
            binding.mfScale.setCurrentIndex(index, false)
            binding.mfValue.text = mfModel.curMF.value.toString()
        }

        mfModel.curMF.subscribe {
            IxtetoLog.d(TAG,"curMF : $it")
            var index = mfModel.mfParams.value.indexOfFirst { value ->
                it == value
            }
            // A value missing from the list, such as 7 in [1, 2, 3], puts the scale on the first
            // mark at index 0, while the text below still shows 7.
            if (index == -1) {
                index = 0
            }
            binding.mfScale.setCurrentIndex(index, false)
            binding.mfValue.text = it.toString()
        }

        mfModel.model.subscribe {
            IxtetoLog.d(TAG,"model change : $it")
            // The scale, the value text and both labels appear only in MF mode.
            binding.mfScale.visibility = if (it == FocusModeEnum.MF) View.VISIBLE else View.GONE
            binding.mfValue.visibility = if (it == FocusModeEnum.MF) View.VISIBLE else View.GONE
            binding.label1.visibility = if (it == FocusModeEnum.MF) View.VISIBLE else View.GONE
            binding.label2.visibility = if (it == FocusModeEnum.MF) View.VISIBLE else View.GONE
            // AF gets the white rounded background and black text, and every other mode value
            // gives that styling to the MF button instead.
            if (it == FocusModeEnum.AF) {
                binding.af.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.mf.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.mf.setBackgroundResource(0)
                binding.af.setBackgroundResource(R.drawable.common_shape_solid_white_radius_4)
            } else {
                binding.af.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.mf.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.af.setBackgroundResource(0)
                binding.mf.setBackgroundResource(R.drawable.common_shape_solid_white_radius_4)
            }
        }

        // Both buttons make the same changeModel call, so the button that is tapped does not
        // itself pick the mode.
        binding.af.setOnClickListener {
            launch {
                mfModel.changeModel()
            }
        }

        binding.mf.setOnClickListener {
            launch {
                mfModel.changeModel()
            }
        }

        // The scale listener's argument is passed straight to setCurMF.
        binding.mfScale.setScaleListener {
            launch {
                mfModel.setCurMF(it)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mfModel.setup()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mfModel.cleanup()
    }

}
