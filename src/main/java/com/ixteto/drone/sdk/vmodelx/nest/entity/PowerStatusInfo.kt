/*
 * Holds nest power and communication flags as nullable Booleans defaulting to false, so each can
 * be true, false or explicitly null. As a plain class it has no generated equals or copy, only the
 * toString below listing all ten fields, where a null prints as null.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

//Nest电源状态说明
class PowerStatusInfo(
    //电机主控板下位机通讯中断
    var motorBoardError : Boolean? = false,

    //无人机通信状态
    var imageTransPowerError: Boolean? = false,

    //无人机供电状态
    var imageTransPower: Boolean? = false,

    //电机供电状态
    var motorPower : Boolean? = false,

    //UPS状态
    var upsPower : Boolean? = false,

    //机仓风扇供电状态1
    var fanPowerA : Boolean? = false,

    //机仓风扇供电状态2
    var fanPowerB : Boolean? = false,

    //机仓风扇供电状态3
    var fanPowerC : Boolean? = false,

    //气泵供电状态1
    var airPowerA : Boolean? = false,

    //气泵供电状态2
    var airPowerB : Boolean? = false,
) {
    override fun toString(): String {
        return "PowerStatusInfo(motorBoardError=$motorBoardError, imageTransPowerError=$imageTransPowerError, imageTransPower=$imageTransPower, motorPower=$motorPower, upsPower=$upsPower, fanPowerA=$fanPowerA, fanPowerB=$fanPowerB, fanPowerC=$fanPowerC, airPowerA=$airPowerA, airPowerB=$airPowerB)"
    }
}
