/*
 * Maps string codes to enum constants that carry Chinese reason text, and findEnum turns a code
 * string back into its constant.
 */
package com.ixteto.netty.bean.nest

enum class NestUpgradeErrorCode(val code: String, var reason: String) {
    UNKOWN("UNKOWN", "未知"),
    CODE_M_1("CODE_M_1", "解析错误"),
    CODE_M_2("CODE_M_2", "空的响应数据"),
    CODE_M_3("CODE_M_3", "响应超时"),
    CODE_M_4("CODE_M_4", "错误的响应码"),
    CODE_M_5("CODE_M_5", "错误的响应码"),
    CODE_M_6("CODE_M_6", "重复的请求"),


    CODE_10000("CODE_10000", "无错误"),
    CODE_10001("CODE_10001", "正在飞行任务"),
    CODE_10002("CODE_10002", "正在升级"),
    CODE_10003("CODE_10003", "MD5 错误"),

    CODE_100000("CODE_100000", "飞机未连接"),
    ;

    companion object {
        /**
         * Scans values() in order and compares code strings exactly, so an unknown or differently
         * cased code such as "code_m_1" returns UNKOWN instead of throwing.
         */
        fun findEnum(code: String): NestUpgradeErrorCode {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return UNKOWN
        }
    }
}
