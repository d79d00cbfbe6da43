/*
 * Bridges an SDK completion callback into a suspended coroutine, resuming it with the file's index
 * and whether deletion succeeded.
 */
package com.ixteto.album.view.album.fragments

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DeleteAlbumFileCallback(
    private val continuation: CancellableContinuation<Pair<Int, Boolean>>,
    private val index: Int
) : CommonCallbacks.CompletionCallback {

    override fun onSuccess() {
        continuation.resume(Pair(index, true))
    }

    /**
     * Failure resumes normally with false rather than throwing; the error code and message are
     * dropped.
     */
    override fun onFailure(code: IIxtetoCode, msg: String?) {
        continuation.resume(Pair(index, false))
    }
}
