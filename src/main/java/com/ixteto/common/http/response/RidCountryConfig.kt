package com.ixteto.common.http.response

/**
 * The SDK's Remote ID zone configuration, under the name CountryManager reads it by.
 */
typealias RidCountryConfig = com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.RidCountryConfig
