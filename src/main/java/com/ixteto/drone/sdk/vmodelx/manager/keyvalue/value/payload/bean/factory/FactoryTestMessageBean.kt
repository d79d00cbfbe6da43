/*
 * Request payload on PayloadReqBaseBean that carries only one integer enable value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class FactoryTestMessageBean(
    val enable: Int
) : PayloadReqBaseBean()
