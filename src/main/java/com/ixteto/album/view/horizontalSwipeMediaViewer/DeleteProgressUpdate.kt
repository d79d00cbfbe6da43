/*
 * Passes the number of the item being deleted to the progress dialog.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import com.ixteto.album.view.dialog.DeleteProgressDialog

/**
 * 删除进度更新
 */
fun updateDeleteProgress(deleteProgressDialog: DeleteProgressDialog,currentItem: Int) {
    deleteProgressDialog.setCurrentItem(currentItem)
}
