/*
 * Reads the autonomy work status from the vision key through the key manager. It then hands the
 * value as a Boolean to the caller's onSuccess callback and logs it.
 */
package com.ixteto.setting.provider.delegate

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.log.IxtetoLog

internal class FlyInitDataVMGetLocationStatus(
    private val keyManager: IKeyManager,
    private val onSuccess: (Boolean) -> Unit
    ){
    suspend operator fun invoke() {
        KeyTools.createKey(VisionKey.KeyAutonomyMifWorkStatus)
            .let {
                //获取对象
               val result = KeyManagerCoroutineWrapper.getValue(keyManager, it)!!
                onSuccess(result)
                // This entry is logged after the callback, so it appears only if onSuccess
                // returned without throwing.
                IxtetoLog.i("FlyInitTag",
                    "getLocationStatus ->\u3000onSuccess result=$result")
            }
    }
}
