/*
 * Shows a message with a left button and a right button, using the same pattern: views are
 * inflated at construction, and setters write into them or store callbacks. The click handlers
 * wired in onCreate read the callbacks and the auto-dismiss flag at click time. setMessageGravity
 * and setMsgGravity both set the same gravity on the message view.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.databinding.CommonLayoutNoTitleTwoButtonDialogBinding

class CommonNoTitleTwoButtonDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding = CommonLayoutNoTitleTwoButtonDialogBinding.inflate(LayoutInflater.from(context))

    private var onCheckBoxClick:  ((Boolean) -> Unit)? = null
    private var onLeftBtnClick: (() -> Unit)? = null
    private var onRightBtnClick: (() -> Unit)? = null

    private var isAutoDismiss: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Touches outside the dialog leave it open.
        setCanceledOnTouchOutside(false)
        binding.tvCancel.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onLeftBtnClick?.invoke()
        }
        // With auto-dismiss on, the dialog is dismissed first, and then the right-button callback
        // runs if one was set.
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onRightBtnClick?.invoke()
        }
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }

    fun setMessageGravity(gravity: Int){
        binding.tvMsg.gravity = gravity
    }

    fun setRightBtnStr(text: String) {
        binding.tvConfirm.text = text
    }

    /**
     * color must already be a resolved color int; a resource id passed here would be read as a raw
     * ARGB value.
     */
    fun setRightBtnStrColor(color: Int) {
        binding.tvConfirm.setTextColor(color)
    }

    fun setLeftBtnStr(text: String) {
        binding.tvCancel.text = text
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setRightBtnListener(listener: () -> Unit) {
        onRightBtnClick = listener
    }

    fun setLeftBtnListener(listener: () -> Unit) {
        onLeftBtnClick = listener
    }

    fun setCheckBoxListener(listener:(Boolean) -> Unit) {
        onCheckBoxClick = listener
    }

    fun setMsgGravity(gravity: Int){
        binding.tvMsg.gravity = gravity
    }
}
