package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * No field checks matrix sizes; every list starts empty, so readers must handle a zero-size list.
 */
data class DFCompassCalibrateBean(
    var ellipsoidMatrix: MutableList<Double> = mutableListOf(),    //椭球矩阵 矩阵大小（3 * 3）
    var magBias: MutableList<Double> = mutableListOf(),//磁偏场 矩阵大小（3 * 1）
    var rotateMatrix: MutableList<Double> = mutableListOf(),   // 旋转矩阵 矩阵大小（3 * 3）
    var accuracyLevel: Double = 0.0,//精确度：10 表示非常好，0 表示差
    var ellipsoidRadius: Double = 0.0)//椭球半径
