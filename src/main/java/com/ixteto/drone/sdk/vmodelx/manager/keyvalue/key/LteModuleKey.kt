/*
 * Declares the LTE module keys, each built on the Lte_Module component with an int or string
 * converter and marked for get and set access.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

object LteModuleKey {

    /**
     * Kept as the ComponentType, and every key passes its value.
     */
    private val component = ComponentType.Lte_Module

    /***
     * Lte模块的开关
     */
    val LTE_MODULE_ENABLE =
        IxtetoKeyInfo(component.value, "LTE_MODULE_ENABLE", SingleValueConverter.intConverter)
            .canSet(true).canGet(true).canRetry(true)

    /**
     * Like the username and password keys below, this readable and writable string does not call
     * canRetry, which LTE_MODULE_ENABLE does.
     */
    val LTE_APN_DOMAIN_NAME =
        IxtetoKeyInfo(component.value, "LTE_APN_DOMAIN_NAME", SingleValueConverter.stringConverter)
            .canSet(true).canGet(true)

    val LTE_APN_USERNAME =
        IxtetoKeyInfo(component.value, "LTE_APN_USERNAME", SingleValueConverter.stringConverter)
            .canSet(true).canGet(true)

    /**
     * Readable as well as writable, unlike the MQTT password key.
     */
    val LTE_APN_PASSWORD =
        IxtetoKeyInfo(component.value, "LTE_APN_PASSWORD", SingleValueConverter.stringConverter)
            .canSet(true).canGet(true)

    /**
     * CCID，只读
     */
    val LTE_CCID =
        IxtetoKeyInfo(component.value, "LTE_CCID", SingleValueConverter.stringConverter)
            .canGet(true).canSet(false)

    /**
     * PHONENUMBER，只读
     */
    val LTE_PHONENUMBER =
        IxtetoKeyInfo(component.value, "LTE_PHONENUMBER", SingleValueConverter.stringConverter)
            .canGet(true).canSet(false)

    /**
     * LTE 调试开关
     */
    val KeyLteDebugSw = IxtetoKeyInfo(component.value, "LTE_DEBUG_SW", SingleValueConverter.intConverter)
        .canGet(true).canSet(true)
}
