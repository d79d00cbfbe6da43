package com.ixteto.album.model.albummedia

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.IxtetoMediaBean
import java.io.Serializable

/**
 * One album entry: a file on the drone's album service (AlbumMapper), a file in the phone's
 * MediaStore or album folder (LocalMediaManager), or a date header in the list (isTitle).
 * Passed between screens as Serializable.
 */
class Media(
    var path: String,
    var timestamp: Long,
    var mimeType: String,
    var isSelected: Boolean,
    var albumName: String = "",
    var name: String = ""
) : Serializable {
    var isTitle: Boolean = false
    var isDownloaded: Boolean = false
    var mediaType: Int = 0
    var index: Int = 0
    var duration: Int = 0
    var width: Int = 0
    var height: Int = 0
    var fileType: Int = 0
    var size: Long = 0L
    var thumbnail: String = ""
    var preview: String = ""
    var screennail: String = ""
    var cameraType: Int? = null
    var fps: Int? = null
    var codingType: String? = null
    var encrypted: Int = 0
    var key: String? = null

    /** The files of a multi-lens shot; kept in memory only. */
    @Transient
    var fileList: MutableList<IxtetoMediaBean>? = null
}
