/*
 * Closes the download dialog and toasts the outcome; only on success is the adapter told to
 * refresh the page currently shown, so it reflects the finished download.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import com.ixteto.album.R
import com.ixteto.album.view.dialog.DownloadProgressDialog

/**
 * 下载结果
 */
fun AllMediaSwipeViewerActivity.onDownloadMediaResult(
    result: Pair<String, Boolean>,
    downloadProgressDialog: DownloadProgressDialog
  ){
        if (result.second) {
            // The isFinishing check skips dismissing a dialog whose activity is closing.
            if (downloadProgressDialog.isShowing && !isFinishing) {
                downloadProgressDialog.dismiss()


            }
            showToast(getString(R.string.common_text_download_success))
            mediaSlideAdapter.notifyItemAfterDownload(currentViewPagerPosition)
        } else {
            if (downloadProgressDialog.isShowing && !isFinishing) {
                downloadProgressDialog.dismiss()
            }
            showToast(getString(R.string.common_text_download_failed))
        }
}
