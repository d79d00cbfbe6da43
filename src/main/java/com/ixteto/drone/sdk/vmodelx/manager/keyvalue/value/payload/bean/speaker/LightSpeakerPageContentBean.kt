package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker

/**
 * Text of one page of the light speaker's content list.
 */
data class LightSpeakerPageContentBean(
    val strValue: String = ""
)
