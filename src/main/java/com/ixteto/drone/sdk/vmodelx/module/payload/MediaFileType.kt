/*
 * Media and payload file kinds with no explicit values, so ordinals follow declaration order and
 * inserting an entry shifts every later ordinal.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

enum class MediaFileType {
    JPEG,
    DNG,
    MOV,
    MP4,
    PANORAMA,
    TIFF,
    UL_CTRL_INFO,
    UL_CTRL_INFO_LZ4,
    SEQ,
    TIFF_SEQ,
    AUDIO,
    PAYLOAD_WIDGET_JSON,
    PHOTO_FOLDER,
    VIDEO_FOLDER,
    FOLDER_ATTR,
    LRF,
    THM,
    SCR,
    CNDG,
    LDR,
    LDRT,
    RPT,
    UNKNOWN,
}
