/*
 * Request payload that names a ModuleIDEnum target and a query of any type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

/**
 * pageIndex defaults to 0 when the caller gives none, and the data class copy can change it.
 */
data class LoudspeakerQueryBean(
    val moduleID: ModuleIDEnum,
    val query: Any,
    val pageIndex: Int = 0
) : PayloadReqBaseBean()
