package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadIdBean

/**
 * status defaults to STATE_UNKNOWN, but the later parameters have no defaults, so omitting status
 * needs named arguments.
 */
data class PayloadUpgradeNtfyBean(
    var status: PUStatusEnum = PUStatusEnum.STATE_UNKNOWN, //0:空闲状态 1：升级中 2：升级完成 3：升级失败
    var progress: Int,//升级进度
    var errCode: Int,//错误码
    var errDesc: String,//错误描述
    var curModel: String//当前模块型号
) : PayloadIdBean()
