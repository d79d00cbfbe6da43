/*
 * Maps each photo resolution to an integer code and turns a code back into its entry. Any code
 * without an entry resolves to UNKNOWN (0xFF).
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * @Description : 拍照分辨率
 */
@Deprecated("没看到地方有用")
enum class PhotoRationEnum(var value: Int) {
    RATION_5376x3584(0x00),
    RATION_4864x3648(0x01),
    RATION_5376x3024(0x02),
    RATION_640x512(0x03),
    RATION_4000x3000(0x04),
    RATION_4000x2250(0x05),
    RATION_1280x720(0x06),
    RATION_1920x1080(0x07),
    RATION_2720x1528(0x08),
    RATION_3840x2160(0x09),
    RATION_4096x3072(0x0a),

    RATION_5472x3076(0xb),
    RATION_5472x3648(0xc),
    RATION_5760x3240(0xd),
    RATION_7680x4320(0xe),
    RATION_8000x6000(0xf),
    RATION_8192x6144(0x10),

    UNKNOWN(0xFF);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose code equals value.
         * For example, 0x0c gives RATION_5472x3648, while 0x11 matches nothing and returns
         * UNKNOWN.
         */
        fun findEnum(value: Int): PhotoRationEnum {
            for (pre in values()) {
                if (pre.value == value) {
                    return pre
                }
            }
            return UNKNOWN
        }
    }
}
