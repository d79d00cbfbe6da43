/*
 * Response payload on PayloadRspBaseBean that returns an integer, a string and one page of
 * LightSpeakerPageContentBean entries.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

/**
 * pageIndex tells which page pageContent holds.
 */
data class LightSpeakerQueryRspMessageBean(
    val value: Int,
    val strValue: String,
    val pageContent: MutableList<LightSpeakerPageContentBean>,
    val pageIndex: Int
) : PayloadRspBaseBean()
