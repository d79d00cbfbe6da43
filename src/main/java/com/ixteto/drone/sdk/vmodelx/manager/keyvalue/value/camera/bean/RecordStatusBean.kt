/*
 * Reports camera work mode, recording state and current record time in a mutable data class, with
 * defaults of UNKNOWN, UNKNOWN and zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordStatusEnum

data class RecordStatusBean(
    var currentMode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,
    var state: RecordStatusEnum = RecordStatusEnum.UNKNOWN,
    var currentRecordTime: Int = 0
)
