/*
 * Receives the result of a media download and completes a suspended coroutine with the file path
 * and a success flag. On success the downloaded file is moved to its final location, a video also
 * gets its thumbnail fetched through Glide, and the saved file is handed to the media scanner; on
 * failure the temporary file is removed. Progress updates pass straight to the supplied speed
 * callback.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import android.media.MediaScannerConnection
import com.ixteto.album.model.ServerMediaType
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

class AlbumFileDownloadCallback(
    private val saveFile: File,
    private val mediaType: Int,
    private val activity: AllMediaSwipeViewerActivity,
    private val thumbnail: String,
    private val key: String,
    private val continuation: CancellableContinuation<Pair<String, Boolean>>,
    private val path: String,
    private val timestamp: Long,
    private val name: String,
    private val speedCallback: (Double, Double) -> Unit,
    private val tempFile: File
) : CommonCallbacks.DownLoadCallbackWithProgress<Double> {

    override fun onSuccess(file: File?) {
        // A null file gives null here, not false, so it goes down the success path without a
        // rename.
        if (file?.renameTo(saveFile) == false) {
            // drop the downloaded file that could not be moved into place
            if (file.exists()) {
                file.delete()
            }
            continuation.resume(Pair(path, false))
            return
        }
        if (ServerMediaType.isVideoMediaType(mediaType)) {
            // The signature of the key plus ".thumbnail" keeps this cached thumbnail apart from
            // other Glide entries for the same key.
            Glide.with(activity).asBitmap().load(thumbnail)
                .signature(ObjectKey("$key.thumbnail"))
                .into(
                    AlbumImageDownloadTarget(
                        timestamp,
                        name
                    )
                )
        }

        MediaScannerConnection.scanFile(
            activity,
            arrayOf(saveFile.toString()),
            null,
            null
        )
        continuation.resume(Pair(path, true))
    }

    override fun onProgressUpdate(progress: Double, speed: Double) {
        speedCallback.invoke(progress, speed)

    }

    override fun onFailure(error: IIxtetoCode) {
        // drop the partially downloaded file
        if (tempFile.exists()) {
            tempFile.delete()
        }
        continuation.resume(Pair(path, false))
    }
}
