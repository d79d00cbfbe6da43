/*
 * Sends the enhanced-transmission link type to the aircraft as a set-service-info action through
 * the device's key manager.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiServiceType
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiSetServiceInfoDataBean
import com.ixteto.drone.sdk.v2.enums.LTELinkType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CloudApiKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**
 * 将增强图传链路类型下发给飞机
 */
private suspend fun LTEEnhanceManager.sendLinkType2Aircraft(type: LTELinkType) {
    val key = KeyTools.createKey(CloudApiKey.KeySetServiceUrl)
    // The service info pairs ENHANCED_TRANSMISSION_TYPE with a one-element list that holds the
    // enum constant's name, not its ordinal.
    val param = CloudApiSetServiceInfoDataBean(
            CloudApiServiceType.ENHANCED_TRANSMISSION_TYPE,
            listOf(type.name)
    )
    // This function returns nothing about the outcome; the callback only logs success or failure.
    droneDevice.keyManager.performAction(
            key, param, SendLinkType2AircraftCallback(type)
    )
}
