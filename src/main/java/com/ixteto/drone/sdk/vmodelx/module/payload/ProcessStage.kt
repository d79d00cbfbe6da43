package com.ixteto.drone.sdk.vmodelx.module.payload

/**
 * 定义传输阶段及其对应的进度
 * @param progress 该阶段对应的进度值
 */
enum class ProcessStage(val progress: Int) {
    /**
     * OTA 文件检查完成后的进度
     */
    OTA_FILE_OK(1),

    /**
     * 升级条件检查完成后的进度
     */
    CHECK_CONDITION_OK(2),

    /**
     * 开始上传数据后的进度
     */
    START_UPLOAD(3)
}
