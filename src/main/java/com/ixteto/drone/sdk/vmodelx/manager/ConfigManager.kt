/*
 * Stores ADS-B settings and pushes them to every connected drone. The open flag is saved under a
 * storage key and cached in isAdsbOpen, with the instance itself as the lock for both reads and
 * writes. The warning display level is saved as an integer and read back from storage on every
 * call. Both setters run on a background coroutine, so a read made right after a set may still see
 * the previous value.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.interfaces.IConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigManager : IConfigManager {

    companion object {
        private const val TAG = "ConfigManager"
        fun get() = Holder.instance
    }

    private object Holder {
        val instance = ConfigManager()
    }
    internal var isAdsbOpen: Boolean? = null
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun openAdsb(open: Boolean) {
        SDKLog.i(TAG, "openAdsb: $open")
        scope.launch {
            synchronized(this@ConfigManager) {
                SDKStorage.setBooleanValue("adsb_open_status", open)
                isAdsbOpen = open
            }
            DeviceManager.getDeviceManager().droneDevices.forEach {
                it.adsbManager.open(open)
            }
            // Opening ADS-B also resets the warning level to All, which launches a separate
            // coroutine.
            if (open){
                setWarnShowLevel(WarnShowLevelEnum.All)
            }
        }
    }

    override fun adsbOpenStatus(): Boolean {
        synchronized(this) {
            if (isAdsbOpen == null){
                isAdsbOpen = SDKStorage.getBooleanValue("adsb_open_status", false)
            }
            return isAdsbOpen!!
        }
    }

    override fun setWarnShowLevel(level: WarnShowLevelEnum) {
        scope.launch {
            SDKLog.i(TAG, "setWarnShowLevel: $level")
            SDKStorage.setIntValue("adsb_show_level", level.value)
            DeviceManager.getDeviceManager().droneDevices.forEach {
                it.adsbManager.setWarnShowLevel(level)
            }
        }
    }

    override fun getWarnShowLevel(): WarnShowLevelEnum {
        // A stored value that matches no enum entry falls back to All.
        return WarnShowLevelEnum.values().find {
            it.value == SDKStorage.getIntValue("adsb_show_level", WarnShowLevelEnum.All.value)
        } ?: WarnShowLevelEnum.All
    }
}
