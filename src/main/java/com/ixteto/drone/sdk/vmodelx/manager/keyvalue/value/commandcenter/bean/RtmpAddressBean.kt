/*
 * Holds the port and domain carried by an RTMP address message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.commandcenter.bean

data class RtmpAddressBean(
        var Port: Int = 0,
        var Domain: String = ""
)
