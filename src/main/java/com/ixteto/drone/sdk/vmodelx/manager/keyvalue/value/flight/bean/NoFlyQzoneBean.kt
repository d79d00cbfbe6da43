package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 * No-fly zone file on the drone: its country code and MD5. Fields are copied by name.
 */
data class NoFlyQzoneBean(
    var countryCode: String = "",
    var fileMd5: String = ""
)
