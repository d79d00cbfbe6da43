/*
 * Closes the password dialog, if one exists, half a second after the call.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import kotlinx.coroutines.delay

/**
 * 延迟关闭密码输入框
 */
suspend fun AllMediaSwipeViewerActivity.dismissDecryptDialogAfterDelay() {
    delay(500)
    setEncryptionPasswordDialog?.dismiss()
}
