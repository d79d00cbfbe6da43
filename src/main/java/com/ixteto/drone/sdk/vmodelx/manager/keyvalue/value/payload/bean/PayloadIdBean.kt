package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

open class PayloadIdBean(
    var payloadId: Int = 0,
) {
    /**
     * The payload node id; reads and writes payloadId (the key cache sets it from the source
     * node of the channel message).
     */
    var id: Int
        get() = payloadId
        set(value) {
            payloadId = value
        }
}
