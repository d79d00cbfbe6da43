/*
 * Pairs a file type with a mission id; defaults are UNKNOWN and 0, so either may be omitted.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFFileTypeEnum

data class DFUpdateFileBean (
        var fileType : DFFileTypeEnum = DFFileTypeEnum.UNKNOWN,
        var missionId: Int = 0,
)
