/*
 * Declares how the current frequency band and signal level are read, which bands are supported,
 * and how a band is switched. OnFrequencyBandListener objects are added and removed here.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand
import com.ixteto.drone.sdk.vmodelx.enums.SignalStrengthLevel
import com.ixteto.drone.sdk.vmodelx.manager.frequency.OnFrequencyBandListener

interface IFrequencyBandManager {

    val currFrequencyBand: FrequencyBand

    fun getCurrFrequencyBand(callback: (FrequencyBand) -> Unit)

    val signalStrengthLevel: SignalStrengthLevel

    fun getSupportFrequencyBand(callback: (List<FrequencyBand>) -> Unit)

    /**
     * Reports the outcome through exactly one of two lambdas. Only onFailed carries data, a String
     * message.
     */
    fun setFrequencyBand(frequencyBand: FrequencyBand, onSuccess: () -> Unit, onFailed: (String) -> Unit)

    fun addListener(listener: OnFrequencyBandListener)

    fun removeListener(listener: OnFrequencyBandListener)

    fun destory()

}
