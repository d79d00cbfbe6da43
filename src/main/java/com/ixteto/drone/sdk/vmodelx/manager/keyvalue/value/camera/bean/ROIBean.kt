package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Regions of interest of the camera; isClearALL removes all regions before these are set.
 */
data class ROIBean(
    var enable: Boolean = false,
    var isClearALL: Boolean = false,
    var roiRegionList: MutableList<RoiRegionBean>? = mutableListOf()
)
