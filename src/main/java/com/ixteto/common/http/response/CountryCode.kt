package com.ixteto.common.http.response

/**
 * The SDK's country entry of a Remote ID zone, under the name CountryManager reads it by.
 */
typealias CountryCode = com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.CountryCode
