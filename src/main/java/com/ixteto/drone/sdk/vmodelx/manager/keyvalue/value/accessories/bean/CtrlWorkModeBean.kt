package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

/**
 * 控制器工作模式信息
 * @property workMode Int
 * @property dxNum Int
 * @property dxFreq Int
 * @constructor
 */
data class CtrlWorkModeBean (
    var workMode: Int = 0,
    var dxNum: Int = 0,  // int min:0 缺省0：关闭
    var dxFreq: Int = 1 // indoxFreqt Unit:10 MHz min:1 max:250
)
