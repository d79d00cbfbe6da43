/*
 * Holds a payload upgrade state code and its text description as a payload response.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class PayloadUpgradeStateBean(
    var errorCode: PUUpgradeStateEnum,
    val errorDesc: String
) : PayloadRspBaseBean()
