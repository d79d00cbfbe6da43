/*
 * Holds file metadata and two download flags; execMissionID and fileId stay fixed, while the other
 * fields can be changed and take part in equality.
 */
package com.ixteto.drone.sdk.vmodelx.mediaDatabase

data class CsgMultimedia(
    val execMissionID: String,
    val fileId: String,
    var fileName: String,
    var fileSize: Long,
    var mediaType: Int,
    var timeCreated: Long,
    var fileDataDownloaded: Boolean,
    var thumbnailDownloaded: Boolean
)
