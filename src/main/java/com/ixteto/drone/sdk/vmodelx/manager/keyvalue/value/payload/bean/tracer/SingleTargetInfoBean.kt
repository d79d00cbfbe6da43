package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

/**
 * 目标信息
 *
 * @property tNum Int 目标索引值
 * @property tType Int 目标类型
 * @property tConfidenceLevel Int 目标解码成功率
 * @property tName String 目标名称
 */

data class SingleTargetInfoBean(
    val tNum: Int,              // 目标索引值
    val tType: Int,             // 目标类型
    val tCalCnt: Int,           // 目标识别数据包数
    val tWorkStatus: Int,       // 目标激活状态
    val tTimeCreate: Int,       // 目标生成时刻
    val tTimeTest: Int,         // 目标最新识别时刻
    val tSigBand: Int,          // 目标信号带
    val tDistance: Int,         // 目标估计距离
    val tFreq: Int,             // 目标频点
    val tAmp: Int,
    val tmFw: Int,              // 目标测向方位角
    val tmFy: Int,              // 目标测向俯仰角
    val tfFw: Int,              // 目标飞控融合后的方位角
    val tfFy: Int,              // 目标飞控融合后的俯仰角
    val tConfidenceLevel: Int,  // 目标解码成功率
    val tTimeOffset: Int,       // 目标接收偏移时
    val tName: String           // 目标名称
)
