/*
 * Declares a single no-argument callback for camera changes.
 */
package com.ixteto.map.listener

/** 地图相机变化监听 */
interface OnIxtetoCameraChangeListener {
    fun onCameraChange()
}
