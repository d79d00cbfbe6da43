/*
 * Callback for a device's connection changes; status carries one of the three state codes below,
 * and msg may be null.
 */
package com.ixteto.drone.sdk.pbprotocol.interaction.listener

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg

interface IProtoConnectListener {
    fun onConnectChanged(status:Int,deviceId:Int,msg: BaseProtoMsg?)
    companion object{
        const val STATE_CONNECTED = 1
        const val STATE_DISCONNECT = 2
        const val STATE_OFFLINE = 3
    }
}
