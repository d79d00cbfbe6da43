package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

/**
 * Battery-page keys. The no-fly-zone switch shown there is the mission manager's no-fly enable
 * parameter (FlightControlKey.KeyEnableNFZ is deprecated in its favour).
 */
object BatteryKey {
    val KeyIsOpenNfz get() = MissionManagerKey.KeyNoFlyEnableMsg
}
