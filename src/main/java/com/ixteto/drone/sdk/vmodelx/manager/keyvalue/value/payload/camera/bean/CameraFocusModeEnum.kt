/*
 * Maps integer focus-mode codes to enum constants, and the codes are not contiguous: 0, 1 and 3
 * are used, while 2 is not.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

enum class CameraFocusModeEnum(var value: Int) {
    MODE_MANUAL(0), MODE_AUTO(1), MODE_AFC(3),
    UNKNOWN(-1);

    companion object {
        /**
         * Scans every constant in order and returns the first whose code matches. An unmatched
         * code such as 2 gives UNKNOWN, and so does -1.
         */
        fun findEnum(value: Int): CameraFocusModeEnum {
            for (cfme in CameraFocusModeEnum.values()) {
                if (cfme.value == value) {
                    return cfme
                }
            }
            return UNKNOWN
        }
    }
}
