/*
 * Pairs a camera lens type with whether it is selected.
 */
package com.ixteto.netmesh.meshDeviceList.bean

import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

data class LensTypeModel(
    val lensTypeEnum: LensTypeEnum,
    val select: Boolean
)
