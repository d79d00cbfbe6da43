package com.ixteto.data.bean.enums

/**
 * Camera action stored on a MissionActionModel (point actions and leg actions).
 */
enum class CameraActionEnum(val value: Int) {
    UNKNOWN(0), POINT_TAKE_PHOTO(1), POINT_RECORD(2), LEG_RECORD(3), LEG_STOP_RECORD(4),
    LEG_TIMELAPSE(5), LEG_DISTANCE(6), LEG_STOP_PHOTO(7)
}
