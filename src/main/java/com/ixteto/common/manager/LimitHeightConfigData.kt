/*
 * Wraps the reply's list of per-country items, where the list and its items may be null.
 */
package com.ixteto.common.manager

import com.google.gson.annotations.SerializedName

data class LimitHeightConfigData(
    @SerializedName("items")
    val items: List<LimitHeightConfigDataItem?>?
)
