/*
 * Describes an upgrade broadcast for one component, named by componentType and componentID, with a
 * result that defaults to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum

data class UpgradeBroadcastBean(

    var componentType: Int = 0,

    var componentID: Int = 0,

    var type: Int = 0,                         //0-固件升级进度  1-固件升级状态

    var result: ResponseResultEnum = ResponseResultEnum.UNKNOWN
)
