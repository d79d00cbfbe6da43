/*
 * Carries a Boolean reporting a mission save through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface MissionSavedEvent {
    fun onMissionSave(): LiveDataWrapper<Boolean>
}
