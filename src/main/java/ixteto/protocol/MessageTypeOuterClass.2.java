package ixteto.protocol;
import com.google.protobuf.Internal;

/**
 * Holder class for the nested MessageType. Being final, it cannot be subclassed.
 */
public final class MessageTypeOuterClass {

    /**
     * Numeric message-type ids. Each _VALUE field is a compile-time constant int, so javac copies
     * its value into every class that reads it. Changing a number reaches a caller only after that
     * caller is recompiled. In protobuf-generated code, an enum entry's _VALUE constant equals the
     * number encoded for that entry.
     */
    public enum MessageType implements Internal.EnumLite {
        /**
         * The lone semicolon closes an empty constant list, so the ints below are the only ids
         * this type carries.
         */
        ;

        /**
         * Declaration order means nothing; the list is not sorted by value (40965 comes before 6
         * and 16411). Every number must stay unique across the whole list. A duplicate would also
         * make a switch over these constants fail to compile with a duplicate case label.
         */
        public static final int DRONE_RTK_GPGGA_INFO_NTFY_VALUE = 40965;
        public static final int DRONE_EVENT_NTFY_VALUE = 6;
        public static final int BACK_SPEED_MSG_VALUE = 16411;
        /**
         * 65603..65609 are 0x10043..0x10049. They sit in the same 0x10000 block as the
         * 65567..65580 drone ids and 65617 (0x10051) further down, but that block is spread over
         * several places in this list.
         */
        public static final int DF_SET_GIMBAL_ANGLE_VALUE = 65603;
        public static final int DF_SET_GIMBAL_ANGLE_SPEED_VALUE = 65604;
        public static final int DF_VEHICLE_COMMAND_VALUE = 65605;
        public static final int CALIB_PROCESS_INFO_VALUE = 65608;
        public static final int DRONE_EMERGENCY_PADDLE_STOP_VALUE = 65609;
        /**
         * Camera ids run without a gap from 131072 (0x20000) to 131120 (0x20030).
         * CAMERA_NET_TRANSFER_SWITCH is the exception; it lies far outside this run, at 1114137.
         */
        public static final int CAMERA_REBOOT_MSG_VALUE = 131072;
        public static final int CAMERA_FORMAT_SD_CARD_MSG_VALUE = 131073;
        public static final int CAMERA_FORMAT_MMC_MSG_VALUE = 131074;
        public static final int CAMERA_FACTORY_RESET_MSG_VALUE = 131075;
        public static final int CAMERA_START_TAKE_PHOTO_MSG_VALUE = 131076;
        public static final int CAMERA_STOP_TAKE_PHOTO_MSG_VALUE = 131077;
        public static final int CAMERA_START_RECORD_MSG_VALUE = 131078;
        public static final int CAMERA_STOP_RECORD_MSG_VALUE = 131079;
        public static final int CAMERA_STATUS_REPORT_NTFY_VALUE = 131080;
        public static final int CAMERA_TAKE_PHOTO_NTFY_VALUE = 131081;
        public static final int CAMERA_TAKE_PHOTO_STAUE_NTFY_VALUE = 131082;
        public static final int CAMERA_RECORD_VIDEO_STAUE_NTFY_VALUE = 131083;
        public static final int CAMERA_RECORD_VIDEO_NTFY_VALUE = 131084;
        public static final int CAMERA_SD_STAUE_NTFY_VALUE = 131085;
        public static final int CAMERA_MMC_STAUE_NTFY_VALUE = 131086;
        public static final int CAMERA_INTERVAL_SHOOT_NTFY_VALUE = 131087;
        public static final int CAMERA_PANORA_STAUE_NTFY_VALUE = 131088;
        public static final int CAMERA_DEALY_SHOOT_STAUE_NTFY_VALUE = 131089;
        public static final int CAMERA_RECORD_REPAI_NTFY_VALUE = 131090;
        public static final int CAMERA_RESET_NTFY_VALUE = 131091;
        public static final int CAMERA_AFAE_STATUS_CHANGE_NTFY_VALUE = 131092;
        public static final int CAMERA_TEMP_ALARM_NTFY_VALUE = 131093;
        public static final int CAMERA_MOTION_DEALY_SHOOT_STAUE_NTFY_VALUE = 131094;
        public static final int CAMERA_PHOTO_EXPOSURE_NTFY_VALUE = 131095;
        public static final int CAMERA_MISSION_RECODE_WAYPOINT_NTFY_VALUE = 131096;
        public static final int CAMERA_AF_ZOOM_STATE_NTFY_VALUE = 131097;
        public static final int CAMERA_WORK_MODE_CHANGE_NTFY_VALUE = 131098;
        public static final int CAMERA_DISPLAY_MODE_CHANGE_NTFY_VALUE = 131099;
        public static final int CAMERA_IR_TEMP_NTFY_VALUE = 131100;
        public static final int CAMERA_SPECIAL_PARAMETER_NTFY_VALUE = 131101;
        public static final int CAMERA_STORAGE_INFO_NTFY_VALUE = 131102;
        public static final int CAMERA_LOCATION_METER_NTFY_VALUE = 131103;
        public static final int CAMERA_WHITE_BALANCE_NTFY_VALUE = 131104;
        public static final int CAMERA_AELOCK_NTFY_VALUE = 131105;
        public static final int CAMERA_FOCUS_NTFY_VALUE = 131106;
        public static final int CAMERA_HDR_NTFY_VALUE = 131107;
        public static final int CAMERA_ROI_NTFY_VALUE = 131108;
        public static final int CAMERA_PHOTO_RES_NTFY_VALUE = 131109;
        public static final int CAMERA_VIDEO_RES_NTFY_VALUE = 131110;
        public static final int CAMERA_FFC_MSG_VALUE = 131111;
        public static final int CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG_VALUE = 131112;
        public static final int CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG_VALUE = 131113;
        public static final int CAMERA_TYPE_ENCRYPT_SET_VALUE = 131114;
        public static final int CAMERA_DATA_ENCRYPT_PROGRESS_NTFY_VALUE = 131115;
        public static final int CAMERA_TRANSFER_INFO_NTFY_VALUE = 131116;
        public static final int CAMERA_EIS_NTFY_VALUE = 131117;
        public static final int CAMERA_MISSION_RECORD_STORAGE_GET_MSG_VALUE = 131118;
        public static final int CAMERA_MISSION_RECORD_STORAGE_SET_MSG_VALUE = 131119;
        public static final int CAMERA_CONCERNED_LENS_SET_MSG_VALUE = 131120;
        /**
         * The 204xx and 207xx drone ids are not in numeric order (20770, 20749, 20739, 20736,
         * ...), so neighbours in the file are not neighbours by value.
         */
        public static final int DETECT_ILLEGAL_PARKING_INFO_NTFY_VALUE = 20770;
        public static final int DRONE_DEBUG_INFO_NTFY_VALUE = 20749;
        public static final int DRONE_CALIBRATION_COMMAND_MSG_VALUE = 20739;
        public static final int DRONE_CONTROL_LED_MSG_VALUE = 20736;
        public static final int DRONE_CONTROL_NIGHT_NAVIGATION_LED_MSG_VALUE = 20740;
        public static final int DRONE_BROADCAST_MSG_VALUE = 20742;
        public static final int DRONE_CONTROL_LED_FIRE_MSG_VALUE = 20752;
        public static final int DRONE_LAMP_LANGUAGE_COMMAND_MSG_VALUE = 20746;
        public static final int DRONE_HOT_POINT_NTFY_VALUE = 20753;
        public static final int DRONE_LOCAL_POSITION_NED_NTFY_VALUE = 20754;
        public static final int DRONE_PLUG_BIGDIPPER_GPS_INFO_NTFY_VALUE = 20755;
        public static final int DRONE_BATTERY_LED_MSG_SET_VALUE = 20756;
        public static final int DRONE_BATTERY_LED_MSG_GET_VALUE = 20757;
        public static final int DRONE_QUERY_LED_STATUS_MSG_VALUE = 20738;
        public static final int DRONE_CALIBRATION_SCHEDULE_NTFY_VALUE = 20491;
        public static final int DRONE_CALIBRATION_EVENT_NTFY_VALUE = 20490;
        public static final int DRONE_BDS_INFO_NTFY_VALUE = 20768;
        public static final int DRONE_KEY_INFO_HF_NTFY_VALUE = 20492;
        public static final int DRONE_KEY_INFO_LF_NTFY_VALUE = 20493;
        /**
         * 65567..65580 in this group and 65617 below share the 0x10000 block with the DF_ and
         * calibration ids above.
         */
        public static final int DRONE_EMERGENCY_STOP_VALUE = 65579;
        public static final int DRONE_FLY_TO_POINT_VALUE = 65572;
        public static final int DRONE_FLY_TO_POINT_STOP_VALUE = 65573;
        public static final int DRONE_REMOTE_CONTROL_VALUE = 65578;
        public static final int DRONE_CLEAN_NOFLY_ZONE_COMMAND_MSG_VALUE = 65567;
        public static final int DRONE_ENTER_DRC_MODE_VALUE = 65576;
        public static final int DRONE_EXIT_DRC_MODE_VALUE = 65577;
        public static final int DRONE_REMOTE_CONTROL_HEART_BEAT_VALUE = 65580;
        public static final int APP_HEARTBEAT_VALUE = 65617;
        /**
         * 262145 is 0x40001. The AI service ids skip 262150..262159 and 262161, so they do not
         * form a dense range.
         */
        public static final int AISERVICE_DETECT_TARGET_RECT_NTFY_VALUE = 262145;
        public static final int AISERVICE_TRACKING_TARGET_RECT_NTFY_VALUE = 262146;
        public static final int AISERVICE_DETECT_TARGET_TYPE_SET_MSG_VALUE = 262147;
        public static final int AISERVICE_GET_EXTENDED_DETECT_CAP_VALUE = 262148;
        public static final int AISERVICE_EXTENDED_DETECT_CAP_NTFY_VALUE = 262149;
        public static final int AISERVICE_DETECT_TAKE_PHOTO_NTFY_VALUE = 262160;
        public static final int AISERVICE_WAYPOINT_DETECT_TAKE_PHOTO_NTFY_VALUE = 262162;
        public static final int AISERVICE_WAYPOINT_RECORD_NTFY_VALUE = 262163;
        /**
         * Two separate runs: 32848..32860 (0x8050..0x805C) and 33024..33032 (0x8100..0x8108). They
         * are interleaved in this list rather than grouped.
         */
        public static final int ACCURATE_RETAKE_ENTER_MODE_MSG_VALUE = 33025;
        public static final int ACCURATE_RETAKE_EXIT_MODE_MSG_VALUE = 33026;
        public static final int ACCURATE_RETAKE_START_RECORD_MAP_VALUE = 33024;
        public static final int ACCURATE_RETAKE_BEGIN_MAP_EDIT_MSG_VALUE = 32848;
        public static final int ACCURATE_RETAKE_END_MAP_EDIT_MSG_VALUE = 32849;
        public static final int ACCURATE_RETAKE_DELETE_MAP_MSG_VALUE = 32850;
        public static final int ACCURATE_RETAKE_ADD_POI_MSG_VALUE = 32851;
        public static final int ACCURATE_RETAKE_DEL_POI_MSG_VALUE = 32852;
        public static final int ACCURATE_RETAKE_GET_MAP_INFO_MSG_VALUE = 32853;
        public static final int ACCURATE_RETAKE_SET_POI_NO_MSG_VALUE = 32854;
        public static final int ACCURATE_RETAKE_EDIT_POS_MSG_VALUE = 32855;
        public static final int ACCURATE_RETAKE_BEGIN_FLY_MSG_VALUE = 32856;
        public static final int ACCURATE_RETAKE_END_FLY_MSG_VALUE = 32857;
        public static final int ACCURATE_RETAKE_PAUSE_FLY_MSG_VALUE = 32858;
        public static final int ACCURATE_RETAKE_RESUME_FLY_MSG_VALUE = 32859;
        public static final int ACCURATE_RETAKE_QUERY_FLY_BK_MSG_VALUE = 32860;
        public static final int ACCURATE_RETAKE_START_COLLECT_MSG_VALUE = 33027;
        public static final int ACCURATE_RETAKE_FINISH_COLLECT_MSG_VALUE = 33028;
        public static final int ACCURATE_RETAKE_STOP_RECORD_MAP_VALUE = 33029;
        public static final int ACCURATE_SL_MIF_MAP_PROGRESS_NTFY_VALUE = 33030;
        public static final int ACCURATE_STOP_SAVE_MAP_MSG_VALUE = 33031;
        public static final int ACCURATE_QUERY_SAVE_MAP_SIZE_MSG_VALUE = 33032;
        /**
         * 1048583 is 0x100007. No other id in the list falls in the 0x100000 block.
         */
        public static final int ACCESSORIES_NORMAL_HEARTBEAT_NTFY_VALUE = 1048583;
        /**
         * 458783..458816 with gaps at 458809 and 458811..458813. The order is not numeric here
         * either: 458785 precedes 458784.
         */
        public static final int AIRLINK_START_MATCHING_MSG_VALUE = 458783;
        public static final int AIRLINK_RESET_MATCH_FLAG_MSG_VALUE = 458785;
        public static final int AIRLINK_MATCHING_STATUS_NTFY_VALUE = 458784;
        public static final int ALRLINK_CONNECT_CONFIRM_NTFY_VALUE = 458786;
        public static final int AIRLINK_MATCH_COST_TIME_NTFY_VALUE = 458787;
        public static final int AIRLINK_SIGNAL_STRENGTH_NTFY_VALUE = 458788;
        public static final int AIRLINK_CONTROL_HIGH_SPEED_MSG_VALUE = 458789;
        public static final int AIRLINK_GET_HIGH_SPEED_MSG_VALUE = 458790;
        public static final int AIRLINK_SET_DEBUG_BANDMODE_MSG_VALUE = 458791;
        public static final int AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG_VALUE = 458792;
        public static final int ATLINK_AIR_NOTIFY_RC_ONCE_MSG_VALUE = 458793;
        public static final int ATLINK_RC_NOTIFY_AIR_ONCE_MSG_VALUE = 458794;
        public static final int AIRLINK_ENTER_SILENCE_MODE_MSG_VALUE = 458795;
        public static final int AIRLINK_APP_SPLIT_SCREEN_INFO_MSG_VALUE = 458796;
        public static final int AIRLINK_SWITCH_HIGH_SPEED_MSG_VALUE = 458797;
        public static final int AIRLINK_QUERY_HIGH_SPEED_MSG_VALUE = 458798;
        public static final int AIRLINK_SOFT_ENABLE_SWITCH_MSG_VALUE = 458799;
        public static final int AIRLINK_GET_PAIR_KEY_MSG_VALUE = 458800;
        public static final int AIRLINK_SET_PAIR_KEY_MSG_VALUE = 458801;
        public static final int AIRLINK_TRIGGER_CP_OFF_ON_MSG_VALUE = 458802;
        public static final int AIRLINK_FREQUENCY_SET_VALUE = 458803;
        public static final int AIRLINK_FREQUENCY_GET_VALUE = 458804;
        public static final int AIRLINK_VIDEO_SCREEN_SWITCH_VALUE = 458805;
        public static final int AIRLINK_SWITCH_ROCKER_MODE_MSG_VALUE = 458806;
        public static final int AIRLINK_MESH_INFO_BROCAST_VALUE = 458807;
        public static final int DEVICE_PARAM_SET_MSG_VALUE = 458808;
        public static final int DEVICE_INFO_QUERY_MSG_VALUE = 458810;
        public static final int BIND_REMOTE_REQUEST_MSG_VALUE = 458814;
        public static final int AIRLINK_MODEM_MESH_MS_SWITCH_VALUE = 458815;
        public static final int AIRLINK_QUERY_MODEM_MESH_MS_MODE_VALUE = 458816;
        /**
         * 1310721..1310723 are 0x140001..0x140003.
         */
        public static final int DEVICE_MANAGER_LIST_GET_VALUE = 1310721;
        public static final int DEVICE_MANAGER_VOLTAGE_CTL_VALUE = 1310722;
        public static final int DEVICE_MANAGER_REPORT_MSG_VALUE = 1310723;
        /**
         * 917505..917536 is one unbroken run, 0xE0001..0xE0020, declared in ascending order.
         */
        public static final int DEVICE_GATEWAY_LOCAL_DEVICE_MSG_VALUE = 917505;
        public static final int DEVICE_GATEWAY_ONLINE_DEVICE_MSG_VALUE = 917506;
        public static final int DEVICE_GATEWAY_GET_DEVICE_MSG_VALUE = 917507;
        public static final int DEVICE_GATEWAY_GET_DEVICE_MSG_RESP_VALUE = 917508;
        public static final int DEVICE_GATEWAY_BROADCAST_DEVICE_LIST_VALUE = 917509;
        public static final int DEVICE_GATEWAY_BROADCAST_DEVICE_LIST_RESP_VALUE = 917510;
        public static final int DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG_VALUE = 917511;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG_VALUE = 917512;
        public static final int DEVICE_GATEWAY_SET_CENTER_NODE_MSG_VALUE = 917513;
        public static final int DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG_VALUE = 917514;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG_VALUE = 917515;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_RSP_VALUE = 917516;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG_VALUE = 917517;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG_VALUE = 917518;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_EDIT_MSG_VALUE = 917519;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG_VALUE = 917520;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_INVITE_CODE_MSG_VALUE = 917521;
        public static final int DEVICE_GATEWAY_DEVICE_RESET_NETWORK_STATUS_MSG_VALUE = 917522;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_CENTER_NODE_RSP_VALUE = 917523;
        public static final int DEVICE_GATEWAY_DEVICE_NETWORK_IN_GROUP_RSP_VALUE = 917524;
        public static final int DEVICE_GATEWAY_MULTISELECT_DEVICE_MSG_VALUE = 917525;
        public static final int DEVICE_GATEWAY_MULTISELECT_WATCH_DEVICE_MSG_VALUE = 917526;
        public static final int DEVICE_GATEWAY_SWITCH_DRONE_VIDEO_STREAM_MSG_VALUE = 917527;
        public static final int DEVICE_GATEWAY_QUERY_DEVICE_LIST_MSG_VALUE = 917528;
        public static final int DEVICE_GATEWAY_SWITCH_NETMSEH_CONTROL_MSG_VALUE = 917529;
        public static final int DEVICE_GATEWAY_GET_NETMSEH_MODE_MSG_VALUE = 917530;
        public static final int DEVICE_GATEWAY_REPORT_DEVICE_LIST_MSG_VALUE = 917531;
        public static final int DEVICE_GATEWAY_SET_CP_LOG_MSG_VALUE = 917532;
        public static final int DEVICE_GATEWAY_GET_CP_LOG_MSG_VALUE = 917533;
        public static final int DEVICE_GATEWAY_REPORT_DRONE_GPS_MSG_VALUE = 917534;
        public static final int DEVICE_GATEWAY_CONTROL_MODE_NTFY_VALUE = 917535;
        public static final int DEVICE_GATEWAY_STSTREAM_CONTROL_CHANGED_MSG_VALUE = 917536;
        /**
         * 1114113 is 0x110001. The ids in this block skip 1114122..1114127 and 1114135..1114136.
         * 1114128 sits between the two runs, and 1114137 sits after the CLOUD_API run.
         */
        public static final int CAMERA_NET_TRANSFER_SWITCH_VALUE = 1114137;
        public static final int CLOUD_API_SET_SERVICE_URL_MSG_VALUE = 1114129;
        public static final int CLOUD_API_GET_SERVICE_URL_MSG_VALUE = 1114130;
        public static final int CLOUD_API_STATUS_NTFY_VALUE = 1114131;
        public static final int CLOUD_API_SET_ENABLE_MSG_VALUE = 1114132;
        public static final int CLOUD_API_GET_ENABLE_MSG_VALUE = 1114133;
        public static final int CLOUD_API_RTMP_CONFIG_MSG_VALUE = 1114134;
        public static final int COMMANDCENTER_SET_MSG_VALUE = 1114113;
        public static final int COMMANDCENTER_ENADBLE_MSG_VALUE = 1114114;
        public static final int COMMANDCENTER_LOGIN_MSG_VALUE = 1114115;
        public static final int COMMANDCENTER_ONLINE_MSG_VALUE = 1114116;
        public static final int COMMANDCENTER_HEARTBEAT_MSG_VALUE = 1114117;
        public static final int COMMANDCENTER_OFFLINE_MSG_VALUE = 1114118;
        public static final int COMMANDCENTER_GET_MSG_VALUE = 1114119;
        public static final int COMMANDCENTER_START_MATCHING_MSG_VALUE = 1114120;
        public static final int COMMANDCENTER_MATCHING_STATUS_NTFY_VALUE = 1114121;
        /**
         * 1114128 (0x110010) comes numerically right before CLOUD_API_SET_SERVICE_URL at 1114129,
         * not right after COMMANDCENTER_MATCHING_STATUS_NTFY at 1114121.
         */
        public static final int COMMANDCENTER_START_MISSION_MSG_VALUE = 1114128;
    }
}
