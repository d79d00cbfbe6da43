/*
 * Mutable holder of nest motor driver state: status, angle and limit-switch status for the door
 * and the x, y and z bars.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * All fields default to 0.
 */
data class NestMotorDriverStatusBean(
    var door_status: Int = 0,
    var door_angle: Int = 0,
    var door_limit_sw_status: Int = 0,

    var xbar_status: Int = 0,
    var xbar_angle: Int = 0,
    var xbar_limit_sw_status: Int = 0,

    var ybar_status: Int = 0,
    var ybar_angle: Int = 0,
    var ybar_limit_sw_status: Int = 0,

    var zbar_status: Int = 0,
    var zbar_angle: Int = 0,
    var zbar_limit_sw_status: Int = 0,
)
