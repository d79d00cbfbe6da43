/*
 * Updates the viewer after one media deletion: on success it removes the matching page, moves
 * selection and title to the entry now at that index and records the media as deleted; in both
 * cases it closes the progress dialog and shows a toast.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import com.ixteto.album.R
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.view.dialog.DeleteProgressDialog

fun AllMediaSwipeViewerActivity.onDeleteMediaFileResult(
    result: Pair<Any, Boolean>,
    media: Media,
    deleteProgressDialog: DeleteProgressDialog
) {
    if (result.second) {
        for ((index, item) in mediaList.withIndex()) {
            if (item == media) {
                mediaSlideAdapter.removeFragment(index)
                // Compared with the list size as it stands after removeFragment, so selection
                // moves only when an entry remains at index.
                if (index != mediaList.size) {
                    swippingSelectedMedia = mediaList[index]
                    mediaTitleName=mediaList[index].name
                }
                deletedList.add(media)
                break
            }
        }
        if (deleteProgressDialog.isShowing && !isFinishing) {
            deleteProgressDialog.dismiss()
        }
        showToast(getString(R.string.common_text_delete_success))
    } else {
        if (deleteProgressDialog.isShowing && !isFinishing) {
            deleteProgressDialog.dismiss()
        }
        showToast(getString(R.string.common_text_delete_failed))
    }
}
