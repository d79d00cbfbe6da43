package com.ixteto.drone.sdk.vmodelx.mediaDatabase.enums

/**
 * Where a tracked media file is in its download-then-upload life; value is what the database
 * stores.
 */
enum class CsgMultimediaStatusEnum(val value: Int) {
    NOT_DOWNLOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    DOWNLOAD_FAIL(3),
    UPLOADING(4),
    UPLOADED(5),
    UPLOAD_FAIL(6);

    companion object {
        /** An unknown value reads as NOT_DOWNLOADED. */
        @JvmStatic
        fun findEnum(value: Int): CsgMultimediaStatusEnum = values().firstOrNull { it.value == value } ?: NOT_DOWNLOADED
    }
}
