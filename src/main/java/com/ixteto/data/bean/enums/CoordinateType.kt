/*
 * Codes each coordinate datum as an integer; UNKOWN takes 0, so the real datums start at 1.
 */
package com.ixteto.data.bean.enums

enum class CoordinateType(val value: Int) {
    UNKOWN(0), WGS84(1), GCJ02(2), BD09(3)
}
