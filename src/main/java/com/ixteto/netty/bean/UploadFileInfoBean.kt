/*
 * Per-file upload record; fileSize is a string and fileStatus defaults to 0.
 */
package com.ixteto.netty.bean

data class UploadFileInfoBean(
    var fileName:String? = null,
    var  downloadPath:String? = null,
    var  fileSize:String? = null,
    var  fileStatus:Int? = 0,
)
