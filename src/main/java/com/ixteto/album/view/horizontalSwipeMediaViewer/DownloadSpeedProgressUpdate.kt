/*
 * Shows speed and percentage on the download dialog only while it is open and the activity is not
 * finishing.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import com.ixteto.album.view.dialog.DownloadProgressDialog

/**
 * 下载速度进度更新
 */
fun AllMediaSwipeViewerActivity.updateDownloadSpeedProgress(
    downloadProgressDialog: DownloadProgressDialog,
    speed: Double,
    progress: Double
) {
    downloadProgressDialog.run {
        if (isShowing && !isFinishing) {

            setDownloadSpeed(speed)
            // progress is a fraction; 0.375 becomes 37, truncated.
            setDownloadedPercentage((progress * 100).toInt())

        }
    }
}
