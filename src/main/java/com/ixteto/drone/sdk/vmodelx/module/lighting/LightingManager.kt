/*
 * Drives the spotlight on the light-speaker payload by turning each public call into one keyed
 * action sent to that payload's node, and reports the outcome through an optional completion
 * callback. Every method first asks the PayloadManager singleton for the PAYLOAD_LIGHT_SPEAKER
 * info and uses its payloadId as the destination node. When no such payload is registered, the
 * method returns without sending anything and without calling the callback. Commands go through
 * KeyLightSpeakerControl with a control bean and report success as null, while reads go through
 * KeyLightSpeakerQuery with a query bean and report the returned value. The class keeps no mutable
 * state, so the methods need no particular call order.
 */
package com.ixteto.drone.sdk.vmodelx.module.lighting

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.ILightingManager
import com.ixteto.drone.sdk.vmodelx.manager.PayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.SpotLightActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.SpotLightQueryEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerLightingControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import kotlin.jvm.JvmStatic

/**
 * One shared instance is handed out by get(); init and destroy do nothing, so no setup call is
 * needed before sending commands.
 */
class LightingManager :ILightingManager {

    private val TAG: String = LightingManager::class.java.simpleName


    override fun init() {
    }

    override fun destroy() {

    }

    /**
     * Switches the spotlight on with the fixed value 1 in the control bean; a null callback still
     * sends the command and simply drops the outcome.
     */
    override fun openLighting(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        // Without a registered light-speaker payload the let block is skipped, so the caller gets
        // neither success nor failure.
        payLoadInfo?.let {
            val destNodeId = it.payloadId
            LoudspeakerLightingControlBean(ModuleIDEnum.SPOTLIGHT, SpotLightActionEnum.OPEN, 1).apply {
                // Inside apply, this is the control bean, so the bean itself is passed as the
                // action's payload; in the lambdas, it is the lambda's own argument, shadowing the
                // payload info.
                PayloadKey.KeyLightSpeakerControl.setDestNodeId(destNodeId).create().action(
                    device,
                    this,
                    onSuccess = {
                        callbackWithParam?.onSuccess(null)
                    },
                    onFailure = {
                        callbackWithParam?.onFailure(it)
                    }
                )
            }

        }
    }

    /**
     * mode is forwarded unchanged as the bean's value alongside FLASH_MODE; no range check happens
     * here, so the accepted range is left to the device.
     */
    override fun flashLighting(device: IIxtetoDroneDevice, mode: Int, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        payLoadInfo?.let {
            val destNodeId = it.payloadId
            LoudspeakerLightingControlBean(ModuleIDEnum.SPOTLIGHT, SpotLightActionEnum.FLASH_MODE, mode).apply {
                 PayloadKey.KeyLightSpeakerControl.setDestNodeId(destNodeId).create().action(
                    device,
                    this,
                    onSuccess = {
                        callbackWithParam?.onSuccess(null)
                    },
                    onFailure = {
                        callbackWithParam?.onFailure(it)
                    }
                )
            }
        }
    }

    /**
     * Reads the current flash mode; on success the callback receives the result's value, which is
     * null when the action delivers no result.
     */
    override fun getFlashLightingMode(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Int?>?) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        payLoadInfo?.let {
            val destNodeId = it.payloadId
            LoudspeakerQueryBean(ModuleIDEnum.SPOTLIGHT, SpotLightQueryEnum.FLASH_MODE).apply {
                PayloadKey.KeyLightSpeakerQuery.setDestNodeId(destNodeId).create().action(
                    device,
                    this,
                    onSuccess = {
                        callbackWithParam?.onSuccess(it?.value)
                    },
                    onFailure = {
                        callbackWithParam?.onFailure(it)
                    }
                )
            }
        }
    }

    /**
     * Follows the same path as openLighting but with CLOSE, still sending the value 1 alongside
     * the action.
     */
    override fun closeLighting(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        payLoadInfo?.let {
            val destNodeId = it.payloadId
            LoudspeakerLightingControlBean(ModuleIDEnum.SPOTLIGHT, SpotLightActionEnum.CLOSE, 1).apply {
                PayloadKey.KeyLightSpeakerControl.setDestNodeId(destNodeId).create().action(
                    device,
                    this,
                    onSuccess = {
                        callbackWithParam?.onSuccess(null)
                    },
                    onFailure = {
                        callbackWithParam?.onFailure(it)
                    }
                )
            }
        }
    }

    /**
     * Queries SWITCH_STATUS and passes back the raw integer as the device reports it, without
     * mapping it to on or off.
     */
    override fun getLightingStatus(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Int?>?) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        payLoadInfo?.let {
            val destNodeId = it.payloadId
            LoudspeakerQueryBean(ModuleIDEnum.SPOTLIGHT, SpotLightQueryEnum.SWITCH_STATUS).apply {
                PayloadKey.KeyLightSpeakerQuery.setDestNodeId(destNodeId).create().action(
                    device,
                    this,
                    onSuccess = {
                        callbackWithParam?.onSuccess(it?.value)
                    },
                    onFailure = {
                        callbackWithParam?.onFailure(it)
                    }
                )
            }
        }
    }

    override fun setLightingBrightness(device: IIxtetoDroneDevice, brightness: Int, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Void?>?) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        // Logged before the null check, so a missing payload shows up here as null even though
        // nothing is sent afterwards.
        SDKLog.i("PayloadProvider", " setLightingBrightness $payLoadInfo")
        payLoadInfo?.let {
            val destNodeId = it.payloadId
            // brightness is sent as given with ADJUST_BRIGHTNESS; for example, a call with 50 goes
            // out as the bean's value 50.
            LoudspeakerLightingControlBean(ModuleIDEnum.SPOTLIGHT, SpotLightActionEnum.ADJUST_BRIGHTNESS, brightness).apply {
                PayloadKey.KeyLightSpeakerControl.setDestNodeId(destNodeId).create().action(
                    device,
                    this,
                    onSuccess = {
                        callbackWithParam?.onSuccess(null)
                    },
                    onFailure = {
                        callbackWithParam?.onFailure(it)
                    }
                )
            }
        }
    }

    /**
     * Counterpart to setLightingBrightness, reading BRIGHTNESS_LEVEL; the returned value is
     * neither clamped nor scaled here.
     */
    override fun getLightingBrightness(device: IIxtetoDroneDevice, callbackWithParam: CommonCallbacks.CompletionCallbackWithParam<Int?>?) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)
        payLoadInfo?.let {
            val destNodeId = it.payloadId
            LoudspeakerQueryBean(ModuleIDEnum.SPOTLIGHT, SpotLightQueryEnum.BRIGHTNESS_LEVEL).apply {
                PayloadKey.KeyLightSpeakerQuery.setDestNodeId(destNodeId).create().action(
                    device,
                    this,
                    onSuccess = {
                        callbackWithParam?.onSuccess(it?.value)
                    },
                    onFailure = {
                        callbackWithParam?.onFailure(it)
                    }
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun get(): ILightingManager {
            return Holder.instance
        }
    }

    /**
     * The JVM initializes Holder's companion the first time get() touches it, so the shared
     * instance is created lazily on first use, with class initialization guarding against
     * concurrent first calls.
     */
    private class Holder {
        companion object {
            val instance: LightingManager = LightingManager()
        }
    }
}
