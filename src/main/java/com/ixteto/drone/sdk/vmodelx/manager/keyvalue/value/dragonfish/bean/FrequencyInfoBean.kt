package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Frequency information
 *
 *@param frequencyBegin 频率起点
 *@param frequencyEnd 频率终点
 *@param maxPower 频率对应的最大功率
 *@param name 频率所属国家或区域名称
 *@param frequencyBeginAt 修改前 频率起点
 *@param frequencyEndAt 修改前 频率终点
 */
data class FrequencyInfoBean(
    var frequencyBegin: Int = 0,
    var frequencyEnd: Int = 0,
    var maxPower: Int = 0,// Regional frequency   Transmit  power
    var name:String="",
    var frequencyBeginAt: Int = 0,
    var frequencyEndAt: Int = 0

)
