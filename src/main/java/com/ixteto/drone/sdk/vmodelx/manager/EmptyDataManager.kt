/*
 * Implements IDeviceDataManager with empty bodies: writes, resets and listener registration are
 * ignored and state lookups return null, so nothing is stored.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

class EmptyDataManager : IDeviceDataManager {
    override fun onDestroy() {
    }

    override fun <Result : Any?> saveKeyData(
        key: IxtetoKey<*>,
        componentId: Int,
        subComponentId: Int,
        `data`: Result,
        isState: Boolean
    ) {
    }

    /**
     * Returns null even for keys passed to saveKeyData, since that method keeps nothing.
     */
    override fun <Result : Any?> getKeyState(key: IxtetoKey<Result>): Result? {
        return null
    }

    override fun resetAllKeyData() {
    }

    override fun unRegisterListenData(keyManager: IKeyManager) {
    }

    override fun registerListenData(keyManager: IKeyManager) {
    }
}
