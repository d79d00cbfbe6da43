package com.ixteto.drone.sdk.vmodelx.module.networking.callback

/**
 * Hears the mesh discovery TCP link: connected, lost, reconnecting, and each whole frame
 * received.
 */
interface ILanTcpRecvCallback {

    fun onConnect()

    fun onDisconnect()

    fun onReconnect()

    fun getRecData(data: ByteArray)
}
