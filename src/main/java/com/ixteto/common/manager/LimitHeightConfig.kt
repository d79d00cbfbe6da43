/*
 * Top-level server reply, where code 1 marks success, plus its data.
 */
package com.ixteto.common.manager

import com.google.gson.annotations.SerializedName

data class LimitHeightConfig(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: LimitHeightConfigData?
)
