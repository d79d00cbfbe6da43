package com.ixteto.drone.sdk.vmodelx.module.fileservice

/**
 * Ordinal equals value only up to AI_SERVICE; later codes skip numbers, so convert through value,
 * never ordinal.
 */
enum class FileTypeEnum(var value: Int) {
    OTA(0), //升级
    ELEVATION(1), //高程数据
    FIXED_NO_FLY_ZONE(2), //飞行器的箱固禁飞区
    TEMP_NO_FLY_ZONE(3), //临时禁飞区
    AUTHORIZED_ZONE(4), //授权区域
    ELECTRIC_BARRIER(5), //电子围栏
    MISSION(6), //飞行器任务
    ALBUM(7), //预览相册
    MISSION_AUDIO(8), //任务音频
    AI_SERVICE(9), //AI 识别
    MISSION_KMZ(12), //KMZ 任务文件
    FLY_ZONE(14), //解禁区
    TEMP_MISSION(15),
    THIRD_OTA(15), //第三方 OTA 升级包

    MISSION_3D_SCAN(16),
    MEGA_FILE(6001),
    PAYLOAD_OTA(6002),
    UNKNOWN(-1),

}
