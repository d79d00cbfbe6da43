/*
 * Gson-mapped horizontal shape: a type string with nullable nested coordinate lists, center and
 * integer radius, so absent JSON fields read as null.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

data class HorizontalProjection(
    @SerializedName("type")
    val type: String,
    @SerializedName("coordinates")
    val coordinates: List<List<List<Double>>>?,
    @SerializedName("center")
    val center: List<Double>?,
    @SerializedName("radius")
    val radius: Int?,
)
