package com.ixteto.common.bean

/**
 * As a data class, equality and copy cover every field, including the list-display fields
 * showBottomLine and index.
 */
data class AiModelBean(
    var projectId: String = "",//ai模型所在项目id
    var projectName: String = "",//ai模型所在项目名称
    var projectDesc: String = "",//项目的成果描述
    var modelId: String = "",//ai模型id
    var isBest: Boolean = false,//标识 true：该项目下目前最新的模型成果
    var verCode: Int = 0,//版本号
    var md5: String = "",//模型文件md5
    var tag: String = "",//模型说明
    var size: String = "",//模型文件大小
    var url: String = "",//模型文件下载地址
    var state: AiModelState = AiModelState.DOWNLOAD_WAIT,//AI模型状态
    var speed: String = "",//下载的网速
    var progress: Int = 0,//进度 百分比

    var showBottomLine: Boolean = true,//是否显示底部线
    var index: Int = 0,//项目列表数据索引

)
