/*
 * Plain data pair of two integers, seq and rlt, with no base class.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory

data class FactoryTestRspMessageBean(
    val seq: Int,
    val rlt: Int
)
