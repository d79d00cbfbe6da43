/*
 * Reads album media from two places: the app's album directory on disk and the MediaStore files
 * table, limited to the 'DroneAlbum' bucket. Disk listings classify files by extension and take
 * video durations from download records or from the file itself. MediaStore queries build one
 * selection string and fetch a page of rows, which getMedia and getMediaUri turn into Media.
 * Missing video fields are then filled from download records, and the page is paired with a total
 * from getTotalMedia that uses the same selection.
 */
package com.ixteto.album.data.source

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log

import com.ixteto.album.model.albummedia.Media
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.common.utils.VideoUtils
import com.ixteto.data.database.DbHelper

import java.io.File
import java.io.FilenameFilter

class LocalMediaManager {

    /**
     * Lists every file in the album directory whose name lacks "tmp", newest modification first,
     * and returns the list with its size. A missing or unreadable directory gives an empty list
     * and 0. The album name is the directory's own name.
     */
    fun getIxtetoMedia(): Pair<MutableList<Media>, Int> {
        val albumPath = IxtetoDirPathUtils.getAlbumPath()
        val mutableList = mutableListOf<Media>()

        val f = File(albumPath)

        f.listFiles()?.let {
            it.filter { file ->
                !file.name.contains("tmp")
            }.sortedByDescending {
                it.lastModified()
            }.forEach { file ->
                if (isFilterVideo(file.name)) {
                    val albumName = f.name
                    var duration = 0
                    // A video whose name lacks "video" takes its duration from the download record
                    // keyed by its file name; otherwise the duration is read from the file,
                    // falling back to 0.
                    if (!file.name.contains("video")) {
                        duration =
                            DbHelper.getDatabase().getDownloadedMediaDao().getDuration(file.name)
                    } else {
                        duration = VideoUtils.getVideoDuration(Uri.fromFile(file).path!!) ?: 0
                    }
                    mutableList.add(
                        Media(
                            path = file.toURI().toString(),
                            timestamp = file.lastModified(),
                            mimeType = "video",
                            false,
                            albumName = albumName,
                            name = file.name
                        ).also {
                            it.size = file.length()
                            it.duration = duration
                        }
                    )
                } else {
                    val albumName = f.name
                    mutableList.add(
                        Media(
                            path = file.toURI().toString(),
                            timestamp = file.lastModified(),
                            mimeType = "image",
                            false,
                            albumName = albumName,
                            name = file.name
                        ).also {
                            it.size = file.length()
                        }
                    )
                }

            }
        }
        Log.e("TOTAL_COUNT", "" + mutableList.size)
        return Pair(mutableList, mutableList.size)
    }

    /**
     * Fetches one page of media. mediaType 0 selects images or videos, 1 selects videos only, and
     * any other value selects images only; albumId 0 means any bucket id. The returned count is
     * the total of all matching rows, not the page size.
     */
    fun queryMediaLocalStorage(
        contentResolver: ContentResolver,
        mediaType: Int,
        albumId: Int = 0,
        isSortReverse: Boolean = true,
        limit: Int = -1,
        offset: Int = -1,
        source: String = ""
    ): Pair<MutableList<Media>, Int> {

        val mProjection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.MediaColumns.DATA
        )
        // Used only below O; from O on the sort order comes from the query Bundle.
        val sortOrder = when (isSortReverse) {
            true -> MediaStore.Images.Media.DATE_ADDED + " DESC"
            false -> MediaStore.Images.Media.DATE_ADDED + " ASC"
        }

        val mediaTypeSelection = when (mediaType) {
            0 -> {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            }
            1 -> {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            }
            else -> {
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
            }
        }
        // Example: mediaType 1 and albumId 7 give "( media_type=MEDIA_TYPE_VIDEO )  AND bucket_id
        // = 7", which is then wrapped again with the bucket name check.
        val selection = if (albumId != 0) {
            "( $mediaTypeSelection )  AND " + MediaStore.MediaColumns.BUCKET_ID + "  = " + albumId
        } else {
            mediaTypeSelection
        }

