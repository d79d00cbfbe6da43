/*
 * Ties a drone listener's registration with the SDK device manager to a lifecycle. The listener is
 * added when its owner is created and removed when the owner is destroyed.
 */
package com.ixteto.common.sdk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener

class SdkConnectedLifecycleObserver(private val droneListener: IIxtetoDroneListener) :
    DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        SDKManager.get().getDeviceManager().addDroneListener(droneListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Removal uses the same listener instance that onCreate added.
        SDKManager.get().getDeviceManager().removeDroneListener(droneListener)
    }

}
