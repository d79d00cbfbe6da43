/*
 * Defines the local drone's camera lens info and lens zoom keys and registers both in GlobalKeyMap
 * when an instance is built. Lens info is decoded into a CameraInfoBean by IxtetoValueConverter,
 * and zoom by the shared int converter. Both keys allow get and listen but not set.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.IxtetoValueConverter
import com.ixteto.drone.sdk.vmodelx.device.statenew.GlobalKeyMap
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraInfoBean

open class _CameraKey : _Key() {
    private val componentId = ComponentType.LocalDrone.value
    // 相机镜头信息
    val KeyCameraLenInfo: IxtetoKeyInfo<CameraInfoBean> by lazy { IxtetoKeyInfo(componentId, "CameraLenInfoBean", IxtetoValueConverter<CameraInfoBean>()).canGet(true).canSet(false).canListen(true) }
    // 镜头变焦情况

    val KeyCameraLenZoom: IxtetoKeyInfo<Int> by lazy { IxtetoKeyInfo(componentId, "CameraLenZoom", SingleValueConverter.intConverter as IIxtetoConverter<Int, *>).canGet(true).canSet(false).canListen(true) }

    init {
        // Reading each key here creates its lazy value, so componentId must already be assigned.
        // Keep the fields declared before this block.
        prepareList()
        GlobalKeyMap.keyList.putAll(keyList)
    }

    /**
     * Map keys repeat the names given to IxtetoKeyInfo; rename both together.
     */
    override fun prepareList() {
        keyList["CameraLenInfoBean"] = KeyCameraLenInfo
        keyList["CameraLenZoom"] = KeyCameraLenZoom
    }
}
