/*
 * Gson-mapped acknowledgement with common, msgIndex and index. Its equality is the generated one,
 * so unlike MutablePack it includes msgIndex.
 */
package com.ixteto.drone.sdk.vmodelx.module.dock

import com.google.gson.annotations.SerializedName

data class MutablePackAck(
    @SerializedName("common")
    var common: Int,
    @SerializedName("msgIndex")
    var msgIndex: Long,
    @SerializedName("index")
    var index: Int
)
