package com.ixteto.drone.sdk.vmodelx.module.mission.enums

/** The mission's AltitudeType is the one declared with the app's mission data. */
typealias AltitudeType = com.ixteto.data.bean.enums.AltitudeType
