/*
 * Caches remote controller data pushed in through a key manager and lets callers read it back.
 * registerListenData subscribes placeholder listeners to six remote controller keys, and an atomic
 * flag skips repeat calls until unRegisterListenData clears it and cancels those same listener
 * instances. saveKeyData picks the target by key name and casts the incoming value into the
 * device's shared state object; only rc_state_ntfy is also forwarded to the data processor.
 * getKeyState reads a separate string-keyed map that resetAllKeyData empties.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.processor.RemoterDataProcessor
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkBandModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.FccCeModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RcOperateModeEnum
import java.util.concurrent.atomic.AtomicBoolean

class RemoteDataManager(device: IIxtetoRemoteDevice) : IDeviceDataManager {

    companion object {
        const val TAG: String = "RemoteDataManager"
    }

    /**
     * Keyed by the key's string form; getKeyState reads it and resetAllKeyData clears it.
     */
    private var statesCacheMap = HashMap<String, Any>()
    /**
     * Keeps each registered listener under its key info so cancelListener can pass the exact same
     * instance back to cancelListen.
     */
    private val keyListenerMap = mutableMapOf<IxtetoKeyInfo<*>, CommonCallbacks.KeyListener<*>>()

    private val remoterDataProcessor = RemoterDataProcessor(device)

    /**
     * The device's own state object, so values written here are visible to anything else reading
     * device.deviceStateData.
     */
    private val deviceCacheBean = device.deviceStateData

    /**
     * Set on the first register and cleared on unregister, so a second register without an
     * unregister in between subscribes nothing.
     */
    private val hasRegister = AtomicBoolean(false)

    override fun registerListenData(keyManager: IKeyManager) {
        // 绑定key
        if (hasRegister.get()) {
            return
        }
        hasRegister.set(true)

        // The listeners registered here have empty bodies.
        listener(RemoteControllerKey.keyRCBandInfoTypeNtfy, keyManager)
        listener(RemoteControllerKey.keyRCHardwareInfo, keyManager)
        listener(RemoteControllerKey.keyRCRockerCalibrationState, keyManager)
        listener(RemoteControllerKey.keyRCState, keyManager)

        listener(RemoteControllerKey.keyRCHardwareState, keyManager)

        listener(RemoteControllerKey.keyRemoteWarning, keyManager)
    }

    override fun unRegisterListenData(keyManager: IKeyManager) {
        // 解绑key
        hasRegister.set(false)
        cancelListener(RemoteControllerKey.keyRCBandInfoTypeNtfy, keyManager)
        cancelListener(RemoteControllerKey.keyRCHardwareInfo, keyManager)
        cancelListener(RemoteControllerKey.keyRCRockerCalibrationState, keyManager)
        cancelListener(RemoteControllerKey.keyRCState, keyManager)

        cancelListener(RemoteControllerKey.keyRCHardwareState, keyManager)

        cancelListener(RemoteControllerKey.keyRemoteWarning, keyManager)
    }

    /**
     * componentId and isState only appear in the debug log; subComponentId is used only for
     * rc_state_ntfy.
     */
    override fun <Result> saveKeyData(
        key: IxtetoKey<*>,
        componentId: Int,
        subComponentId: Int,
        data: Result,
        isState: Boolean
    ) {
        if (LogCfg.DEBUG) {
            SDKLog.i(
                TAG,
                "saveKeyData [${key.keyInfo.keyName}] [$componentId][subComponentId=${subComponentId}], [$data]"
            )
        }
        // 缓存数据
        // 将数据根据key分类缓存
        try {
            // Key names that match no branch are ignored and leave the cache unchanged.
            when (key.keyInfo.keyName) {

                "DRONE_WARNING_NTFY" -> {
                    val list = data as List<WarningAtom>
                    // The existing list is cleared and refilled rather than replaced, so code
                    // holding that list reference sees the new warnings; the generic cast does not
                    // check element types.
                    deviceCacheBean.remoteWarningData.warningAtomList.clear()
                    deviceCacheBean.remoteWarningData.warningAtomList.addAll(data as List<WarningAtom>)
                    if (LogCfg.DEBUG) {
                        SDKLog.i("DroneDataManager", "DRONE_WARNING_NTFY:$data")
                    }
                }

                "ALinkBandMode" -> {
                    deviceCacheBean.airlinkControlData.airlinkBandMode =
                        data as AirLinkBandModeEnum
                }

                "ALinkTransmissionMode" -> {
                    deviceCacheBean.airlinkControlData.airlinkTransMode =
                        data as VideoTransMissionModeEnum
                }

                "RC_ROCKER_CONTROL_MODE_MSG" -> {
                    deviceCacheBean.rcOperateModeData.rcOperateMode = data as RcOperateModeEnum
                }

                "rc_hardware_state" -> {
                    deviceCacheBean.rcData = data as RCHardwareStateNtfyBean
                }

                "rc_state_ntfy" -> {
                    // Besides caching the bean, this is the one branch that also passes the value
                    // and subComponentId to the data processor.
                    deviceCacheBean.rcStateNtfyBean = data as RCStateNtfyBean
                    remoterDataProcessor.setData(key.keyInfo.keyName, data, subComponentId)
                    if (LogCfg.DEBUG) {
                        SDKLog.i("DroneDataManager", "RC_STATE_NTFY:$data")
                    }
                }

                "AIRLINK_FCC_CE_MODE_MSG" -> {
                    deviceCacheBean.airlinkControlData.airlinkFccCeMode = data as FccCeModeEnum
                }
            }
        } catch (e: Exception) {
            // A value of the wrong type throws ClassCastException at its cast, lands here and is
            // only logged, so the cached field keeps its previous value.
            SDKLog.i("MSDK", "[RemoteDataManager]save data failed, the key = ${key.keyInfo.keyName}, the data = $data, the error = ${e.message}")
        }
    }

    override fun <Result> getKeyState(key: IxtetoKey<Result>): Result? {
        // Returns null when the key string has no entry; because Result is erased, a stored value
        // of another type is not rejected here.
        return statesCacheMap[key.ixtetoKeyString] as? Result
    }

    override fun resetAllKeyData() {
        statesCacheMap.clear()
    }

    override fun onDestroy() {
    }

    /**
     * Registering the same key info twice overwrites its map entry, so only the latest listener
     * can later be cancelled.
     */
    private inline fun <reified T> listener(
        keyInfo: IxtetoKeyInfo<T>,
        keyManager: IKeyManager
    ) {
        val listener = object : CommonCallbacks.KeyListener<T> {
            override fun onValueChange(oldValue: T?, newValue: T) {
            }
        }
        val key = KeyTools.createKey(keyInfo)
        keyManager.listen(key, listener)
        keyListenerMap[keyInfo] = listener
    }

    private fun <T> cancelListener(keyInfo: IxtetoKeyInfo<T>, keyManager: IKeyManager) {
        SDKLog.d(TAG, "cancel listener : $keyInfo")
        val key = KeyTools.createKey(keyInfo)
        // If nothing was registered for this key info, remove returns null and cancelListen is not
        // called.
        keyListenerMap.remove(keyInfo)?.let {
            keyManager.cancelListen(key, it)
        }
    }

    fun getDataProcessor() = remoterDataProcessor
}
