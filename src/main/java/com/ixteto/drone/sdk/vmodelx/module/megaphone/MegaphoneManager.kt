/*
 * Drives a drone loudspeaker for volume, real-time speech and status queries, and picks the
 * transport again on each call. When PayloadManager reports a light-speaker payload, requests go
 * through PayloadKey keys addressed to that payload's id. Otherwise they go through the first
 * drone device's key manager using AccessoriesProxyKey keys, and report DEVICE_DISCONNECTED when
 * no device or key manager is found. Real-time speech needs startPlay before
 * sendRealTimeDataToMegaphone: startPlay closes any open stream, then opens a new one, which
 * resets the shared packet counter used on the accessory path. Work mode is never sent to the
 * hardware, and one shared instance is reached through get().
 */
package com.ixteto.drone.sdk.vmodelx.module.megaphone

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IMegaphoneManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.PayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AccessoriesProxyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzSpeakRealtimeMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.LoudSpeakerActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.LoudSpeakerQueryActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerLightingControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerRealTimeMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.google.protobuf.ByteString
import java.util.concurrent.atomic.AtomicLong

class MegaphoneManager : IMegaphoneManager {

    val TAG: String = "MegaphoneManager"
    /**
     * Sequence number for accessory-path audio packets. openRealTimeSpeak resets it to 0, and each
     * accessory-path send takes the current value and then increments it, so three sends after an
     * open carry 0, 1 and 2. getAndIncrement on an AtomicLong gives concurrent senders distinct
     * numbers.
     */
    private val index = AtomicLong(0)

    override fun init() {
    }

    override fun destroy() {
    }

    /**
     * Resolved on every call, so a device that connects or disconnects between calls is picked up;
     * a null here makes the callers report DEVICE_DISCONNECTED.
     */
    private fun getCurDroneDevice(): IIxtetoDroneDevice? = DeviceManager.getDeviceManager().firstDroneDevice

