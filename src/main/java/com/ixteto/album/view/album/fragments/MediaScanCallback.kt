/*
 * Resumes a download's coroutine once the media scanner finishes, always reporting success.
 */
package com.ixteto.album.view.album.fragments

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MediaScanCallback(
    private val continuation: CancellableContinuation<Pair<String, Boolean>>,
    private val saveFile: File?
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.e("SCANNED_URI", "${uri?.path}")
        // The result path prefers saveFile, then the scanned path, then an empty string; nothing
        // here ever yields false.
        continuation.resume(Pair(saveFile?.path ?: path ?: "", true))
    }
}
