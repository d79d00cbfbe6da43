package com.ixteto.drone.sdk.pbprotocol

import com.ixteto.drone.sdk.SDKConfig
import ixteto.protocol.MessageTypeOuterClass

/**
 * Messages served by the RC's AT service (the keys registered under ComponentType.RcATService:
 * base-station parameters, remote binding, mesh networking). On a single-host setup they go to
 * the AT service port and need no drone connection.
 */
object ATKeyUtils {

    private val AT_SERVICE_MSG_NAMES = listOf(
        "DEVICE_PARAM_SET_MSG", "MODEM_PARAM_QUERY_MSG", "DEVICE_INFO_QUERY_MSG",
        "SYNC_DRONE_INFO_MSG", "SYNC_FREQ_INFO_MSG", "QUERY_FREQ_INFO_MSG",
        "BIND_REMOTE_REQUEST_MSG",
        "DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG", "DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG",
        "DEVICE_GATEWAY_SET_CENTER_NODE_MSG", "DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG",
        "DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG", "DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG",
        "DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG", "DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG",
        "DEVICE_GATEWAY_DEVICE_NETWORK_RESET_MSG", "DEVICE_GATEWAY_DEVICE_NETWORK_MULTISELECT_WATCH_MSG",
        "DEVICE_GATEWAY_SET_CP_LOG_MSG", "DEVICE_GATEWAY_GET_CP_LOG_MSG",
        "DEVICE_GATEWAY_REPORT_DRONE_GPS_MSG", "DEVICE_GATEWAY_STSTREAM_CONTROL_CHANGED_MSG",
        "DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_NTY",
        "MESH_CREATE_GROUP_MSG", "MESH_GROUP_ADD_DRONES_MSG", "MESH_GROUP_DELETE_DRONES_MSG",
        "MESH_GROUP_DISBAND_MSG", "MESH_SELECT_GROUP_OR_SINGLE_MSG", "MESH_CHANGE_GROUP_NAME_MSG",
        "MESH_GROUP_SET_DRONE_LEADER_MSG", "SWITCH_MESH_DEVICE_UPGRADE",
        "REPORT_DEVICE_UPGRADE_PREPARE_INFO", "NOTIFY_DEVICE_TO_UPGRADE", "SWITCH_ROCKER_MODE_MSG",
    )

    private val atServiceMsgTypes: Set<Int> by lazy {
        AT_SERVICE_MSG_NAMES.mapNotNull { name ->
            try {
                MessageTypeOuterClass.MessageType.valueOf(name).number
            } catch (e: Exception) {
                null
            }
        }.toSet()
    }

    /**
     * True on a single-host setup for a message of the AT service; parameterType is not needed to
     * tell them apart.
     */
    @JvmStatic
    fun isSingleATServiceMsg(msgType: Int?, parameterType: Int?): Boolean {
        if (msgType == null || !SDKConfig.isSingle()) return false
        return atServiceMsgTypes.contains(msgType)
    }
}
