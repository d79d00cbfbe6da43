package com.ixteto.common.base

import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager

/**
 * description :Base ViewModel
 */
open class BaseViewModel: BaseTimerViewModel() {
    open val TAG: String = javaClass.simpleName

    /**
     * Retrieve local remote control key manager
     */
    fun getRemoteKeyManager(): IKeyManager? {
        return DeviceUtils.getLocalRemoteDevice().keyManager
    }

    /**
     * Get key manager of drone
     */
    fun getKeyManager(): IKeyManager? {
        // Null whenever the drone is not connected, even if a drone device exists.
        if (DeviceUtils.singleControlDrone()?.isConnected == true)
            return DeviceUtils.singleControlDrone()?.keyManager
        else return null
    }

    /**
     * A key manager for extended remote controls
     */
    fun getRCHiddenKeyManager(): IKeyManager? {
        return DeviceManager.getDeviceManager().firstRCHiddenRedirectDevice?.keyManager
    }

    /**
     * Empty by default, but the timer listener stays registered and calls it on every tick.
     */
    override fun fixedFrequencyRefresh() {

    }

}
