package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.google.protobuf.ByteString

/**
 * 喊话器实时语音消息bean类
 **/
data class LoudspeakerRealTimeMsgBean(val value: ByteString = ByteString.EMPTY): PayloadReqBaseBean()
