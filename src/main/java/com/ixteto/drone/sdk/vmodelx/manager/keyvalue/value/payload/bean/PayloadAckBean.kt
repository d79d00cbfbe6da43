/*
 * Response bean whose integer value also serves as the acknowledgement result.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

open class PayloadAckBean(
    val value: Int = 0,
) : PayloadRspBaseBean() {
    val result get() = value
}
