/*
 * Holds two lazily created singletons: the public IFrequencyBandManager, which
 * FrequencyManagerFactory picks by whether the device is DragonFish, and an internal instance
 * whose setConfig forwards to that manager.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.interfaces.IFrequencyBandManager
import com.ixteto.drone.sdk.vmodelx.module.frequency.XFrequencyBandManager
import com.ixteto.drone.sdk.vmodelx.module.frequency.factory.FrequencyManagerFactory

class FrequencyBandManager private constructor() {

    companion object {
        internal val instance : FrequencyBandManager
            get() {
                return Holder.INSTANCE_SELF
            }

        fun get(): IFrequencyBandManager {
           return Holder.INSTANCE
        }
    }

    private object Holder {
        /**
         * This is evaluated once, on the first get(), so the device type at that moment fixes the
         * implementation.
         */
        val INSTANCE = FrequencyManagerFactory.create(DeviceManager.get().isDragonFish())
        val INSTANCE_SELF = FrequencyBandManager()
    }


    internal fun setConfig(isPolice : Boolean){
        (FrequencyBandManager.get() as XFrequencyBandManager).setConfig(isPolice)
    }

}
