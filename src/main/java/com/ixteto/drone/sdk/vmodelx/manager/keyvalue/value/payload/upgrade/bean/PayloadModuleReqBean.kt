/*
 * Request bean that adds one integer value to the inherited request fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class PayloadModuleReqBean(
    val value: Int,
) : PayloadReqBaseBean()
