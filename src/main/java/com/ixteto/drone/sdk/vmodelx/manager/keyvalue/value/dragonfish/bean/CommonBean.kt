/*
 * Pairs a command id with a protobuf Any payload, which may be null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.google.protobuf.Any

data class CommonBean(
        var commandId: Int,
        var data: Any?
)
