package com.ixteto.drone.sdk.vmodelx.mediaDatabase.enums

/**
 * Kind of a tracked media file; value is what the database stores.
 */
enum class CsgMultimediaEnum(val value: Int) {
    PHOTO(0),
    VIDEO(1),
}
