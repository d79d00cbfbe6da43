/*
 * Waits one second, closes any open decode dialog, then runs refreshAfterUndecry.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import kotlinx.coroutines.delay

suspend fun AllMediaSwipeViewerActivity.dismissDecodeDialogAfterDelay() {
    delay(1000L)
    this@dismissDecodeDialogAfterDelay.decodeDialog?.dismiss()
    refreshAfterUndecry()
}
