package com.ixteto.drone.sdk.pbprotocol.interaction.msg

import ixteto.protocol.DroneBaseParamModel

import com.google.protobuf.Any

/**
 * <p> description：request message.
 */
data class RequestMessage(
    var componentId: Int = 0,
    var paramId: Int = 0,
    var dataType: DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.UNKOWN,
    var data: Any? = null
)
