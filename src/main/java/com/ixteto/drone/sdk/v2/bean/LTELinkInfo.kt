/*
 * Bundles the LTE link state of the aircraft and remote controller: link type, link quality, each
 * side's privatization server and network info, and whether LTE is supported. Code outside the
 * module reads these fields only through the getters.
 */
package com.ixteto.drone.sdk.v2.bean

import com.ixteto.drone.sdk.v2.enums.LTELinkType

/**
 * Properties are internal yet still take part in the generated equals, hashCode and toString.
 */
data class LTELinkInfo(
    internal var linkType: LTELinkType,
    internal var linkQualityLevelInfo: WlmLinkQualityLevelInfo,
    internal var aircraftServerInfo: LTEPrivatizationServerInfo,
    internal var remoteControllerServerInfo: LTEPrivatizationServerInfo,
    internal var remoteControllerNetworkInfo: NetworkInfo,
    internal var aircraftNetworkInfo: NetworkInfo,
    internal var supportLTE: Boolean = false) {



    fun getLTELinkType() = linkType

    fun getLinkQualityLevel() = linkQualityLevelInfo

    fun getAircraftPrivatizationServerInfo() = aircraftServerInfo

    fun getRemoteControllerPrivatizationServerInfo() = remoteControllerServerInfo

    fun getRemoteControllerNetworkInfo() = remoteControllerNetworkInfo

    fun getAircraftNetworkInfo() = aircraftNetworkInfo

    /**
     * False unless the constructor is given a value.
     */
    fun isSupportLTE() = supportLTE
}
