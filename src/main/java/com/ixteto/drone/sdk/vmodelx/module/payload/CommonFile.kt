/*
 * Describes one file by index, type, name, size, date and MD5; every field is nullable and
 * defaults to null.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

data class CommonFile(
    var fileIndex: Int? = null,
    var fileType: MediaFileType? = null,
    var fileName: String? = null,
    var fileSize: Long? = null,
    var date: DateTime? = null,
    var md5: String? = null
)
