/*
 * Declares the local drone's battery charge key and registers it in the shared GlobalKeyMap when
 * the object is first used, so lookups by name find it.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.GlobalKeyMap
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

object BatteryKey : _Key() {

    /**
     * Declared above init so that it is assigned before prepareList forces the lazy key, which
     * reads it.
     */
    private val componentId = ComponentType.LocalDrone.value

    // in percent, 0 to 100
    val KeyChargeRemainingInPercent: IxtetoKeyInfo<Int> by lazy { IxtetoKeyInfo(componentId, "ChargeRemainingInPercent", SingleValueConverter.intConverter as IIxtetoConverter<Int, *>).canGet(true).canSet(false).canListen(true) }

    init {
        prepareList()
        GlobalKeyMap.keyList.putAll(keyList)
    }

    override fun prepareList() {
        keyList["ChargeRemainingInPercent"] = KeyChargeRemainingInPercent //内容0到100。

    }


}
