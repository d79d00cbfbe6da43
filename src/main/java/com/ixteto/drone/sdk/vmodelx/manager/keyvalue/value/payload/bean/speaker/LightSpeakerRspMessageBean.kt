/*
 * Response payload on PayloadRspBaseBean carrying one integer value that defaults to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class LightSpeakerRspMessageBean(
    val value: Int = 0
) : PayloadRspBaseBean()
