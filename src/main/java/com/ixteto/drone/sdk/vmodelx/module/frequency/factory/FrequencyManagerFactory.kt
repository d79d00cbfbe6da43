/*
 * Builds an IFrequencyBandManager, using DFFrequencyBandManager when isDF is true and
 * XFrequencyBandManager otherwise, and initializes it with the SDK context.
 */
package com.ixteto.drone.sdk.vmodelx.module.frequency.factory

import android.content.Context

import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IFrequencyBandManager
import com.ixteto.drone.sdk.vmodelx.module.frequency.DFFrequencyBandManager
import com.ixteto.drone.sdk.vmodelx.module.frequency.XFrequencyBandManager

object FrequencyManagerFactory {

    /**
     * @param isDF 是否使用 DF 频段管理器
     */
    fun create(isDF: Boolean): IFrequencyBandManager {
        return if (isDF) {
            DFFrequencyBandManager().apply {
                // init runs only when SDKManager holds a non-null sContext; otherwise the manager
                // is returned without init having been called.
                SDKManager.get().sContext?.let { context: Context ->
                    init(context)
                }
            }
        } else {
            XFrequencyBandManager().apply {
                SDKManager.get().sContext?.let { context: Context ->
                    init(context)
                }
            }
        }
    }
}
