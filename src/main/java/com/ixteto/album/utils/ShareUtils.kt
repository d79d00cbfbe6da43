/*
 * Sends the given URIs to another app through the system chooser. An empty list opens nothing.
 */
package com.ixteto.album.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands media files to other apps through the system share sheet.
 */
class ShareUtils {
    fun shareMedia(activity: Activity, uris: ArrayList<Uri>) {
        if (uris.isEmpty()) return
        // One URI goes with ACTION_SEND as a single stream extra. Two or more go with
        // ACTION_SEND_MULTIPLE as a list.
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = "*/*"
        // Lets the receiving app read the content URIs for this share only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
