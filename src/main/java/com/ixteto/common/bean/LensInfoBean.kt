/*
 * Mutable holder for a camera lens's work mode, lens type, id and enabled flag. The defaults are
 * photo mode, zoom lens, id 0 and disabled.
 */
package com.ixteto.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

class LensInfoBean(var mode: CameraWorkModeEnum = CameraWorkModeEnum.PHOTO, var type: LensTypeEnum = LensTypeEnum.Zoom, var id: Int = 0, var enable: Boolean = false) {

    override fun toString(): String {
        return "LensInfoBean(mode=$mode, type=$type, id=$id, enable=$enable)"
    }
}
