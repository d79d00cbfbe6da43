/*
 * Turns each tracking request into an action key built by KeyTools from an AITrackingKey constant,
 * then hands that key to the injected key manager's performAction along with an optional parameter
 * bean and the caller's callback. The class keeps no state other than keyManager, and results come
 * back only through the callback. The newer methods send a config or rectangle bean. The
 * deprecated overloads take an int type and pick the infrared key when type equals INFRARED_TRACK.
 * This class enforces no call order, such as entering before selecting a target.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.ITrackMissionManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AITrackingKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIDetectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack.TrackTargetRectBean

/**
 * keyManager is a public var, so replacing it sends every later call to the new manager.
 */
class TrackMissionManager constructor(var keyManager: IKeyManager) : ITrackMissionManager {

    companion object {
        /**
         * Only this exact value selects an infrared key. Any other int, such as 0 or 2, uses the
         * standard key.
         */
        const val INFRARED_TRACK = 1
    }

    /**
     * 进入智能锁定模式
     */
    override fun enterTrackingMission(
        configBean: AIDetectConfigBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val actionKey = KeyTools.createKey(AITrackingKey.KeyIntelligentLockEnter)
        // The config bean goes to performAction unchanged as the action's parameter.
        keyManager.performAction(actionKey, configBean, callback)
    }

    override fun exitTrackingMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>) {
        val actionKey = KeyTools.createKey(AITrackingKey.KeyIntelligentLockExit)
        // Exit carries no payload bean, so null is passed explicitly as the parameter.
        keyManager.performAction(actionKey, null, callback)
    }

    /**
     * 选中追踪目标(矩形框)
     */
    override fun selectTargetRect(
        rectBean: TrackTargetRectBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        val actionKey = KeyTools.createKey(AITrackingKey.KeyIntelligentLockStart)
        // This sends the newer start key, not KeyTrackingTargetRect, so it does not call the
        // deprecated rectangle path.
        keyManager.performAction(actionKey, rectBean, callback)
    }

    // type 为 INFRARED_TRACK 时使用红外追踪的 key
    @Deprecated("有新的key实现，增加了镜头ID， 兼容基线版本固件")
    override fun enterTrackingMission(
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        type: Int
    ) {
        // The standard key is built first and then replaced. For example, type 1 ends with
        // KeyInfraredTrackingEnter, while type 0 keeps KeyTrackingEnter.
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingEnter)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingEnter)
        }
        // Only the callback is named, so performAction falls back to its default for the omitted
        // parameter argument.
        keyManager.performAction(actionKey, callback = callback)
    }

    @Deprecated("有新的key实现，增加了镜头ID， 兼容基线版本固件")
    override fun exitTrackingMission(
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        type: Int
    ) {
        // The same type switch applies here. With type 1 the exit goes to KeyInfraredTrackingExit
        // instead.
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingExit)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingExit)
        }
        keyManager.performAction(actionKey, callback = callback)
    }

    @Deprecated("有新的key实现，增加了镜头ID， 兼容基线版本固件")
    override fun selectTargetRect(
        rect: TrackTargetRectBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        type: Int
    ) {
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingTargetRect)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingTargetRect)
        }
        // The same rect bean is sent whichever key is chosen, so the visible and infrared keys get
        // identical payloads.
        keyManager.performAction(actionKey, rect, callback)
    }

    @Deprecated("modelX delete")
    override fun freeFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int) {
        // Free follow uses the same pattern as the other deprecated methods, and only the key
        // constants differ.
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingFreeFollow)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingFreeFollow)
        }
        keyManager.performAction(actionKey, callback = callback)
    }

    @Deprecated("modelX delete")
    override fun hoverFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int) {
        // The hover variant maps to the tripod keys, not to a key named for hovering.
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingTripod)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingTripod)
        }
        keyManager.performAction(actionKey, callback = callback)
    }

    @Deprecated("modelX delete")
    override fun dynamicFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int) {
        // The dynamic follow keys are chosen the same way, by comparing type with INFRARED_TRACK.
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingDynamicFollow)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingDynamicFollow)
        }
        keyManager.performAction(actionKey, callback = callback)
    }

    @Deprecated("modelX delete")
    override fun parallelFollowMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int) {
        // This calls the parallel keys, standard or infrared.
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingParallel)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingParallel)
        }
        keyManager.performAction(actionKey, callback = callback)
    }

    @Deprecated("modelX delete")
    override fun stopTrackingMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>, type: Int) {
        // Stop uses its own stop keys, separate from the exit keys of exitTrackingMission.
        var actionKey = KeyTools.createKey(AITrackingKey.KeyTrackingStop)
        if (type == INFRARED_TRACK) {
            actionKey = KeyTools.createKey(AITrackingKey.KeyInfraredTrackingStop)
        }
        keyManager.performAction(actionKey, callback = callback)
    }

}
