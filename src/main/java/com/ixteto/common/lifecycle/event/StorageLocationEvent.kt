/*
 * Publishes the StorageTypeEnum selected as the storage location after it changes.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum

interface StorageLocationEvent {
    fun storageLocationChanged(): LiveDataWrapper<StorageTypeEnum>
}
