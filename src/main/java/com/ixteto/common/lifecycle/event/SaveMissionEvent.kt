/*
 * Passes mission data to save as a String-to-String map, one value per key.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface SaveMissionEvent {
    fun saveMission(): LiveDataWrapper<Map<String, String>>
}
