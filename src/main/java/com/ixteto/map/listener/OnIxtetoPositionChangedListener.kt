/*
 * Declares one callback that gets the location indicator's new coordinate.
 */
package com.ixteto.map.listener

import com.ixteto.map.bean.IxtetoLatLng

/**
 * 定位指示器位置变化监听
 */
fun interface OnIxtetoPositionChangedListener {
    fun onIndicatorPositionChanged(latLng: IxtetoLatLng)
}
