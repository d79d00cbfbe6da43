package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.WarnShowLevelEnum

/**
 * SDK-wide settings kept in SDK storage (ADS-B switch and warning level).
 */
interface IConfigManager {
    fun openAdsb(open: Boolean)
    fun adsbOpenStatus(): Boolean
    fun setWarnShowLevel(level: WarnShowLevelEnum)
    fun getWarnShowLevel(): WarnShowLevelEnum
}
