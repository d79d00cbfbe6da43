package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

/**
 * 相机系统状态 response bean
 *
 * @property state CameraSystemStateBean
 */
data class CameraSystemStateRspBean(
        var state: CameraSystemStateBean = CameraSystemStateBean()
) : PayloadRspBaseBean()
