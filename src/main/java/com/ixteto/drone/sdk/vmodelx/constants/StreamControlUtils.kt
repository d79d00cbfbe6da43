/*
 * Pushes camera and air-link stream settings to the first drone device through its key manager.
 * configCamera turns a stream channel id into a lens id with getCameraIdByChannelId, then writes
 * that camera's transfer GOP and codec keys as two separate requests. configMaxBitrateVisible
 * parses and checks a "maxBitrate" string from a parameter map before writing the visible
 * max-bitrate key. onSetAirLinkBitrate writes a given bitrate directly and switches to the LTE
 * streamer key when SDKConfig.isRunOnDrone is true. Every write is asynchronous, so results reach
 * only the logs, plus the optional listener in onSetAirLinkBitrate.
 */
package com.ixteto.drone.sdk.vmodelx.constants

import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.SDKConstants
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.publisher.IAirLinkBitrateListener

/**
 * description: 对外提供的相机和直播的配置方法
 */
object StreamControlUtils {

    /**
     * 根据 SDK 提供的 key 设置当前相机的 gop 和编码格式
     */
    fun configCamera(channelId: Int, transferGop: Int, codecType: Int) {
        // configCamera and getCameraIdByChannelId take the first entry of watchedDroneList, while
        // the bitrate methods use firstDroneDevice.
        val device = DeviceManager.getMultiDeviceOperator().watchedDroneList.firstOrNull()
        // When no lens id is found, for example with no device or an unreported lens type, the
        // writes go to camera 0.
        val cameraId = getCameraIdByChannelId(channelId) ?: 0
        SDKLog.i("SDKManager", "configCamera cameraId=$cameraId, ${device?.toSampleString()}")
        // With no watched drone or key manager, both writes are skipped. The two blocks are
        // independent, so a failed GOP write does not stop the codec write.
        if (device?.keyManager != null) {
            val transferGopKey: IxtetoKey<Int> =
                KeyTools.createKey(CameraKey.getCameraTransferGopKey(cameraId))
            device.keyManager?.setValue(
                transferGopKey,
                transferGop,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        SDKLog.i(
                            "SDKManager",
                            "configCamera, set transferGop($transferGop) success"
                        )
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.i("SDKManager", "configCamera, set transferGop failed, code:$error")
                    }
                }, 10
            )
        }
        if (device?.keyManager != null) {
            val transferPayLoadKey: IxtetoKey<VideoCompressStandardEnum> =
                KeyTools.createKey(CameraKey.getCameraTransferPayLoadTypeKey(cameraId))
            device.keyManager?.setValue(
                transferPayLoadKey,
                VideoCompressStandardEnum.findEnum(codecType),
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        SDKLog.i(
                            "SDKManager",
                            "configCamera, set codecType(${VideoCompressStandardEnum.findEnum(
                                codecType
                            )}) success"
                        )
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.i(
                            "SDKManager",
                            "configCamera, set codecType failed, code:$error"
                        )
                    }
                }, 10
            )
        }
    }

    /**
     * Each channel group has a plain constant and a Leaf constant that map to the same lens type.
     * A channel that matches no group gives 0. Null comes back only when there is no device or
     * getLenId returns null.
     */
    private fun getCameraIdByChannelId(channelId: Int): Int? {
        val device = DeviceManager.getMultiDeviceOperator().watchedDroneList.firstOrNull()
        val lens = device?.cameraAbilitySetManger?.getLensList()
        SDKLog.i("SDKManager", "getCameraIdByChannelId channelId=$channelId, lens=$lens")
        return when (channelId) {
            SDKConstants.InfraredChannelId, SDKConstants.LeafInfraredChannelId ->
                device?.cameraAbilitySetManger?.getLenId(LensTypeEnum.Thermal)

            // The zoom channel tries the Zoom lens first, then WideAngle, then falls back to 0.
            // With a lens list of [WideAngle, Thermal], it returns WideAngle's id.
            SDKConstants.ZoomChancelId, SDKConstants.LeafZoomChancelId -> {
                if (lens?.contains(LensTypeEnum.Zoom) == true) {
                    device?.cameraAbilitySetManger?.getLenId(LensTypeEnum.Zoom)
                } else if (lens?.contains(LensTypeEnum.WideAngle) == true) {
                    device?.cameraAbilitySetManger?.getLenId(LensTypeEnum.WideAngle)
                } else {
                    0
                }
            }

            SDKConstants.NightVisionChannelId, SDKConstants.LeafNightVisionChannelId ->
                device?.cameraAbilitySetManger?.getLenId(LensTypeEnum.NightVision)

            SDKConstants.TelZoomChancelId, SDKConstants.LeafTelZoomChancelId ->
                device?.cameraAbilitySetManger?.getLenId(LensTypeEnum.TeleZoom)

            else -> 0
        }
    }

    /**
     * 配置最大码率 (maxBitrate)
     * */
    fun configMaxBitrateVisible(param: HashMap<String, String>) {
        // A map without "maxBitrate" makes the method return without writing or logging anything.
        if (param.containsKey("maxBitrate")) {
            // The try expression yields the parsed value or returns from the whole method. For
            // example, "2000" becomes 2000, while "abc" is logged and dropped.
            val finalBriateValue = try {
                // The containsKey check above means a value is present here.
                param.get("maxBitrate")!!.toInt()
            } catch (e: NumberFormatException) {
                SDKLog.d("SDKManager", "setParam: $e")
                return
            }
            // Zero and negative values such as "-5" are rejected before any device access.
            if (finalBriateValue <= 0) {
                SDKLog.e("SDKManager", "improper parameter settings")
                return
            }
            if (DeviceManager.getDeviceManager().firstDroneDevice != null) {
                val keyManager = DeviceManager.getDeviceManager().firstDroneDevice?.keyManager
                // This is the same visible max-bitrate key that onSetAirLinkBitrate uses when not
                // running on the drone.
                val atMaxBtrateVisibleBitrate: IxtetoKey<Int> =
                    KeyTools.createKey(AirLinkKey.keyAirlinkAtMaxBtrateVisible)
                SDKLog.i("SDKManager", "updatePublishMaxBitrate : $finalBriateValue")
                keyManager?.setValue(
                    atMaxBtrateVisibleBitrate,
                    finalBriateValue,
                    object : CommonCallbacks.CompletionCallback {
                        override fun onFailure(code:IIxtetoCode, msg: String?) {
                            SDKLog.i("SDKManager", "setAirlinkAtMaxBtrate faild:$msg code:${code.code}")
                        }

                        override fun onSuccess() {
                            SDKLog.i("SDKManager", "setAirlinkAtMaxBtrate succ value=$finalBriateValue")
                        }
                    }, 3
                )

            }
        }
    }

    /**
     * 设置图传最大码率，运行在飞机端时设置 Key_Airlink_LteStreamer_MaxBtrate
     * */
    fun onSetAirLinkBitrate(bitrate: Int, listener: IAirLinkBitrateListener? = null) {
        val firstDroneDevice = DeviceManager.getDeviceManager().firstDroneDevice
        val keyManager = firstDroneDevice?.keyManager
        // The visible max-bitrate key is the default. Only drone-side execution replaces it with
        // the LTE streamer key.
        val key: IxtetoKey<Int> = KeyTools.createKey(AirLinkKey.keyAirlinkAtMaxBtrateVisible)

        var configKey = key
        if (SDKConfig.isRunOnDrone) {
            configKey = KeyTools.createKey(AirLinkKey.keyAirlinkLteStreamerMaxBtrate)
        }

        // With no device or key manager, nothing is sent and the listener is never called back, so
        // callers cannot rely on a callback arriving.
        keyManager?.setValue(
            configKey,
            bitrate,
            object : CommonCallbacks.CompletionCallback {
                override fun onFailure(code:IIxtetoCode, msg: String?) {
                    SDKLog.i("SDKManager", "setCameraEncodeBitrate failed:$msg code:${code.code}")
                    // On failure, the listener receives the numeric error code and the requested
                    // bitrate, not a value read back from the device.
                    listener?.onFailed(code.code, bitrate)
                }

                override fun onSuccess() {
                    SDKLog.i("SDKManager", "setCameraEncodeBitrate success value=$bitrate")
                    listener?.onSuccess(bitrate)
                }
            }, 0
        )
    }
}
