package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRuntimeReportBean

/**
 * Converts DroneRuntimeReportBean to and from the JSON text it travels in.
 */
class DroneKeyInfoRuntimeNtfyConvert : IxtetoGsonConvert<DroneRuntimeReportBean>(DroneRuntimeReportBean::class.java)
