package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptProgressReportBean

/**
 * Converts CameraEncryptProgressReportBean to and from the JSON text it travels in.
 */
class CameraEncryptProgressReportConvert : IxtetoGsonConvert<CameraEncryptProgressReportBean>(CameraEncryptProgressReportBean::class.java)
