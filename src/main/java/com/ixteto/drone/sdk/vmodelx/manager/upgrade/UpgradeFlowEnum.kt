package com.ixteto.drone.sdk.vmodelx.manager.upgrade

/**
 * The steps of a firmware upgrade flow, in order.
 */
enum class UpgradeFlowEnum {
    UNKNOWN,
    CHECK_UPGRADE_CONDITION,
    CHECK_UPGRADE_STATE,
    UPGRADE_ENTER,
    NOTIFY_SINGLE_UPGRADE,
    UPGRADE_HIGH_SPEED,
    UPGRADE_NORMAL_SPEED,
    UPGRADE_MD5_VERIFY,
    UPGRADE_UPLOAD,
    UPGRADE_EXECUTING,
}
