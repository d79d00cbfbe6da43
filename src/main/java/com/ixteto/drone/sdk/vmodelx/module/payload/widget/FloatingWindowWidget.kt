/*
 * Describes the floating window's on/off flag and hint text, which Gson annotations bind to JSON
 * keys.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.widget

import com.google.gson.annotations.SerializedName

/**
 * 悬浮窗内容相关内容
 * */
class FloatingWindowWidget {
    @SerializedName("is_enable")
    var isEnable : Boolean = false
    @SerializedName("hint_message")
    var hintMessage : String? = ""

    override fun toString(): String {
        return "FloatingWindowWidget(hintMessage=$hintMessage, isEnable=$isEnable)"
    }
}
