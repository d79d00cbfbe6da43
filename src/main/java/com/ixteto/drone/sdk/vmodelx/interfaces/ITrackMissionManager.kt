/*
 * Declares tracking and follow mission commands, each finishing through a Void-typed completion
 * callback. Entering, exiting and selecting a target each come in two overloads: one without an
 * Int type and one with it. The follow-mode and stop commands exist only in the form that takes a
 * type.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIDetectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack.TrackTargetRectBean

/**
 * Target tracking and follow missions.
 */
interface ITrackMissionManager {
    fun enterTrackingMission( configBean: AIDetectConfigBean, callback: CommonCallbacks.CompletionCallbackWithParam<Void> )
    fun exitTrackingMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>)
    fun selectTargetRect( rectBean: TrackTargetRectBean, callback: CommonCallbacks.CompletionCallbackWithParam<Void> )
    /**
     * Unlike the overload above, this one takes no AIDetectConfigBean, and here the callback comes
     * before type.
     */
    fun enterTrackingMission( callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int )
    fun exitTrackingMission( callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int )
    fun selectTargetRect( rect: TrackTargetRectBean, callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int )
    /**
     * Like the three follow modes below it, takes the same Int type argument as the typed enter
     * and exit overloads.
     */
    fun freeFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int)
    fun hoverFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int)
    fun dynamicFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int)
    fun parallelFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int)
    fun stopTrackingMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int)
}
