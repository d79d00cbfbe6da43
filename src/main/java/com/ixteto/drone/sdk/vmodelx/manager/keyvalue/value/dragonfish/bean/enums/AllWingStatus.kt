/*
 * Splits one packed status word into three 3-bit wing states: bits 23–25 left, 26–28 right and
 * 29–31 tail, each decoded by WingStateEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

class AllWingStatus(value:Int) {
    val leftWingState: WingStateEnum
    val rightWingState: WingStateEnum
    val tailWingState: WingStateEnum
    init {
        leftWingState = WingStateEnum.findEnum(value shr 23 and 0x7)
        rightWingState = WingStateEnum.findEnum(value shr 26 and 0x7)
        tailWingState = WingStateEnum.findEnum(value shr 29 and 0x7)
    }

}
