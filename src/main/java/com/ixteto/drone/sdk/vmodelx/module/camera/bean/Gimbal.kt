/*
 * Gson-mapped wrapper that keeps the "gimbals" JSON object as an untyped, string-keyed map.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.google.gson.annotations.SerializedName

data class Gimbal(
    @SerializedName("gimbals")
    val gimbals: HashMap<String, Any>
)
