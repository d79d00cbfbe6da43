package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener;

/**
 * 保存kml文件失败的原因
 */
public enum SaveKmlErrorEnum {
    /** kml model为空 */
    KML_MODE_NULL,
    /** model转换为xml失败 */
    MODE_TRANSTORM_FAILED,
    /** 写入文件异常 */
    WRITE_EXCEPTION
}
