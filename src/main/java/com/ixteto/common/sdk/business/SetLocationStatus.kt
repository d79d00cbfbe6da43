/*
 * Switches the vision work status key on or off, then reports success and saves the same flag to
 * plain local storage.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun setLocationStatus(keyManager: IKeyManager, open: Boolean, onSuccess: () -> Unit ) {
    val key = KeyTools.createKey(VisionKey.keyAutonomyMifWorkStatus)
    KeyManagerCoroutineWrapper.setValue(
        keyManager,
        key,
        open
    )
    onSuccess()
    // Saved only after the write and onSuccess complete without throwing, so a failed write leaves
    // the stored IS_VISION_SWITCH value unchanged.
    IxtetoStorageManager.getPlainStorage().setBooleanValue("IS_VISION_SWITCH", open)
}
