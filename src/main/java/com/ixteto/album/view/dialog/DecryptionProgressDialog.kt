/*
 * Shows a progress bar with a cancel text; tapping cancel dismisses the dialog and then runs the
 * callback given to setOnCancelListener. The binding is inflated in the constructor, so
 * setProgress may be called before show.
 */
package com.ixteto.album.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumDecryptionProgressDialogBinding

class DecryptionProgressDialog(mContext: Context) :
    Dialog(mContext, R.style.common_decryption_dialog) {

    private val binding = AlbumDecryptionProgressDialogBinding.inflate(LayoutInflater.from(mContext))

    private var onBtnClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListener()
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
            // Runs after dismiss, and only from this tap; a back-press cancel of the dialog does
            // not reach this callback.
            onBtnClick?.invoke()
        }
    }

    fun setProgress(progress: Int) {
        binding.pbDialogProgress.progress = progress
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onBtnClick = listener
    }
}
