/*
 * A base IIxtetoDroneListener in which every override only calls the interface's default
 * implementation, so it adds no behaviour of its own. Subclasses can override any single drone,
 * modem, camera-ability or SDK-error callback and still reach the default through super. Both the
 * IIxtetoDroneDevice callbacks and their deprecated IBaseDevice counterparts are present, so
 * either signature can be implemented.
 */
package com.ixteto.common.delegate.application

import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.SDKErrorUtil

abstract class AbsInitDeviceSwitch : IIxtetoDroneListener {
    override fun onSDKErrorListener(sdkErrorUtil: SDKErrorUtil) {
        super.onSDKErrorListener(sdkErrorUtil)
    }

    /**
     * This overload takes IIxtetoDroneDevice, while the deprecated IBaseDevice overload further
     * down is a separate method, and Kotlin picks between them by the static type of the argument.
     */
    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        super.onMainServiceValid(valid, drone)
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        super.onDroneChangedListener(connected, drone)
    }

    override fun onCameraAbilityFetchListener(
        localFetched: Boolean,
        remoteFetched: Boolean,
        drone: IIxtetoDroneDevice
    ) {
        // Both flags are passed on unchanged; the deprecated form below that takes a single
        // Boolean is a different method with its own default.
        super.onCameraAbilityFetchListener(localFetched, remoteFetched, drone)
    }

    override fun onModemModeChange(mode: ModemModeEnum) {
        super.onModemModeChange(mode)
    }

    override fun onDroneCreate(drone: IIxtetoDroneDevice) {
        super.onDroneCreate(drone)
    }

    override fun onDroneDestroy(drone: IIxtetoDroneDevice) {
        super.onDroneDestroy(drone)
    }

    /**
     * Old IBaseDevice overloads still forward to the interface defaults. They are kept so the
     * deprecated signatures stay overridable alongside the IIxtetoDroneDevice ones.
     */
    @Deprecated("onMainServiceValid param with IIxtetoDroneDevice")
    override fun onMainServiceValid(valid: Boolean, device: IBaseDevice) {
        super.onMainServiceValid(valid, device)
    }

    @Deprecated("see [onDroneChangedListener] more params")
    override fun onDroneChangedListener(connected: Boolean, device: IBaseDevice) {
        super.onDroneChangedListener(connected, device)
    }

    @Deprecated("see [onCameraAbilityFetchListener] more params")
    override fun onCameraAbilityFetchListener(ability: Boolean) {
        super.onCameraAbilityFetchListener(ability)
    }
}
