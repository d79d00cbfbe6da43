/*
 * Shows a title, a message and a single confirm button. The click listener is attached in init
 * rather than onCreate, so it is in place as soon as the object exists. onCreate only sets the
 * content view and blocks dismissal by outside touches.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.databinding.CommonLayoutSingleButtonDialogBinding

class CommonSingleButtonDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding = CommonLayoutSingleButtonDialogBinding.inflate(LayoutInflater.from(context))

    private var onBtnClick: (() -> Unit)? = null

    private var isAutoDismiss: Boolean = true

    init {
        // The auto-dismiss flag and the callback are read at click time, so setters called after
        // construction still apply.
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            onBtnClick?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun setDialogTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Nothing here makes the title visible again; setDialogTitle changes only the text.
     */
    fun hideTitle() {
        binding.tvTitle.visibility = View.GONE
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }

    fun setButtonText(text: String) {
        binding.tvConfirm.text = text
    }

    fun setButtonVisible(visible: Boolean) {
        binding.tvConfirm.visibility = if (visible) View.VISIBLE else View.GONE
        // The divider becomes INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the button is removed.
        binding.horizontalLine.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setMessageGravity(gravity: Int){
        binding.tvMsg.gravity = gravity
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    fun setOnConfirmListener(listener: () -> Unit){
        onBtnClick =listener
    }
}
