package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo

/**
 * Keys whose cached values changed, on the main thread.
 */
interface IValueChangeListener {
    fun onValueChanged(keys: List<IxtetoKeyInfo<*>>)
}
