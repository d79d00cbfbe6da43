/*
 * Helpers that classify drone flight modes, plus one that splits a batch of SDK results into a
 * success path or a failure path.
 */
package com.ixteto.common.sdk

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum

/**
 * Every mode except DISARM, LANDED and UNKNOWN counts as flying, so LANDING and WORKING also
 * return true.
 */
fun DroneFlightModeEnum.isFly(): Boolean =
    this != DroneFlightModeEnum.DISARM && this != DroneFlightModeEnum.LANDED && this != DroneFlightModeEnum.UNKNOWN

fun DroneFlightModeEnum.isLanding(): Boolean = this == DroneFlightModeEnum.LANDING

fun DroneFlightModeEnum.isRunningMission(): Boolean = this == DroneFlightModeEnum.WORKING

/**
 * failure runs with only the failed entries when at least one fails. Otherwise success runs once,
 * including for an empty list.
 */
inline fun <T> List<SDKResult<T>>.checkResult(success: () -> Unit, failure: (List<SDKResult<T>>) -> Unit) {
    val faultList = filter { it.result.isFailure }
    if (faultList.isNotEmpty()) {
        failure.invoke(faultList)
    } else {
        success.invoke()
    }
}
