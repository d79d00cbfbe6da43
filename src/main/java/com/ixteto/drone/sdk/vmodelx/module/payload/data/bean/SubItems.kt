/*
 * Names one sub-item of a widget and pairs it with its own icon set.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 扩展的Widget，且点开有子窗口的Widget才有的类
 * */
class SubItems {
    @SerializedName("item_name")
    var subItemsName : String? = ""
    /**
     * This field has no JSON key annotation, so Gson matches it by its field name.
     */
    var subItemsIconFilePath : IconFilePath? = null

    override fun toString(): String {
        return "SubItems(subItemsName=$subItemsName, subItemsIconFilePath=$subItemsIconFilePath)"
    }
}
