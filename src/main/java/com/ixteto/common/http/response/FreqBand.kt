package com.ixteto.common.http.response

/**
 * The SDK's frequency band bean, under the name ZoneInfo reads it by.
 */
typealias FreqBand = com.ixteto.drone.sdk.vmodelx.manager.data.FreqBand
