/*
 * A numeric height editor: a text field between buttons that step the value by one and ten, plus a
 * title, optional description texts, a follow-route checkbox and a spinner, all styled from XML
 * attributes in init. Each edit is checked against the float bounds from setValueRange or, where
 * those are null, the integer minValue/maxValue; the result is kept in isCorrectText and shown by
 * the text color. A value is committed only on an IME send/done/go action, on focus loss or on a
 * step button. An in-range value is reported as is, an out-of-range one is clamped and then
 * reported, and empty text reverts to oldValue. Programmatic writes set isFromUser so the commit
 * path and the follow-route callback ignore them.
 */
package com.ixteto.common.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutHeightModifyBinding
import com.ixteto.common.utils.NumberParseUtil
import com.ixteto.common.widget.spinnerview.CommonSpinnerView
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.ViewActionUtil
import kotlin.math.roundToInt

class HeightModifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached to this layout; every child view is reached through it.
     */
    private lateinit var bing: CommonLayoutHeightModifyBinding
    var maxValue: Int? = null
    /**
     * Used only where no float bound is set for that side; a negative minimum also switches the
     * field to signed input, and a later non-negative value never clears that flag.
     */
    var minValue: Int? = null
        set(value) {
            if (null != value && value < 0) setInputTypeWithNegative()
            field = value
        }

    /**
     * Float bounds from setValueRange; when non-null, each overrides its integer counterpart in
     * both validation and clamping.
     */
    private var minValueFloat: Float? = null
    private var maxValueFloat: Float? = null
    /**
     * Decimal places passed to NumberParseUtil.formatFloat when setHeightData writes the field; it
     * is read at write time, so changing it only affects later writes.
     */
    private var keepDigits = 1

    private var heightValue: Float = 0f
    /**
     * Last committed value, which empty input reverts to on commit; only setHeightValue and an
     * in-range commit update it.
     */
    private var oldValue: Float = 0f

    /**
     * One slot shared by setOnHeightChangeListener and setOnHeightFloatChangeListener, so
     * whichever is called later replaces the other.
     */
    private var onHeightChangeListener: ((Float) -> Unit)? = null
    private var onFollowRouteChanged: ((Boolean) -> Unit)? = null
    /**
     * True only while the view itself writes the field or the checkbox; onEditTextChangedInvoke
     * and the checkbox listener do nothing while it is set.
     */
    private var isFromUser = false
    private var themeColor = 0
    /**
     * Result of the latest non-blank text check in afterTextChanged; it decides whether a commit
     * reports the value as is or clamps it.
     */
    private var isCorrectText = false

    /**
     * Input-type flags that only ever get set; updateInputTypeInt combines both into the field's
     * input type.
     */
    private var isNegative = false
    private var isDecimal = false

    init {
        bing = CommonLayoutHeightModifyBinding.inflate(LayoutInflater.from(context), this, true)
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.HeightModifyView, defStyleAttr, 0)

        ViewActionUtil.forbidCopyPaste(bing.etHeight)

        // indexCount covers only the attributes actually given, so absent ones keep the layout's
        // defaults; integer bounds set here go through the minValue setter.
        for (i in 0 until array.indexCount) {

            when (val index = array.getIndex(i)) {
                R.styleable.HeightModifyView_title_name -> {
                    bing.tvTitle.text = array.getText(index)
                }

                R.styleable.HeightModifyView_title_name_textColor -> {
                    bing.tvTitle.setTextColor(
                        array.getColor(
                            index,
                            Color.BLACK
                        )
                    )
                }

                R.styleable.HeightModifyView_title_name_visibility -> {
                    // convertVisibility maps 0, 1 and 2 to visible, invisible and gone; the
                    // fallback 0 shows the view.
                    bing.tvTitle.visibility = array.getInt(index, 0).convertVisibility()
                }

                R.styleable.HeightModifyView_bottom_line_visibility -> {
                    bing.lineBottom.visibility = array.getInt(index, 0).convertVisibility()
                }

                R.styleable.HeightModifyView_follow_route_visibility -> {
                    bing.cbFollowRoute.visibility = array.getInt(index, 0).convertVisibility()
                }

                R.styleable.HeightModifyView_max_value -> {
                    maxValue = array.getInteger(index, 0)
                }

                R.styleable.HeightModifyView_min_value -> {
                    minValue = array.getInteger(index, 0)
                }

                R.styleable.HeightModifyView_title_drawableStart -> {
                    bing.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        array.getDrawable(index), null, null, null
                    )
                    bing.tvTitle.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.common_8dp)
                }

                R.styleable.HeightModifyView_title_text_size -> {
                    bing.tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        array.getDimensionPixelSize(index, 0).toFloat()
                    )
                }

                R.styleable.HeightModifyView_right_text -> {
                    bing.tvRightText.text = array.getString(index)
                    bing.tvRightText.visibility = View.VISIBLE
                }

                R.styleable.HeightModifyView_title_tips_icon -> {
                    // The fallback 2 means gone here, unlike the other visibility attributes.
                    bing.titleTipIcon.visibility = array.getInt(index, 2).convertVisibility()
                }

                R.styleable.HeightModifyView_btn_width -> {
                    // All four step buttons get the same width; assigning layoutParams back makes
                    // each view request a new layout.
                    val width = array.getDimensionPixelSize(index, 0)
                    (bing.tvDecreaseTen.layoutParams as LayoutParams).apply {
                        this.width = width
                    }.run {
                        bing.tvDecreaseTen.layoutParams = this
                    }

                    (bing.tvDecreaseOne.layoutParams as LayoutParams).apply {
                        this.width = width
                    }.run {
                        bing.tvDecreaseOne.layoutParams = this
                    }

                    (bing.tvIncreaseOne.layoutParams as LayoutParams).apply {
                        this.width = width
                    }.run {
                        bing.tvIncreaseOne.layoutParams = this
                    }

                    (bing.tvIncreaseTen.layoutParams as LayoutParams).apply {
                        this.width = width
                    }.run {
                        bing.tvIncreaseTen.layoutParams = this
                    }
                }
                R.styleable.HeightModifyView_theme_color -> {
                    themeColor = array.getInt(index, 0)
                    // Only the value 1 switches the field and buttons to the white-background
                    // look; correctText later reads the same flag.
                    if (themeColor == 1) {
                        changeToColorTheme()
                    }
                }

                R.styleable.HeightModifyView_button_margin_top -> {
                    (bing.tvDecreaseTen.layoutParams as LayoutParams).apply {
                        // Only the decrease-ten button gets this top margin.
                        this.topMargin = array.getDimensionPixelSize(index, 0)
                    }.run {
                        bing.tvDecreaseTen.layoutParams = this
                    }
                }

                R.styleable.HeightModifyView_spinner_visibility -> {
                    bing.csvSpinner.visibility = array.getInt(index, 0).convertVisibility()
                }

            }
        }

        array.recycle()
        initListener()
    }

    fun setKeepDigits(keepDigits: Int) {
        this.keepDigits = keepDigits
    }

    private fun changeToColorTheme() {
        bing.etHeight.setTextColor(Color.BLACK)
        bing.etHeight.setBackgroundResource(R.drawable.common_shape_height_edittext_white_bg)
        bing.tvDecreaseOne.setTextColor(Color.BLACK)
        bing.tvDecreaseOne.setBackgroundResource(R.drawable.common_shape_height_white_theme_btn_bg)
        bing.tvDecreaseTen.setTextColor(Color.BLACK)
        bing.tvDecreaseTen.setBackgroundResource(R.drawable.common_shape_height_decrease_ten_white_bg)
        bing.tvIncreaseOne.setTextColor(Color.BLACK)
        bing.tvIncreaseOne.setBackgroundResource(R.drawable.common_shape_height_white_theme_btn_bg)
        bing.tvIncreaseTen.setTextColor(Color.BLACK)
        bing.tvIncreaseTen.setBackgroundResource(R.drawable.common_shape_height_increase_ten_white_bg)
    }

    /**
     * Replaces the whole filter array, so any earlier filters are dropped; the limit counts every
     * character, including a sign or decimal point.
     */
    fun setContentLength(contentLength: Int) {
        bing.etHeight.filters = arrayOf(
            InputFilter.LengthFilter(contentLength)
        )
    }

    fun setOnTitleTipClickListener(listener: OnClickListener) {
        bing.titleTipIcon.setOnClickListener(listener)
    }

    fun isShowTitleTipIcon(isShow: Boolean) {
        bing.titleTipIcon.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    private fun initListener() {
        // Each step goes through onHeightModifyListener, which adds the integer to heightValue.
        bing.tvDecreaseTen.setOnClickListener { onHeightModifyListener(-10) }
        bing.tvDecreaseOne.setOnClickListener { onHeightModifyListener(-1) }
        bing.tvIncreaseOne.setOnClickListener { onHeightModifyListener(1) }
        bing.tvIncreaseTen.setOnClickListener { onHeightModifyListener(10) }

        bing.cbFollowRoute.setOnCheckedChangeListener { view, isChecked ->
            if (!isFromUser) {
                bing.viewEnable.isVisible = isChecked

                // Clearing focus fires the focus listener below, so a half-typed value is
                // committed before the controls are covered.
                if (isChecked) {
                    bing.etHeight.clearFocus()
                }
                // The lambda captures isChecked, so the overlay consumes touches, blocking the
                // field and buttons beneath, only while the box is checked.
                bing.viewEnable.setOnTouchListener { view, event ->
                    isChecked
                }

                onFollowRouteChanged?.invoke(isChecked)
            }
        }

        bing.etHeight.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
            ) {
                // A trailing dot is stripped and the rest reparsed as an integer, e.g. "12."
                // becomes "12", while a lone "." becomes empty and so reverts to oldValue on
                // commit.
                if (bing.etHeight.text.toString().endsWith(".")) {
                    bing.etHeight.setText(
                        bing.etHeight.text.toString().removeSuffix(".").toIntOrNull()?.toString() ?: ""
                    )
                }
                // Reads the view again so the stripped text is what gets committed.
                onEditTextChangedInvoke(v.text.toString())
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return@setOnEditorActionListener false
        }

        bing.etHeight.setOnFocusChangeListener { view, hasFocus ->
            val newValue = bing.etHeight.text.toString()
            // Losing focus commits in the same way as an IME action, with the same trailing-dot
            // handling.
            if (!hasFocus && newValue != heightValue.toString()) {
                var value = newValue
                if (value.endsWith(".")) {
                    value = value.removeSuffix(".").toIntOrNull()?.toString() ?: ""
                    bing.etHeight.setText(value)
                }
                onEditTextChangedInvoke(value)
            }
        }

        bing.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                IxtetoLog.d("heightModifyView", "---afterTextChanged:$s")

                // Blank text returns without touching isCorrectText or the color, so the previous
                // verdict stays until a commit treats the empty text as a revert.
                if (s.isNullOrBlank()) {
                    return
                }

                val newValue = s.toString()
                val value = NumberParseUtil.valueToFloat(newValue, 0f)

                // Float bounds win over integer ones per side, e.g. setValueRange(null, 50f) with
                // minValue 0 checks the range 0..50.
                val minValue = minValueFloat ?: minValue?.toFloat()
                val maxValue = maxValueFloat ?: maxValue?.toFloat()

                // With no bound at all, any number counts as correct.
                if (minValue != null || maxValue != null) {
                    if (minValue != null && maxValue != null) {
                        if (value < minValue || value > maxValue) {
                            errorText()
                            return
                        }
                    } else if (minValue == null && maxValue != null) {
                        if (value > maxValue) {
                            errorText()
                            return
                        }
                    } else if (minValue != null) {
                        if (value < minValue) {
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

    private fun onEditTextChangedInvoke(it: String) {
        if (!isFromUser) {
            // With bounds 0..100: empty text restores and reports oldValue, "40" reports 40 and
            // becomes the new oldValue, and "150" is clamped to 100.
            if (TextUtils.isEmpty(it)) {
                heightValue = oldValue
                setHeightData(heightValue)
                onHeightChangeListener?.invoke(heightValue)
            } else {
                // isCorrectText was set by afterTextChanged when this text was typed.
                if (isCorrectText) {
                    heightValue = NumberParseUtil.valueToFloat(it, 0f)
                    oldValue = heightValue
                    onHeightChangeListener?.invoke(heightValue)
                } else {
                    // keeRangeCorrect clamps to whichever bounds are set.
                    keeRangeCorrect(NumberParseUtil.valueToFloat(it, 0f))
                }
            }
        }
    }


    fun setRightText(text: String) {
        bing.tvRightText.text = text
        bing.tvRightText.visibility = View.VISIBLE
    }

    fun setRightText(@StringRes res: Int) {
        bing.tvRightText.setText(res)
        bing.tvRightText.visibility = View.VISIBLE
    }

    private fun onHeightModifyListener(value: Int) {
        // setHeightData runs before the check so that the text watcher revalidates the new text
        // and isCorrectText reflects the stepped value. E.g. with bounds 0..100 and value 95, +10
        // gives 105, which fails validation and is clamped to 100 and reported.
        heightValue += value
        setHeightData(heightValue)
        if (isCorrectText) {
            onHeightChangeListener?.invoke(heightValue)
        } else {
            keeRangeCorrect(heightValue)
        }
    }

    // Clamps the height to whichever bounds are known
    private fun keeRangeCorrect(value: Float) {
        val minValue = minValueFloat ?: minValue?.toFloat()
        val maxValue = maxValueFloat ?: maxValue?.toFloat()
        if (minValue != null || maxValue != null) {
            // E.g. with min 10 and max 100, an input of 3 becomes 10 and 250 becomes 100; with no
            // bound set, nothing is reported or written.
            if (minValue != null && value < minValue) {
                heightValue = minValue
            }
            if (maxValue != null && value > maxValue) {
                heightValue = maxValue
            }
            // Reported before setHeightData rewrites the field; the rewrite reruns the text
            // watcher, which takes the field out of the error color.
            onHeightChangeListener?.invoke(heightValue)
            setHeightData(heightValue)
        }
    }

    fun setHeightData(height: Int) {
        // The text watcher still revalidates and recolors the field during setText; the flag only
        // keeps the commit path silent.
        isFromUser = true
        heightValue = height.toFloat()
        bing.etHeight.setText(NumberParseUtil.formatFloat(heightValue, keepDigits).toString())
        // Moves the cursor to the end of the new text.
        bing.etHeight.setSelection(bing.etHeight.text.length)
        isFromUser = false
    }

    /**
     * Sets the value and the revert baseline without touching the field, whose text stays as it is
     * until setHeightData.
     */
    fun setHeightValue(heightValue: Int) {
        this.heightValue = heightValue.toFloat()
        oldValue = this.heightValue
    }

    fun setHeightData(height: Float) {
        isFromUser = true
        heightValue = height
        // keepDigits decides how many decimals the written text has.
        bing.etHeight.setText(NumberParseUtil.formatFloat(heightValue, keepDigits).toString())
        bing.etHeight.setSelection(bing.etHeight.text.length)
        isFromUser = false
    }

    fun setHeightValue(heightValue: Float) {
        this.heightValue = heightValue
        oldValue = this.heightValue
    }

    fun setTextColor(color: Int) {
        bing.etHeight.setTextColor(color)
    }

    fun setOnFollowRouteChanged(onFollowRouteChanged: (Boolean) -> Unit) {
        this.onFollowRouteChanged = onFollowRouteChanged
    }

    /**
     * Rounds each reported float, e.g. 12.4 gives 12 and 12.5 gives 13.
     */
    fun setOnHeightChangeListener(onHeightChangeListener: (Int) -> Unit) {
        this.onHeightChangeListener = { value ->
            onHeightChangeListener.invoke(value.roundToInt())
        }
    }

    fun setOnHeightFloatChangeListener(onHeightChangeListener: (Float) -> Unit) {
        this.onHeightChangeListener = onHeightChangeListener
    }


    private fun errorText() {
        isCorrectText = false
        // Marks the text invalid so that a commit clamps the value instead of reporting it.
        bing.etHeight.setTextColor(resources.getColor(R.color.common_color_secondary_e60012))
    }

    private fun correctText() {
        isCorrectText = true
        // themeColor 1 picks the color meant for the white theme set up by changeToColorTheme.
        bing.etHeight.setTextColor(
            if (themeColor == 1) {
                resources.getColor(R.color.common_color_33)
            } else {
                resources.getColor(R.color.common_color_FEE15D)
            }
        )
    }

    /**
     * Takes effect on the next edit or commit, because the current text is not revalidated here; a
     * null side falls back to the integer bound.
     */
    fun setValueRange(minValue: Float?, maxValue: Float?) {
        minValueFloat = minValue
        maxValueFloat = maxValue
    }

    fun setTitleName(titleName: String) {
        bing.tvTitle.apply {
            this.text = titleName
        }
    }

    fun setFollowRouteCheck(isCheck: Boolean) {
        // isFromUser keeps the checkbox listener from firing onFollowRouteChanged, so this body
        // repeats the overlay setup itself.
        isFromUser = true
        bing.cbFollowRoute.isChecked = isCheck
        bing.viewEnable.isVisible = isCheck

        bing.viewEnable.setOnTouchListener { view, event ->
            isCheck
        }
        isFromUser = false
    }

    fun setInputTypeWithNegative() {
        isNegative = true
        updateInputTypeInt()
    }

    fun updateInputTypeDecimal() {
        isDecimal = true
        updateInputTypeInt()
    }

    private fun updateInputTypeInt() {
        // Flags combine: after both setInputTypeWithNegative and updateInputTypeDecimal, the field
        // accepts signed decimals such as -3.5.
        var type = InputType.TYPE_CLASS_NUMBER
        if (isNegative) {
            type = type or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        if (isDecimal) {
            type = type or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        bing.etHeight.inputType = type
    }

    fun setDescStr(desc: String) {
        bing.tvDesc.isVisible = true
        bing.tvDesc.text = desc
    }

    fun setDescStr2(desc: String) {
        // Blank text hides the second description instead of showing it empty.
        if (desc.isBlank()) {
            bing.tvDesc2.isVisible = false
            return
        }
        bing.tvDesc2.isVisible = true
        bing.tvDesc2.text = desc
    }

    fun setBottomLineVisible(isVisible: Boolean) {
        bing.lineBottom.isVisible = isVisible
    }

    /**
     * Exposes the spinner itself; its visibility follows the spinner_visibility attribute.
     */
    val spinnerView: CommonSpinnerView
        get() = bing.csvSpinner

    fun setShowManualHeight(isShow: Boolean) {
        // Hides or shows the field, all four step buttons and both dividers together; the title,
        // texts and spinner stay as they are.
        bing.etHeight.isVisible = isShow
        bing.tvDecreaseOne.isVisible = isShow
        bing.tvDecreaseTen.isVisible = isShow
        bing.tvIncreaseOne.isVisible = isShow
        bing.tvIncreaseTen.isVisible = isShow

        bing.divide1.isVisible = isShow
        bing.divide2.isVisible = isShow
    }
}

private fun Int.convertVisibility(): Int {
    return when (this) {
        0 -> View.VISIBLE
        1 -> View.INVISIBLE
        2 -> View.GONE
        else -> {
            // Any value other than 0, 1 or 2 also maps to gone.
            View.GONE
        }
    }
}
