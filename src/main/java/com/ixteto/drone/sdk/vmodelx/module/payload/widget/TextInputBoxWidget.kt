/*
 * Describes a text input box widget read from JSON: whether it is enabled, its name, and the
 * placeholder text it shows.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.widget

import com.google.gson.annotations.SerializedName

class TextInputBoxWidget{
    @SerializedName("is_enable")
    var enable : Boolean =false
    @SerializedName("widget_name")
    var widgetName : String? = ""
    @SerializedName("placeholder_text")
    var placeHolderText : String? = ""

    override fun toString(): String {
        return "TextInputBoxWidget(widgetName=$widgetName, placeHolderText=$placeHolderText, enable=$enable)"
    }
}
