package com.ixteto.drone.sdk.pbprotocol.utils

/**
 * The protocol side reaches the one AnyUtil of vmodelx.extensions under this name.
 */
typealias AnyUtil = com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
