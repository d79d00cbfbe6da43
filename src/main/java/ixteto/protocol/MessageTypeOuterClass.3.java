package ixteto.protocol;
import com.google.protobuf.Internal;

/**
 * This is the outer holder class for the generated MessageType enum. It is final and has no state
 * of its own.
 */
public final class MessageTypeOuterClass {
    /**
     * Implementing Internal.EnumLite is what lets the protobuf lite runtime read this enum's
     * numbers through getNumber and the value map below.
     */
    public enum MessageType implements Internal.EnumLite {
        ;
        /**
         * Every *_VALUE constant is the number the peer sees on the wire for that message type.
         * They are compile-time int constants, so they can be used as switch labels and get
         * inlined into the code that reads them. Both ends must agree on each number. A rename
         * only touches source, but changing a number breaks compatibility with any peer that still
         * uses the old one.
         */
        public static final int NEST_RC_JOYSTICK_MSG_VALUE = 790548;
        public static final int NEST_RESET_MSG_VALUE = 786438;
        public static final int NEST_RETRACT_PADDLE_CONTROL_MSG_VALUE = 786448;
        public static final int NEST_RETURN_WAIT_TIME_MSG_VALUE = 786449;
        public static final int NEST_SCRAM_CONTROL_MSG_VALUE = 786444;
        public static final int NEST_SET_ANTENNAE_MODE_MSG_VALUE = 790552;
        public static final int NEST_SET_MAINTEANCERELIST_MSG_VALUE = 786454;
        public static final int NEST_SET_MAINTENANCESTATISTICS_MSG_VALUE = 786452;
        public static final int NEST_SINGLE_CALIBRATION_MSG_VALUE = 786440;
        public static final int NEST_STATUS_INFO_NOTIFY_TO_DRONE_VALUE = 790540;
        public static final int NEST_STATUS_INFO_NTFY_VALUE = 790529;
        public static final int NEST_SYSTEM_CONFIG_MSG_VALUE = 786441;
        public static final int NEST_SYSTEM_INFO_NTFY_VALUE = 790539;
        public static final int NEST_SYSTEM_SELF_CHECK_NTFY_VALUE = 790532;
        public static final int NEST_TURN_ON_OFF_MSG_VALUE = 786442;
        public static final int NEST_VIRTUAL_POLE_STATUS_NTFY_VALUE = 790537;
        public static final int NEST_WATCH_DOG_MSG_VALUE = 790550;
        public static final int NEST_XROD_CONTROL_MSG_VALUE = 786434;
        public static final int NEST_YROD_CONTROL_MSG_VALUE = 786435;
        public static final int NEST_ZROD_CONTROL_MSG_VALUE = 786436;
        public static final int NOTIFY_CLEAN_DEVICE_WATCH_VALUE = 917556;
        public static final int NOTIFY_CP_UAVTAB_VALUE = 917558;
        public static final int NOTIFY_DEVICE_TO_UPGRADE_VALUE = 917557;
        public static final int NOTIFY_IDENTITY_MSG_VALUE = 589843;
        public static final int OBSTACLE_INFO_VALUE = 65618;
        public static final int ONLINE_PLANNING_INFO_MSG_VALUE = 65606;
        public static final int ORBIT_MODELING_CONTINUE_MSG_VALUE = 28757;
        public static final int ORBIT_MODELING_ENTER_MSG_VALUE = 28753;
        public static final int ORBIT_MODELING_EXIT_MSG_VALUE = 28756;
        public static final int ORBIT_MODELING_PAUSE_MSG_VALUE = 28755;
        public static final int ORBIT_MODELING_START_MSG_VALUE = 28754;
        public static final int PANORAMA_INTELLIGENT_DETECT_ENTER_MSG_VALUE = 28737;
        public static final int PANORAMA_INTELLIGENT_DETECT_EXIT_MSG_VALUE = 28738;
        /**
         * The parameter messages use the smallest numbers here: get is 1, set is 2 and report is
         * 3. The alphabetical order puts report between get and set, so the listed order does not
         * match the numeric one.
         */
        public static final int PARAM_GET_MSG_VALUE = 1;
        public static final int PARAM_REPPORT_MSG_VALUE = 3;
        public static final int PARAM_SET_MSG_VALUE = 2;
        public static final int PRODUCT_CAPABILITY_SET_NTFY_VALUE = 257;
        public static final int QUERY_FILE_STATUS_VALUE = 65607;
        public static final int QUERY_FREQ_INFO_MSG_VALUE = 458813;
        public static final int RADAR_POINTCLOUD_NTFY_VALUE = 21250;
        public static final int RC60_GPS_INFO_GET_VALUE = 589847;
        public static final int RC60_GPS_INFO_NTFY_VALUE = 589845;
        public static final int RC60_GPS_INFO_SET_VALUE = 589846;
        public static final int RC60_IMU_CALIB_MSG_VALUE = 589849;
        public static final int RC60_IMU_DATA_GET_VALUE = 589851;
        public static final int RC60_IMU_INFO_NTFY_VALUE = 589848;
        public static final int RC_58_CONNECT_STATUS_NTFY_VALUE = 589853;
        public static final int RC_BAND_INFO_TYPE_NTFY_VALUE = 589835;
        public static final int RC_ENTER_CALIBRATION_MSG_VALUE = 589828;
        public static final int RC_EXIT_CALIBRATION_MSG_VALUE = 589829;
        public static final int RC_FACTORY_TEST_CONTROL_MSG_VALUE = 589836;
        public static final int RC_FACTORY_TEST_RESULT_NTF_VALUE = 589837;
        public static final int RC_HARDWARE_BUTTON_INFO_NTFY_VALUE = 589825;
        public static final int RC_HARDWARE_STATE_NTFY_VALUE = 589824;
        public static final int RC_HIDDEN_INFO_NTFY_MSG_VALUE = 589840;
        public static final int RC_JOYSTICK_MID_QUERY_MSG_VALUE = 589852;
        public static final int RC_LED_LIGHT_SWITCH_MSG_VALUE = 589839;
        public static final int RC_MODE_SWITCH_MSG_VALUE = 790547;
        public static final int RC_POSITION_NTFY_VALUE = 20751;
        public static final int RC_POWER_CTL_MSG_VALUE = 589850;
        public static final int RC_QUERY_DEVICE_INFO_MSG_VALUE = 589827;
        public static final int RC_QUICK_MATCH_CHOOSE_CONNECT_MSG_VALUE = 589832;
        public static final int RC_QUICK_MATCH_CLEAR_BLACKLIST_MSG_VALUE = 589833;
        public static final int RC_ROCKER_CALIBRATION_STATE_NTFY_VALUE = 589830;
        public static final int RC_ROCKER_SWITCH_MSG_VALUE = 589838;
        public static final int RC_STARTUP_VOICE_MSG_GET_VALUE = 20761;
        public static final int RC_STARTUP_VOICE_MSG_SET_VALUE = 20760;
        public static final int RC_START_HARDWARE_STATE_NTFY_MSG_VALUE = 589831;
        public static final int RC_STATE_NTFY_VALUE = 589826;
        public static final int RC_SYSTEM_TIME_MSG_VALUE = 589834;
        public static final int RC_VIDEO_DISPLAY_INFO_NTFY_VALUE = 1114135;
        public static final int RECEIVE_HIDDEN_MESSAGE_MSG_VALUE = 589842;
        public static final int RECEIVE_IDENTITY_MSG_VALUE = 589844;
        public static final int RELAY_BASESTATION_BASEINFO_NTFY_VALUE = 45066;
        public static final int RELAY_BASESTATION_MQTT_PARAM_SET_VALUE = 45067;
        public static final int RELAY_BASESTATION_SET_BATTERY_MODE_VALUE = 45065;
        public static final int RELAY_BASESTATION_SET_REBOOT_VALUE = 45068;
        public static final int REMOTE_CONTROLLER_STATUS_HF_NTFY_VALUE = 20486;
        public static final int REMOTE_CONTROLLER_STATUS_LF_NTFY_VALUE = 20487;
        public static final int REPORT_DEVICE_UPGRADE_PREPARE_INFO_VALUE = 917555;
        public static final int RF58_PAIR_CODE_VALUE = 626688;
        public static final int RID_QUERY_IMPORT_STATUS_MSG_VALUE = 720896;
        public static final int RID_SET_DELETE_MSG_VALUE = 720897;
        public static final int RID_SET_DRONEID_MSG_VALUE = 720898;
        public static final int RID_SET_OPERATORID_MSG_VALUE = 720899;
        public static final int RID_SET_SELFID_MSG_VALUE = 720900;
        public static final int RID_SET_STATUS_MSG_VALUE = 720902;
        public static final int RID_SET_SWITCH_MSG_VALUE = 720901;
        public static final int RTK_BASE_STATION_INFO_NTFY_VALUE = 40962;
        public static final int RTK_BASE_STATION_MODE_MSG_VALUE = 40961;
        public static final int RTK_BASE_STATION_ON_OFF_MSG_VALUE = 40960;
        public static final int RTK_BASE_STATION_RTCM_DATA_NTFY_VALUE = 40963;
        public static final int SECURITY_INTELLIGENT_DETECT_ENTER_MSG_VALUE = 28705;
        public static final int SECURITY_INTELLIGENT_DETECT_EXIT_MSG_VALUE = 28706;
        public static final int SEND_HIDDEN_MESSAGE_MSG_VALUE = 589841;
        public static final int SET_DRONE_RUN_ENV_VALUE = 20750;
        public static final int SET_MESH_DEVICE_UPGRADE_INFO_VALUE = 917553;
        public static final int SET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG_VALUE = 21248;
        public static final int SET_REOUTE_WIFI_MSG_VALUE = 589856;
        public static final int SET_SYSTEM_DATA_TIME_MSG_VALUE = 20481;
        public static final int SET_TRACE_ANTENNA_ANGLE_SPEED_MSG_VALUE = 589854;
        public static final int START_RF58_PAIR_VALUE = 626689;
        public static final int STATION_STATE_NTFY_VALUE = 622592;
        public static final int STREAM_CONTROL_BWE_PRIORITY_VALUE = 1114136;
        public static final int SWARM_A1_UAV_POS_CHANGE_NTFY_VALUE = 1380376;
        public static final int SWARM_AI_DETECT_INFO_NTFY_VALUE = 1380370;
        public static final int SWARM_AI_RID_INFO_NTFY_VALUE = 262161;
        public static final int SWARM_AREA_SEARCH_TASK_PARAM_SET_VALUE = 1380356;
        public static final int SWARM_ATTACK_LOCKED_OBJECT_VALUE = 1380353;
        public static final int SWARM_BACKUP_LEADER_MSG_VALUE = 1380387;
        public static final int SWARM_COVERAGE_GROUND_ALT_NTFY_VALUE = 1380384;
        public static final int SWARM_COVERAGE_WAYPOINT_LIST_VALUE = 1380379;
        public static final int SWARM_COVERAGE_WAYPOINT_NTFY_VALUE = 1380382;
        public static final int SWARM_COVERAGE_WAYPOINT_RESULT_ACK_VALUE = 1380383;
        public static final int SWARM_ENTER_LEADER_CTRL_MODE_VALUE = 1380352;
        public static final int SWARM_GROUND_CONTROL_STATUS_NTFY_VALUE = 1380388;
        public static final int SWARM_GROUND_RTD_INFO_NTFY_VALUE = 1380391;
        public static final int SWARM_INFORMATION_TO_GROUND_NTFY_VALUE = 1380390;
        public static final int SWARM_LEADER_TAKEOFF_STATUS_MSG_VALUE = 1380386;
        public static final int SWARM_LEADER_TASK_ALLOCATION_REQ_VALUE = 1380357;
        public static final int SWARM_LOCK_OBJECT_VALUE = 1380354;
        public static final int SWARM_MANAGER_END_ATTACK_VALUE = 1380378;
        public static final int SWARM_MANAGER_REBOOT_VALUE = 1380377;
        public static final int SWARM_OBJECT_DAMAGE_ASSESSMENT_VALUE = 1380355;
        public static final int SWARM_REQUEST_MULTIMISSION_DETAILS_VALUE = 1380380;
        public static final int SWARM_SET_LEADER_ALT_VALUE = 1380385;
        public static final int SWARM_STRIKE_ASSESSMENT_INFORMATION_NTFY_VALUE = 1380389;
        public static final int SWARM_TASK_ACTION_MSG_VALUE = 1380372;
        public static final int SWARM_TASK_ATTACK_OBJECTS_VALUE = 1380374;
        public static final int SWARM_TASK_DETECT_INFO_CHECK_MSG_VALUE = 1380373;
        public static final int SWARM_TASK_INFO_SET_MSG_VALUE = 1380371;
        public static final int SWARM_TASK_IS_REACH_NTFY_VALUE = 327694;
        public static final int SWARM_TASK_SCHEDULE_NTFY_VALUE = 1380375;
        public static final int SWARM_TASK_TARGET_INFO_NTFY_VALUE = 327693;
        public static final int SWARM_TASK_TARGET_LOCK_BY_RECT_VALUE = 327692;
        public static final int SWARM_TRACKED_TARGETS_NTFY_VALUE = 1380381;
        public static final int SWARM_UAV_AI_DETECT_INFO_REQ_VALUE = 1380362;
        public static final int SWARM_UAV_COMMON_RSP_VALUE = 1380358;
        public static final int SWARM_UAV_HEARTBEAT_NTFY_VALUE = 1380361;
        public static final int SWARM_UAV_POS_CHANGE_NTFY_VALUE = 1380360;
        public static final int SWARM_UAV_SLAM_DATA_SYNC_VALUE = 1380369;
        public static final int SWARM_UAV_STATE_CHANGE_REQ_VALUE = 1380359;
        public static final int SWARM_WAYPOINT_TASK_CONTINUE_VALUE = 1380366;
        public static final int SWARM_WAYPOINT_TASK_ENTER_VALUE = 1380367;
        public static final int SWARM_WAYPOINT_TASK_EXIT_VALUE = 1380368;
        public static final int SWARM_WAYPOINT_TASK_MSG_VALUE = 1380363;
        public static final int SWARM_WAYPOINT_TASK_START_VALUE = 1380364;
        public static final int SWARM_WAYPOINT_TASK_STOP_VALUE = 1380365;
        public static final int SYNC_DRONE_INFO_MSG_VALUE = 458811;
        public static final int SYNC_FREQ_INFO_MSG_VALUE = 458812;
        public static final int SYSTEM_MANAGER_DEBUG_MSG_VALUE = 851969;
        public static final int SYSTEM_MANAGER_QUERY_EXCEPTION_MSG_VALUE = 851972;
        public static final int SYSTEM_MANAGER_WORK_STATUS_NTFY_VALUE = 851971;
        public static final int SYSTEM_STATUS_DATA_NTFY_VALUE = 851970;
        public static final int TARGET_INFO_MSG_VALUE = 65616;
        public static final int TIME_SYNC_BROADCAST_REAL_TIMESTAMP_VALUE = 983041;
        public static final int TIME_SYNC_TIMESTAMP_SYNC_VALUE = 983042;
        public static final int TRACE_ANTENNA_ANGLE_INFO_NTFY_VALUE = 589855;
        public static final int TRACE_ANTENNA_GIMBAL_CMD_MSG_VALUE = 589857;
        public static final int TRACKING_TARGET_INFO_VALUE = 65619;
        public static final int TRANSMIT_HEARTBEAT_NTFY_VALUE = 790534;
        public static final int UAVDATA_DESTORYLIST_GET_VALUE = 1245190;
        public static final int UAVDATA_DESTORYLIST_NTFY_VALUE = 1245187;
        public static final int UAVDATA_DESTORYLIST_SET_VALUE = 1245186;
        public static final int UAVDATA_DESTORY_DATA_NTFY_VALUE = 1245194;
        public static final int UAVDATA_DESTORY_DATA_VALUE = 1245192;
        public static final int UAVDATA_ENCRYPTIONLIST_GET_VALUE = 1245191;
        public static final int UAVDATA_ENCRYPTIONLIST_SET_VALUE = 1245188;
        public static final int UAVDATA_GENERATIONLIST_LIMIT_GET_VALUE = 1245189;
        public static final int UAVDATA_GENERATIONLIST_LIMIT_SET_VALUE = 1245185;
        public static final int UAVDATA_LICENCE_INIT_MSG_VALUE = 1245196;
        public static final int UAVDATA_LICENCE_PIN_SET_VALUE = 1245195;
        public static final int UAVDATA_LIMIT_DATA_VALUE = 1245193;
        public static final int UAVDATA_OPERATIONLIST_QUERY_VALUE = 1245197;
        public static final int UAVDATA_OPERATION_SET_VALUE = 1245199;
        public static final int UAV_KEY_FRAME_INFO_NTFY_VALUE = 327695;
        public static final int UPGRADE_BROADCAST_MSG_VALUE = 655360;
        public static final int UPGRADE_CHECK_MSG_VALUE = 655379;
        public static final int UPGRADE_COMPONENT_CHECK_MSG_VALUE = 655361;
        public static final int UPGRADE_COMPONENT_RECOVER_MSG_VALUE = 655362;
        public static final int UPGRADE_CONDITIONAL_INFORMATION_NTFY_VALUE = 655363;
        public static final int UPGRADE_DIFF_ABILITY_CHECK_MSG_VALUE = 655383;
        public static final int UPGRADE_ENTER_MSG_VALUE = 655377;
        public static final int UPGRADE_EXECUTE_MSG_VALUE = 655380;
        public static final int UPGRADE_INDICATE_STATE_MSG_VALUE = 655411;
        public static final int UPGRADE_MODULE_CHECK_REPORT_VALUE = 655397;
        public static final int UPGRADE_MODULE_ONLINE_MSG_VALUE = 655392;
        public static final int UPGRADE_MODULE_START_MSG_VALUE = 655393;
        public static final int UPGRADE_MODULE_STATE_MSG_VALUE = 655396;
        public static final int UPGRADE_PRODUCTMODEL_QUERY_MSG_VALUE = 655412;
        public static final int UPGRADE_PROGRESS_NTFY_VALUE = 655381;
        public static final int UPGRADE_PROGRESS_QUERY_MSG_VALUE = 655366;
        public static final int UPGRADE_QUERY_MSG_VALUE = 655376;
        public static final int UPGRADE_QUERY_REPORT_VALUE = 655384;
        public static final int UPGRADE_RESULT_MSG_VALUE = 655382;
        public static final int UPGRADE_STATE_QUERY_MSG_VALUE = 655365;
        public static final int UPGRADE_TRANSFER_MSG_VALUE = 655378;
        public static final int UPGRADE_VERSION_INFO_INQUIRE_MSG_VALUE = 655364;
        public static final int VISION_FORCE_LANDING_MSG_VALUE = 8198;
        public static final int VISION_LANDING_PROTECTION_PARAM_MSG_VALUE = 8197;
        public static final int VISION_RADAR_INFO_NTFY_VALUE = 8194;
        public static final int VISION_RECORD_DATA_CONTROL_MSG_VALUE = 8201;
        public static final int WIFI_BASESTATION_GET_MODE_VALUE = 45064;
        public static final int WIFI_BASESTATION_GET_POSITION_VALUE = 45063;
        public static final int WIFI_BASESTATION_RTK_NTFY_VALUE = 45058;
        public static final int WIFI_BASESTATION_RTK_SOL_NTFY_VALUE = 45059;
        public static final int WIFI_BASESTATION_SETTING_VALUE = 45060;
        public static final int WIFI_BASESTATION_SET_MODE_VALUE = 45062;
        public static final int WIFI_BASESTATION_SET_POSITION_VALUE = 45061;
        public static final int WIFI_BASESTATION_STATUS_NTFY_VALUE = 45057;
        public static final int ZROD_READY_STATUS_NTFY_VALUE = 790535;
        /**
         * This adapter is handed to the protobuf lite runtime so it can turn a parsed number back
         * into a constant. It holds no state, so the single shared instance can be used from any
         * thread.
         */
        private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            @Override
            public MessageType findValueByNumber(int number) {
                // All lookups go through forNumber, so number-to-constant resolution lives in one
                // place. A number with no matching constant gets whatever forNumber returns for
                // it, and no exception is raised here.
                return MessageType.forNumber(number);
            }
        };
        /**
         * This is the wire number fixed for each constant at construction. It is final, so a
         * constant's number never changes while the program runs.
         */
        private final int value;

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number of its own, so only recognised constants may report
            // one. Any caller that serialises a value has to deal with this case first.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            // Failing loudly here stops an unknown value from being written back out under some
            // made-up number. The exception is unchecked, so callers get no compile-time warning.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * This is kept as an alias that behaves exactly like forNumber, including for numbers with
         * no constant. New code can call forNumber directly.
         */
        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }
    }
}
