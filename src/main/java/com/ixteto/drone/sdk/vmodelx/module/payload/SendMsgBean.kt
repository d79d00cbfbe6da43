/*
 * Payload request carrying a widget index, raw bytes and a widget type, defaulting to index 0, no
 * data and INPUT.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

class SendMsgBean(
) : PayloadReqBaseBean() {

    var widgetIndex = 0

    var data: ByteArray? = null

    var type: WidgetType = WidgetType.INPUT
}
