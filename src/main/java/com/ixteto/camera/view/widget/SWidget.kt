/*
 * Shows a shutter-speed setting: a scale over the model's list of shutter values, labels for the
 * list's first and last entries, the current value, and an auto button. The list subscription sets
 * visibility, item count and end labels, and the mode subscription styles the auto button and
 * enables the scale only in MANUAL mode. The speed subscription updates the value text. Both the
 * list and speed subscriptions look up the matching index, so the scale is positioned whichever
 * arrives first. Scale picks and auto clicks launch model calls, and the model is set up on attach
 * and cleaned up on detach.
 */
package com.ixteto.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.ixteto.camera.R
import com.ixteto.camera.databinding.SettingSWidgetBinding
import com.ixteto.camera.view.widget.model.SModel
import com.ixteto.common.base.widget.ConstraintLayoutWidget
import com.ixteto.common.utils.NumberParseUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.ixteto.log.IxtetoLog

class SWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {

    /**
     * Created on first use, which is no later than reactToModelChanges or onAttachedToWindow.
     */
    private val model: SModel by lazy { SModel() }

    private val binding: SettingSWidgetBinding

    init {
        binding = SettingSWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Formats a shutter speed as seconds: whole numbers for a denominator of 0 or 1,
     * one decimal when the value is above one second, otherwise a fraction.
     */
    private fun valueFormat(num: Int, den: Int): String {
        IxtetoLog.d("SWidget", "numerator = $num, denominator = $den")
        return when (den) {
            // A zero denominator also lands here, so an empty or null shutter prints only the
            // numerator, e.g. 0 and 0 give "0s".
            0, 1 -> {
                num.toString()
            }

            else -> {
                // For 5 and 2 this divides to 2.5 and yields "2.5s". If keepOneDigits returns null
                // the text is just "s".
                if (num > den) {
                    val value = num.toFloat() / den
                    NumberParseUtil.keepOneDigits(value) ?: ""
                } else {
                    "${num}/${den}"
                }
            }
        } + "s"
    }

    override fun reactToModelChanges() {
        model.shutters.subscribe {
            // A null or empty list hides the whole widget. Below, it falls back to zeros, giving
            // "0s" labels and a count of 0.
            visibility = if (it != null && it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.sScale.setItemCount(it?.size ?: 0)
            val minNum = it?.firstOrNull()?.numerator ?: 0
            val minDen = it?.firstOrNull()?.denominator ?: 0
            val maxNum = it?.lastOrNull()?.numerator ?: 0
            val maxDen = it?.lastOrNull()?.denominator ?: 0
            binding.min.text = valueFormat(minNum, minDen)
            binding.max.text = valueFormat(maxNum, maxDen)
            it?.let { list ->
                val i = list.indexOfFirst { data ->
                    model.shutterSpeed.value?.let { value ->
                        value.numerator == data.numerator && value.denominator == data.denominator
                    } ?: false
                }
                binding.sScale.setCurrentIndex(i, false)
            }
        }

        model.shutterModel.subscribe {
            binding.sAuto.setTextColor(
                ContextCompat.getColor(
                    context, if (ShutterModeEnum.AUTO == it) {
                        R.color.common_color_FEE15D
                    } else {
                        R.color.white
                    }
                )
            )
            binding.sAuto.setBackgroundResource(
                if (ShutterModeEnum.AUTO == it) {
                    R.drawable.common_shape_hollow_fee15d_a80_r2
                } else {
                    R.drawable.common_shape_hollow_f5f5f4_a80_r2
                }
            )
            // Any mode other than MANUAL, including null, disables the scale.
            binding.sScale.isEnabled = ShutterModeEnum.MANUAL == it
        }
        model.shutterSpeed.subscribe {
            val num = it?.numerator ?: 0
            val den = it?.denominator ?: 0
            binding.sValue.text = valueFormat(num, den)
            model.shutters.value?.let { list ->
                val i = list.indexOfFirst { ss -> it?.numerator == ss.numerator && it?.denominator == ss.denominator }
                binding.sScale.setCurrentIndex(i, false)
            }
        }

        binding.sScale.setScaleListener {
            // The model call runs in a coroutine started by launch, off the listener callback.
            launch { model.setShutterSpeed(it) }
        }
        binding.sAuto.setOnClickListener {
            // The model decides which mode this click switches to.
            launch { model.changeModel() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        model.setup()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        model.cleanup()
    }
}
