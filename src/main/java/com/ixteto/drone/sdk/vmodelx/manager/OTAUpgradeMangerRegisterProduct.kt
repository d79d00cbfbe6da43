/*
 * Registers a list of products over the network and reports the outcome to the given callback as a
 * boolean. An empty product list ends at once with false and sends no request. Otherwise the
 * request is cached on the manager before it is sent, and the network callback maps success to
 * true and failure to false.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ResultBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.RegisterProsRequestBean
import com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil

class OTAUpgradeMangerRegisterProduct(
    private val callback: (Boolean) -> Unit,
    private val manger: OTAUpgradeManger
): (RegisterProsRequestBean) -> Unit {

    override  fun invoke(registerProductBean: RegisterProsRequestBean) {
         if (registerProductBean.prods.isEmpty()) {
             SDKLog.i("SystemUpgrade", "[OTAUpgradeManager][registerProductList] is null")
             callback.invoke(false)
             return
         }
         // The request is cached before the network call, so it stays on the manager even if
         // registration then fails.
         manger.cacheRegisterProductBean = registerProductBean
         OtaNetApiUtil.getInstance()
            .registerProductList(registerProductBean, object :
                CommonCallbacks.CompletionCallbackWithParam<ResultBean> {
                override fun onSuccess(t: ResultBean?) {
                    SDKLog.i(
                        "SystemUpgrade",
                        "[OTAUpgradeManager][registerProductList onSuccess]=${t?.code}, ${t?.msg}"
                    )
                    // True is reported for any success call, whatever code or message the result
                    // carries.
                    callback.invoke(true)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        "SystemUpgrade",
                        "[OTAUpgradeManager][registerProductList onFailure][error=(${error.code},$msg)]"
                    )
                    callback.invoke(false)
                }
            }, 5)
    }
}
