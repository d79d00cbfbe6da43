/*
 * Immutable pair of a numeric file type and a file name, compared by value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class FileMsgDataBean(
        val fileType: Int,
        val fileName: String
)
