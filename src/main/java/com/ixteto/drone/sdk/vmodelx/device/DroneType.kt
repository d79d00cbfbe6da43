package com.ixteto.drone.sdk.vmodelx.device

/**
 * The SDK's name for the drone model enum, which is declared once in com.ixteto.data.bean.enums.
 */
typealias DroneType = com.ixteto.data.bean.enums.DroneType
