/*
 * An integer stepper view: a text field plus four buttons that change the number by -10, -1, +1 or
 * +10. heightValue holds the current number. Typing into the field parses its digits and notifies
 * the listener. A button tap adjusts heightValue, rewrites the field through setHeightData and
 * then notifies the listener. isFromUser is true only while setHeightData writes the text, so the
 * watcher ignores text this view writes itself.
 */
package com.ixteto.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixteto.common.databinding.CommonLayoutValueModifyBinding
import com.ixteto.log.IxtetoLog

class ValueModifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: CommonLayoutValueModifyBinding = CommonLayoutValueModifyBinding.inflate(LayoutInflater.from(context), this, true)
    private var isFromUser = false
    private var heightValue : Int = 0
    private var onHeightChangeListener: ((Int) -> Unit)? = null

    init {
        initListener()
    }

    private fun initListener() {
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (!isFromUser) {
                    heightValue = if (s.isNotEmpty()) {
                        try {
                            // Non-digit characters are stripped first, so "1a2" gives 12 and "-5"
                            // gives 5. Text with no digits, such as "-", becomes "" and toInt
                            // throws. So does a digit run too large for Int. In both cases
                            // heightValue becomes 0 and the listener is not called.
                            val intValue = s.toString().replace("[^\\d]".toRegex(), "").toInt()
                            onHeightChangeListener?.invoke(intValue)
                            intValue
                        } catch (e: Exception) {
                            IxtetoLog.e("ValueModifyView", "it=$s $e")
                            0
                        }
                    } else 0
                }
            }
        })

        binding.tvDecreaseTen.setOnClickListener {
            onValueModifyListener(-10)
        }

        binding.tvDecreaseOne.setOnClickListener {
            onValueModifyListener(-1)
        }

        binding.tvIncreaseOne.setOnClickListener {
            onValueModifyListener(1)
        }

        binding.tvIncreaseTen.setOnClickListener {
            onValueModifyListener(10)
        }
    }

    private fun onValueModifyListener(value: Int) {
        // There are no bounds, so 3 with a -10 tap gives -7, and "-7" is written to the field.
        heightValue += value
        setHeightData(heightValue)
        // The listener is called here directly because the watcher skips the text written by
        // setHeightData.
        onHeightChangeListener?.invoke(heightValue)
    }

    fun setHeightData(height: Int) {
        isFromUser = true
        binding.etHeight.setText(height.toString())
        isFromUser = false
    }

    fun setHeightValue(heightValue: Int) {
        // Only the stored number changes and the field keeps its text, so the next button tap
        // steps from this value.
        this.heightValue = heightValue
    }

    fun setTextColor(color: Int) {
        binding.etHeight.setTextColor(color)
    }

    fun setOnHeightChangeListener(onHeightChangeListener: (Int) -> Unit) {
        this.onHeightChangeListener = onHeightChangeListener
    }
}
