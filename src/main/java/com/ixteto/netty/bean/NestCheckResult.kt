/*
 * Collects one outcome per nest self-check item, from the emergency stop through the backup point,
 * plus a time string. Each state starts as UNKNOWN until something assigns it.
 */
package com.ixteto.netty.bean

class NestCheckResult {
    /**
     * UNKNOWN (value -1) is the default for every item. findEnum also returns UNKNOWN for any code
     * it does not recognise, so an unset item looks the same as one given an unmatched code.
     */
    var scramCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var rodCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var zRodCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var cabinCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var airCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var cameraCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var funCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var netCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var pairCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var serverCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var rtkCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    var backupPointCheckState: NestCheckStateEnum = NestCheckStateEnum.UNKNOWN
    /**
     * The time is free text with no parsed format, and it stays null until set.
     */
    var time:String? = null

    /**
     * Prints each state field and the time in declaration order, so a new field must also be added
     * here to appear in logs.
     */
    override fun toString(): String {
        return "NestCheckResult(scramCheckState=$scramCheckState, rodCheckState=$rodCheckState" +
                ", zRodCheckState=$zRodCheckState, cabinCheckState=$cabinCheckState, airCheckState=$airCheckState, cameraCheckState=$cameraCheckState" +
                ", funCheckState=$funCheckState, netCheckState=$netCheckState, pairCheckState=$pairCheckState, serverCheckState=$serverCheckState" +
                ", rtkCheckState=$rtkCheckState, backupPointCheckState=$backupPointCheckState, time=$time)"
    }
}
