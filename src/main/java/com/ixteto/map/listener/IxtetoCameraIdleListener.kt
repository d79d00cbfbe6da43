package com.ixteto.map.listener

/**
 * Interface for listening to the Map's Camera Idle event.
 */
interface IxtetoCameraIdleListener {
  /**
   * Takes no arguments; read camera state from the map when this fires.
   */
  fun onCameraIdle()
}
