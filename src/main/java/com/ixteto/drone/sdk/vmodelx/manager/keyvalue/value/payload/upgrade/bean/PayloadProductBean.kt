/*
 * Response bean holding uid, model and version strings alongside the inherited response fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class PayloadProductBean(
    val uid: String,
    val model: String, //型号
    val version: String,// 版本号
) : PayloadRspBaseBean()
