/*
 * Gson-mapped server reply pairing a numeric status code with its fly-zone payload.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

data class DroneFlyZoneResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: FlyZoneData

)
