/*
 * Mutable file type and name pair; defaults give Kotlin callers an empty constructor.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class FileUploadBean(
        var fileType: Int = 0,
        var fileName: String = ""
)
