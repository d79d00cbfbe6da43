/*
 * Completes an SDK album-file download for a suspended coroutine: progress is forwarded, the
 * downloaded file is renamed to its final location, video thumbnails are cached through Glide, and
 * the saved file is handed to the media scanner, whose callback resumes the coroutine. Any failure
 * deletes the temp file and resumes with the path and false.
 */
package com.ixteto.album.view.album.fragments

import android.media.MediaScannerConnection
import com.ixteto.album.model.ServerMediaType
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DownloadAlbumFileCallback(
    private val saveFile: File,
    private val mediaType: Int,
    private val fragment: AllMediaFragment,
    private val thumbnail: String,
    private val key: String,
    private val timestamp: Long,
    private val name: String,
    private val continuation: CancellableContinuation<Pair<String, Boolean>>,
    private val progressCallback: (progress: Double, speed: Double) -> Unit,
    private val tempFile: File,
    private val path: String
) : CommonCallbacks.DownLoadCallbackWithProgress<Double> {
    override fun onProgressUpdate(progress: Double, speed: Double) {
        progressCallback(progress, speed)
    }

    override fun onSuccess(localPath: File?) {
        // A null localPath skips the rename and carries on; only a failed rename of a non-null
        // file aborts.
        if (localPath != null && !localPath.renameTo(saveFile)) {
            IxtetoLog.d(fragment.TAG, "requestDownloadAlbumFile move failed")
            if (tempFile.exists()) {
                tempFile.delete()
            }
            continuation.resume(Pair(path, false))
            return
        }
        // For videos the remote thumbnail is loaded as a bitmap, cached under the key plus
        // ".thumbnail", and written to disk by ThumbnailCacheTarget.
        if (ServerMediaType.isVideoMediaType(mediaType)) {
            Glide.with(fragment.requireContext())
                .asBitmap()
                .load(thumbnail)
                .signature(ObjectKey("$key.thumbnail"))
                .into(ThumbnailCacheTarget(timestamp, name))
        }
        // Success is reported only from the scan callback, so the continuation stays suspended
        // until the scan completes.
        MediaScannerConnection.scanFile(
            fragment.activity, arrayOf(saveFile.toString()), null,
            MediaScanCallback(continuation, saveFile)
        )
    }

    override fun onFailure(error: IIxtetoCode) {
        IxtetoLog.d(fragment.TAG, "requestDownloadAlbumFile onFailure error = ${error.code}")
        if (tempFile.exists()) {
            tempFile.delete()
        }
        continuation.resume(Pair(path, false))
    }
}
