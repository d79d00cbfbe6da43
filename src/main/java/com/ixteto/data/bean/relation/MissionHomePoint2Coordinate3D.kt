package com.ixteto.data.bean.relation

import com.ixteto.data.bean.entity.Coordinate3DModel
import com.ixteto.data.bean.entity.MissionHomePointModel

/**
 * A home point row with its home coordinate (null when none is stored).
 */
data class MissionHomePoint2Coordinate3D(
    val missionHomePointModel: MissionHomePointModel,
    val coordinate3DModel: Coordinate3DModel?
)
