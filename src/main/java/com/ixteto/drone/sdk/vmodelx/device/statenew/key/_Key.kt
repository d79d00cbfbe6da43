/*
 * Base for key groups; each subclass fills keyList through prepareList.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo

abstract class _Key {

    val keyList = HashMap<String, IxtetoKeyInfo<*>>()

    abstract fun prepareList()
}
