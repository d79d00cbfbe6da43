/*
 * Data holder whose fields are all nullable but default to an empty string, false or zero, so it
 * can be built without arguments.
 */
package com.ixteto.cloud.aiservice.bean

data class ModelItemInfo(
    var project_id: String? = "",
    var project_name: String? = "",
    var project_desc: String? = "",
    var id: String? = "",
    var is_best: Boolean? = false,
    var ver_code: Int? = 0,
    var md5: String? = "",
    var size: String? = "",
    var url: String? = "",
    var drone_Type: String? = ""
)
