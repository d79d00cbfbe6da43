/*
 * Declares a callback that receives a Date when the map goes idle.
 */
package com.ixteto.map.listener

import java.util.Date

interface IxtetoMapIdleListener {

    /**
     * 地图移动空闲
     */
    fun onMapIdle(date: Date)
}
