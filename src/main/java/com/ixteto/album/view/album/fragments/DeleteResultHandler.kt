/*
 * Finishes a delete run from per-item results: it counts entries whose Boolean is false, then
 * either clears the selection and refreshes the list or reports the failure count. In both cases
 * it closes the progress dialog and ends selection mode on an AlbumActivity.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.album.R
import com.ixteto.album.view.album.AlbumActivity
import com.ixteto.album.view.dialog.DeleteProgressDialog
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineScope

class DeleteResultHandler(
    private val resultList: List<Pair<Any, Boolean>>,
    private val fragment: AllMediaFragment,
    private val deleteProgressDialog: DeleteProgressDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the Boolean of each pair is used; the first element is ignored here.
        val failedList = resultList.filterNot { it.second }
        val failedCount = failedList.size
        IxtetoLog.d(fragment.TAG, "deleteMediaFile failedCount = $failedCount")
        // Only this branch clears the selected list and refreshes the adapter.
        if (failedCount == 0) {
            fragment.selectedList.clear()
            fragment.refresh()
            fragment.adapter.notifyDataSetChanged()

            if (deleteProgressDialog.isShowing && !fragment.requireActivity().isFinishing) {
                deleteProgressDialog.dismiss()
            }
            fragment.showToast(fragment.getString(R.string.common_text_delete_success))
        } else {
            if (deleteProgressDialog.isShowing && !fragment.requireActivity().isFinishing) {
                deleteProgressDialog.dismiss()
            }
            // Example: three false results format the failure message with "3".
            fragment.showToast(fragment.getString(R.string.common_text_delete_album_failed, failedCount.toString()))
        }
        val activity = fragment.requireActivity()
        if (activity is AlbumActivity) {
            activity.endSelection()
        }
    }
}
