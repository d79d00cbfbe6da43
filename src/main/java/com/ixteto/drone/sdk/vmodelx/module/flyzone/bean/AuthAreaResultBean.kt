package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean
import com.google.gson.annotations.SerializedName

/**
 * data of the authorised area answer: the aircraft it is for, its areas and the server message.
 */
data class AuthAreaResultBean(
    @SerializedName("aircraftsn")
    val aircraftsn: String,
    @SerializedName("auth_areas")
    val auth_areas: List<AuthAreaBean>,
    @SerializedName("msg")
    val msg: String?
)
