/*
 * Carries a Boolean enter-mission signal through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface EnterMissionEvent {
    fun enterMission(): LiveDataWrapper<Boolean>
}
