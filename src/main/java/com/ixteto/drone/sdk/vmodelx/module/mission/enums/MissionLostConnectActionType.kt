package com.ixteto.drone.sdk.vmodelx.module.mission.enums

/** The mission's MissionLostConnectActionType is the one declared with the app's mission data. */
typealias MissionLostConnectActionType = com.ixteto.data.bean.enums.MissionLostConnectActionType
