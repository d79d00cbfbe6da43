/*
 * A numeric stepper: four buttons shift the value by -10, -1, +1 or +10, and an edit field accepts
 * typed numbers, and both paths feed heightValue and the registered listener. Each text change is
 * range-checked by a TextWatcher that colours the text and sets isCorrectText. The button and
 * edit-commit paths read that flag right after text is written, so an out-of-range value goes to
 * keeRangeCorrect for clamping instead of being reported as is. oldValue holds the last committed
 * value that an emptied field reverts to, and isFromUser marks text written by setHeightData
 * itself.
 */
package com.ixteto.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutNumberModifyBinding
import com.ixteto.common.utils.NumberParseUtil
import com.ixteto.utils.ViewActionUtil

class NumberModifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: CommonLayoutNumberModifyBinding =
        CommonLayoutNumberModifyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Current value; button steps add to it directly, so it can leave the range until
     * keeRangeCorrect clamps it.
     */
    private var heightValue: Int = 0
    private var onHeightChangeListener: ((Int) -> Unit)? = null
    /**
     * Last committed value, restored by onEditTextChangedInvoke when the field is submitted empty.
     */
    private var oldValue: Int = 0
    var maxValue: Int? = null
        private set
    var minValue: Int? = null
        private set
    /**
     * True only while setHeightData writes the field, so onEditTextChangedInvoke ignores any call
     * made in that window.
     */
    private var isFromUser: Boolean = false
    /**
     * Result of the latest non-blank range check in afterTextChanged; a blank field leaves the
     * previous result in place.
     */
    private var isCorrectText: Boolean = false

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.HeightModifyView, defStyleAttr, 0)
        binding.etHeight.let { ViewActionUtil.forbidCopyPaste(it) }

        for (index in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(index)) {
                // Each bound stays null unless its attribute is present, and a null bound leaves
                // that side unchecked everywhere.
                R.styleable.HeightModifyView_max_value -> {
                    maxValue = typedArray.getInteger(attr, 0)
                }
                R.styleable.HeightModifyView_min_value -> {
                    minValue = typedArray.getInteger(attr, 0)
                }
            }
        }
        typedArray.recycle()
        initListener()
    }

    private fun initListener() {
        binding.tvDecreaseTen.setOnClickListener {
            onHeightModifyListener(-10)
        }
        binding.tvDecreaseOne.setOnClickListener {
            onHeightModifyListener(-1)
        }

        binding.tvIncreaseOne.setOnClickListener {
            onHeightModifyListener(1)
        }
        binding.tvIncreaseTen.setOnClickListener {
            onHeightModifyListener(10)
        }

        binding.etHeight.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND

            ) {
                onEditTextChangedInvoke(v.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        binding.etHeight.setOnFocusChangeListener { _, hasFocus ->
            val string = binding.etHeight.text.toString()
            // Skips the commit when focus leaves with the text still equal to heightValue.
            if (!hasFocus && string != heightValue.toString()) {
                onEditTextChangedInvoke(string)
            }
        }

        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) return
                // Parsed as Float with 0f as the fallback argument and compared against the Int
                // bounds; with min 50 and max 250, "300" fails the first check and turns the text
                // red.
                val height = NumberParseUtil.valueToFloat(s.toString(), 0f)
                if (minValue != null || maxValue != null) {
                    if (minValue != null && maxValue != null) {
                        if (height < minValue!! || height > maxValue!!) {
                            errorText()
                            return
                        }
                    } else if (minValue == null && maxValue != null) {
                        if (!(height <= maxValue!!)) {
                            errorText()
                            return
                        }
                    } else {
                        if (!(height >= minValue!!)) {
                            errorText()
                            return
                        }
                    }
                }
                correctText()
            }

        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }



    private fun onEditTextChangedInvoke(value: String) {
        if (isFromUser.not()) {
            if (TextUtils.isEmpty(value)) {
                // An emptied field reverts to the last committed value and reports it again.
                heightValue = oldValue
                setHeightData(heightValue)
                onHeightChangeListener?.invoke(heightValue)
            } else {
                if (isCorrectText) {
                    val height: Int = NumberParseUtil.valueToInt(value, 0)
                    heightValue = height
                    oldValue = heightValue
                    onHeightChangeListener?.invoke(heightValue)
                } else {
                    // Input flagged as out of range is clamped; with max 250, "300" ends up
                    // committed and shown as 250.
                    keeRangeCorrect(NumberParseUtil.valueToInt(value, 0))
                }
            }
        }

    }

    private fun onHeightModifyListener(value: Int) {
        // Example: min 50, max 250, value 245 plus 10 gives 255; the rewritten text is marked
        // wrong, and keeRangeCorrect then reports and shows 250.
        heightValue += value
        // Must run before the isCorrectText check, because writing the text is what refreshes that
        // flag.
        setHeightData(heightValue)
        if (isCorrectText) {
            onHeightChangeListener?.invoke(heightValue)
        } else {
            keeRangeCorrect(heightValue)
        }
    }

    /**
     * Clamps to whichever bounds are set; a missing bound leaves that side unchecked. An in-range
     * argument leaves heightValue as it was. The listener fires before the text is rewritten.
     */
    private fun keeRangeCorrect(height: Int) {
        // A null bound becomes the Int extreme, so that side never triggers clamping.
        val minHeight: Int = minValue ?: Int.MIN_VALUE
        val maxHeight: Int = maxValue ?: Int.MAX_VALUE

        heightValue = when {
            height < minHeight -> {
                minHeight
            }
            height > maxHeight -> {
                maxHeight
            }
            else -> {
                heightValue
            }
        }
        onHeightChangeListener?.invoke(heightValue)
        setHeightData(heightValue)
    }

    fun setHeightData(height: Int) {
        isFromUser = true
        heightValue = height
        oldValue = heightValue
        // setText runs afterTextChanged before returning, which recolours the field and updates
        // isCorrectText for this value.
        binding.etHeight.setText(height.toString())
        // Puts the cursor after the last digit.
        binding.etHeight.setSelection(height.toString().length)
        isFromUser = false
    }

    fun setTextColor(color: Int) {
        binding.etHeight.setTextColor(color)
    }

    fun setOnHeightChangeListener(onHeightChangeListener: (Int) -> Unit) {
        this.onHeightChangeListener = onHeightChangeListener
    }

    /**
     * Maps 0 to VISIBLE, 1 to INVISIBLE and any other value to GONE.
     */
    private fun convertVisibility(visibility: Int): Int {
        when (visibility) {
            0 -> return View.VISIBLE
            1 -> return View.INVISIBLE
        }
        return View.GONE
    }

    private fun errorText() {
        isCorrectText = false
        binding.etHeight.setTextColor(resources.getColor(R.color.common_color_secondary_e60012))
    }

    private fun correctText() {
        isCorrectText = true
        binding.etHeight.setTextColor(resources.getColor(R.color.common_color_33))
    }

    /**
     * Only stores the bound; the text colour and isCorrectText catch up on the next text change.
     */
    fun setMaxValue(value: Int) {
        maxValue = value
    }

    fun setMinValue(value: Int) {
        minValue = value
    }

    fun setInputTypeWithNegative() {
        // Adds the signed flag so a leading minus sign can be typed.
        binding.etHeight.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
    }
}
