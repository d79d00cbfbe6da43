/*
 * Shows a title, a message and a seek bar with a percentage label. Unlike the other dialogs here,
 * it leaves the outside-touch setting at its default.
 */
package com.ixteto.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.common.databinding.CommonLayoutProgressDialogBinding

class CommonProgressDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding = CommonLayoutProgressDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setProgress(progress: Int) {
        binding.sbSeek.progress = progress
        // The label uses the raw value, so setProgress(45) shows "45%". The bar clamps to its own
        // max, but the label does not.
        binding.tvProcess.text = "$progress%"
    }

    fun setMessage(msg: String){
        binding.tvMsg.text = msg
    }
}
