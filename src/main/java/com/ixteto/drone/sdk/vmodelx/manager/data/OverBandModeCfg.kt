/*
 * Gson-mapped response wrapping an integer code and an OverBandModeCfgData payload under the data
 * key.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import com.google.gson.annotations.SerializedName

data class OverBandModeCfg(
    @SerializedName(value = "code")
    val code: Int,
    @SerializedName(value = "data")
    val `data`: OverBandModeCfgData
)
