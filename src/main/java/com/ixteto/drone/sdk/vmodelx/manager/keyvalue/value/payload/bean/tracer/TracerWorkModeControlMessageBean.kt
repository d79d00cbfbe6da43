/*
 * Request for a work-mode change. All five fields must be given, and workMode is a raw integer
 * that WorkMode.fromValue can look up.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class TracerWorkModeControlMessageBean(
    val workMode: Int,
    val dxNum: Int,
    val dxFreq: Int,
    val airType: Int,
    val confidenceThr: Int,
) : PayloadReqBaseBean()
