package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener;

/**
 * kml文件解析失败的原因
 */
public enum KmlTransformErrorEnum {
    /** 文件不存在 */
    FILE_NOT_EXIST,
    /** 读取文件异常 */
    READ_FILE_EXCEPTION,
    /** 文件内容为空 */
    FILE_CONTENT_IS_NULL,
    /** 文件内容不是kml */
    INVALID_FILE_DATA
}