        // The parentheses keep the OR from mediaType 0 from escaping the AND, so every row must
        // also be in the 'DroneAlbum' bucket.
        val finalSelection =
            "( $selection )  AND ${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME}  = 'DroneAlbum'"
        // O and later pass selection, sort, limit and offset in a Bundle. Earlier versions append
        // LIMIT/OFFSET to the sort clause only when limit > 0 and offset > -1, so there the -1
        // defaults fetch every row.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val sqlQueryBundle =
                createSqlQueryBundle(
                    finalSelection,
                    null,
                    "DESC",
                    limit,
                    offset
                )
            contentResolver.query(
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                mProjection,
                sqlQueryBundle,
                null
            )
        } else {
            val finalSortOrder =
                if (limit > 0 && offset > -1) "$sortOrder LIMIT $limit OFFSET $offset"
                else sortOrder
            contentResolver.query(
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                mProjection,
                finalSelection,
                null,
                finalSortOrder
            )
        }

        // Walks the cursor row by row and closes it afterwards; rows that getMedia cannot read
        // become null and are dropped.
        val mediaCursor = cursor.use { c ->
            generateSequence { if (c!!.moveToNext()) c else null }
                .mapNotNull { getMedia(it) }
                .toList()
        }

        val mutableList = mutableListOf<Media>()
        // Copies each row into a fresh Media, turning the millisecond duration into whole seconds
        // by integer division; for example, 65432 ms becomes 65.
        mediaCursor.forEachIndexed { index, media ->
            val m = Media(media.path, media.timestamp.toLong(),
                media.mimeType, false, albumName = media.albumName, name = media.name).also {
                    it.duration = (media.duration/1000).toInt()  // Unit Is second
                    it.size = media.size
                    it.width = media.width
                    it.height = media.height
            }
            // 视频信息缺失时，从下载记录中补全
            if (media.mimeType.contains("video")){
                // Only fields that are zero get replaced, and width and height are replaced
                // together when either is 0; nothing changes when no record matches the display
                // name.
                DbHelper.getDatabase().getDownloadedMediaDao().getMedia(media.name)?.run {
                    if (m.duration == 0){
                        m.duration = this.duration
                    }
                    if (m.width == 0 || m.height == 0){
                        m.width = this.width
                        m.height = this.height
                    }
                    if (m.size == 0L){
                        m.size = this.size
                    }
                }
            }
            mutableList.add(m)
        }

        // The total comes from a separate count query over the same selection, so limit and offset
        // do not affect it.
        return Pair(
            mutableList,
            getTotalMedia(contentResolver, finalSelection)
        )
    }

    /**
     * Builds query arguments for O and later. It returns null only when all five inputs are null,
     * and an empty Bundle on older versions. Any non-null sortOrder becomes DATE_ADDED descending,
     * whatever its value.
     */
    fun createSqlQueryBundle(
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        limit: Int?,
        offset: Int?
    ): Bundle? {
        if (selection == null && selectionArgs == null &&
            sortOrder == null && limit == null && offset == null
        ) {
            return null
        }
        val queryArgs = Bundle()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (selection != null) {
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            }
            if (selectionArgs != null) {
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            }
            if (sortOrder != null) {
                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )
            }
            if (limit != null) {
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            }
            if (offset != null) {
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            }
        }
        return queryArgs
    }

    /**
     * 查询符合条件的媒体总数
     */
    private fun getTotalMedia(contentResolver: ContentResolver, selection: String): Int {

        // Projecting count(_id) makes the first column of the single row hold the number of
        // matches; a null cursor leaves the total at 0.
        val mProjection = arrayOf("count(_id)")
        val cursor: Cursor? = contentResolver.query(
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), mProjection,
            selection, null, null
        )
        var total = 0
        cursor?.use {
            it.moveToFirst()
            total = it.getInt(0)
        }
        return total
    }

    /**
     * 获取Media文件信息
     */
    private fun getMedia(cursor: Cursor): Media? {
        // Any exception while reading the row, such as a null MIME type, name or bucket name, is
        // printed and turned into null, so the caller skips that row.
        return try {
            // DATE_ADDED is stored in seconds; multiplying by 1000 gives milliseconds.
            val dateAdded =
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)) * 1000
            val type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))!!
            val uri: Uri = getMediaUri(cursor, type)

            val name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
            val albumName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME))


            // Below O the duration column is read only when its index is above 0; otherwise 0 is
            // used.
            val duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.DURATION))
            } else {
                val columnDEIndex =
                    cursor.getColumnIndex(MediaStore.Images.Media.DURATION)
                if (columnDEIndex > 0) {
                    cursor.getInt(columnDEIndex)
                } else {
                    0
                }
            }

            val width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
            val height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
            val size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))

            val path = uri.toString()
            Media(path, dateAdded, type, false, albumName = albumName!!, name = name!!).also {
                it.duration = duration
                it.size = size
                it.width = width
                it.height = height
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 图片和视频适配，高低版本获取方式不同，Android 10及以上版本需通过ContentUris
     * @param cursor
     * @param mimeType
     */
    private fun getMediaUri(cursor: Cursor, mimeType: String): Uri {
        // From Q on, the row's _ID is appended to the images or videos collection URI. The
        // collection is chosen by whether the MIME type contains "image" or "video", with images
        // as the default. Below Q, a file URI is built from the DATA path column.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val uri = when {
                mimeType.contains("image") -> {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                }
                mimeType.contains("video") -> {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                }
                else -> {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                }
            }
            ContentUris.withAppendedId(uri, id)
        } else {
            Uri.fromFile(File(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))))
        }
    }

    /**
     * Looks up DURATION for the content URI passed as a string and returns whole seconds; for
     * example, 90500 ms gives 90.
     */
    fun getDuration(contentResolver: ContentResolver, path: String): Int {
        val datas = arrayOf(MediaStore.Video.VideoColumns.DURATION)
        val cursor = MediaStore.Video.query(
            contentResolver,
            Uri.parse(path), datas
        )
        val duration = cursor.use {
            it.moveToFirst()
            it.getLong(it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
        }
        return (duration / 1000).toInt()
    }

    /**
     * Accepts a name when the text after its last dot is jpg, png, dng, jpeg, raw, mp4, webp, mov
     * or gif, in any case; a name with no dot is tested as a whole. Trailing empty pieces are
     * dropped first, so "a.jpg." is read as jpg.
     */
    fun getFilterImageAndVideos(): FilenameFilter {
        val filenameFilter = FilenameFilter { dir, name ->
            val filenameArray = name.split(".").dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val extension: String = filenameArray[filenameArray.size - 1]  //获取要过滤的文件类型
            when {
                extension.equals("jpg", ignoreCase = true)
                        || extension.equals("png", ignoreCase = true)
                        || extension.equals("dng", ignoreCase = true)
                        || extension.equals("jpeg", ignoreCase = true)
                        || extension.equals("raw", ignoreCase = true)
                        || extension.equals("mp4", ignoreCase = true)
                        || extension.equals("webp", ignoreCase = true)
                        || extension.equals("mov", ignoreCase = true)
                        || extension.equals("gif", ignoreCase = true)
                -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
        return filenameFilter
    }

    /**
     * 获取下载在本地文件夹中的媒体文件
     */
    fun getDownloadedLocalMedia():MutableList<Media>{
        // Lists the accepted files in the album directory as downloaded Media with an empty MIME
        // type and album name. The timestamp here is in seconds, unlike the milliseconds in
        // getIxtetoMedia, and a failed listing leaves the result empty.
        val mutableList = mutableListOf<Media>()
        val albumPath = IxtetoDirPathUtils.getAlbumPath()
        val f = File(albumPath)
        val localFiles:List<String>? = try {
            f.list(getFilterImageAndVideos())?.toList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        localFiles?.forEach { s ->
            val file = File(IxtetoDirPathUtils.getAlbumPath()+s)
            // Entries that do not exist or are not regular files are skipped.
            if (file.exists() && file.isFile){
                val path = file.path
                val albumName =  ""
                val time = file.lastModified() / 1000
                val media = Media(path, time, "", false, name = s, albumName = albumName)
                media.isDownloaded = true
                mutableList.add(media)
            }
        }
        return mutableList
    }

    /**
     * 获取下载在本地文件夹中的媒体文件的文件名
     */
    fun getDownloadedLocalMediaNames():HashSet<String>?{
        // Returns the accepted file names as a set, or null when the directory cannot be listed or
        // listing throws.
        val albumPath = IxtetoDirPathUtils.getAlbumPath()
        val f = File(albumPath)
        return try {
            f.list(getFilterImageAndVideos())?.toHashSet()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Reads the extension the same way as getFilterImageAndVideos and returns true only for mp4 or
     * mov, ignoring case.
     */
    private fun isFilterVideo(fileName: String): Boolean {
        val filenameArray = fileName.split(".").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val extension: String = filenameArray[filenameArray.size - 1]  //获取要过滤的文件类型
        return when {
            extension.equals("mp4", ignoreCase = true)
                    || extension.equals("mov", ignoreCase = true) -> {
                true
            }
            else -> {
                false
            }
        }
    }

}
