/*
 * Carries a Boolean on/off state for temperature measurement through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface TemperatureMeasurementSwitchEvent {
    fun temperatureSwitch(): LiveDataWrapper<Boolean>
}
