/*
 * Declares a single callback for the camera-moving event.
 */
package com.ixteto.map.listener

/** 相机移动  */
interface IxtetoCameraMoveListener {
    fun onCameraMove()
}
