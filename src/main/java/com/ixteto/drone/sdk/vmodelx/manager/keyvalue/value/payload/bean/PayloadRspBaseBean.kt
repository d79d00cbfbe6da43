package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

/**
 * Base of the answers of payload devices: rlt is the result code, 0 for success.
 */
open class PayloadRspBaseBean {
    var rlt: Int = 0
}
