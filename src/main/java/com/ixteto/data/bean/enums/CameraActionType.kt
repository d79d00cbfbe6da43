package com.ixteto.data.bean.enums

/**
 * Camera actions of a waypoint, as sent to the drone.
 */
enum class CameraActionType(val value: Int) {
    NONE(0), TAKE_PHOTO(1), START_RECORD(2), STOP_RECORD(3), TIME_SHOOT(4), DISTANCE_SHOOT(5),
    STOP_SHOOT(6), GIMBAL_PITCH(7), GIMBAL_YAW(8), DRONE_YAW(9), HOVER(10), ZOOM(11), ORIENTED_SHOOT(12)
}
