/*
 * Displays upload progress with a title, a total description, a progress description and one
 * button. Back presses and outside touches are both disabled, so the dialog closes only through
 * the button or a direct dismiss() call.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.databinding.CommonLayoutUploadProgressDialogBinding

class CommonUploadProgressDialog(context: Context): BaseIxtetoDialog(context) {

    private val binding = CommonLayoutUploadProgressDialogBinding.inflate(LayoutInflater.from(context))
    private var isAutoDismiss = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setTitle(title:String){
        binding.tvTitle.text = title
    }

    fun setTotalDesc(desc:String){
        binding.tvTotalDesc.text = desc
    }

    fun setProgressDesc(msg:String){
        binding.tvProgressDesc.text = msg
    }

    fun setButtonText(text: String) {
        binding.tvConfirm.text = text
    }

    fun setAutoDismiss(isAutoDismiss: Boolean) {
        this.isAutoDismiss = isAutoDismiss
    }

    /**
     * The click listener is attached here rather than in onCreate, so the button does nothing
     * until this is called. isAutoDismiss is read at click time.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        binding.tvConfirm.setOnClickListener {
            if (isAutoDismiss) {
                dismiss()
            }
            listener.invoke()
        }
    }

    /**
     * Passes the value to sbSeek unchecked.
     */
    fun setProgress(progress:Int){
        binding.sbSeek.progress = progress
    }
}
