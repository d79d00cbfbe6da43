/*
 * Finishes a download run: it counts false results and refreshes the activity's fragments. On full
 * success it clears the selection, unless a share is pending, in which case it starts the share.
 * On any failure it drops the pending share and shows the failure count. The progress dialog is
 * dismissed with a delay in both branches, and selection mode ends on an AlbumActivity.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.album.R
import com.ixteto.album.view.album.AlbumActivity
import com.ixteto.album.view.dialog.DownloadProgressDialog
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineScope

class DownloadResultHandler(
    private val resultList: List<Pair<String, Boolean>>,
    private val fragment: AllMediaFragment,
    private val downloadProgressDialog: DownloadProgressDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val failedList = resultList.filterNot { it.second }
        val failedCount = failedList.size
        IxtetoLog.d(fragment.TAG, "downloadMedia failedCount = $failedCount")
        val activity = fragment.requireActivity()
        if (activity is AlbumActivity) {
            // This runs before the outcome check, so fragments refresh even when some downloads
            // failed.
            activity.refreshFragments(true)
        }

        if (failedCount == 0) {
            // While sharing, selected items keep their flags and list membership until shareMedia
            // is called.
            if (!fragment.isSharing) {
                val data = fragment.adapter.snapshot()
                // Walks the adapter snapshot so each deselected item's position can be passed to
                // notifyItemChanged.
                data.items.forEachIndexed { index, media ->
                    if (fragment.selectedList.contains(media)) {
                        media.isSelected = false
                        fragment.adapter.notifyItemChanged(index)
                    }
                }
                fragment.selectedList.clear()
            }

            if (downloadProgressDialog.isShowing && !fragment.requireActivity().isFinishing) {
                downloadProgressDialog.dismissDelay()
            }
            fragment.showToast(fragment.getString(R.string.common_text_download_success))

            if (fragment.isSharing) {
                fragment.isSharing = false
                fragment.shareMedia()
            }
        } else {
            fragment.isSharing = false
            if (downloadProgressDialog.isShowing && !fragment.requireActivity().isFinishing) {
                downloadProgressDialog.dismissDelay()
            }
            fragment.showToast(fragment.getString(R.string.common_text_downloads_failed, failedCount.toString()))
        }
        val endActivity = fragment.requireActivity()
        if (endActivity is AlbumActivity) {
            endActivity.endSelection()
        }
    }
}
