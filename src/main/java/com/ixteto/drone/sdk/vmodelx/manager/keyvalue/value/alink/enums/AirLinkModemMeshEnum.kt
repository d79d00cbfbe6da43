/*
 * Maps the air-link modem's single or mesh mode to its integer code and back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

import com.ixteto.drone.sdk.vmodelx.enums.BaseEnum

enum class AirLinkModemMeshEnum private constructor(private val mode: Int) : BaseEnum {
    /**
     * SINGLE
     */
    AIR_LINK_MODEM_SINGLE(0x01),

    /**
     * MESH
     */
    AIR_LINK_MODEM_MESH(0x02);

    override val value: Int
        get() = this.mode

    companion object {
        /**
         * Scans values() in order, so find(0x02) gives AIR_LINK_MODEM_MESH, while any unknown
         * code, such as 0 or 3, gives AIR_LINK_MODEM_SINGLE.
         */
        fun find(mode: Int): AirLinkModemMeshEnum {
            return values().firstOrNull{ it.mode == mode } ?: AIR_LINK_MODEM_SINGLE
        }
    }

}
