/*
 * Gson model of the registration details, holding an action, a message and the reg_state integer.
 * Its toString leaves out the class name, so it reads as a nested block inside UOMData's toString.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.google.gson.annotations.SerializedName

data class UOMRegisterState(
    @SerializedName("action")
    val action: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("reg_state")
    val regState: Int
) {
    override fun toString(): String {
        return "{" +
                "action=" + action +
                ", msg=" + msg +
                ", regState=" + regState +
                '}'
    }
}
