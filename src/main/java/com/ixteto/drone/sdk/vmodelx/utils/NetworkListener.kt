package com.ixteto.drone.sdk.vmodelx.utils

/**
 * The phone's network came up or went down (see NetworkUtil).
 */
interface NetworkListener {
    fun onNetConnectChanged(connected: Boolean)
}
