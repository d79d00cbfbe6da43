/*
 * Lists gimbal model codes, each entry's string value equal to its name, and looks them up by
 * exact, case-sensitive string match. find logs an error and returns XL801 for any unmatched
 * input, so an XL801 result alone does not show that the input matched. has checks the same match
 * as a boolean without logging, and can be called first when that difference matters.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.ixteto.drone.sdk.log.SDKLog

/**
 * 云台型号枚举
 */
enum class GimbalTypeEnum(val value: String) {
    XL801("XL801"),
    XL802("XL802"),
    XL805("XL805"),
    XL806("XL806"),
    XL807("XL807"),
    XL808("XL808"),
    XL809("XL809"),
    XL810("XL810"),
    XL811("XL811"),
    XL812("XL812"),
    XL814("XL814"),
    XL815("XL815"),
    XL816("XL816"),
    XL817("XL817"),
    XL821("XL821"),
    XL831("XL831"),
    XL861("XL861"),
    XL862("XL862"),
    XL863("XL863"),
    XL864("XL864"),
    XL865("XL865"),
    XL866("XL866"),
    XL867("XL867"),
    XL705("XL705"),
    XL706("XL706"),
    XL709("XL709"),
    XL715("XL715"),
    XL716("XL716"),
    XL718("XL718"),
    XL719("XL719"),
    XL720("XL720"),
    XL725("XL725"),
    XL726("XL726"),
    XL730("XL730"),
    XL731("XL731"),
    XL732("XL732"),
    XL733("XL733"),
    XL734("XL734"),
    XL736("XL736"),
    XL741("XL741"),
    XL743("XL743"),
    XL745("XL745"),
    XL750("XL750"),
    XL751("XL751"),
    XL753("XL753"),
    XL901("XL901");

    companion object {
        /**
         * 未找到时返回 XL801
         */
        fun find(value: String): GimbalTypeEnum {
            // Scans every entry in declaration order; the values are distinct, so at most one
            // entry can match.
            for (gte in GimbalTypeEnum.values()) {
                if (gte.value == value) {
                    return gte
                }
            }
            SDKLog.e("GimbalTypeEnum", "find gimbal type failed, value: $value")
            return XL801
        }

        fun has(value: String): Boolean {
            GimbalTypeEnum.values().forEach {
                if (it.value == value) {
                    return true
                }
            }
            return false
        }
    }
}
