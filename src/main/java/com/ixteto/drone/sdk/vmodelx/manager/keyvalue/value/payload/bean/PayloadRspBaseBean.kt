package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

/**
 * Base of the answers of payload devices: seq repeats the request's sequence, rlt is the result
 * code, 0 for success.
 */
open class PayloadRspBaseBean {
    var seq: Int = 0
    var rlt: Int = 0

    /** A result code of 0 means the payload did what was asked. */
    fun isSuccess(): Boolean = rlt == 0
}
