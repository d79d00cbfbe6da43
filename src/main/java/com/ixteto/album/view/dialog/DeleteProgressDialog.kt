/*
 * Tracks deletion of a batch of items: the title shows completed and total counts, and the bar
 * shows the completed share scaled to max. The user can close it only through the cancel text,
 * since back press and outside touches are turned off.
 */
package com.ixteto.album.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumDeleteProgressDialogBinding
import com.ixteto.common.widget.dialog.BaseIxtetoDialog

class DeleteProgressDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding = AlbumDeleteProgressDialogBinding.inflate(LayoutInflater.from(context))

    var totalItems = 0
    var currentProgress = 0
    var barProgress = 0
    var max = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.cancelTv.setOnClickListener {
            this.cancel()
        }
        setTitle()
    }

    fun setTotalItem(total: Int) {
        totalItems = total
        setTitle()
    }

    fun setCurrentItem(currentItem: Int) {
        // Counts earlier items as done; with totalItems 4, max 100 and currentItem 3,
        // currentProgress is 2 and the bar gets 2*100/4 = 50. setTotalItem must have set a nonzero
        // count first, as this divides by it.
        currentProgress = currentItem - 1
        setProgress(currentProgress * this.max / totalItems)
    }

    fun setMaxProgress(max: Int) {
        this.max = max
        binding.progressBar.max = this.max
        setTitle()
    }

    private fun setProgress(progress: Int) {
        barProgress = progress
        binding.progressBar.progress = barProgress
        setTitle()
    }

    private fun setTitle() {
        binding.titleTv.text = String.format(
            context.resources.getString(R.string.common_text_deleting_progress_text),
            currentProgress,
            totalItems
        )
    }
}
