/*
 * Holds one country code and its integer height limit, both nullable.
 */
package com.ixteto.common.manager

import com.google.gson.annotations.SerializedName

data class LimitHeightConfigDataItem(
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("height_limit")
    val heightLimit: Int?
)
