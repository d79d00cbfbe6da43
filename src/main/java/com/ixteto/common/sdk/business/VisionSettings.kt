/*
 * Exposes a drone's vision-related keys as callback-style getters and setters, grouped by topic.
 * The private get and set helpers build a key from its key info and send it through
 * KeyManagerCallbackWrapper. They turn the SDK's success and failure callbacks into one
 * two-argument result, so every method below is a one-line mapping from a key to those helpers.
 * M2LevelSet and InformSet hold the same key manager and share no other state.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCallbackWrapper
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum

/**
 * Vision settings of one drone, read and written through its key manager: getters answer
 * (value, null) or (null, error text); setters answer (true, null) or (false, error text).
 */
val IKeyManager.vision: VisionSettings get() = VisionSettings(this)

/**
 * The vision property builds a new instance, and so new M2LevelSet and InformSet objects, on every
 * read; none of them caches values.
 */
class VisionSettings(keyManager: IKeyManager) {
    val m2LevelSet = M2LevelSet(keyManager)
    val informSet = InformSet(keyManager)
}

/**
 * A success that carries a null value is reported as an error ("no value"), so callers never get
 * (null, null). A failure gives the error code's string form, a space and msg, which leaves a
 * trailing space when msg is null.
 */
private fun <T> get(keyManager: IKeyManager, info: IxtetoKeyInfo<T>, result: (T?, String?) -> Unit) {
    KeyManagerCallbackWrapper.getValue(keyManager, KeyTools.createKey(info), object : CommonCallbacks.CompletionCallbackWithParam<T> {
        override fun onSuccess(t: T?) = result(t, if (t == null) "no value" else null)
        override fun onFailure(error: IIxtetoCode, msg: String?) = result(null, "$error ${msg ?: ""}")
    })
}

/**
 * The Boolean passed to result is never null here. It is true with null text on success, or false
 * with text built like get's on failure.
 */
private fun <T> set(keyManager: IKeyManager, info: IxtetoKeyInfo<T>, value: T, result: (Boolean?, String?) -> Unit) {
    KeyManagerCallbackWrapper.setValue(keyManager, KeyTools.createKey(info), value, object : CommonCallbacks.CompletionCallback {
        override fun onSuccess() = result(true, null)
        override fun onFailure(code: IIxtetoCode, msg: String?) = result(false, "$code ${msg ?: ""}")
    })
}

/** Obstacle-avoidance distances and behaviour, vision positioning, landing protection. */
class M2LevelSet(private val keyManager: IKeyManager) {
    fun getBrakeDistanceF(result: (Float?, String?) -> Unit) = get(keyManager, VisionKey.KeyHorizontalBrakeDistance, result)
    fun setBrakeDistance(distance: Float, result: (Boolean?, String?) -> Unit) = set(keyManager, VisionKey.KeyHorizontalBrakeDistance, distance, result)
    fun getWarningDistanceF(result: (Float?, String?) -> Unit) = get(keyManager, VisionKey.KeyHorizontalWarningDistance, result)
    fun setWarningDistance(distance: Float, result: (Boolean?, String?) -> Unit) = set(keyManager, VisionKey.KeyHorizontalWarningDistance, distance, result)
    /**
     * Top and bottom brake and warning distances are write-only in this class; only the horizontal
     * ones have getters.
     */
    fun setTopBrakeDistance(distance: Float, result: (Boolean?, String?) -> Unit) = set(keyManager, VisionKey.KeyTopBrakeDistance, distance, result)
    fun setTopWarningDistance(distance: Float, result: (Boolean?, String?) -> Unit) = set(keyManager, VisionKey.KeyTopWarningDistance, distance, result)
    fun setBottomBrakeDistance(distance: Float, result: (Boolean?, String?) -> Unit) = set(keyManager, VisionKey.KeyBottomBrakeDistance, distance, result)
    fun setBottomWarningDistance(distance: Float, result: (Boolean?, String?) -> Unit) = set(keyManager, VisionKey.KeyBottomWarningDistance, distance, result)
    fun getLimitLocStatus(result: (Boolean?, String?) -> Unit) = get(keyManager, FlightPropertyKey.KeyLocationStatus, result)
    fun setLimitLocStatus(open: Boolean, result: (Boolean?, String?) -> Unit) = set(keyManager, FlightPropertyKey.KeyLocationStatus, open, result)
    fun getLandProtected(result: (Boolean?, String?) -> Unit) = get(keyManager, MissionManagerKey.KeyEnableLandingProtection, result)
    fun setLandProtected(open: Boolean, result: (Boolean?, String?) -> Unit) = set(keyManager, MissionManagerKey.KeyEnableLandingProtection, open, result)
    fun getObstacleAvoidAction(result: (ObstacleAvoidActionEnum?, String?) -> Unit) = get(keyManager, VisionKey.KeyObstacleAvoidActionSet, result)
    fun setObstacleAvoidAction(action: ObstacleAvoidActionEnum, result: (Boolean?, String?) -> Unit) = set(keyManager, VisionKey.KeyObstacleAvoidActionSet, action, result)
}

/** The obstacle-avoidance data-report setting (a number sent as text). */
class InformSet(private val keyManager: IKeyManager) {
    /**
     * The setting travels as text through the string converter, so a number must be passed already
     * formatted as a String.
     */
    fun getEOAOPenFeedBack(result: (String?, String?) -> Unit) = get(keyManager, KeyEOAOpenFeedBack, result)
    fun setEOAOPenFeedBack(num: String, result: (Boolean?, String?) -> Unit) = set(keyManager, KeyEOAOpenFeedBack, num, result)

    /**
     * Private to this class and created once; canSet and canGet are both true so the same key info
     * serves getEOAOPenFeedBack and setEOAOPenFeedBack.
     */
    private companion object {
        // No key of the key-value part carries this setting; named after its callers.
        val KeyEOAOpenFeedBack = IxtetoKeyInfo<String>(FlightMissionKey.component.value, "VisionEOAOpenFeedBack",
            SingleValueConverter.stringConverter).canSet(true).canGet(true)
    }
}
