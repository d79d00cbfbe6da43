/*
 * Pushes the current value of a shared integer counter into the delete progress dialog whenever
 * this suspend callback is invoked.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.album.view.dialog.DeleteProgressDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class DeleteProgressUpdater(
    private val deleteProgressDialog: DeleteProgressDialog,
    private val currentItem: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The counter is read at call time, not at construction, so later increments show up.
        deleteProgressDialog.setCurrentItem(currentItem.element)
    }
}
