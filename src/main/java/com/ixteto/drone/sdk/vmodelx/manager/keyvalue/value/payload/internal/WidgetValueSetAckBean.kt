/*
 * Response bean carrying a single widget value, exposed again as result; defaults to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class WidgetValueSetAckBean(val widgetValue: Int = 0) : PayloadRspBaseBean() {

    val result: Int
        get() = widgetValue

}
