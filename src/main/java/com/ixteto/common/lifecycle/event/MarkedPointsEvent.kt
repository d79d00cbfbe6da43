/*
 * Keeps two separate Boolean channels, so points and lines or areas can be hidden independently.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface MarkedPointsEvent {
    /**
     * 航点是否隐藏设置
     */
    fun markedPointsHideSetting(): LiveDataWrapper<Boolean>

    /**
     * 路径、区域是否隐藏设置
     */
    fun markedLinesAndAreasHideSetting(): LiveDataWrapper<Boolean>
}
