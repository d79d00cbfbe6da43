/*
 * Reads and writes perception data-collection settings on the first connected drone, using its key
 * manager. Each method builds its key with KeyTools and then reaches the drone through
 * DeviceManager at call time, so the object keeps no state of its own. The storage-type and
 * collection-state methods report DEVICE_DISCONNECTED to their callback when no drone or key
 * manager is present. The defaults routine instead checks isConnected and only logs its outcomes.
 * The enabled flag is stored as an integer: the write side sends 1 or 0, and the read side treats
 * only 1 as enabled.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.data.VisionParamsBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum

object DataCollectionManager {

    /**
     * Storage media for collected perception data.
     */
    enum class DataStorageType(val value: Int) {
        EMMC(1),
        SDCARD(2),
        SSD(3)
    }

    fun setDataStorageType(type: DataStorageType, callback: CommonCallbacks.CompletionCallback) {
        val key = KeyTools.createKey(VisionKey.KeyVisionPerceptionDataStorageType)
        // The declared code is sent, so EMMC goes out as 1, SDCARD as 2 and SSD as 3. With no
        // drone or no key manager, the call is skipped and DEVICE_DISCONNECTED is reported.
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.setValue(key, type.value, callback)
            ?: run { callback.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED) }
    }

    /**
     * Initializes default values when the drone is connected.
     */
    fun initializeDefaultValues() {
        // Only this connection check guards the loop. If isConnected is true but firstDroneDevice
        // or its keyManager is null, each write in setValue is skipped silently.
        if (DeviceManager.getDeviceManager().isConnected()) {
            SDKLog.d("DataCollectionManager", "Initializing default values.")
            // Positions are matched by their enum name as a string. Renaming a
            // VisionSensorPositionEnum constant, or adding one outside these six names, makes it
            // fall into the else branch, so it gets no default.
            VisionSensorPositionEnum.values().forEach { position ->
                val item = when (position.name) {
                    "FRONT" -> VisionParamsBean(
                        position.name,
                        0,
                        0,
                        VisionKey.VISION_PERCEPTION_DATA_HEAD_MSG,
                        VisionKey.VISION_PERCEPTION_DATA_HEAD_KEY_MSG
                    )

                    "LEFT" -> VisionParamsBean(
                        position.name,
                        0,
                        0,
                        VisionKey.VISION_PERCEPTION_DATA_LEFT_MSG,
                        VisionKey.VISION_PERCEPTION_DATA_LEFT_KEY_MSG
                    )

                    "REAR" -> VisionParamsBean(
                        position.name,
                        0,
                        0,
                        VisionKey.VISION_PERCEPTION_DATA_REAR_MSG,
                        VisionKey.VISION_PERCEPTION_DATA_REAR_KEY_MSG
                    )

                    "RIGHT" -> VisionParamsBean(
                        position.name,
                        0,
                        0,
                        VisionKey.VISION_PERCEPTION_DATA_RIGHT_MSG,
                        VisionKey.VISION_PERCEPTION_DATA_RIGHT_KEY_MSG
                    )

                    "TOP" -> VisionParamsBean(
                        position.name,
                        0,
                        0,
                        VisionKey.VISION_PERCEPTION_DATA_TOP_MSG,
                        VisionKey.VISION_PERCEPTION_DATA_TOP_KEY_MSG
                    )

                    "BOTTOM" -> VisionParamsBean(
                        position.name,
                        0,
                        0,
                        VisionKey.VISION_PERCEPTION_DATA_BOTTOM_MSG,
                        VisionKey.VISION_PERCEPTION_DATA_BOTTOM_KEY_MSG
                    )

                    else -> null
                }
                // A null item comes from an unmatched position name and is skipped without
                // logging.
                if (item != null) {
                    // Every matched position gets the same value, 8, written to its own key. No
                    // result reaches the caller of initializeDefaultValues.
                    setValue(item, 8)
                }
            }
        } else {
            SDKLog.d("DataCollectionManager", "Device not connected. Cannot initialize default values.")
        }
    }

    /**
     * Sets a specific key to a value and logs the operation.
     */
    private fun setValue(item: VisionParamsBean, value: Int) {
        // Only key1 decides which key is written. keyName appears only in the log text.
        val key = item.key1
        SDKLog.d("DataCollectionManager", "Setting value for ${item.keyName} to $value.")
        // The outcome of each write is only logged. A failure for one position does not stop or
        // affect the writes for the others.
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.setValue(
            KeyTools.createKey(key),
            value,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.d("DataCollectionManager", "Successfully set value for ${item.keyName}.")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e("DataCollectionManager", "Failed to set value for ${item.keyName}: ${error.code} $msg")
                }
            })
    }

    /**
     * Checks if data collection is enabled.
     */
    fun isDataCollectionEnabled(callback: CommonCallbacks.CompletionCallbackWithParam<Boolean>) {
        // This is the same key that setDataCollectionState writes, so the read and write sides
        // agree on where the flag lives.
        val key = KeyTools.createKey(VisionKey.VISION_PERCEPTION_DISTORTED_IMAGE_KEY_MSG)
        SDKLog.d("DataCollectionManager", "Checking if data collection is enabled.")
        // Without a drone or key manager, the callback gets DEVICE_DISCONNECTED.
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.getValue(
            key,
            object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                override fun onSuccess(t: Int?) {
                    // A null result, or any value other than exactly 1 (for example 0 or 2), is
                    // reported to the caller as disabled, not as an error.
                    val isEnabled = t == 1  // 1 means enabled
                    SDKLog.d("DataCollectionManager", "Data collection enabled: $isEnabled")
                    callback.onSuccess(isEnabled)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e("DataCollectionManager", "Failed to check data collection status: ${error.code} $msg")
                    // The device's error code and message are passed on unchanged, after being
                    // logged here.
                    callback.onFailure(error, msg)
                }
            }) ?: run { callback.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED) }
    }

    /**
     * Enables data collection.
     */
    fun enableDataCollection(callback: DataCollectionCallback) {
        // This is a thin wrapper. All device access and failure reporting happen in
        // setDataCollectionState.
        setDataCollectionState(true, callback)
    }

    /**
     * Disables data collection.
     */
    fun disableDataCollection(callback: DataCollectionCallback) {
        setDataCollectionState(false, callback)
    }

    /**
     * A generic function to enable or disable data collection.
     */
    private fun setDataCollectionState(enable: Boolean, callback: DataCollectionCallback) {
        // The key is rebuilt on every call rather than cached. Enable and disable share this one
        // path, so they differ only in the value written.
        val key = KeyTools.createKey(VisionKey.VISION_PERCEPTION_DISTORTED_IMAGE_KEY_MSG)
        SDKLog.d("DataCollectionManager", "Setting data collection state to ${if (enable) "enabled" else "disabled"}.")
        // Enabled is written as 1 and disabled as 0, matching the check in
        // isDataCollectionEnabled. Without a drone or key manager, onFailure gets
        // DEVICE_DISCONNECTED.
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.setValue(
            key,
            if (enable) 1 else 0,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.d("DataCollectionManager", "Data collection state set successfully.")
                    // The caller's onSuccess fires only after the key manager confirms the write,
                    // not when the request is sent.
                    callback.onSuccess()
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e("DataCollectionManager", "Failed to set data collection state: ${error.code} $msg")
                    // Device-side failures keep their original error and message. Only the
                    // no-device path below passes a null message.
                    callback.onFailure(error, msg)
                }
            }) ?: run { callback.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, null) }
    }

    // Define a custom callback interface for data collection operations.
    interface DataCollectionCallback {
        fun onSuccess()
        /**
         * On the disconnected path msg is null, so implementations must accept a null message
         * alongside DEVICE_DISCONNECTED.
         */
        fun onFailure(error: IIxtetoCode, msg: String?)
    }
}
