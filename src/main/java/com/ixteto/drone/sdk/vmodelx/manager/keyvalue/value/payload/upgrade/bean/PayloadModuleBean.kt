package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

/**
 * Per-module reply with an online flag and three version strings.
 */
data class PayloadModuleBean(
    val online: Boolean,//模块在线
    val model: String, //模块型号
    val appVersion: String,// App 版本号
    val bootVersion: String, // Boot 版本号
    val hardVersion: String, // Hardware 版本号
) : PayloadRspBaseBean()
