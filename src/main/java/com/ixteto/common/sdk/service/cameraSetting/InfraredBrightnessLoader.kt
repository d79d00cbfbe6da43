package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog

/**
 * One-shot infrared brightness loader.
 */
internal suspend fun loadInfraredBrightness(
    keyManager: IKeyManager,
    key: IxtetoKey<Int>,
    lensType: LensTypeEnum,
    onSuccess: ((Int) -> Unit)?,
) {
    val value = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // lensType is used only for this log; the raw value, null included, is logged before the !! check
    // can throw.
    IxtetoLog.i("CameraLensSettingTag", "getThermalBrightness value:$value , type :$lensType")
    onSuccess?.invoke(value!!)
}
