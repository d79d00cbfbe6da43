/*
 * Declares two keys for RC hidden info, both named RC_HIDDEN_INFO and both decoding into an
 * RCHiddenBean through RCHiddenInfoConvert. They differ only in their flag: one is marked for
 * frequency reporting, the other for listening.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.bean.RCHiddenBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.convert.RCHiddenInfoConvert

object RCHiddenKey : Any() {
    /**
     * Numeric component value, read once at object initialization and shared by both keys.
     */
    private val componentVal = ComponentType.RcHidden.value
    /**
     * frequency report
     */
    val RCHiddenInfoSend =
        IxtetoKeyInfo<RCHiddenBean>(
            componentVal,
            "RC_HIDDEN_INFO",
            RCHiddenInfoConvert()
        ).setFrequencyReport(true)

    /**
     * notify
     **/
    val RCHiddenInfoNtfy =
        IxtetoKeyInfo<RCHiddenBean>(
            componentVal,
            "RC_HIDDEN_INFO",
            RCHiddenInfoConvert()
        ).canListen(true)
}
