/*
 * A single mutable control mode, read from JSON "control_mode".
 */
package com.ixteto.common.manager

import com.google.gson.annotations.SerializedName

data class RemotePack(
        @SerializedName("control_mode") var controlMode: Int)
