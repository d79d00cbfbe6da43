package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/** The photo resolution is the one declared in the lens model. */
typealias PhotoResolution = com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel.PhotoResolution
