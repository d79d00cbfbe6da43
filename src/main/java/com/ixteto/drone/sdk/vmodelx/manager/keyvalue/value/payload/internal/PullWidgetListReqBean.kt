/*
 * Request bean for pulling the widget list. It defaults to English and a big screen and inherits
 * the rest from PayloadReqBaseBean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.ixteto.drone.sdk.vmodelx.module.payload.AppLanguage
import com.ixteto.drone.sdk.vmodelx.module.payload.ScreenType

data class PullWidgetListReqBean(var appLanguage: AppLanguage = AppLanguage.ENGLISH, var screenType: ScreenType = ScreenType.BIG) : PayloadReqBaseBean()
