/*
 * Defines the remote controller's raw uplink quality key, which can be read and listened to but
 * not set. Construction copies the key into GlobalKeyMap.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.GlobalKeyMap
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

open class _AirLinkKey : _Key() {
    private val componentId = ComponentType.LocalRemoter.value

    val KeyUpLinkQualityRaw: IxtetoKeyInfo<Int> by lazy { IxtetoKeyInfo(componentId, "KeyUpLinkQualityRaw", SingleValueConverter.intConverter as IIxtetoConverter<Int, *>).canGet(true).canSet(false).canListen(true) }


    init {
        prepareList()
        // Must follow prepareList, or this key is missing from the copy. Because the class is
        // open, each instance, including subclass instances, repeats this registration.
        GlobalKeyMap.keyList.putAll(keyList)
    }

    override fun prepareList() {

        // 遥控器上行链路
        keyList["KeyUpLinkQualityRaw"] = KeyUpLinkQualityRaw
    }


}
