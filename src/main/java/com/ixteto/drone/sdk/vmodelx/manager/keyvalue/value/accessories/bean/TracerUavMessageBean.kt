/*
 * Mutable data holder for one message: identifying fields plus three optional nested payloads that
 * stay null unless set.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.TracerMessageType

/**
 * An instance built with no arguments has the heartbeat type and zero handle and sequence.
 */
data class TracerUavMessageBean(
        var msgChannel: String = "",
        var msgType: TracerMessageType = TracerMessageType.TRACERUAVMSG_HEART_BEAT,
        var msgName: String? = null,
        var msgHandle: Int = 0,
        var msgSeq: Int = 0,
        var workMode: CtrlWorkModeBean? = null,
        var flyStatus: FlyStatusBean? = null,
        var measureInfo: MeasureInfoBean?=null
)
