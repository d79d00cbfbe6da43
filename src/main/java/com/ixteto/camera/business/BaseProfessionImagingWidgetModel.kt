/*
 * Gives imaging widget models shared access to the drone returned by
 * DeviceUtils.singleControlDrone. Each getter fetches that drone again on every call and returns
 * null when there is none. getCurLenID then asks DeviceUtils for that drone's default visible lens
 * type.
 */
package com.ixteto.camera.business

import com.ixteto.common.base.widget.BaseWidgetModel
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

abstract class BaseProfessionImagingWidgetModel : BaseWidgetModel() {
    private val TAG: String = "BaseProfessionImagingWidgetModel"
    fun getCurLenID(): LensTypeEnum? {
        return DeviceUtils.singleControlDrone()?.let { DeviceUtils.getDefaultVisibleLensType(it) }
    }

    fun getKeyManager(): IKeyManager? {
        return DeviceUtils.singleControlDrone()?.keyManager
    }

    fun getCurDrone(): IIxtetoDroneDevice? {
        return DeviceUtils.singleControlDrone()
    }

}
