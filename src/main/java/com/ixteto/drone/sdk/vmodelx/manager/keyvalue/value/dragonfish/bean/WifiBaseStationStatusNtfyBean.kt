package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * WIFI基站连接状态通知
 * @property status Int  状态
 * @property satellitesNum Int  卫星个数
 * @property reserve Int  保留字段
 * @property batteryLevel Int  电池剩余电量
 * @property rtkSignalQuality Int  RTK信号质量
 */
data class WifiBaseStationStatusNtfyBean(
        val satellitesNum:Int,
        val status: Int,
        val reserve: Int,
        val batteryLevel: Int,
        val rtkSignalQuality: Int
)
