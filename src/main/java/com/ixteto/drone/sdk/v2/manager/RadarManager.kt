/*
 * Forwards emergency radar reports from the drone's key manager to registered listeners. init
 * subscribes one internal key listener to the emergency-report key. That listener passes each old
 * and new value to every registered listener in the order they were added. destroy unsubscribes
 * and drops all listeners, and adding a listener while unsubscribed calls init again.
 */
package com.ixteto.drone.sdk.v2.manager

import com.ixteto.drone.sdk.v2.interfaces.IRadarManager
import com.ixteto.drone.sdk.v2.interfaces.RadarInformationListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean

class RadarManager(val droneDevice: IIxtetoDroneDevice) : IRadarManager {

    companion object {
        private const val TAG = "RadarManager"
    }

    /**
     * True between init and destroy; addRadarInformationListener checks it to decide whether to
     * subscribe again.
     */
    private var hasInit = false
    /**
     * Built once so that listen and cancelListen receive the same key instance.
     */
    private var radarReportEmergencyKey: IxtetoKey<List<VisionRadarInfoBean>> =
        KeyTools.createKey(VisionKey.keyReportEmergency)
    private val radarListeners: MutableList<RadarInformationListener> = mutableListOf()
    private val radarCallback = object : CommonCallbacks.KeyListener<List<VisionRadarInfoBean>> {
        override fun onValueChange(
            oldValue: List<VisionRadarInfoBean>?,
            newValue: List<VisionRadarInfoBean>
        ) {
            // Iterates over a copy, so a listener that adds or removes listeners during the
            // callback does not change the list being walked.
            radarListeners.toList().forEach {
                it.onValueChange(oldValue, newValue)
            }
        }
    }

    override fun init(): IRadarManager {
        hasInit = true
        getKeyManager().listen(radarReportEmergencyKey, radarCallback)
        return this
    }

    override fun destroy() {
        hasInit = false
        getKeyManager().cancelListen(radarReportEmergencyKey, radarCallback)
        clearAllRadarInformationListener()
    }

    override fun addRadarInformationListener(listener: RadarInformationListener) {
        if (!hasInit) {
            init()
        }
        // Duplicates are ignored, so a listener registered twice is still called once per change.
        if (!radarListeners.contains(listener)) {
            radarListeners.add(listener)
        }
    }

    override fun removeRadarInformationListener(listener: RadarInformationListener) {
        if (radarListeners.contains(listener)) {
            radarListeners.remove(listener)
        }
    }

    override fun clearAllRadarInformationListener() {
        radarListeners.clear()
    }

    private fun getKeyManager() = droneDevice.keyManager

}
