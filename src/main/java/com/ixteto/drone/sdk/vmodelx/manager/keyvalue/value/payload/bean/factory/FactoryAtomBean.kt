/*
 * Immutable record holding a self-test id, an integer state and a reason string.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory

data class FactoryAtomBean(
    val selfTestId: Int,
    val selfTestState: Int,
    val selfTestAbnormalReason: String
) {
}
