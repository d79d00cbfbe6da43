/*
 * Self-ID model defaulting to TXT_DESC, the same type that fromJsonStr substitutes when the JSON
 * omits it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.RidSelfIdEnum

data class RIDSetSelfIDBean(
    var selfIDMsgType:RidSelfIdEnum = RidSelfIdEnum.TXT_DESC,
    var selfIDMsg:String? = null
)
