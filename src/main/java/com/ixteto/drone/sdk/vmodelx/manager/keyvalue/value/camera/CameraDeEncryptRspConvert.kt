package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeEncryptRspBean

/**
 * Converts CameraDeEncryptRspBean to and from the JSON text it travels in.
 */
class CameraDeEncryptRspConvert : IxtetoGsonConvert<CameraDeEncryptRspBean>(CameraDeEncryptRspBean::class.java)
