/*
 * Glide target that writes a 200x200 bitmap as a full-quality JPEG into an image cache directory
 * derived from the album path, named from the timestamp and file name.
 */
package com.ixteto.album.view.album.fragments

import android.graphics.Bitmap
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class ThumbnailCacheTarget(
    private val timestamp: Long,
    private val name: String
) : SimpleTarget<Bitmap>(200, 200) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The name loses everything from its first dot, e.g. timestamp 42 and name clip.mp4 give
        // 42_clip.jpg.
        val cacheFileName = "${timestamp}_${name.substringBefore(".")}.jpg"
        // The strings are joined directly, so no separator is added between the album path and
        // ".image_cache".
        val cacheDir = File("${IxtetoDirPathUtils.getAlbumPath()}.image_cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val f = File(cacheDir, cacheFileName)

        // Any existing cache file is deleted first so the new thumbnail replaces it; write errors
        // are only printed.
        if (f.exists()) {
            f.delete()
        }
        try {
            val out = FileOutputStream(f)
            out.use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
