/*
 * Response bean that carries one integer and one string value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

data class ChannelCommonMessageBean(
    var value: Int = 0,
    var strValue: String = "",
) : PayloadRspBaseBean()
