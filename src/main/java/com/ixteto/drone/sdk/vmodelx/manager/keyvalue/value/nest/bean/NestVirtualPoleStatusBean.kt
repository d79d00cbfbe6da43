/*
 * Holds one snapshot of virtual joystick input as mutable Ints: four stick axes, gimbal pitch and
 * two key fields. As a data class, its equality and copies cover all seven fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Each axis defaults to 1024, the midpoint of the 368 to 1680 range given in the field comments:
 * (368 + 1680) / 2 = 1024.
 */
data class NestVirtualPoleStatusBean (
    var leftHorizontalValue :Int = 1024,//左手柄水平方向数值 处于打靶模式时，Nest端接收到虚拟摇杆通信正常增1，左手柄水平数值，偏左减最大值1680，最小值368。
    var leftVerticalValue :Int = 1024,//左手柄垂直方向数值处于打靶模式时，Nest端接收到虚拟摇杆通信正常增1，左手柄垂直数值，朝上增最大值1680，最小值368。
    var rightHorizontalValue :Int = 1024,//右手柄水平方向数值 处于打靶模式时，Nest端接收到虚拟摇杆通信正常增1，右手柄水平数值，偏右增最大值1680，最小值368。
    var rightVerticalValue :Int = 1024,//右手柄垂直方向数值 处于打靶模式时，Nest端接收到虚拟摇杆通信正常增1，右手柄垂直数值，朝上增最大值1680，最小值368。
    var gimbalPitch :Int = 1024,//处于打靶模式时，Nest端接收到虚拟摇杆通信正常增1，云台pitch轴，朝上增最大值1680，最小值368。
                                 //general_key[宽]                定义为通用按键，长度为1个字段：
                                 // ――general_key	   [宽]
                                 //0 点击A键
                                 //1 点击B键
                                 //2 点击C键
                                 //3 点击D键
                                 //4 A长按
                                 //5 B长按
                                 //6 C长按
                                 //7 D长按
    var generalKey :Int = 359,
    var combinedKey :Int = 329
)
