/*
 * Shows a two-button confirmation dialog with a title and a checkbox whose checked state is
 * reported on every click. The binding is inflated at construction, and the text setters write
 * straight to its views, so they work before or after show(). Listeners are stored and read only
 * at click time, so they can also be set at any point. Touches outside the dialog do not cancel
 * it.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.ixteto.common.databinding.CommonLayoutNoTipAgainDialogBinding

class CommonNoTipAgainDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding = CommonLayoutNoTipAgainDialogBinding.inflate(LayoutInflater.from(context))
    private var isAutoDismiss = true
    private var onLeftBtnClick: (() -> Unit)? = null
    private var onRightBtnClick: (() -> Unit)? = null
    /**
     * Receives the checkbox state after the click has already toggled it.
     */
    private var onCheckBoxClick: ((isChecked: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener {
            // With auto-dismiss on, the dialog closes before the callback runs; with it off,
            // closing is left to the callback.
            if (isAutoDismiss) {
                dismiss()
            }
            onLeftBtnClick?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onRightBtnClick?.invoke()
        }
        binding.cbSelected.setOnClickListener {
            onCheckBoxClick?.invoke(binding.cbSelected.isChecked)
        }
    }

    fun setCheckBoxMsg(@StringRes msg: Int) {
        binding.cbSelected.text = context.getString(msg)
    }

    fun setTitle(msg: String) {
        binding.tvTitle.text = msg
        binding.tvTitle.visibility = View.VISIBLE
    }

    /**
     * Overrides Dialog.setTitle so the text goes into the layout's title view, which is made
     * visible, instead of into the window title.
     */
    override fun setTitle(@StringRes msg: Int) {
        setTitle(context.getString(msg))
    }

    fun setRightBtnStr(@StringRes str: Int) {
        setRightBtnStr(context.getString(str))
    }

    fun setRightBtnStr(text: String) {
        binding.tvConfirm.text = text
    }

    /**
     * Takes a color value that is passed straight to setTextColor, not a resource id.
     */
    fun setRightBtnStrColor(color: Int) {
        binding.tvConfirm.setTextColor(color)
    }

    fun setLeftBtnStr(@StringRes str: Int) {
        setLeftBtnStr(context.getString(str))
    }

    fun setLeftBtnStr(text: String) {
        binding.tvCancel.text = text
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setRightBtnListener(listener: (() -> Unit)) {
        onRightBtnClick = listener
    }

    fun setLeftBtnListener(listener: (() -> Unit)) {
        onLeftBtnClick = listener
    }

    fun setCheckBoxListener(listener: (isChecked: Boolean) -> Unit) {
        onCheckBoxClick = listener
    }

    fun setCheckBoxVisible(isVisible: Boolean) {
        binding.cbSelected.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
