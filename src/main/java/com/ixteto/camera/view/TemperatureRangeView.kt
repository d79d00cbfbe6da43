/*
 * Edits a low and high temperature span through two text fields, plus and minus buttons and a
 * shared range slider. It keeps both ends within configured bounds and keeps the low end from
 * passing the high end. Typing only checks the value as it goes, turning a field red and showing a
 * tip dialog. A value is committed when the field loses focus, when the keyboard's done or enter
 * key fires, or when a step button is pressed; a commit writes the text, the slider and the stored
 * current value together. Slider drags arrive through onAfterValueChange and commit directly,
 * while the public setters change state without reporting it to OnTempSpanChangeListener.
 */
package com.ixteto.camera.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixteto.camera.R
import com.ixteto.camera.databinding.CameraViewTempRangeBinding
import com.ixteto.log.IxtetoLog

/**
 * JvmOverloads generates the Java overloads, so the view can be built from code or inflated from
 * XML with a Context and an AttributeSet.
 */
class TemperatureRangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0,
                                                     defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Uses the inflate overload that takes a parent, so the layout's views are attached directly
     * as children of this ConstraintLayout.
     */
    private val binding = CameraViewTempRangeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created on first use and shared by both fields' checks; the dismiss calls in the commit
     * paths and in onDetachedFromWindow also create it if it was never shown.
     */
    private val errorTipDialog by lazy {
        SettingTipDialog(context)
    }

    /**
     * Allowed bounds for each end, defaulting to 0..550; setIrTempSpanRange replaces them, giving
     * both ends the same min and max.
     */
    private var minLowTemp = 0
    private var maxLowTemp = 550
    private var minHighTemp = 0
    private var maxHighTemp = 550

    /**
     * Last committed values; the field and button paths reject a low above curTempHigh or a high
     * below curTempLow, so the ends may meet but not cross.
     */
    private var curTempLow = 0
    private var curTempHigh = 550

    /**
     * Stays null until setOnTempSpanChangeListener is called; until then, changes are only stored.
     */
    private var onTempSpanChangeListener: OnTempSpanChangeListener? = null

    // While true, current value changes are not reported to the listener
    private var isUserChangeValue = false

    init {
        // Slider changes are committed here without range checks: type 2 goes to the low field and
        // any other type to the high field. The setText then retriggers the matching TextWatcher,
        // which only recolours the field or warns.
        binding.tempSpanRange.setOnValueChangeListener(object : AdjustIntegerTemperatureView.OnValueChangeListener {
            override fun onValueChange() {
            }

            override fun onAfterValueChange(type: Int, value: Int) {
                if (type == 2) {
                    binding.editLow.setText("$value")
                    setCurTempLow(value)
                } else {
                    binding.editHigh.setText("$value")
                    setCurTempHigh(value)
                }
            }
        })
        // Checks the low value as it is typed but never commits it: an out-of-range number turns
        // the field red and shows a tip, and anything else restores the normal colour and
        // dismisses the tip.
        binding.editLow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(newValue: Editable?) {
                newValue?.toString()?.let {
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            val number = Integer.parseInt(it)
                            // Crossing curTempHigh is tested first, so with high 300 and max 550,
                            // a typed 600 shows the exceed-high message rather than the maximum
                            // message.
                            if (number > maxLowTemp || number > curTempHigh) {
                                if (number > curTempHigh) {
                                    binding.editLow.setTextColor(ContextCompat.getColor(context, R.color.common_color_red))
                                    showTipDialog(context.getString(R.string.common_text_camera_setting_exceed_high))
                                } else {
                                    binding.editLow.setTextColor(ContextCompat.getColor(context, R.color.common_color_red))
                                    showTipDialog(context.getString(R.string.common_text_camera_setting_not_higher_than, maxLowTemp.toString()))
                                }
                                // Returning here keeps the red colour and the open dialog; the
                                // reset below runs only for acceptable, empty or unparsable text.
                                return
                            }
                            if (number < minLowTemp) {
                                binding.editLow.setTextColor(ContextCompat.getColor(context, R.color.common_color_red))
                                showTipDialog(context.getString(R.string.common_text_camera_setting_not_less_than, minLowTemp.toString()))
                                return
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
                // Also reached for empty text and for text parseInt rejects, such as a lone minus
                // sign or digits beyond the Int range, so such input shows no warning until it is
                // committed.
                binding.editLow.setTextColor(ContextCompat.getColor(context, R.color.common_color_secondary_ffda00))
                errorTipDialog.dismiss()
            }
        })
        // Done or enter commits the typed low value under the same rules as updateLowTempValue:
        // empty, unparsable or out-of-range text is replaced by curTempLow and the slider is reset
        // to it. Returning false leaves the event unconsumed, so the keyboard's default handling
        // still runs.
        binding.editLow.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                binding.editLow.text?.toString()?.let {
                    if (it.isEmpty()) {
                        binding.editLow.setText("$curTempLow")
                        binding.tempSpanRange.setLowTempValue(curTempLow)
                        // This return skips the dismiss and recolour further down, but the setText
                        // just above retriggers the TextWatcher, which does that reset when
                        // curTempLow is in range.
                        return@setOnEditorActionListener false
                    }
                    try {
                        val number = Integer.parseInt(it)
                        if (number > maxLowTemp || number > curTempHigh) {
                            binding.editLow.setText("$curTempLow")
                            binding.tempSpanRange.setLowTempValue(curTempLow)
                            return@setOnEditorActionListener false
                        }
                        if (number < minLowTemp) {
                            binding.editLow.setText("$curTempLow")
                            binding.tempSpanRange.setLowTempValue(curTempLow)
                            return@setOnEditorActionListener false
                        }
                        binding.editLow.setText("$number")
                        binding.tempSpanRange.setLowTempValue(number)
                        setCurTempLow(number)

                    } catch (e: Exception) {
                        binding.tempSpanRange.setLowTempValue(curTempLow)
                        binding.editLow.setText("$curTempLow")
                    }
                    errorTipDialog.dismiss()
                    binding.editLow.setTextColor(ContextCompat.getColor(context, R.color.common_color_secondary_ffda00))

                }
            }
            return@setOnEditorActionListener false
        }
        // Each step button first commits the typed text, so the field holds a parsable number
        // before valueConvert parses it, and then moves the value one degree only if the bound
        // allows.
        binding.tvLowDecrease.setOnClickListener {
            updateLowTempValue()
            // Going down needs only the minLowTemp check, since a decrease cannot push the low end
            // past the high end.
            valueConvert(binding.editLow.text?.toString(), { it > minLowTemp }, { it - 1 }) {
                binding.editLow.setText("$it")
                binding.tempSpanRange.setLowTempValue(it)
                setCurTempLow(it)
            }
        }
        binding.tvLowIncrease.setOnClickListener {
            updateLowTempValue()
            // With curTempHigh at 100 and the field at 100, the condition fails and 100 is passed
            // back unchanged, so setCurTempLow still reports 100 to the listener.
            valueConvert(binding.editLow.text?.toString(), { it < maxLowTemp && it < curTempHigh }, { it + 1 }) {
                binding.editLow.setText("$it")
                binding.tempSpanRange.setLowTempValue(it)
                setCurTempLow(it)
            }
        }
        // Works like the low watcher: falling below curTempLow is tested before minHighTemp, and
        // the maxHighTemp check follows.
        binding.editHigh.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(newValue: Editable?) {
                newValue?.toString()?.let {
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            val number = Integer.parseInt(it)
                            if (number < minHighTemp || number < curTempLow) {
                                if (number < curTempLow) {
                                    binding.editHigh.setTextColor(ContextCompat.getColor(context, R.color.common_color_red))
                                    showTipDialog(context.getString(R.string.common_text_camera_setting_below_low))
                                } else {
                                    binding.editHigh.setTextColor(ContextCompat.getColor(context, R.color.common_color_red))
                                    showTipDialog(context.getString(R.string.common_text_camera_setting_not_less_than, minHighTemp.toString()))
                                }
                                return
                            }
                            if (number > maxHighTemp) {
                                binding.editHigh.setTextColor(ContextCompat.getColor(context, R.color.common_color_red))
                                showTipDialog(context.getString(R.string.common_text_camera_setting_not_higher_than, maxHighTemp.toString()))
                                return
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
                binding.editHigh.setTextColor(ContextCompat.getColor(context, R.color.common_color_secondary_ffda00))
                errorTipDialog.dismiss()
            }

        })
        // The commit is handed to updateHighTempValue, which applies the same rules that the low
        // field's editor action spells out inline.
        binding.editHigh.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                updateHighTempValue()

            }
            return@setOnEditorActionListener false
        }
        binding.tvHighDecrease.setOnClickListener {
            updateHighTempValue()
            // Decreasing the high end must stay above both minHighTemp and curTempLow.
            valueConvert(binding.editHigh.text?.toString(), { it > minHighTemp && it > curTempLow }, { it - 1 }) {
                binding.editHigh.setText("$it")
                binding.tempSpanRange.setHeightTempValue(it)
                setCurTempHigh(it)
            }
        }
        binding.tvHighIncrease.setOnClickListener {
            updateHighTempValue()
            // Increasing the high end checks only maxHighTemp, since moving up cannot cross the
            // low end.
            valueConvert(binding.editHigh.text?.toString(), { it < maxHighTemp }, { it + 1 }) {
                binding.editHigh.setText("$it")
                binding.tempSpanRange.setHeightTempValue(it)
                setCurTempHigh(it)
            }
        }
        // Losing focus commits, so leaving a field by tapping elsewhere or through clearEditFocus
        // applies the typed value.
        binding.editLow.setOnFocusChangeListener { _, focus ->
            if (!focus) {
                updateLowTempValue()
            }
        }
        binding.editHigh.setOnFocusChangeListener { _, focus ->
            if (!focus) {
                updateHighTempValue()
            }
        }
        // User toggles show or hide the range controls and are reported; setIrTempSwitch changes
        // the switch without reaching this listener.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            binding.tempSpanGroup.visibility = if (isChecked) VISIBLE else GONE
            onTempSpanChangeListener?.onSwitchChange(isChecked)
        }
    }

    /**
     * The one place where a committed high value is stored and, unless isUserChangeValue is set,
     * reported; every user commit path for the high end ends here.
     */
    private fun setCurTempHigh(value: Int) {
        curTempHigh = value
        if (!isUserChangeValue) {
            onTempSpanChangeListener?.onHighTempSpanChange(value)
        }
    }

    private fun setCurTempLow(value: Int) {
        curTempLow = value
        if (!isUserChangeValue) {
            onTempSpanChangeListener?.onLowTempSpanChange(value)
        }
    }

    /**
     * Commits the high field: text that is empty, unparsable, below minHighTemp or curTempLow, or
     * above maxHighTemp restores curTempHigh to the field and the slider. A valid number is
     * written back, moved to the slider and stored. Writing back the parsed number normalises the
     * text, so 0075 becomes 75.
     */
    private fun updateHighTempValue() {
        binding.editHigh.text?.toString()?.let {
            if (it.isEmpty()) {
                binding.editHigh.setText("$curTempHigh")
                binding.tempSpanRange.setHeightTempValue(curTempHigh)
                return
            }
            try {
                val number = Integer.parseInt(it)
                if (number < minHighTemp || number < curTempLow) {
                    binding.editHigh.setText("$curTempHigh")
                    binding.tempSpanRange.setHeightTempValue(curTempHigh)
                    return
                }
                if (number > maxHighTemp) {
                    binding.editHigh.setText("$curTempHigh")
                    binding.tempSpanRange.setHeightTempValue(curTempHigh)
                    return
                }
                binding.editHigh.setText("$number")
                binding.tempSpanRange.setHeightTempValue(number)
                setCurTempHigh(number)
            } catch (e: Exception) {
                binding.tempSpanRange.setHeightTempValue(curTempHigh)
                binding.editHigh.setText("$curTempHigh")
            }
            errorTipDialog.dismiss()
            binding.editHigh.setTextColor(ContextCompat.getColor(context, R.color.common_color_secondary_ffda00))
        }
    }

    /**
     * Low-end counterpart of updateHighTempValue, checking against maxLowTemp, curTempHigh and
     * minLowTemp; the low step buttons and the focus-loss listener also call it.
     */
    private fun updateLowTempValue() {
        binding.editLow.text?.toString()?.let {
            if (it.isEmpty()) {
                binding.editLow.setText("$curTempLow")
                binding.tempSpanRange.setLowTempValue(curTempLow)
                return
            }
            try {
                val number = Integer.parseInt(it)
                if (number > maxLowTemp || number > curTempHigh) {
                    binding.editLow.setText("$curTempLow")
                    binding.tempSpanRange.setLowTempValue(curTempLow)
                    return
                }
                if (number < minLowTemp) {
                    binding.editLow.setText("$curTempLow")
                    binding.tempSpanRange.setLowTempValue(curTempLow)
                    return
                }
                binding.editLow.setText("$number")
                binding.tempSpanRange.setLowTempValue(number)
                setCurTempLow(number)
            } catch (e: Exception) {
                binding.tempSpanRange.setLowTempValue(curTempLow)
                binding.editLow.setText("$curTempLow")
            }
            errorTipDialog.dismiss()
            binding.editLow.setTextColor(ContextCompat.getColor(context, R.color.common_color_secondary_ffda00))
        }
    }

    /**
     * Parses curValue, applies calculate only when condition holds, and passes the result or the
     * unchanged number to result; null or empty text does nothing. With maxHighTemp at 550, an
     * increase leaves 550 at 550 and turns 549 into 550.
     */
    private fun valueConvert(curValue: String?, condition: (Int) -> Boolean, calculate: (Int) -> Int, result: (Int) -> Unit) {
        curValue?.let {
            if (it.isNotEmpty()) {
                result(if (condition(Integer.parseInt(it))) calculate(Integer.parseInt(it)) else Integer.parseInt(it))
            }
        }
    }

    /**
     * setCheckedWithNoListen keeps the switch listener from firing, so visibility is set here by
     * hand and onSwitchChange is not called.
     */
    fun setIrTempSwitch(isChecked: Boolean) {
        binding.switchButton.setCheckedWithNoListen(isChecked)
        binding.tempSpanGroup.visibility = if (isChecked) VISIBLE else GONE
    }

    /**
     * Both ends and the slider get the same bounds. curTempLow and curTempHigh are not clamped
     * again here; only the next setIrTempLow, setIrTempHigh or commit applies the new limits.
     */
    fun setIrTempSpanRange(min: Int, max: Int) {
        IxtetoLog.i("CameraLensSettingTag", "setIrTempSpanRange:min : $min, max : $max")
        minLowTemp = min
        maxLowTemp = max
        minHighTemp = min
        maxHighTemp = max
        binding.tempSpanRange.initRangeTemp(minLowTemp, maxLowTemp)
    }

    /**
     * Stores both values silently at once so the pair is consistent straight away, then lets the
     * deferred setters clamp them and refresh the slider and fields on the next animation frame;
     * none of these steps reaches the listener.
     */
    fun setIRTempValue(lowTemp: Int, highTemp: Int) {
        isUserChangeValue = true
        setCurTempLow(lowTemp)
        setCurTempHigh(highTemp)
        isUserChangeValue = false
        setIrTempLow(lowTemp)
        setIrTempHigh(highTemp)
    }

    /**
     * Deferred with postOnAnimation, so the view updates on the next frame, after any call posted
     * earlier. The value is clamped only to minLowTemp..maxLowTemp, not against curTempHigh.
     */
    fun setIrTempLow(lowTemp: Int) {
        postOnAnimation {
            isUserChangeValue = true
            var low = lowTemp
            if (lowTemp < minLowTemp) {
                low = minLowTemp
            } else if (lowTemp > maxLowTemp) {
                low = maxLowTemp
            }
            setCurTempLow(low)
            binding.tempSpanRange.setLowTempValue(low)
            binding.editLow.setTextColor(ContextCompat.getColor(context, R.color.common_color_secondary_ffda00))
            // The flag is cleared before setText, which is safe because the TextWatcher only
            // recolours and shows tips and never calls setCurTempLow. The field shows the
            // clamped value held in curTempLow.
            isUserChangeValue = false
            binding.editLow.setText(low.toString())
        }
    }

    fun setIrTempHigh(highTemp: Int) {
        // This is the same as setIrTempLow: both the slider and the text take the clamped
        // value. For example, with bounds 0..550, an input of -5 shows 0.
        postOnAnimation {
            isUserChangeValue = true
            var high = highTemp
            // The upper bound is checked first; with bounds 0..550, an input of 700 gives 550.
            if (highTemp > maxHighTemp) {
                high = maxHighTemp
            } else if (highTemp < minHighTemp) {
                high = minHighTemp
            }
            setCurTempHigh(high)
            // The flag is cleared before the slider and text updates, which read curTempHigh, the
            // clamped value just stored.
            isUserChangeValue = false
            binding.tempSpanRange.setHeightTempValue(curTempHigh)
            binding.editHigh.setText("$curTempHigh")
        }
    }

    private fun showTipDialog(content: String) {
        errorTipDialog.show(content)
    }

    /**
     * Dismisses the tip so it does not stay on screen after the view is detached.
     */
    override fun onDetachedFromWindow() {
        errorTipDialog.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * Notes which field held focus before clearing it, because clearing fires that field's
     * focus-loss listener, which commits its typed value. Returns that field, or null if neither
     * field had focus.
     */
    fun clearEditFocus(): EditText? {
        val focusEt = if (binding.editLow.hasFocus()) {
            binding.editLow
        } else if (binding.editHigh.hasFocus()) {
            binding.editHigh
        } else {
            null
        }
        binding.editLow.clearFocus()
        binding.editHigh.clearFocus()
        return focusEt
    }

    fun setOnTempSpanChangeListener(listener: OnTempSpanChangeListener) {
        onTempSpanChangeListener = listener
    }

    /**
     * Receives committed user changes to either end and user switch toggles; values set through
     * the public setters are not reported.
     */
    interface OnTempSpanChangeListener {
        fun onLowTempSpanChange(temp: Int)
        fun onHighTempSpanChange(temp: Int)
        fun onSwitchChange(isChecked: Boolean)
    }
}
