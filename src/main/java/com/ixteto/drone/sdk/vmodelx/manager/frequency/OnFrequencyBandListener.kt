package com.ixteto.drone.sdk.vmodelx.manager.frequency

import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand

/**
 * The frequency bands allowed in the current country changed.
 */
interface OnFrequencyBandListener {
    fun onChange(countryCode: String?, frequencyBand: List<FrequencyBand>)
}
