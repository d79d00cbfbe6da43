/*
 * Gson model of a titled, described collection of zone features, each field read from its
 * same-named JSON key.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

data class ED269(
    @SerializedName("description")
    val description: String,
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("title")
    val title: String
)
