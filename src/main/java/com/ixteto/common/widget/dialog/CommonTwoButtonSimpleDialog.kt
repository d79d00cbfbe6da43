/*
 * Shows a message with left and right buttons. The view binding is created with the object, and
 * onCreate attaches it, registers the dialog as its own dismiss listener and wires both buttons.
 * Each click dismisses first when isAutoDismiss is true, then runs its callback. Because the
 * dialog listens to its own dismissal, dismissCallback fires on every dismissal, whether it comes
 * from a button or from elsewhere.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.databinding.CommonLayoutTwoButtonSimpleDialogBinding

/**
 * 普通通用，最简单的，两个按钮的弹窗样式
 */

class CommonTwoButtonSimpleDialog(context: Context) : BaseIxtetoDialog(context),DialogInterface.OnDismissListener {
    private val binding = CommonLayoutTwoButtonSimpleDialogBinding.inflate(LayoutInflater.from(context))
    private var isAutoDismiss = true
    private var onBtnLeftClick: (() -> Unit)? = null
    private var onBtnRightClick: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Registering this instance replaces any dismiss listener a caller set before show().
        setOnDismissListener(this)
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onBtnRightClick?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onBtnLeftClick?.invoke()
        }
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }

    fun setBtnRightText(text: String) {
        binding.tvConfirm.text = text
    }

    fun setBtnLeftText(text: String) {
        binding.tvCancel.text = text
    }

    /**
     * Only the right button is hidden. The divider becomes INVISIBLE rather than GONE, so its
     * space in the layout is kept.
     */
    fun setButtonVisible(visible: Boolean) {
        binding.tvConfirm.visibility = if(visible){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.horizontalLine.visibility =
            if (visible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    fun setMessageGravity(gravity: Int) {
        binding.tvMsg.gravity = gravity
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }


    fun setBtnLeftListener(listener:()->Unit){
        this.onBtnLeftClick = listener
    }

    fun setBtnRightListener(listener:()->Unit){
        this.onBtnRightClick = listener
    }

    fun setOnDismissCallback(callback:()->Unit){
        dismissCallback = callback
    }

    /**
     * Runs on every dismissal once the dialog has been created, including the auto-dismiss after a
     * button click.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        dismissCallback?.invoke()
    }
}
