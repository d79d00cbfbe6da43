/*
 * Declares the key descriptors for the utmiss settings: an on/off switch, a manufacturer code and
 * a real-name registration number. All three allow both get and set, and each is built from
 * SystemManagerKey.component.value. Lower-initial aliases at the end return the same key objects.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

/**
 * <pre>
 * @description: 描述 utmiss 配置属性 相关
 * </pre>
 */
object UtmissPropertyKey {

    val component = ComponentType.UtmissProperty

    /**
     * Set utmiss  enable config
     */
    val KeyUtmissEnable = IxtetoKeyInfo(
        SystemManagerKey.component.value,
        "UTMISS_ENABLE",
        SingleValueConverter.bool2IntConverter
    )
        .canGet(true).canSet(true)

    /**
     * The value travels as a string through stringConverter, with the same get and set flags as
     * the switch.
     */
    val KeyManufacturerCode = IxtetoKeyInfo(
        SystemManagerKey.component.value,
        "MANUFACTURER_CODE",
        SingleValueConverter.stringConverter
    )
        .canGet(true).canSet(true)
    /**
     * Like the manufacturer code, this is a read-write string key.
     */
    val KeyRealNameRegistartionNum = IxtetoKeyInfo(
        SystemManagerKey.component.value,
        "REAL_NAME_REGISTRATION_NUM",
        SingleValueConverter.stringConverter
    )
        .canGet(true).canSet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyManufacturerCodeAlias") val keyManufacturerCode get() = KeyManufacturerCode
    /**
     * JvmName gives the alias getter its own JVM name, because the capitalized property already
     * compiles to getKeyManufacturerCode and the two would clash.
     */
    @get:JvmName("keyRealNameRegistartionNumAlias") val keyRealNameRegistartionNum get() = KeyRealNameRegistartionNum
    /**
     * The getter returns the existing key instance, so no second key is created.
     */
    @get:JvmName("keyUtmissEnableAlias") val keyUtmissEnable get() = KeyUtmissEnable
}
