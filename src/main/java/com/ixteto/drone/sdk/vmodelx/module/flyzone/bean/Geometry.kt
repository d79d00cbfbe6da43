/*
 * Maps a JSON geometry object through Gson, pairing a horizontal projection with integer lower and
 * upper limits, each tied to its own vertical reference string, plus a dimensions string.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("horizontalProjection")
    val horizontalProjection: HorizontalProjection,
    @SerializedName("lowerLimit")
    val lowerLimit: Int,
    @SerializedName("lowerVerticalReference")
    val lowerVerticalReference: String,
    @SerializedName("uomDimensions")
    val uomDimensions: String,
    @SerializedName("upperLimit")
    val upperLimit: Int,
    @SerializedName("upperVerticalReference")
    val upperVerticalReference: String
)
