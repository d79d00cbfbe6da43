/*
 * Keeps the latest value for each IxtetoKey. saveKeyData stores data tagged with component and
 * sub-component ids, getKeyState reads it back, and registered IKeyManager instances are checked
 * for listeners on each save.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

interface IDeviceDataManager {

    /**
     * 获取数据缓存里面的最新值[key]指定的数据项
     */
    fun<Result> getKeyState(key: IxtetoKey<Result>): Result?


    /**
     *  保存数据到key里,并判断是否有订阅的 [IKeyManager.listen]里面的
     */
    fun<Result> saveKeyData(key: IxtetoKey<*>, componentId: Int, subComponentId: Int, data: Result, isState: Boolean)

    /**
     * 重置所有数据
     */
    fun resetAllKeyData()

    fun onDestroy()

    fun registerListenData(keyManager: IKeyManager)

    fun unRegisterListenData(keyManager: IKeyManager)
}
