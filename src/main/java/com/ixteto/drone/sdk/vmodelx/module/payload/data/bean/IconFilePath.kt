/*
 * Holds the JSON-named selected and unselected icon paths alongside two File fields that carry no
 * JSON key annotation, and prints all four.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.data.bean

import com.google.gson.annotations.SerializedName

import java.io.File

/**
 * 抽象的图标类
 * */
class IconFilePath {
    @SerializedName("icon_file_name_selected")
    var selectedIconPath : String? = ""
    var selectedFile : File? = null
    @SerializedName("icon_file_name_unselected")
    var unSelectedIconPath : String? = ""
    var unSelectedFile : File? = null

    override fun toString(): String {
        // Safe calls print null instead of throwing when a File is unset.
        return "IconFilePath(selectedIconPath=$selectedIconPath, selectedFile=${selectedFile?.absolutePath}, unSelectedIconPath=$unSelectedIconPath, unSelectedFile=${unSelectedFile?.absolutePath})"
    }
}
