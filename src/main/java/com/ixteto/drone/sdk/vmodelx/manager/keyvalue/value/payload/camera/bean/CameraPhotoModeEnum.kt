/*
 * Maps integer photo-mode codes to enum constants, where codes 0x01, 0x02 and 0x04 to 0x06 are
 * used but 0x03 is not.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

enum class CameraPhotoModeEnum(var value: Int) {
    MODE_SINGLE(0x01), MODE_HDR(0x02), MODE_BURST(0x04), MODE_AEB(0x05), MODE_INTERVAL(0x06),
    UNKNOWN(-1);

    companion object {
        /**
         * Returns the first constant whose code equals value, so 0x05 gives MODE_AEB, while 0x03
         * or 0 gives UNKNOWN.
         */
        fun findEnum(value: Int): CameraPhotoModeEnum {
            for (cpme in CameraPhotoModeEnum.values()) {
                if (cpme.value == value) {
                    return cpme
                }
            }
            return UNKNOWN
        }
    }
}
