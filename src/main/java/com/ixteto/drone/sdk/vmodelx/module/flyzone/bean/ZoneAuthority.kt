package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

/**
 * The authority responsible for an ED-269 zone and how to reach it.
 */
data class ZoneAuthority(
    @SerializedName("name")
    val name: String?,
    @SerializedName("service")
    val service: String?,
    @SerializedName("contactName")
    val contactName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("purpose")
    val purpose: String?
)
