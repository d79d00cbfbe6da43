/*
 * Saves a bitmap that Glide delivers as a JPEG in a hidden image_cache folder under the album
 * path, replacing any older file of the same name; write errors are printed and otherwise ignored.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import android.graphics.Bitmap
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Glide is asked to size the bitmap for a 200 by 200 pixel target.
 */
class AlbumImageDownloadTarget(
    private val timestamp: Long,
    private val name: String
) : SimpleTarget<Bitmap>(200, 200) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Only the text before the first dot of name is kept, so timestamp 42 with name a.b.png
        // gives 42_a.jpg.
        val fileName = "${timestamp}_${name.substringBefore(".")}.jpg"
        val dir = File(IxtetoDirPathUtils.getAlbumPath().toString() + ".image_cache")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        if (file.exists()) {
            file.delete()
        }
        try {
            val ostream: OutputStream = FileOutputStream(file)
            // use closes the stream even if compress throws; quality 100 is the highest JPEG
            // setting.
            ostream.use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
