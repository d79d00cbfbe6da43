/*
 * Request payload that targets a module by ModuleIDEnum and pairs an action with one integer value
 * and two optional strings.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

/**
 * action is typed Any, so equals compares whatever object is passed.
 */
data class LoudspeakerLightingControlBean(
    val moduleID: ModuleIDEnum,
    val action: Any,
    val value: Int,
    val strValue: String = "",
    val strValueEx: String = ""
) : PayloadReqBaseBean()
