/*
 * Suspend block that, when run, passes its stored product check request to the given consumer and
 * ignores the scope.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProsRequestBean
import kotlinx.coroutines.CoroutineScope

class OTAUpgradeMangerPrepareCheckProductBeanCallback(
    private val callback: (CheckProsRequestBean) -> Unit,
    private val productsBean: CheckProsRequestBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(productsBean)
    }
}
