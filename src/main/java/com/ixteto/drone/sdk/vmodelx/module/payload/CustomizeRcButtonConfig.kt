/*
 * Gson-mapped settings for a customizable remote-controller button, whose SerializedName keys bind
 * snake_case JSON fields. Gson keeps the field defaults when a key is absent, so a missing integer
 * field stays -1 and a missing enable flag stays false.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.google.gson.annotations.SerializedName

class CustomizeRcButtonConfig {
    @SerializedName("is_enable")
    // 遥控器定制按键是否有效。true 有效；false 无效
    var isEnable = false

    @SerializedName("mapping_config_display_order")
    // 云台mapping_config显示顺序
    var mappingConfigDisplayOrder = -1

    @SerializedName("button_value_step_length")
    // 步进值的大小
    var buttonValueStepLength = -1

    override fun toString(): String {
        return "CustomizeRcButtonConfig(isEnable=$isEnable, mappingConfigDisplayOrder=$mappingConfigDisplayOrder, buttonValueStepLength=$buttonValueStepLength)"
    }
}
