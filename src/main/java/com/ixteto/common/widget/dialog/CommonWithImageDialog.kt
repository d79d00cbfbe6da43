/*
 * Shows an image, an optional title, a message and a single confirm button, and a touch outside
 * closes it. The button label survives show() because setButtonText keeps the text in buttonText,
 * which onCreate applies again. If no label was set, the default confirm string is used.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutWithImageDialogBinding

class CommonWithImageDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding = CommonLayoutWithImageDialogBinding.inflate(LayoutInflater.from(context))
    private var isAutoDismiss = true
    /**
     * Null means no label has been set, so onCreate falls back to the default string.
     */
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // This runs on first show; text set earlier through setButtonText is kept, otherwise the default is used.
        binding.tvConfirm.text = buttonText ?: context.getString(R.string.common_text_confirm)
    }

    fun setTitleImage(resId: Int) {
        binding.ivTitle.setImageResource(resId)
    }

    fun setTitleMsg(msg: Int) {
        binding.title.setText(msg)
        // The title view is shown only through this call; setTitleImage does not change its
        // visibility.
        binding.title.visibility = View.VISIBLE
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }

    fun setButtonText(text: String) {
        buttonText = text
        binding.tvConfirm.text = text
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    /**
     * The listener is attached when this is called. A confirm tap dismisses first when
     * isAutoDismiss is true, then runs the listener.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            listener.invoke()
        }
    }
}
