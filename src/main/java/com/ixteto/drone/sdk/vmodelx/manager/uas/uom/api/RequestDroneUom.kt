package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.google.gson.annotations.SerializedName

/**
 * Body of the UOM registration query: the aircraft serial number and the request signature.
 */
data class RequestDroneUom(
    @SerializedName("aircraftsn")
    val aircraftSn: String,
    @SerializedName("signature")
    val signature: String
)
