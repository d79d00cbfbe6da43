/*
 * Immutable file descriptor holding an integer type, a name, an MD5 string and a version string.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class FileInfoDataBean(
    val fileType: Int,
    val fileName: String,
    val fileMd5: String,
    val fileVersion: String,
)
