/*
 * Passes the number of the item being downloaded to the progress dialog.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import com.ixteto.album.view.dialog.DownloadProgressDialog

/**
 * 下载进度更新
 */
fun updateDownloadProgress(downloadProgressDialog: DownloadProgressDialog,currentItem: Int) {
    downloadProgressDialog.setCurrentItem(currentItem)
}
