package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * State of the remote controller's IMU. Sent as its ordinal, so the order is the wire order.
 */
enum class IMUStatus {
    NORMAL,
    ABNORMAL;
}

/** Wire value (ordinal) to status; unknown values read as ABNORMAL. */
fun Int.toIMUStatus(): IMUStatus = IMUStatus.values().getOrElse(this) { IMUStatus.ABNORMAL }
