/*
 * Shows a message with a cancel button and a confirm button, using views inflated once when the
 * object is built. The setters write straight into those views or store callbacks and the
 * auto-dismiss flag, so they can be called before or after show(). The click handlers are wired in
 * onCreate and read the stored callbacks and the flag only when a click happens, so a later setter
 * still takes effect.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutNoTitleFixedSpaceDialogBinding

class CommonNoTitleFixedSpaceDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding: CommonLayoutNoTitleFixedSpaceDialogBinding =
        CommonLayoutNoTitleFixedSpaceDialogBinding.inflate(LayoutInflater.from(context))

    private var onLeftBtnClick: (() -> Unit)? = null
    private var onConfirmClick: (() -> Unit)? = null

    private var isAutoDismiss: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // When auto-dismiss is on, the dialog closes before the callback runs. The callback runs
        // in both cases.
        binding.tvCancel.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onLeftBtnClick?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onConfirmClick?.invoke()
        }
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }

    fun setMessageGravity(gravity: Int){
        binding.tvMsg.gravity = gravity
    }

    fun setConfirmBtnStr(text: String) {
        binding.tvConfirm.text = text
    }

    fun setLeftBtnStr(text: String) {
        binding.tvCancel.text = text
    }

    fun setConfirmBtnColor(isRed: Boolean) {
        // true picks one color resource and false picks the other. The color is resolved against
        // this dialog's context on each call.
        val color = if (isRed) ContextCompat.getColor(context, R.color.common_color_ff0000) else ContextCompat.getColor(context, R.color.common_color_007aff)
        binding.tvConfirm.setTextColor(color)
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setConfirmBtnListener(listener: () -> Unit) {
        onConfirmClick = listener
    }

    fun setLeftBtnListener(listener: () -> Unit) {
        onLeftBtnClick = listener
    }
}
