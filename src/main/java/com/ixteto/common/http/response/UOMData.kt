package com.ixteto.common.http.response

/**
 * The SDK's UOM registration reply, under the name the device-manager API reads it by.
 */
typealias UOMData = com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.UOMData
