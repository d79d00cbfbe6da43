/*
 * A text-input dialog with a title, an edit field, cancel and confirm buttons and a clear icon,
 * placed near the top of the screen. Callers configure it through its setters, and onCreate wires
 * the click listeners and a text watcher. After each edit the watcher applies an optional weighted
 * length limit by trimming from the end. It also toggles the confirm button and clear icon,
 * restores the default text color and hides the tip. Confirm rejects empty text with a toast;
 * otherwise it can dismiss the dialog and passes the text to the right-button callback.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutInputDialogBinding
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.log.SDKLog

class CommonInputDialog(
    context: Context,
) : BaseIxtetoDialog(context) {

    private val binding: CommonLayoutInputDialogBinding = CommonLayoutInputDialogBinding.inflate(LayoutInflater.from(context))
    private var onLeftBtnClick: (() -> Unit)? = null
    private var onRightBtnClick: ((message: String) -> Unit)? = null
    private var isAutoDismiss: Boolean = true
    /**
     * The limit is in weighted units (1 or 3 per char, see the watcher). Any value of zero or
     * below turns the limit off.
     */
    private var maxLength: Int = -1
    /**
     * Shown by the clear icon only when this is non-empty.
     */
    private var emptyInputTips = ""

    /**
     * When true, confirm stays disabled while the field is empty. It is read in onCreate and on
     * each edit, so set it before the dialog is shown.
     */
    var inputCheck = true

    var isShowInputTips: Boolean = false
        set(value) {
            field = value
            binding.inputTips.visibility = if (value) View.VISIBLE else View.GONE
        }

    var inputTips: String = ""
        set(value) {
            field = value
            binding.inputTips.text = value
        }

    /**
     * Every edit and the clear icon reset this to the same default, so a caller's color lasts only
     * until the next change.
     */
    var inputTextColor: Int = Color.parseColor("#333333")
        set(value) {
            field = value
            binding.etMsg.setTextColor(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val lp = window?.attributes
        lp?.gravity = Gravity.TOP
        lp?.x = 0
        // With TOP gravity this places the dialog 450 px below the top edge.
        lp?.y = 450
        setCanceledOnTouchOutside(true)
        binding.tvCancel.setOnClickListener {
            if (isAutoDismiss) dismiss()
            onLeftBtnClick?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            // This check runs even when inputCheck is false, so empty text is never passed on and
            // the dialog stays open.
            if (binding.etMsg.text.toString().isEmpty()) {
                IxtetoToast.normalToast(context, context.getString(R.string.common_text_input_nickname))
                return@setOnClickListener
            }
            if (isAutoDismiss) dismiss()
            onRightBtnClick?.invoke("" + binding.etMsg.text)
        }
        if (inputCheck){
            // Sets the initial state for any text placed by setMessage before the dialog was
            // created.
            binding.tvConfirm.isEnabled = !binding.etMsg.text.isNullOrEmpty()
        }
        binding.etMsg.addTextChangedListener(object : TextWatcher {
            // Set while the watcher deletes text itself, because s.delete calls afterTextChanged
            // again.
            private var isTextChanging = false  // 添加标志位

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isTextChanging) return  // 避免递归调用

                try {
                    if (maxLength > 0) {
                        val currentText = binding.etMsg.text.toString()

                        // 直接在这里计算文本长度，包括emoji和特殊字符
                        var length = 0
                        // Counting is per UTF-16 char, so "ab😀" weighs 1+1+3+3 = 8: each half of
                        // the emoji's surrogate pair is neither a letter nor a digit.
                        for (char in currentText) {
                            if (Character.isLetterOrDigit(char) || Character.isWhitespace(char)) {
                                length++
                            } else {
                                length += 3  // emoji和特殊字符
                            }
                        }

                        // Trailing chars are removed until the text fits; a surrogate pair is removed whole.
                        if (length > maxLength) {
                            // 超过长度时删除末尾字符
                            isTextChanging = true  // 设置标志位
                            // Example with maxLength 6 and "ab😀" (8): start lands on the low
                            // surrogate, the pair is detected, 6 is subtracted, giving 2, and the
                            // emoji is deleted to leave "ab".
                            while (s != null && s.isNotEmpty() && length > maxLength) {
                                var start = s.length - 1
                                if (start > 0 && Character.isLowSurrogate(s[start]) && Character.isHighSurrogate(s[start - 1])) start--
                                for (i in start until s.length) {
                                    // Uses the same weighting as the count above, so length stays
                                    // equal to the weight of the remaining text.
                                    length -= if (Character.isLetterOrDigit(s[i]) || Character.isWhitespace(s[i])) 1 else 3
                                }
                                s.delete(start, s.length)
                            }
                            isTextChanging = false
                        }
                    }

                    if (inputCheck)
                        binding.tvConfirm.isEnabled = !s.isNullOrEmpty()
                    binding.ivEditClean.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                    inputTextColor = Color.parseColor("#333333")
                    isShowInputTips = false
                } catch (e: Exception) {
                    SDKLog.e("CommonInputDialog", "afterTextChanged error: ${e.message}")
                }
            }
        })

        binding.ivEditClean.setOnClickListener {
            // setText triggers the watcher, which hides the tip. The empty-input tip therefore has
            // to be shown after this call, not before.
            binding.etMsg.setText("")
            inputTextColor = Color.parseColor("#333333")
            if (emptyInputTips.isNotEmpty()){
                isShowInputTips = true
                inputTips = emptyInputTips
            }
        }
    }

    fun getMessage(): String {
        return binding.etMsg.text.toString()
    }

    fun setTextMaxLength(lenth: Int) {
        // Takes effect on the next edit; text already in the field is not re-checked.
        this.maxLength = lenth
    }

    fun setTitle(msg: String) {
        binding.tvTitle.text = msg
    }

    fun setMessage(msg: String) {
        try {
            binding.etMsg.setText(msg)

            if (msg.isNotEmpty()) {
                binding.etMsg.requestFocus()
                val length = msg.length

                // minOf keeps the cursor within the field if filters stored less text than msg.
                binding.etMsg.setSelection(minOf(length, binding.etMsg.length()))
            }
            // Set here directly because the watcher that normally updates the icon is added only
            // in onCreate.
            binding.ivEditClean.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            SDKLog.e("CommonInputDialog", "setMessage error: ${e.message}")
        }
    }

    fun setMessageHint(msg: String) {
        binding.etMsg.hint = msg
    }

    fun setRightBtnStr(text: String) {
        binding.tvConfirm.text = text
    }

    fun setLeftBtnStr(text: String) {
        binding.tvCancel.text = text
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setRightBtnListener(listener: (message: String) -> Unit) {
        this.onRightBtnClick = listener
    }

    fun setLeftBtnListener(listener: () -> Unit) {
        this.onLeftBtnClick = listener
    }

    fun setEditTextFilters(filters: Array<InputFilter>) {
        binding.etMsg.filters = filters
    }

    fun setRightBtnColor(color: Int){
        binding.tvConfirm.setTextColor(color)
    }

    fun setEmptyInputTips(tips: String){
        emptyInputTips = tips
    }

    fun setHorizontalScroll(enable: Boolean){
        binding.etMsg.apply {
            // The field becomes single-line whatever enable is.
            isSingleLine = true
            isHorizontalScrollBarEnabled = enable
            movementMethod = ScrollingMovementMethod.getInstance()
            setHorizontallyScrolling(enable)
        }

    }

    fun setSelectionEnd(position: Int) {
        try {
            val text = binding.etMsg.text
            if (text.isNullOrEmpty()) return
            // Empty text and positions outside 0..length are ignored without error.
            if (position < 0 || position > text.length) return
            binding.etMsg.setSelection(position)
        } catch (e: Exception) {
            SDKLog.e("CommonInputDialog", "setSelectionEnd error: ${e.message}")
        }
    }
}
