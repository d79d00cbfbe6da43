/*
 * Suspend block that, when run, hands its stored product registration request to the given
 * consumer and ignores the scope argument.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.RegisterProsRequestBean
import kotlinx.coroutines.CoroutineScope

class OTAUpgradeMangerPrepareRegisterProductBeanCallback(
    private val callback: (RegisterProsRequestBean) -> Unit,
    private val registerProductBean: RegisterProsRequestBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(registerProductBean)
    }

}
