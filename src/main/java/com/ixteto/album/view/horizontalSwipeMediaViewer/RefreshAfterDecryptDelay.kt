/*
 * Waits one second, then runs the post-decryption refresh.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import kotlinx.coroutines.delay

/**
 * 解密完成后的延迟刷新
 */
suspend fun AllMediaSwipeViewerActivity.refreshAfterDecryptDelay() {
    delay(1000)
    refreshAfterUndecry()
}
