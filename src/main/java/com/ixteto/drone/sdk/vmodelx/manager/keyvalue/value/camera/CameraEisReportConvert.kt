package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEisReportBean

/**
 * Converts CameraEisReportBean to and from the JSON text it travels in.
 */
class CameraEisReportConvert : IxtetoGsonConvert<CameraEisReportBean>(CameraEisReportBean::class.java)
