/*
 * Defines a mutable value object that groups flight-control flags, limits, stick sensitivity
 * coefficients, enum-typed modes and a version list. Each field is a var with a default, so an
 * instance can be built with no arguments and then set field by field. The generated equals,
 * hashCode and copy cover all constructor fields.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.bean.OperatorModeEnum

/**
 * Only the activation and pairing flags are nullable, so null there can mean "not yet known".
 * Every other field starts at false, 0, UNKNOWN or an empty list, so a default cannot be told
 * apart from a set value that happens to be the same. droneVersions has a read-only List type and
 * changes only by reassigning the field.
 */
data class FlightOperateData(
    // 飞行控制数据相关
    var bAircraftActivation: Boolean? = null,   //是否激活(激活：true)
    var bAircraftUomRegistered: Boolean? = null, //是否对码(false:未对码，true:对码)
    var bAttiMode: Boolean = false,//姿态模式开启状态
    var fAttitudeSensitivity: Float = 0f,//姿态模式杆量输入修正系数
    var iBatSeriousLowWarningValue: Int = 0,//严重低电量的电量百分比 //飞行器低电量报警阈值
    var iBatteryLowWarningValue: Int = 0,//一般低电量的电量百分比
    var iBeginMode: OperatorModeEnum = OperatorModeEnum.UNKNOWN,//飞行器操作模式标记位,开机模式
    var fBrakeSensitivity: Float = 0f,//刹车杆量输入修正系数
    var bBuzzingStatus: Boolean = false,//蜂鸣器状态true-开 false-关
    var bCoordinatedTurn: Boolean = false,//协调转弯开启状态
    var fDescentSpeed: Float = 0f,//飞行器下降速度限制
    var bFcsApasModeEn: Boolean = false,//障碍物规避状态true-开 false-关
    var bFcsEnGpsMode: Boolean = false,//飞行器GPS模式使能标记位
    var bFCSEnSuperCap: Boolean = false,
    var iFcsSwitchGpsMode: DroneGpsEnum = DroneGpsEnum.UNKNOWN,// GPS使能模式
    var bLocationStatus: Boolean = false,//视觉定位状态(true：可用)
    var bLowBatLowBack: Boolean = false,//低电量低返航标记位
    var fMaxAscentSpeed: Float = 0f,//飞行器上升速度限制
    var fMaxHeight: Float = 0f,//飞行器最大飞行高度
    var fMaxHorizontalSpeed: Float = 0f,//飞行器水平速度限制
    var fMaxRadius: Float = 0f,//最大飞行半径
    var fPitchSensitivity: Float = 0f,//俯仰杆量输入修正系数
    var iRCLostAction: DroneLostActionEnum = DroneLostActionEnum.UNKNOWN,//飞行器丢失遥控动作
    var fRollSensitivity: Float = 0f,//横滚杆量输入修正系数
    var bSilentModeStatus: Boolean = false,//静默模式开启状态
    var fThrustSensitivity: Float = 0f,//油门杆量输入修正系数
    var fYawAngleSensitivity: Float = 0f,//航向轴杆量输入修正系数
    var fYawTripSensitivity: Float = 0f,//航向轴杆量输入修正系数
    var fBackHeight: Float = 0f,//返航高度
    var droneVersions: List<DroneVersionItemBean> = listOf(),
    var backHSpeed: Float = 0f,//最大返航水平速度
    var backVSpeed: Float = 0f,//最大返航垂直速度
    var bSilentModeEnable: Boolean = false
)
