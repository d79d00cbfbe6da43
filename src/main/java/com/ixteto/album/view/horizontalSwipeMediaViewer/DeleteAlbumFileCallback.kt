/*
 * Bridges a delete completion callback to a suspended coroutine, resuming it with the item index
 * and whether deletion succeeded.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DeleteAlbumFileCallback(private val continuation: CancellableContinuation<Pair<Int, Boolean>>, private val index: Int) : CommonCallbacks.CompletionCallback {

    override fun onSuccess() {
        continuation.resume(index to true)
    }

    /**
     * Error code and message are dropped; failure shows only as false.
     */
    override fun onFailure(error: IIxtetoCode, msg: String?) {
        continuation.resume(Pair(index, false))
    }
}
