package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory

/**
 * Results of a payload's factory self test, one atom per item tested.
 */
data class FactorySelfTestReportBean(
    val reportList: List<FactoryAtomBean> = emptyList()
)
