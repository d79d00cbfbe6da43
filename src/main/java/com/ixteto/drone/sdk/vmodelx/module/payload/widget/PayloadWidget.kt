/*
 * Describes one payload widget as Gson reads it from JSON: its index, type string, value, name,
 * hint, sub-items, icon set and a CustomizeRcButtonConfig. The raw type string becomes a
 * WidgetType only when getWidgetType_2 is called.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.widget

import com.ixteto.drone.sdk.vmodelx.module.payload.CustomizeRcButtonConfig
import com.ixteto.drone.sdk.vmodelx.module.payload.WidgetType
import com.ixteto.drone.sdk.vmodelx.module.payload.data.bean.IconFilePath
import com.ixteto.drone.sdk.vmodelx.module.payload.data.bean.SubItems
import com.google.gson.annotations.SerializedName

/**
 * 抽象的部件类
 * */
class PayloadWidget {
    @SerializedName("widget_index")
    var widgetIndex: Int? = 0
    @SerializedName("widget_type")
    var widgetType: String? = "unknown"
    @SerializedName("widget_value")
    var widgetValue: Int? = 0
    @SerializedName("widget_name")
    var widgetName : String? = ""
    @SerializedName("list_item")
    var subItemsList : List<SubItems?>? = emptyList<SubItems>()
    @SerializedName("icon_file_set")
    var iconFilePath : IconFilePath? = null
    @SerializedName("int_input_box_hint")
    var hintMessage : String? = ""
    //扩展部分
    @SerializedName("customize_rc_buttons_config")
    var customizeRcButtonConfig : CustomizeRcButtonConfig? = null

    override fun toString(): String {
        return "PayloadWidget(widgetIndex=$widgetIndex, widgetType=$widgetType, widgetValue=$widgetValue, widgetName=$widgetName, hintMessage=$hintMessage, subItemsList=$subItemsList, iconFilePath=$iconFilePath, customizeRcButtonConfig=$customizeRcButtonConfig)"
    }

    // Falls back to "unknown" when no widget type is set
    fun getWidgetType_2(): WidgetType {
        // If the JSON carries null for widget_type, that null overwrites the field's own default,
        // which is why the elvis operator repeats it here.
        return WidgetType.findWidgetType(widgetType ?: "unknown")
    }

}
