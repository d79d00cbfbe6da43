/*
 * A request bean carrying an AppLanguage and a ScreenType, which default to UNKNOWN and BIG until
 * assigned.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

class AppSystemInfo : PayloadReqBaseBean() {
    var language: AppLanguage = AppLanguage.UNKNOWN
    var screen: ScreenType = ScreenType.BIG
}
