package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * A default instance is a mode switch (type 1) with one parameter, selecting M2; set actionType to
 * 2 for MS.
 */
data class RcModeSwitchBean(
    //消息类型 1:模式切换
    var messageType: Int = 1,
    //参数长度
    var paramsLength: Int = 1,
    // 1:M2模式 2:MS模式
    var actionType: Int = 1
)
