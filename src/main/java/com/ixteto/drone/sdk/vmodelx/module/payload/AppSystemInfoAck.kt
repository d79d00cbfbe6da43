/*
 * A response bean with the same two fields as AppSystemInfo, which likewise default to UNKNOWN and
 * BIG.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

class AppSystemInfoAck : PayloadRspBaseBean() {
    var language: AppLanguage = AppLanguage.UNKNOWN
    var screen: ScreenType = ScreenType.BIG
}
