/*
 * Describes one service setting: its type, its URLs, and a priority that defaults to
 * PRIORITY_DEFAULT.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

data class CloudApiSetServiceInfoDataBean(
    val type: CloudApiServiceType,
    val serviceUrls: List<String>,
    val bwePriority: BWEPriorityEnum = BWEPriorityEnum.PRIORITY_DEFAULT
)
