package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * Files known to the drone.
 */
data class FileInfoListDataBean(
    val fileInfoList: List<FileInfoDataBean>
)
