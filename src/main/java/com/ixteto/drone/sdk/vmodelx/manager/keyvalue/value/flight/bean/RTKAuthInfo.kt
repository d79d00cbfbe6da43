package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 * Network RTK account kept on the drone. Fields are copied to the message by name.
 */
data class RTKAuthInfo(
    var accountCode: String = "",
    var pwd: String = "",
    var altitudeType: String = "",
    var accuracyType: String = ""
)
