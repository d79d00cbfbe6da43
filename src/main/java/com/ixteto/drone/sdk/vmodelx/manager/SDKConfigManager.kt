/*
 * Gathers SDK configuration switches in one object, each forwarding a flag or value to the manager
 * that owns it.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.uas.UASRemoteIDManager

object SDKConfigManager {
    fun enableModuleUom(enable: Boolean) {
        SDKManager.get().setUomModuleEnable(enable)
    }

    fun enableModuleFlyZone(enable: Boolean) {
        SDKManager.get().setFlyZoneModuleEnable(enable)
    }

    /**
     * get() is declared with another type, so the result is cast to reach setEnableUom.
     */
    fun setUomEnable(enable: Boolean) {
        (UASRemoteIDManager.get() as UASRemoteIDManager).setEnableUom(enable)
    }

    fun setCountryCode(code: String) {
        AreaCodeManager.getInstance().setCountryCode(code)
    }

    fun enableNFZ(flag: Boolean) {
        FlyZoneManager.getInstance().enableNFZ(flag)
    }

    fun setFrequencyPublic(flag: Boolean) {
        FrequencyBandManager.instance.setConfig(flag)
    }

    fun setDefaultLTEServer(url: String) {
        // The URL is stored as given, with no validation, under the LTE_DEFAULT_SERVER key.
        SDKStorage.setStringValue("LTE_DEFAULT_SERVER", url)
    }
}
