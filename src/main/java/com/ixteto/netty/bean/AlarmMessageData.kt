/*
 * Wraps a list of module alarm items and prints it through toString.
 */
package com.ixteto.netty.bean

import java.util.concurrent.CopyOnWriteArrayList

class AlarmMessageData {
    /**
     * Starts as an empty copy-on-write list, but any List may be assigned.
     */
    var dataList: List<ModuleAlarmItem> = CopyOnWriteArrayList()

    override fun toString(): String {
        return "AlarmMessageData(dataList=$dataList)"
    }

}
