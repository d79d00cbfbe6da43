/*
 * Mutable holder that groups module alarms with the module type, the uavId and the remote control
 * serial they belong to.
 */
package com.ixteto.netty.bean

import java.util.concurrent.CopyOnWriteArrayList

class ModuleAlarmItem(var moduleType: Int? = 0) {
    /**
     * CopyOnWriteArrayList lets one thread iterate the alarms while another thread adds to them.
     */
    var item: MutableList<ModuleAlarm> = CopyOnWriteArrayList()
    var uavId: Long? = null
    var remoteControlSN: String? = null
    var moduleModelType: String = "1-1"

    /**
     * moduleModelType is left out of this string.
     */
    override fun toString(): String {
        return "ModuleAlarmItem(moduleType=$moduleType, item=$item," +
                " uavId=$uavId, remoteControlSN=$remoteControlSN)"
    }
}
