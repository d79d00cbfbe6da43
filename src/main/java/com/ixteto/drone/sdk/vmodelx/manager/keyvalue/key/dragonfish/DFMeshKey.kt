/*
 * Defines the mesh-network keys for the dragonfish drones, also under the flight-controller
 * component. Both action keys, register and change priority, return DFMeshDeviceResultBean through
 * the same result converter. The device-list key is listened to, and the heartbeat key is flagged
 * with setFrequencyReport(true).
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFMeshDevicesListNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFMeshHeartBeatBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFMeshPriorityBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFMeshRegisterBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFMeshRegisterResultConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceInfoListNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDevicePriorityBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceRegisterBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshHeartBeatBean

object DFMeshKey {
    private val component = ComponentType.FLIGHT_CONTROLLER

    /**
     * The second converter, DFMeshRegisterResultConvert, is reused by keyMeshChangePriority.
     * Changing how it decodes a result changes both actions.
     */
    val keyMeshDeviceRegister: IxtetoActionKeyInfo<DFMeshDeviceRegisterBean, DFMeshDeviceResultBean> = IxtetoActionKeyInfo(component.value, "MESH_DEVICES_REGISTER", DFMeshRegisterBeanConvert(),
        DFMeshRegisterResultConvert()
    ).canPerformAction(true)

    val keyMeshDeviceListInfoNtfy: IxtetoKeyInfo<DFMeshDeviceInfoListNtfyBean> = IxtetoKeyInfo(component.value,"MESH_DEVICES_LIST_INFO_NTFY",
        DFMeshDevicesListNtfyConvert()).canListen(true)


    val keyMeshChangePriority: IxtetoActionKeyInfo<DFMeshDevicePriorityBean, DFMeshDeviceResultBean> = IxtetoActionKeyInfo(component.value, "MESH_DEVICES_CHANGE_PRIORITY ", DFMeshPriorityBeanConvert(),
        DFMeshRegisterResultConvert()
    ).canPerformAction(true)

    /**
     * The property name matches keyAPPHeartBeat in DFFlightControlKey, but the bean, converter and
     * name string differ. An unqualified reference may therefore pick the wrong key.
     */
    val keyAPPHeartBeat: IxtetoKeyInfo<DFMeshHeartBeatBean> = IxtetoKeyInfo(component.value, "MESH_DEVICES_HEART_BEAT ", DFMeshHeartBeatBeanConvert()).setFrequencyReport(true)
}
