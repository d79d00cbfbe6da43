/*
 * Handles the result of a product update check: on success it stores each returned entry in the
 * manager's device map, keyed by device id, and then notifies listeners. Both success and failure
 * reset the detecting flag and empty the map before notifying, so listeners never see entries left
 * over from an earlier check.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProResponsesBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProsRequestBean

class OTAUpgradeMangerCheckProductCallback(
    private val manger: OTAUpgradeManger,
    private val productsBean: CheckProsRequestBean
) : CommonCallbacks.CompletionCallbackWithParam<CheckProResponsesBean> {
    override fun onSuccess(checkResponsesBean: CheckProResponsesBean?) {
        SDKLog.i("SystemUpgrade", "[OTAUpgradeManager][checkProducts onSuccess]=$checkResponsesBean")
        manger.isDetectingDevice.set(false)
        // Because the map is emptied first, a device with no entry in this response ends up with
        // no key at all.
        manger.deviceUpdateBeanMap.clear()
        // Response entries are matched to the requested products by position
        productsBean.prods.forEachIndexed { index, productRequestBean ->
            val data = checkResponsesBean?.data?.get(index)
            // A null entry is skipped. For example, with three requested devices and data [a,
            // null, c], only the first and third device ids get keys.
            if (data != null) {
                SDKLog.i("SystemUpgrade", "+++++[OTAUpgradeManager][checkProducts] model=${data.product.model} isNeed_upgrade=${data.isNeed_upgrade} url=${data.pkg_url}")
                manger.deviceUpdateBeanMap["${productRequestBean.deviceId}"] = data
            }
        }
        manger.notifyDeviceUpdate()
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e("SystemUpgrade", "[OTAUpgradeManager][checkProducts onFailure]=(${error.code}, $msg)")
        manger.isDetectingDevice.set(false)
        manger.deviceUpdateBeanMap.clear()
        manger.notifyDeviceUpdate()
    }
}
