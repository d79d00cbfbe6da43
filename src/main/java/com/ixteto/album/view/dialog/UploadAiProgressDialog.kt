/*
 * Shows a modal progress dialog for an upload. The caller pushes values through updateProgress,
 * which records them and mirrors them to the bar. The cancel button cancels the dialog.
 */
package com.ixteto.album.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.album.databinding.AlbumUploadAiDialogBinding
import com.ixteto.common.widget.dialog.BaseIxtetoDialog

class UploadAiProgressDialog(context: Context) : BaseIxtetoDialog(context) {
    private val binding = AlbumUploadAiDialogBinding.inflate(LayoutInflater.from(context))
    var progress: Int = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // cancel() rather than dismiss(), so any cancel listener the caller set on the dialog also
        // fires.
        binding.cancelTv.setOnClickListener {
            cancel()
        }
    }

    fun updateProgress(progress: Int) {
        this.progress = progress
        binding.progressBar.progress = progress
    }
}
