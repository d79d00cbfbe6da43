/*
 * Gson model of one zone entry in that collection: identifier, name, country, type, restriction
 * and message strings, plus a list of reason strings and lists of geometry, applicability and
 * zone-authority records, each read from its same-named JSON key.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("applicability")
    val applicability: List<Applicability>,
    @SerializedName("country")
    val country: String,
    @SerializedName("geometry")
    val geometry: List<Geometry>,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("reason")
    val reason: List<String>,
    @SerializedName("restriction")
    val restriction: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("zoneAuthority")
    val zoneAuthority: List<ZoneAuthority>
)
