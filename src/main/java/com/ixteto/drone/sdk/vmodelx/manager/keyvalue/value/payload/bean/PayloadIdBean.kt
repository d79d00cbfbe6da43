package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

open class PayloadIdBean(
    var payloadId: Int = 0,
) {
    /**
     * Has the same effect as assigning payloadId directly.
     */
    fun setId(id: Int) {
        payloadId = id
    }
}