    override fun setVolume(volume: Int, callback: CompletionCallbackWithParam<Void>?) {
        SDKLog.i(TAG, "setVolume volume = $volume")
        val payLoadInfo =
            PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        // The payload lookup is repeated in each method rather than cached, so the transport can
        // differ from one call to the next.
        if (payLoadInfo != null) {
            // Volume goes out as ADJUST_VOLUME with the caller's value unchanged; no range check
            // happens here, and success is reported with null.
            PayloadKey.KeyLightSpeakerControl.setDestNodeId(
                payLoadInfo.payloadId
            ).create().action(
                LoudspeakerLightingControlBean(
                    ModuleIDEnum.LOUDSPEAKER,
                    LoudSpeakerActionEnum.ADJUST_VOLUME,
                    volume
                ), { callback?.onSuccess(null) }, { callback?.onFailure(it) })
        } else {
            // The elvis branch runs when the safe-call chain yields null, such as when there is no
            // drone device or no key manager, and reports DEVICE_DISCONNECTED through the
            // callback.
            getCurDroneDevice()?.getKeyManager()?.performAction(
                KeyTools.createKey(AccessoriesProxyKey.KeyJZLoudSpeakerLightingControl),
                LoudspeakerLightingJzControlBean(
                    ModuleIDEnum.LOUDSPEAKER,
                    LoudSpeakerActionEnum.ADJUST_VOLUME,
                    volume
                ),
                callback
            ) ?: run { callback?.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED) }
        }
    }

    override fun getVolume(callback: CompletionCallbackWithParam<Int>?) {
        val payLoadInfo =
            PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        if (payLoadInfo != null) {
            PayloadKey.KeyLightSpeakerQuery.setDestNodeId(
                payLoadInfo.payloadId
            ).create().action(LoudspeakerQueryBean(
                ModuleIDEnum.LOUDSPEAKER,
                LoudSpeakerQueryActionEnum.VOLUME
            ), {
                // The reply's value field is passed on, so a null reply yields a null volume
                // instead of a failure.
                callback?.onSuccess(it?.value)
                SDKLog.i(TAG, "getVolume onSuccess = $it")
            }, {
                callback?.onFailure(it)
                SDKLog.e(TAG, "getVolume onFailure = $it")
            })
        } else {
            // Without the payload, volume is read through the shared accessory query helper.
            queryJzLoudspeaker(LoudSpeakerQueryActionEnum.VOLUME, callback)
        }
    }

    /**
     * Accepts any mode and reports success at once without sending anything; getWorkMode always
     * answers REAL_TIME, whatever was set here.
     */
    override fun setWorkMode(workMode: WorkMode, callback: CompletionCallback?) {
        callback?.onSuccess() //这里直接设置返回成功
    }

    override fun getWorkMode(callback: CompletionCallbackWithParam<WorkMode>?) {
        callback?.onSuccess(WorkMode.REAL_TIME)
    }

    /**
     * Opening a stream always begins with a close, so a stream left open earlier is shut before
     * OPEN_OPUS is sent. If the close fails, the open is never attempted and the caller receives
     * the close failure.
     */
    override fun startPlay(callback: CompletionCallbackWithParam<Void>?) {
        SDKLog.i(TAG, "startPlay")
        val payLoadInfo =
            PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)

        if (payLoadInfo != null) {
            // close any running broadcast first, then open real-time speech
            PayloadKey.KeyLightSpeakerControl.setDestNodeId(
                payLoadInfo.payloadId
            ).create().action(
                LoudspeakerLightingControlBean(
                    ModuleIDEnum.LOUDSPEAKER,
                    LoudSpeakerActionEnum.CLOSE_OPUS,
                    0
                ), {
                    SDKLog.e(TAG, "startPlay onSuccess: $it")
                    // The open request goes out only after the close succeeds, and it also resets
                    // the packet counter.
                    openRealTimeSpeak(callback)
                }, {
                    SDKLog.e(TAG, "startPlay onFailure: $it")
                    callback?.onFailure(it)
                })
        } else {
            // Without the payload, stopPlay performs the close step, and its callback chains into
            // the open in the same way.
            stopPlay(object : CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    openRealTimeSpeak(callback)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callback?.onFailure(error, msg)
                }

            })
        }


    }

    /**
     * Sends OPEN_OPUS on whichever transport is present, then resets index to 0; the reset runs
     * once the request is issued, whether or not the open succeeds.
     */
    private fun openRealTimeSpeak(callback: CompletionCallbackWithParam<Void>?) {
        SDKLog.i(TAG, "openRealTimeSpeak")
        val payLoadInfo =
            PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        if (payLoadInfo != null) {
            PayloadKey.KeyLightSpeakerControl.setDestNodeId(
                payLoadInfo.payloadId
            ).create().action(
                LoudspeakerLightingControlBean(
                    ModuleIDEnum.LOUDSPEAKER,
                    LoudSpeakerActionEnum.OPEN_OPUS,
                    0
                ), {
                    callback?.onSuccess(null)
                    SDKLog.i(TAG, "openRealTimeSpeak onSuccess $it")
                }, {
                    callback?.onFailure(it)
                    SDKLog.i(TAG, "openRealTimeSpeak onFailure $it")
                })
        } else {
            getCurDroneDevice()?.getKeyManager()?.performAction(
                KeyTools.createKey(AccessoriesProxyKey.KeyJZLoudSpeakerLightingControl),
                LoudspeakerLightingJzControlBean(
                    ModuleIDEnum.LOUDSPEAKER,
                    LoudSpeakerActionEnum.OPEN_OPUS,
                    0
                ),
                callback
            ) ?: run { callback?.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED) }
        }
        // Reset so the first packet after an open is numbered 0 on the accessory path.
        index.set(0)
    }

    /**
     * Always uses the accessory proxy key, whether or not a light-speaker payload is present, and
     * only closes the stream; index keeps its value until the next open.
     */
    override fun stopPlay(callback: CompletionCallbackWithParam<Void>?) {
        SDKLog.i(TAG, "stopPlay")
        getCurDroneDevice()?.getKeyManager()?.performAction(
            KeyTools.createKey(AccessoriesProxyKey.KeyJZLoudSpeakerLightingControl),
            LoudspeakerLightingJzControlBean(
                ModuleIDEnum.LOUDSPEAKER,
                LoudSpeakerActionEnum.CLOSE_OPUS,
                0
            ),
            callback
        ) ?: run { callback?.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED) }
    }

    /**
     * Expects startPlay to have opened a stream, and each call sends one packet. length must lie
     * within data, because ByteString.copyFrom throws IndexOutOfBoundsException for a negative
     * length or one past the end of the array.
     */
    override fun sendRealTimeDataToMegaphone(
        data: ByteArray,
        length: Int,
        callback: CompletionCallbackWithParam<Void>?
    ) {
        val payLoadInfo =
            PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        if (payLoadInfo != null) {
            // ByteString.copyFrom copies the first length bytes, so a caller reusing the buffer after
            // this call does not change the queued packet.
            PayloadKey.KeyLightSpeakerRunTime.setDestNodeId(
                payLoadInfo.payloadId
            ).create().action(
                LoudspeakerRealTimeMsgBean(
                    ByteString.copyFrom(data, 0, length)//data = opus包， length = opus 包长
                ), {
                    callback?.onSuccess(null)
                    SDKLog.i(TAG, "sendRealTimeDataToMegaphone onSuccess $it")
                },
                {
                    callback?.onFailure(it)
                    SDKLog.i(TAG, "sendRealTimeDataToMegaphone onFailure $it")
                })
        } else {
            getCurDroneDevice()?.getKeyManager()?.performAction(
                KeyTools.createKey(AccessoriesProxyKey.KeyJZSPEAKEControl),
                LoudspeakerLightingJzSpeakRealtimeMsgBean(
                    index.getAndIncrement(), ByteString.copyFrom(data, 0, length)
                ),
                callback
            ) ?: run { callback?.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED) }
        }


    }

    /**
     * Always queries through the accessory proxy key, even when a light-speaker payload exists.
     */
    override fun getMegaphoneStatus(callback: CompletionCallbackWithParam<Int>?) {
        queryJzLoudspeaker(LoudSpeakerQueryActionEnum.OPUS_REALTIME_STATUS, callback)
    }

    /** Queries the loudspeaker through the accessory proxy key. */
    private fun queryJzLoudspeaker(action: LoudSpeakerQueryActionEnum, callback: CompletionCallbackWithParam<Int>?) {
        // The query result goes straight to the caller's callback; with no device or key manager,
        // DEVICE_DISCONNECTED is reported instead.
        getCurDroneDevice()?.getKeyManager()?.performAction(
            KeyTools.createKey(AccessoriesProxyKey.KeyJZLoudSpeakerLightingQuery),
            LoudspeakerLightingJzQueryBean(
                ModuleIDEnum.LOUDSPEAKER,
                action
            ), callback
        ) ?: run { callback?.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED) }
    }

    /**
     * get() returns the single Holder instance, so every call yields the same object and the same
     * packet counter.
     */
    companion object {
        @JvmStatic
        fun get() = Holder.instance
    }

    /**
     * The instance is created when Holder is first initialized, which happens on the first get()
     * call, and JVM class initialization runs that creation once.
     */
    private object Holder {
        val instance = MegaphoneManager()
    }
}
