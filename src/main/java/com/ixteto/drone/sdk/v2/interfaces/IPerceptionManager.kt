/*
 * Declares obstacle perception settings: access to the radar manager, the obstacle avoidance
 * action, and warning and braking distances kept per PerceptionDirection, all reported through
 * CommonCallbacks.
 */
package com.ixteto.drone.sdk.v2.interfaces

import com.ixteto.drone.sdk.v2.enums.PerceptionDirection
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum

/**
 * Perception
 */
interface IPerceptionManager {
    fun getRadarManager(): IRadarManager
    fun getObstacleAvoidanceType(callback: CommonCallbacks.CompletionCallbackWithParam<ObstacleAvoidActionEnum>)
    fun setObstacleAvoidanceType(
        type: ObstacleAvoidActionEnum,
        callback: CommonCallbacks.CompletionCallback
    )

    /**
     * get
     */
    fun getObstacleAvoidanceWarningDistance(
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallbackWithParam<Double>
    )

    /**
     * Braking distance is read per direction, separately from the warning distance.
     */
    fun getObstacleAvoidanceBrakingDistance(
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallbackWithParam<Double>
    )

    /**
     * set
     */
    fun setObstacleAvoidanceWarningDistance(
        distance: Double,
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallback
    )

    /**
     * The distance is a Double and applies to one direction per call.
     */
    fun setObstacleAvoidanceBrakingDistance(
        distance: Double,
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallback
    )

    fun destroy()
}
