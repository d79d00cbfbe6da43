package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

/**
 * 相机工作模式
 */
enum class CameraWorkModeEnum(var value: Int) {
    MODE_SHOOT_PHOTO(0),
    MODE_RECORD_VIDEO(1),
    RECORD_PHOTO(2), // photo and record at once (storage settings of both)
    MODE_PLAYBACK(3),
    UNKNOWN(-1);

    companion object {
        /** Names of the camera key values for the photo and record modes. */
        val PHOTO get() = MODE_SHOOT_PHOTO
        val RECORD get() = MODE_RECORD_VIDEO

        /**
         * Linear scan over values(); any code not listed, such as 2, falls back to UNKNOWN.
         */
        fun findEnum(value: Int): CameraWorkModeEnum {
            CameraWorkModeEnum.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
