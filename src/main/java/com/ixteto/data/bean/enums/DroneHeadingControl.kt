package com.ixteto.data.bean.enums

/**
 * How the drone's heading is controlled between waypoints.
 */
enum class DroneHeadingControl(val value: Int) {
    FOLLOW_ROUTE_DIRECTION(0), CUSTOM(1), MANUAL(2), TOWARDS_INTERESTING_POINT(3)
}
