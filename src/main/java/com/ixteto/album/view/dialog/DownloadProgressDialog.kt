/*
 * Shows progress of a multi-item download: the title shows the current item number and total, the
 * bar shows overall progress, and a text shows the speed. updateProgress feeds per-item reports
 * into the bar and speed text, and dismissDelay closes the dialog after a short pause.
 */
package com.ixteto.album.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumDownloadingProgressDialogBinding
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadProgressDialog(context: Context) : BaseIxtetoDialog(context) {

    private val binding = AlbumDownloadingProgressDialogBinding.inflate(LayoutInflater.from(context))

    var totalItems = 0
    var currentProgress = 0
    var barProgress = 0
    var max = 100
    val UNIT_M_S = "M/S"
    val UNIT_KB_S = "K/S"
    val UNIT_B_S = "B/S"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.cancelTv.setOnClickListener {
            this.cancel()
        }
        setTitle()
        setCancelable(false)
    }

    fun setTotalItem(total: Int) {
        totalItems = total
        setTitle()
    }

    fun setCurrentItem(currentItem: Int) {
        currentProgress = currentItem
        setTitle()
        binding.progressBar.progress = barProgress
    }

    fun setMaxProgress(max: Int) {
        this.max = max
        binding.progressBar.max = this.max
        setTitle()
    }

    fun setProgress(progress: Int) {
        barProgress = progress
        binding.progressBar.progress = barProgress
        setTitle()
    }

    fun setDownloadedPercentage(progress: Int) {
        // Earlier items count as finished and the current item adds its percentage divided by the
        // item count; with totalItems 4, max 100, current item 2 and 50 percent, the bar gets 25 +
        // 12 = 37. The bar only moves forward, though barProgress keeps the computed value.
        barProgress = (currentProgress - 1) * this.max / totalItems +
                progress / totalItems
        if (binding.progressBar.progress < barProgress)
            binding.progressBar.progress = barProgress
    }

    /**
     * One progress report of the current download: progress as a fraction (0..1) and speed in
     * bytes per second.
     */
    fun updateProgress(progress: Double, speed: Double) {
        setDownloadedPercentage((progress * 100).toInt())
        setDownloadSpeed(speed)
    }

    fun setDownloadSpeed(speed: Double) {
        // Speed arrives in bytes per second and is turned into kilobytes first; getSpeed switches
        // to megabytes at 1024, so 2048 KB/s shows "2.0M/S" and a negative speed shows "0K/S".
        binding.speedTv.text = getSpeed(speed.toFloat() / 1024F)
    }

    private fun getSpeed(source: Float): String {
        return when {
            source >= 1024 -> String.format(Locale.ENGLISH, "%.1f", source / 1024) + UNIT_M_S
            source >= 0 -> String.format(Locale.ENGLISH, "%.1f", source) + UNIT_KB_S
            else -> "0" + UNIT_KB_S
        }
    }

    private fun setTitle() {
        binding.titleTv.text = String.format(
            context.resources.getString(R.string.common_text_downloading_progress_text),
            currentProgress,
            totalItems
        )
    }

    fun dismissDelay() {
        // The scope is not tied to the dialog, so the dismiss runs 500 ms later on the main thread
        // even if the caller has moved on.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            delay(500)
            this@DownloadProgressDialog.dismiss()
        }
    }

}
