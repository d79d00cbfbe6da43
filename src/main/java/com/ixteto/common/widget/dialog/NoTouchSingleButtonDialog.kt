/*
 * A single-button dialog that ignores back presses and outside touches. The button dismisses first
 * when isAutoDismiss is true, then runs the stored callback. With auto-dismiss off, the callback
 * has to close the dialog, because nothing else in this class does.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.databinding.NoTouchLayoutSingleButtonDialogBinding

/**
 * 不能取消和点击空白区域隐藏dialog,只有唯一的一个按钮
 */

class NoTouchSingleButtonDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding = NoTouchLayoutSingleButtonDialogBinding.inflate(LayoutInflater.from(context))
    private var isAutoDismiss = true
    private var onBtnClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onBtnClick?.invoke()
        }
    }


    fun setDialogTitle(title:String){
        binding.tvTitle.text = title
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }

    fun setButtonText(msg: String) {
        binding.tvConfirm.text = msg
    }

    fun setMessageGravity(gravity: Int) {
        binding.tvMsg.gravity = gravity
    }


    /**
     * The flag is read at click time, so it can be changed after show().
     */
    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.onBtnClick = listener
    }

}
