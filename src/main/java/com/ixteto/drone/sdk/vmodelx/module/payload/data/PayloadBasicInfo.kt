package com.ixteto.drone.sdk.vmodelx.module.payload.data

/** A payload's basic info is the payload entry of the drone's payload list. */
typealias PayloadBasicInfo = com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
