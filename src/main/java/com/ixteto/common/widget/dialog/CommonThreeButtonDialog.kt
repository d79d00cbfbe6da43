/*
 * Shows an optional warning icon, a title, two messages, three stacked buttons, a checkbox and a
 * close icon. Views are inflated at construction. onCreate sets the content view and wires each
 * control, and the handlers read the stored callbacks and the auto-dismiss flag when clicked.
 * Several content setters also change visibility: setWarningIcon, setTitle and setMessage2 make
 * their view visible, while the matching visibility setters can hide it again.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.ixteto.common.databinding.CommonLayoutThreeButtonDialogBinding

class CommonThreeButtonDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding = CommonLayoutThreeButtonDialogBinding.inflate(LayoutInflater.from(context))

    private var onCheckBoxClick:  ((Boolean) -> Unit)? = null
    private var onTopBtnClick: (() -> Unit)? = null
    private var onBottomBtnClick: (() -> Unit)? = null
    private var onMiddleBtnClick: (() -> Unit)? = null

    private var isAutoDismiss: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Each of the three buttons dismisses first when auto-dismiss is on, then runs its own
        // callback if one was set.
        binding.tvTop.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onTopBtnClick?.invoke()
        }
        binding.tvMiddle.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onMiddleBtnClick?.invoke()
        }
        binding.tvBottom.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onBottomBtnClick?.invoke()
        }
        // The checkbox toggles before its click listener fires, so the callback receives the new
        // checked state.
        binding.cbSelected.setOnClickListener {
            onCheckBoxClick?.invoke(binding.cbSelected.isChecked)
        }
        // The close icon always dismisses, whatever isAutoDismiss is set to, and it calls no
        // callback.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setWarningIcon(iconId: Int) {
        binding.ivWarning.setImageResource(iconId)
        // Setting an icon also shows it, which undoes an earlier setWarningIconVisible(false).
        binding.ivWarning.visibility = View.VISIBLE
    }

    fun setWarningIconVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.ivWarning.visibility = View.VISIBLE
        } else {
            binding.ivWarning.visibility = View.GONE
        }
    }

    fun setTitle(msg: String) {
        binding.tvTitle.text = msg
        binding.tvTitle.visibility = View.VISIBLE
    }

    /**
     * This overrides Dialog.setTitle(Int), so a string resource id goes through the String
     * overload and fills the title view, not the window title.
     */
    override fun setTitle(msg: Int) {
        setTitle(context.getString(msg))
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }

    fun setMessageVisiable(isVisible: Boolean) {
        // This toggles the layoutMsgContent container, not tvMsg on its own.
        binding.layoutMsgContent.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // A non-empty msg takes precedence over strId; with neither, nothing changes.
    fun setMessage2(
         msg: String? = null,
         @StringRes strId: Int? = null
    ) {
        // For example, setMessage2(strId = id) takes this branch and loads the resource, because
        // msg is null.
        if (msg.isNullOrEmpty()) {
            strId?.let {  binding.tvMsg2.setText(it) }
        } else {
            binding.tvMsg2.text = msg
        }
        // This method only ever makes tvMsg2 visible; setMessage2Visible(false) is the only way
        // here to hide it.
        if (!msg.isNullOrEmpty() || strId != null) {
            binding.tvMsg2.visibility = View.VISIBLE
        }
    }

    fun setMessage2Visible(isVisible: Boolean) {
        binding.tvMsg2.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setMessageGravity(gravity: Int) {
        binding.tvMsg.gravity = gravity
    }

    fun setTopBtnStr(text: String) {
        binding.tvTop.text = text
    }

    fun setMiddleBtnStr(text: String) {
        binding.tvMiddle.text = text
    }

    fun setBottomBtnStr(text: String) {
        binding.tvBottom.text = text
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun showCloseIcon(enable: Boolean) {
        binding.ivClose.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setTopBtnListener(listener: () -> Unit) {
        onTopBtnClick = listener
    }

    fun setMiddleBtnListener(listener: () -> Unit) {
        onMiddleBtnClick = listener
    }

    fun setBottomBtnListener(listener: () -> Unit) {
        onBottomBtnClick = listener
    }

    fun setCheckBoxListener(listener:(Boolean) -> Unit) {
        onCheckBoxClick = listener
    }

    /**
     * Same effect as setMessageGravity.
     */
    fun setMsgGravity(gravity: Int){
        binding.tvMsg.gravity = gravity
    }

    fun setTitleVisible(isVisible: Boolean) {
        if(isVisible){
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    fun setCheckBoxVisible(isVisible: Boolean) {
        binding.cbSelected.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
