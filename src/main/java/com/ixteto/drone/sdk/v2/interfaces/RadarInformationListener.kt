package com.ixteto.drone.sdk.v2.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean

/**
 * Radar emergency reports: the previous and the new list.
 */
interface RadarInformationListener {
    fun onValueChange(oldValue: List<VisionRadarInfoBean>?, newValue: List<VisionRadarInfoBean>)
}
