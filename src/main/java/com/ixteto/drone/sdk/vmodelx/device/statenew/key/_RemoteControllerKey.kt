/*
 * Defines four read-only, listenable keys for the local remote controller (control mode, watched
 * devices, GPS info and mesh modem mode), each built lazily with its own value converter.
 * Constructing an instance fills the inherited keyList by name, then copies those entries into
 * GlobalKeyMap so they can be found globally.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.IxtetoValueConverter
import com.ixteto.drone.sdk.vmodelx.device.statenew.GlobalKeyMap
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.ControlData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCGpsInfoMsgBean

open class _RemoteControllerKey:_Key() {

    /**
     * Shared by all four keys and read when each lazy key is first built, which happens inside
     * prepareList during init.
     */
    private val componentId =ComponentType.LocalRemoter.value

    val KeyControlChange by lazy { IxtetoKeyInfo<ControlData>(componentId, "MeshControlMode", IxtetoValueConverter()).canGet(true).canSet(false).canListen(true)}

    val KeyWatchChange by lazy { IxtetoKeyInfo<List<IIxtetoDroneDevice>>(componentId, "MeshWatchChange",IxtetoValueConverter()).canGet(true).canSet(false).canListen(true)}

    val KeyRcGPSInfo by lazy { IxtetoKeyInfo<RCGpsInfoMsgBean>(componentId, "RcGPSInfo",IxtetoValueConverter()).canGet(true).canSet(false).canListen(true)}

    val KeyMeshMode by lazy { IxtetoKeyInfo<ModemModeEnum>(componentId, "MeshModernMode", IxtetoValueConverter()).canGet(true).canSet(false).canListen(true)}

    init {
        // Must run before putAll so the global copy includes these four entries.
        prepareList()
        GlobalKeyMap.keyList.putAll(keyList)
    }

    /**
     * Each map key matches the name string given to that key's IxtetoKeyInfo, so a lookup by name
     * returns the matching key.
     */
    override fun prepareList() {
        keyList["MeshControlMode"] = KeyControlChange
        keyList["MeshWatchChange"] = KeyWatchChange
        keyList["RcGPSInfo"] = KeyRcGPSInfo
        keyList["MeshModernMode"] = KeyMeshMode
    }
}
