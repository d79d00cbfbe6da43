/*
 * Request bean pairing an integer value, which defaults to 0, with a required file path.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class PayloadUpgradeCommBean(
    val value: Int=0,
    val filePath: String
) : PayloadReqBaseBean()
