package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyMapProgressBean

/**
 * Progress of saving the accurate-retake map.
 */
interface KeyMapProgressListener {
    fun onMapProgress(progress: UAVKeyMapProgressBean)
}
