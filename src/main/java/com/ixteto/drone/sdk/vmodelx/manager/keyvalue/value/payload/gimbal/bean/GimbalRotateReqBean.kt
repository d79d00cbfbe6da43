/*
 * Describes one gimbal rotation request, made of the rotation mode, the rotation properties and
 * the drone attitude, sent as a payload request bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

/**
 * The mode defaults to UNKNOWN, so callers must set it; rotateProperty and attitude have no
 * defaults.
 */
data class GimbalRotateReqBean (
    var mode: GimbalRotateTypeEnum = GimbalRotateTypeEnum.UNKNOWN,
    // 云台旋转属性
    var rotateProperty : GimbalRotateProperty,
    // 无人机的姿态角Bean对象
    var attitude: DroneAttitudeBean
): PayloadReqBaseBean()
