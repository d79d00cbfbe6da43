package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

/**
 * Body of the flyable zone query: the aircraft serial number and the request signature over it.
 */
data class DroneFlyZoneRequest(
    @SerializedName("aircraftsn")
    val aircraftsn: String,
    @SerializedName("_sign")
    val sign: String
)
