package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyFrameInfoBean

/**
 * Key-frame reports while an accurate-retake task is recorded.
 */
interface KeyFrameListener {
    fun onDataReport(info: UAVKeyFrameInfoBean)
}
