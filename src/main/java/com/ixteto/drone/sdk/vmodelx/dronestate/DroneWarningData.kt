/*
 * Holds a drone's warning atoms and its latest warning state, which can be reset together.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneWarningStateNtfyBean

data class DroneWarningData(
    var warningAtomList: MutableList<WarningAtom> = mutableListOf(),
    var warningState: DroneWarningStateNtfyBean = DroneWarningStateNtfyBean()
) {
    /**
     * Empties the list in place but swaps in a new default state object.
     */
    fun clear() {
        warningAtomList.clear()
        warningState = DroneWarningStateNtfyBean()
    }
}
