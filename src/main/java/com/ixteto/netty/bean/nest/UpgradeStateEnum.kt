/*
 * Lists numbered upgrade states, -1 and then 1 through 19, each with a Chinese description, and
 * findEnum converts a raw state number, such as NestUpgradeReportMsg.UpgradeState, back to its
 * constant.
 */
package com.ixteto.netty.bean.nest

enum class UpgradeStateEnum(val state: Int, var des: String) {
    UNKOWN(-1, "未知"),
    URL_FAILED(1, "url链接访问失败"),
    DOWNLOADING(2, "升级文件传输下载"),
    DOWNLOAD_SUCCESS(3, "升级文件传输下载成功"),
    DOWNLOAD_FAILED(4, "升级文件传输下载失败"),
    VERIFY(5, "升级验证"),
    VERIFY_SUCCESS(6, "升级验证成功"),
    VERIFY_FAILED(7, "升级验证失败"),
    UPDATE_START(8, "开始升级"),
    FILE_DECO_FAILURE(9, "文件解压失败"),
    ON_MISSION(10, "飞机执行任务中"),
    SWITCHING_FAIL(11, "升级失败，切换上下行失败"),
    DOWNLOADING_POWER_ERROR(12, "下载失败，飞机电量不足"),
    UPGRADING_POWER_ERROR(13, "升级时电量不足"),
    PACKAGE_VERSION_VERIFY_FAIL(14, "升级包版本错误"),
    PACKAGE_TYPE_VERIFY_FAIL(15, "升级包类型错误"),
    PACKAGE_MD5_VERIFY_FAIL(16, "升级包校验错误"),
    UPGRADE_FAIL(17, "升级失败"),
    UPGRADE_SUCCESS(18, "升级成功"),
    DATA_JSON_FORMAT_ERROR(19, "下发给设备升级的数据格式异常"),
    ;

    companion object {
        /**
         * Scans values() in order, so a number outside the listed set, such as 0 or 20, returns
         * UNKOWN rather than null.
         */
        fun findEnum(state: Int): UpgradeStateEnum {
            values().forEach {
                if (it.state == state) {
                    return it
                }
            }
            return UNKOWN
        }
    }
}
