/*
 * Maps integer codes to body or geographic coordinate types.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

enum class CoordinateType(var value: Int) {
    COORDINATE_TYPE_BODY(0),
    COORDINATE_TYPE_GEO(1);

    companion object {
        fun findEnum(value: Int): CoordinateType {
            values().forEach {
                if (it.value == value) return it
            }
            // Unknown codes, such as 5, fall back to BODY instead of failing.
            return COORDINATE_TYPE_BODY
        }
    }
}
