package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/** The camera work mode is the one declared with the payload camera beans. */
typealias CameraWorkModeEnum = com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraWorkModeEnum
