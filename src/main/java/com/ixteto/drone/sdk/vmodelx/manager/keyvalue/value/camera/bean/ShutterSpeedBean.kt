package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * 快门速度描述的自定义数据结构。
 * 使用numerator和denominator表示分数。例：1/30可以表示成numerator＝1 denominator＝30。
 * @property numerator 快门速度的分子部分。
 * @property denominator 快门速度的分母部分。
 * */
data class ShutterSpeedBean(
    var numerator: Int = 0,
    var denominator: Int = 0
)
