package com.ixteto.netty.bean

/**
 * fileInfo is a val that is never null and starts as an empty UploadFileInfoBean.
 */
data class UploadMediaBean(
    var uploadType:Int? = 1,//1.开始上传 2.状态查询 3.停止上传
    var taskUuid:String? = null,//任务唯一id
    var failReason:String? = null,//失败原因
    var fileCount:Int? = 0,// 文件总数
    val fileInfo: UploadFileInfoBean =UploadFileInfoBean(),//文件数据
)
