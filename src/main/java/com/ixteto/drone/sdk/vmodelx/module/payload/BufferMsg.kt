package com.ixteto.drone.sdk.vmodelx.module.payload

/**
 * A file sent in one message, such as a widget icon: its bytes and their count.
 */
class BufferMsg {
    var size: Int? = null
    var data: ByteArray? = null
}
