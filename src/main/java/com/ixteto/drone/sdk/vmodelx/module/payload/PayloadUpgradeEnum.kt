/*
 * Lists the results a payload upgrade can report: success, the device or payload being
 * unavailable, unmet conditions, and upload, execution, timeout or state errors.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

enum class PayloadUpgradeEnum {
    UPGRADE_SUCCESS,
    UPGRADE_DEVICE_DISCONNECT,
    UPGRADE_DEVICE_NOT_EXIST,
    UPGRADE_ERROR_OTA_FILE,
    UPGRADE_ERROR_LOW_BATTERY,
    UPGRADE_ERROR_FLAYING,
    UPGRADE_ERROR_PAYLOAD_OFFLINE,
    UPGRADE_UPLOAD_ERROR,
    UPGRADE_EXECUTE_ERROR,
    UPGRADE_REPORT_TIMEOUT_ERROR,
    UPGRADE_STATE_ERROR_FOR_IDLE,
    UPGRADE_STATE_ERROR_UNKNOWN
}
