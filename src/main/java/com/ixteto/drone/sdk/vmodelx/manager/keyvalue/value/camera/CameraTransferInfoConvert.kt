package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoGsonConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraTransferInfoBean

/**
 * Converts CameraTransferInfoBean to and from the JSON text it travels in.
 */
class CameraTransferInfoConvert : IxtetoGsonConvert<CameraTransferInfoBean>(CameraTransferInfoBean::class.java)
