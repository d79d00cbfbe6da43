package com.ixteto.album.utils

import android.os.StatFs
import com.ixteto.album.R
import com.ixteto.album.model.albummedia.Media
import com.ixteto.common.utils.IxtetoDirPathUtils
import java.io.File

/**
 * Free bytes where downloads are saved (the app's album folder, or the nearest folder of it that
 * exists).
 */
fun getAvaiableSpace(): Long {
    var dir: File? = File(IxtetoDirPathUtils.getAlbumPath())
    while (dir != null && !dir.exists()) dir = dir.parentFile
    return try {
        StatFs((dir ?: File("/")).path).availableBytes
    } catch (e: Exception) {
        0L
    }
}

/** Bytes that downloading the given media needs. */
fun getDownLoadSpace(list: List<Media>): Long = list.sumOf { it.size }

/** The small tag icon of a media item in the grid, by the album service's fileType (1 photo, 2 video). */
fun Int.getRemoteMediaTagResource(): Int = when (this) {
    1 -> R.drawable.album_ic_ixteto_photo
    2 -> R.drawable.album_ic_ixteto_video
    else -> 0
}
