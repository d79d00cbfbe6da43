/*
 * Gson model of a registration response, holding a numeric code and the UOMRegisterState under
 * "data"; toString prints both.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.google.gson.annotations.SerializedName

data class UOMData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val result: UOMRegisterState
) {
    override fun toString(): String {
        return "UOMData{" +
                "result=" + result +
                ", code=" + code +
                '}'
    }
}
