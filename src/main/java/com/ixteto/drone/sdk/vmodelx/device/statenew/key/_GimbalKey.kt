/*
 * Declares the gimbal state keys, all get-and-listen only, under the same local-drone component id
 * as the flight-control keys. The init block forces every lazy key through prepareList and then
 * copies keyList into GlobalKeyMap.keyList. That map is keyed by name alone, so these names must
 * not match another key class's names, or one registration replaces the other.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.IxtetoValueConverter
import com.ixteto.drone.sdk.vmodelx.device.statenew.GlobalKeyMap
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum

open class _GimbalKey : _Key() {

    private val componentId = ComponentType.LocalDrone.value

    // region Key
    val KeyGimbalAttitude by lazy {
        IxtetoKeyInfo(componentId, "GimbalAttitude", IxtetoValueConverter<DroneAttitudeBean>())
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyGimbalType by lazy {
        IxtetoKeyInfo(componentId, "GimbalType", IxtetoValueConverter<GimbalTypeEnum>())
            .canGet(true).canSet(false).canListen(true)
    }

    val KeyGimbalLed1Status by lazy {
        // The three LED status keys carry raw ints through intConverter; nothing here defines what
        // the values mean.
        IxtetoKeyInfo(componentId, "GimbalLed1Status", SingleValueConverter.intConverter)
            .canGet(true).canSet(false).canListen(true)
    }
    val KeyGimbalLed2Status by lazy {
        IxtetoKeyInfo(componentId, "GimbalLed2Status", SingleValueConverter.intConverter)
            .canGet(true).canSet(false).canListen(true)
    }
    val KeyGimbalLaserLedStatus by lazy {
        IxtetoKeyInfo(componentId, "GimbalLaserLedStatus", SingleValueConverter.intConverter)
            .canGet(true).canSet(false).canListen(true)
    }
    // endregion

    init {
        // Same order as the flight-control keys: keyList is filled first, then published.
        prepareList()
        GlobalKeyMap.keyList.putAll(keyList)
    }

    override fun prepareList() {
        keyList["GimbalAttitude"] = KeyGimbalAttitude
        keyList["GimbalType"] = KeyGimbalType
        keyList["GimbalLed1Status"] = KeyGimbalLed1Status
        keyList["GimbalLed2Status"] = KeyGimbalLed2Status
        keyList["GimbalLaserLedStatus"] = KeyGimbalLaserLedStatus
    }
}
