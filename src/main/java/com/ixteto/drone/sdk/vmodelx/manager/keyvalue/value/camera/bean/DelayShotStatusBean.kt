/*
 * Holds three delay-shot progress counters, each mutable and defaulting to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class DelayShotStatusBean(
    var remainTime: Int = 0,               //倒计时时间
    var countDown: Int = 0,               //剩余拍照次数
    var captured: Int =0                //已拍照次数
)
