/*
 * Forwards one speed and progress reading to the download dialog, and does nothing once the dialog
 * is hidden or the activity is finishing.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.album.view.dialog.DownloadProgressDialog
import kotlinx.coroutines.CoroutineScope

class DownloadSpeedUpdater(
    private val downloadProgressDialog: DownloadProgressDialog,
    private val fragment: AllMediaFragment,
    private val speed: Double,
    private val progress: Double
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (downloadProgressDialog.isShowing && !fragment.requireActivity().isFinishing) {
            downloadProgressDialog.setDownloadSpeed(speed)
            // Progress is a fraction: 0.457 becomes 45, since toInt truncates.
            downloadProgressDialog.setDownloadedPercentage((progress * 100).toInt())
        }
    }
}
