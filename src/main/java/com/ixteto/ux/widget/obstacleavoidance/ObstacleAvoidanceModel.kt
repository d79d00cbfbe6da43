/*
 * Holds what the obstacle-avoidance mark shows. Avoidance on or off and the gear level each sit in
 * a state flow that starts at null, and the link state and control data pass through from the SDK
 * model. setup starts one main-thread scope that copies the two key flows into those states, and
 * cleanup cancels it so that setup may run again.
 */
package com.ixteto.ux.widget.obstacleavoidance

import com.ixteto.drone.sdk.vmodelx.device.statenew.data.ControlData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.ux.core.base.IxtetoSDKModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * What the obstacle-avoidance mark shows: whether horizontal avoidance is on, the gear level, the
 * link state and the control mode. The key values flow in between setup and cleanup.
 */
class ObstacleAvoidanceModel(private val sdkModel: IxtetoSDKModel) {
    private var scope: CoroutineScope? = null
    private val enabled = MutableStateFlow<Boolean?>(null)
    private val gearLevel = MutableStateFlow<GearLevelEnum?>(null)

    /**
     * filterNotNull hides the starting null, so collectors see nothing until the key has reported
     * once; after cleanup the last value stays.
     */
    val obstacleAvoidanceEnabled = enabled.filterNotNull()
    val deviceGearLevel = gearLevel.filterNotNull()
    val productConnected: StateFlow<Boolean> get() = sdkModel.productConnected
    val controlMode: StateFlow<ControlData> get() = sdkModel.controlData

    fun setup() {
        // A second setup without cleanup is ignored, so the keys are not collected twice.
        if (scope != null) return
        scope = MainScope().apply {
            launch { sdkModel.keyFlow(VisionKey.KeyObstacleAvoidance).collect { enabled.value = it } }
            launch { sdkModel.keyFlow(FlightPropertyKey.KeyGearLever).collect { gearLevel.value = it } }
        }
    }

    fun cleanup() {
        scope?.cancel()
        scope = null
    }
}
