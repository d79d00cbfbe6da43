/*
 * Provides a titled numeric input row whose text is checked against optional minimum and maximum
 * bounds as the user types. A TextWatcher parses each change, colours the text and sets
 * isCorrectText. The editor-action and focus listeners then read that flag to decide whether to
 * hand the text to editTextChangeListener or put back originStr. originStr is the last value given
 * through updateContent(Int), and isAutoClearFocus keeps the focus listener from reporting a
 * commit a second time when the editor action clears focus.
 */
package com.ixteto.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutCommonItemEditTextBinding
import com.ixteto.common.utils.NumberParseUtil
import com.ixteto.utils.ScreenUtils
import com.ixteto.utils.ViewActionUtil

class CommonItemEditText : ConstraintLayout {
    private val bing: CommonLayoutCommonItemEditTextBinding
    /**
     * Stays null until updateContent(Int) runs; the listener callback never changes it, so after a
     * reported edit the old value remains until the caller calls updateContent again.
     */
    private var originStr: String? = null
    private var explainTextStr: String = ""
    /**
     * A null bound leaves that side unchecked; both bounds come from max_value/min_value or from
     * the setters.
     */
    private var minValue: Int? = null
    private var maxValue: Int? = null
    /**
     * Starts false and is changed only by errorText and correctText.
     */
    private var isCorrectText: Boolean = false// 输入的内容是否正确
    /**
     * True only while the editor-action handler clears focus itself.
     */
    private var isAutoClearFocus: Boolean = false
    private var editTextChangeListener : CommonEditChangeListener? = null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bing = CommonLayoutCommonItemEditTextBinding.inflate(LayoutInflater.from(context), this)

        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonItemEditText, defStyleAttr, 0)
        ViewActionUtil.forbidCopyPaste(bing.etValue)
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            when (val index = array.getIndex(i)) {
                R.styleable.CommonItemEditText_title_name -> {
                    val title = array.getText(index)
                    bing.tvTitle.text = title
                }
                R.styleable.CommonItemEditText_sub_title -> {
                    val subTitle = array.getText(index)
                    bing.tvSubTitle.text = subTitle
                    bing.tvSubTitle.visibility = VISIBLE
                }
                R.styleable.CommonItemEditText_bottom_line_visibility -> {
                    val visibility = array.getInt(index, 0)
                    bing.vBottomLine.visibility = convertVisibility(visibility)
                }
                R.styleable.CommonItemEditText_max_value -> {
                    maxValue = array.getInteger(index, 0)
                }
                R.styleable.CommonItemEditText_min_value -> {
                    minValue = array.getInteger(index, 0)
                }
            }
        }
        // Read outside the loop by its styleable index; a missing attribute gives null, which
        // becomes an empty string and so hides ivExplain.
        explainTextStr = array.getText(R.styleable.CommonItemEditText_explain_text)?.toString() ?: ""
        array.recycle()
        if (explainTextStr.isNotEmpty()) {
            bing.ivExplain.visibility = VISIBLE
        } else {
            bing.ivExplain.visibility = GONE
        }

        // Only the GO, SEND and DONE actions are handled, and any other action falls through
        // untouched.
        bing.etValue.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE) {
                val content = bing.etValue.text.toString()
                if (content.isEmpty()) {
                    updateContent(originStr)
                } else {
                    if (isCorrectText) {
                        // 输入字符符合要求，进行回调
                        ScreenUtils.hideSoftInput(this)
                        editTextChangeListener?.onEditTextChanged(content)
                        // The flag is raised around clearFocus, so the focus listener, which runs
                        // during that call, returns at once instead of calling onEditTextChanged
                        // again.
                        isAutoClearFocus = true
                        bing.etValue.clearFocus()
                        isAutoClearFocus = false
                    } else { // 输入不符合要求，恢复原来的内容
                        updateContent(originStr)
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }

        // Returns early only for focus loss during the editor commit; focus gain is always
        // processed, and empty text is refilled with originStr in both directions.
        bing.etValue.setOnFocusChangeListener { view, b ->
            if (isAutoClearFocus && !b) return@setOnFocusChangeListener
            val content = bing.etValue.text.toString()
            if (b) {
                bing.etValue.hint = null
            } else {
                bing.etValue.setHint(R.string.common_text_no_value)
            }
            if (content.isEmpty()) {
                updateContent(originStr)
            } else {
                // Nothing is reported when focus leaves with the text equal to originStr, so
                // tapping in and out without editing fires no callback.
                if (!b && content != originStr) { // 输入完成，则进行回调
                    if (isCorrectText) {
                        // 输入字符符合要求，进行回调
                        ScreenUtils.hideSoftInput(this)
                        editTextChangeListener?.onEditTextChanged(content)
                    } else { // 输入不符合要求，恢复原来的内容
                        updateContent(originStr)
                    }
                }
            }
        }
        bing.etValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text returns early, leaving isCorrectText and the colour as the last
                // non-blank text set them.
                if (s.isNullOrBlank()) {
                    return
                }
                // The text is parsed as a float and compared with the Int bounds: with min 10 and
                // max 100, "150" goes to errorText, "10" and "100" pass, and "100.5" fails.
                val value = NumberParseUtil.valueToFloat(s.toString(), 0f)
                val minValue = minValue
                val maxValue = maxValue
                if (minValue == null && maxValue == null) { // 不限制校验
                    correctText()
                } else if (minValue != null && maxValue != null) { // 在范围内
                    if (value < minValue || value > maxValue) {
                        errorText()
                    } else {
                        correctText()
                    }
                } else if (minValue == null && maxValue != null) {
                    // With only an upper bound, for example max 12, "12.5" fails and "-3" passes.
                    if (value > maxValue) {
                        errorText()
                    } else {
                        correctText()
                    }
                } else {
                    // Only the lower bound is left in this branch, so minValue is non-null here.
                    if (value < minValue!!) {
                        errorText()
                    } else {
                        correctText()
                    }
                }
            }
        })
    }

    /**
     * 0 shows the line, 1 hides it but keeps its space, and any other value removes it.
     */
    private fun convertVisibility(visibility: Int): Int = when (visibility) {
        0 -> VISIBLE
        1 -> INVISIBLE
        else -> GONE
    }

    fun setOnEditTextChangedListener(listener: CommonEditChangeListener) {
        editTextChangeListener = listener
    }

    /**
     * Both errorText and correctText are public, so outside code can force the state, but the next
     * non-blank text change overrides it.
     */
    fun errorText() {
        isCorrectText = false
        bing.etValue.setTextColor(resources.getColor(R.color.common_color_secondary_e60012))
    }

    fun correctText() {
        isCorrectText = true
        bing.etValue.setTextColor(resources.getColor(R.color.common_color_FEE15D))
    }

    /**
     * New bounds apply from the next text change, and the current text is not re-checked.
     */
    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }

    /**
     * For example, updateContent(42) sets originStr to "42", fills the field and moves the cursor
     * to its end.
     */
    fun updateContent(origin: Int) {
        originStr = origin.toString()
        updateContent(originStr)
    }

    private fun updateContent(origin: String?) {
        // setText triggers the TextWatcher, so the restored value is validated again and its
        // colour refreshed. The cursor moves to the end of originStr, which matches the text since
        // every caller passes originStr. When originStr is null, no selection is set.
        bing.etValue.setText(origin ?: "")
        originStr?.run {
            bing.etValue.setSelection(length)
        }
    }

    fun setTitle(title: String) {
        bing.tvTitle.text = title
    }

    /**
     * Receives the raw text that passed validation, not a parsed number.
     */
    interface CommonEditChangeListener {
        fun onEditTextChanged(text: String)
    }
}
