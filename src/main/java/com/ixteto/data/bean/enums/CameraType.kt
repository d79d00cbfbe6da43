package com.ixteto.data.bean.enums

/**
 * Camera used by a mapping mission; UNKNOWN when none was chosen.
 */
enum class CameraType(val value: Int) {
    UNKNOWN(0)
}
