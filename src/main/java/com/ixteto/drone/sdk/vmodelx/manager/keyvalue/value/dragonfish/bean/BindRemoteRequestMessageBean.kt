/*
 * Holds the parameters of a remote-binding request: a pairing type that defaults to
 * AIR_LINK_MODEM_SINGLE and a device type that defaults to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkModemMeshEnum

data class BindRemoteRequestMessageBean(
        var pairType: AirLinkModemMeshEnum = AirLinkModemMeshEnum.AIR_LINK_MODEM_SINGLE,
        var devType: Int = 0
)
