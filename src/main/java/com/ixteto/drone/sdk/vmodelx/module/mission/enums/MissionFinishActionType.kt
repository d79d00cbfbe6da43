package com.ixteto.drone.sdk.vmodelx.module.mission.enums

/** The mission's MissionFinishActionType is the one declared with the app's mission data. */
typealias MissionFinishActionType = com.ixteto.data.bean.enums.MissionFinishActionType
