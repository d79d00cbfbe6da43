/*
 * Sorts functions into AI, flight, gimbal, camera and map control groups.
 */
package com.ixteto.common.delegate.function

/**
 *<p> 功能能力的分类</p>
 */
enum class FunctionCapacity {
    AI,
    FLIGHT_CONTROL,
    GIMBAL_CONTROL,
    CAMERA,
    MAP_CONTROL,
}
