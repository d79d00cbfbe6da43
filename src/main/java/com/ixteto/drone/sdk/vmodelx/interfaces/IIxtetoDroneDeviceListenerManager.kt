/*
 * Attaches and detaches property listeners for each IKeyManager, and onDestroy removes all of
 * them.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

interface IIxtetoDroneDeviceListenerManager {
    /**
     * 移除所有属性监听
     */
    fun onDestroy()

    /**
     * 移除某个manager的属性集成监听
     */
    fun cancelListener(keyManager: IKeyManager)

    /**
     * 添加某个manager的属性集成监听
     */
    fun listener(keyManager: IKeyManager)
}
