package ixteto.protocol;
import com.google.protobuf.Internal;

/**
 * Outer holder class for the generated message-type enum. It is final and declares no instance
 * state, so it only serves as a namespace for MessageType.
 */
public final class MessageTypeOuterClass {

    /**
     * Enumerates the message types by their wire number. Implementing Internal.EnumLite lets the
     * protobuf lite runtime convert between a constant and its int through forNumber,
     * internalGetValueMap and internalGetVerifier. The mapping from number to constant lives
     * entirely in the branches of forNumber. A constant with no matching branch can still be
     * written, but a number read back will not resolve to it.
     */
    public enum MessageType implements Internal.EnumLite {
        ;
        /**
         * Wire number this constant was built with. It is final and set once by the constructor.
         * It must equal the number that forNumber tests for this constant, or a round trip from
         * constant to number and back will yield a different constant or null.
         */
        private final int value;

        /**
         * Returns the constant whose wire number equals i, or null when no branch matches. It
         * never throws. Negative numbers, and every gap between the listed values, come back as
         * null, so callers must check for null before using the result. For example,
         * forNumber(20484) gives DRONE_SYSTEM_STATUS_HF_NTFY and forNumber(20497) gives null. Each
         * test is an exact int comparison and the tests run top to bottom. A number near the end,
         * or any unknown number, passes through every earlier test before it returns, which costs
         * several hundred comparisons. If the same number were tested twice, only the first branch
         * could ever be reached, so each number must appear exactly once. Branch order does not
         * affect the result as long as numbers are unique, but ascending order keeps the gaps easy
         * to see.
         */
        public static MessageType forNumber(int i) {
            // Zero is the only value below 1 that maps to a constant. Every negative input falls
            // through all branches to the final null.
            if (i == 0) {
                return FIRST_MSG;
            }
            if (i == 1) {
                return PARAM_GET_MSG;
            }
            if (i == 2) {
                return PARAM_SET_MSG;
            }
            if (i == 3) {
                return PARAM_REPPORT_MSG;
            }
            if (i == 4) {
                return HEARTBEAT_PHONE;
            }
            if (i == 5) {
                return HEARTBEAT_APP;
            }
            if (i == 6) {
                return DRONE_EVENT_NTFY;
            }
            // Numbers 7 through 28 have no branch, so forNumber returns null for them, and 29 is
            // the only value between 7 and 255 that maps.
            if (i == 29) {
                return FCS_GET_COMMON_PARAMS_MSG;
            }
            // Numbers 30 through 255 are unmapped. The run here covers just 256 and 257.
            if (i == 256) {
                return GET_PRODUCT_CAPABILITY_SET;
            }
            if (i == 257) {
                return PRODUCT_CAPABILITY_SET_NTFY;
            }
            // Numbers 258 through 8193 are unmapped. The values from here to 8201 are sparse:
            // 8195, 8196, 8199 and 8200 also return null.
            if (i == 8194) {
                return VISION_RADAR_INFO_NTFY;
            }
            if (i == 8197) {
                return VISION_LANDING_PROTECTION_PARAM_MSG;
            }
            if (i == 8198) {
                return VISION_FORCE_LANDING_MSG;
            }
            if (i == 8201) {
                return VISION_RECORD_DATA_CONTROL_MSG;
            }
            // 16411 stands alone. Everything from 8202 to 16410, and from 16412 to 20480, returns
            // null.
            if (i == 16411) {
                return BACK_SPEED_MSG;
            }
            // Start of a consecutive run, 20481 through 20496, with every number mapped.
            if (i == 20481) {
                return SET_SYSTEM_DATA_TIME_MSG;
            }
            if (i == 20482) {
                return GET_SYSTEM_INIT_DATA_MSG;
            }
            if (i == 20483) {
                return GET_DRONE_DEVICES_INFO_MSG;
            }
            if (i == 20484) {
                return DRONE_SYSTEM_STATUS_HF_NTFY;
            }
            if (i == 20485) {
                return DRONE_SYSTEM_STATUS_LF_NTFY;
            }
            if (i == 20486) {
                return REMOTE_CONTROLLER_STATUS_HF_NTFY;
            }
            if (i == 20487) {
                return REMOTE_CONTROLLER_STATUS_LF_NTFY;
            }
            if (i == 20488) {
                return DRONE_WORK_STATUS_INFO_NTFY;
            }
            if (i == 20489) {
                return DRONE_WARNING_MF_NTFY;
            }
            if (i == 20490) {
                return DRONE_CALIBRATION_EVENT_NTFY;
            }
            if (i == 20491) {
                return DRONE_CALIBRATION_SCHEDULE_NTFY;
            }
            if (i == 20492) {
                return DRONE_KEY_INFO_HF_NTFY;
            }
            if (i == 20493) {
                return DRONE_KEY_INFO_LF_NTFY;
            }
            if (i == 20494) {
                return FACTORY_SELF_TEST_NTFY;
            }
            if (i == 20495) {
                return DRONE_RUNTIME_NTFY;
            }
            if (i == 20496) {
                return DRONE_WIFI_HEARTBEAT_NTFY;
            }
            // Numbers 20497 through 20735 are unmapped. In the run that begins here, 20737 is
            // skipped, so forNumber(20737) is null.
            if (i == 20736) {
                return DRONE_CONTROL_LED_MSG;
            }
            if (i == 20738) {
                return DRONE_QUERY_LED_STATUS_MSG;
            }
            if (i == 20739) {
                return DRONE_CALIBRATION_COMMAND_MSG;
            }
            if (i == 20740) {
                return DRONE_CONTROL_NIGHT_NAVIGATION_LED_MSG;
            }
            if (i == 20741) {
                return DRONE_VERSION_NTFY;
            }
            if (i == 20742) {
                return DRONE_BROADCAST_MSG;
            }
            if (i == 20743) {
                return DRONE_TEMP_CONNECT_NTFY;
            }
            if (i == 20744) {
                return DRONE_UTC_TIME_SYNC_NTFY;
            }
            if (i == 20745) {
                return DRONE_SET_COUNTRY_CODE_MSG;
            }
            if (i == 20746) {
                return DRONE_LAMP_LANGUAGE_COMMAND_MSG;
            }
            if (i == 20747) {
                return DRONE_WARNING_NTFY;
            }
            if (i == 20748) {
                return DRONE_RUNTIME_WARNING_NTFY;
            }
            if (i == 20749) {
                return DRONE_DEBUG_INFO_NTFY;
            }
            if (i == 20750) {
                return SET_DRONE_RUN_ENV;
            }
            if (i == 20751) {
                return RC_POSITION_NTFY;
            }
            if (i == 20752) {
                return DRONE_CONTROL_LED_FIRE_MSG;
            }
            if (i == 20753) {
                return DRONE_HOT_POINT_NTFY;
            }
            if (i == 20754) {
                return DRONE_LOCAL_POSITION_NED_NTFY;
            }
            if (i == 20755) {
                return DRONE_PLUG_BIGDIPPER_GPS_INFO_NTFY;
            }
            if (i == 20756) {
                return DRONE_BATTERY_LED_MSG_SET;
            }
            if (i == 20757) {
                return DRONE_BATTERY_LED_MSG_GET;
            }
            if (i == 20758) {
                return DRONE_STARTUP_VOICE_MSG_SET;
            }
            if (i == 20759) {
                return DRONE_STARTUP_VOICE_MSG_GET;
            }
            if (i == 20760) {
                return RC_STARTUP_VOICE_MSG_SET;
            }
            if (i == 20761) {
                return RC_STARTUP_VOICE_MSG_GET;
            }
            // Numbers 20762 through 20767 have no branch. This run resumes at 20768 and ends at
            // 20770.
            if (i == 20768) {
                return DRONE_BDS_INFO_NTFY;
            }
            if (i == 20769) {
                return ILLEGAL_PARKING_INFO_NTFY;
            }
            if (i == 20770) {
                return DETECT_ILLEGAL_PARKING_INFO_NTFY;
            }
            // Numbers 20771 through 20991 are unmapped. This run is 20992 through 20994 only.
            if (i == 20992) {
                return FILE_UPLOAD_MSG;
            }
            if (i == 20993) {
                return FILE_DELETE_MSG;
            }
            if (i == 20994) {
                return GET_FILE_INFO_MSG;
            }
            // Numbers 20995 through 21247 are unmapped. This run is 21248 through 21250.
            if (i == 21248) {
                return SET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG;
            }
            if (i == 21249) {
                return GET_RADAR_POINT_CLOUD_OUTPUT_SWITCH_MSG;
            }
            if (i == 21250) {
                return RADAR_POINTCLOUD_NTFY;
            }
            // Numbers 21251 through 28672 are unmapped. From here 28673 through 28688 are all
            // consecutive.
            if (i == 28673) {
                return INTELLIGENT_TRACKING_ENTER_MSG;
            }
            if (i == 28674) {
                return INTELLIGENT_TRACKING_EXIT_MSG;
            }
            if (i == 28675) {
                return INTELLIGENT_TRACKING_TARGET_RECT_MSG;
            }
            if (i == 28676) {
                return INTELLIGENT_TRACKING_FREE_FOLLOW_MSG;
            }
            if (i == 28677) {
                return INTELLIGENT_TRACKING_TRIPOD_FOLLOW_MSG;
            }
            if (i == 28678) {
                return INTELLIGENT_TRACKING_DYNAMIC_FOLLOW_MSG;
            }
            if (i == 28679) {
                return INTELLIGENT_TRACKING_PARALLEL_FOLLOW_MSG;
            }
            if (i == 28680) {
                return INTELLIGENT_TRACKING_STOP_MSG;
            }
            if (i == 28681) {
                return INTELLIGENT_INFRARED_TRACKING_ENTER_MSG;
            }
            if (i == 28682) {
                return INTELLIGENT_INFRARED_TRACKING_EXIT_MSG;
            }
            if (i == 28683) {
                return INTELLIGENT_INFRARED_TRACKING_TARGET_RECT_MSG;
            }
            if (i == 28684) {
                return INTELLIGENT_INFRARED_TRACKING_FREE_FOLLOW_MSG;
            }
            if (i == 28685) {
                return INTELLIGENT_INFRARED_TRACKING_TRIPOD_FOLLOW_MSG;
            }
            if (i == 28686) {
                return INTELLIGENT_INFRARED_TRACKING_DYNAMIC_FOLLOW_MSG;
            }
            if (i == 28687) {
                return INTELLIGENT_INFRARED_TRACKING_PARALLEL_FOLLOW_MSG;
            }
            if (i == 28688) {
                return INTELLIGENT_INFRARED_TRACKING_STOP_MSG;
            }
            // Numbers 28689 through 28704 are unmapped. Only 28705 and 28706 follow.
            if (i == 28705) {
                return SECURITY_INTELLIGENT_DETECT_ENTER_MSG;
            }
            if (i == 28706) {
                return SECURITY_INTELLIGENT_DETECT_EXIT_MSG;
            }
            // Numbers 28707 through 28736 are unmapped. Only 28737 and 28738 follow.
            if (i == 28737) {
                return PANORAMA_INTELLIGENT_DETECT_ENTER_MSG;
            }
            if (i == 28738) {
                return PANORAMA_INTELLIGENT_DETECT_EXIT_MSG;
            }
            // Numbers 28739 through 28752 are unmapped. This run is 28753 through 28757.
            if (i == 28753) {
                return ORBIT_MODELING_ENTER_MSG;
            }
            if (i == 28754) {
                return ORBIT_MODELING_START_MSG;
            }
            if (i == 28755) {
                return ORBIT_MODELING_PAUSE_MSG;
            }
            if (i == 28756) {
                return ORBIT_MODELING_EXIT_MSG;
            }
            if (i == 28757) {
                return ORBIT_MODELING_CONTINUE_MSG;
            }
            // Numbers 28758 through 28784 are unmapped. This run is 28785 through 28789.
            if (i == 28785) {
                return FIRE_STRIKE_ENTER_MSG;
            }
            if (i == 28786) {
                return FIRE_STRIKE_LOCK_MSG;
            }
            if (i == 28787) {
                return FIRE_STRIKE_START_MSG;
            }
            if (i == 28788) {
                return FIRE_STRIKE_STOP_MSG;
            }
            if (i == 28789) {
                return FIRE_STRIKE_EXIT_MSG;
            }
            // Numbers 28790 through 28800 are unmapped. This run is 28801 through 28803.
            if (i == 28801) {
                return INTELLIGENT_LOCK_ENTER_MSG;
            }
            if (i == 28802) {
                return INTELLIGENT_LOCK_START_MSG;
            }
            if (i == 28803) {
                return INTELLIGENT_LOCK_EXIT_MSG;
            }
            // Numbers 28804 through 32768 are unmapped. From here 32769 through 32780 are
            // consecutive, and 32781 through 32784 then return null.
            if (i == 32769) {
                return MISSION_WAYPOINT_ENTER_MSG;
            }
            if (i == 32770) {
                return MISSION_WAYPOINT_EXIT_MSG;
            }
            if (i == 32771) {
                return MISSION_WAYPOINT_START_MSG;
            }
            if (i == 32772) {
                return MISSION_WAYPOINT_PAUSE_MSG;
            }
            if (i == 32773) {
                return MISSION_WAYPOINT_CONTINUE_MSG;
            }
            if (i == 32774) {
                return MISSION_WAYPOINT_STOP_MSG;
            }
            if (i == 32775) {
                return MISSION_WAYPOINT_BREAK_REQUEST_MSG;
            }
            if (i == 32776) {
                return MISSION_WAYPOINT_STATUS_REPORT_NTFY;
            }
            if (i == 32777) {
                return MISSION_WAYPOINT_RISEUP_START_MSG;
            }
            if (i == 32778) {
                return MISSION_WAYPOINT_RISEUP_STOP_MSG;
            }
            if (i == 32779) {
                return MISSION_WAYPOINT_GPS_FOLLOW_ENTER;
            }
            if (i == 32780) {
                return MISSION_WAYPOINT_GPS_FOLLOW_EXIT;
            }
            // This run is 32785 through 32792. The values 32793 through 32799 are unmapped before
            // 32800.
            if (i == 32785) {
                return MISSION_INTEREST_POINT_ENTER_MSG;
            }
            if (i == 32786) {
                return MISSION_INTEREST_POINT_EXIT_MSG;
            }
            if (i == 32787) {
                return MISSION_INTEREST_POINT_INIT_MSG;
            }
            if (i == 32788) {
                return MISSION_INTEREST_POINT_START_MSG;
            }
            if (i == 32789) {
                return MISSION_INTEREST_POINT_STOP_MSG;
            }
            if (i == 32790) {
                return MISSION_INTEREST_POINT_STATUS_REPORT_NTFY;
            }
            if (i == 32791) {
                return MISSION_INTEREST_POINT_CREATE_POINT_MSG;
            }
            if (i == 32792) {
                return MISSION_INTEREST_POINT_CREAT_POINT_RESULT_NTFY;
            }
            if (i == 32800) {
                return EXIT_PRECISION_LAND;
            }
            // Numbers 32801 through 32847 are unmapped. This run is 32848 through 32860.
            if (i == 32848) {
                return ACCURATE_RETAKE_BEGIN_MAP_EDIT_MSG;
            }
            if (i == 32849) {
                return ACCURATE_RETAKE_END_MAP_EDIT_MSG;
            }
            if (i == 32850) {
                return ACCURATE_RETAKE_DELETE_MAP_MSG;
            }
            if (i == 32851) {
                return ACCURATE_RETAKE_ADD_POI_MSG;
            }
            if (i == 32852) {
                return ACCURATE_RETAKE_DEL_POI_MSG;
            }
            if (i == 32853) {
                return ACCURATE_RETAKE_GET_MAP_INFO_MSG;
            }
            if (i == 32854) {
                return ACCURATE_RETAKE_SET_POI_NO_MSG;
            }
            if (i == 32855) {
                return ACCURATE_RETAKE_EDIT_POS_MSG;
            }
            if (i == 32856) {
                return ACCURATE_RETAKE_BEGIN_FLY_MSG;
            }
            if (i == 32857) {
                return ACCURATE_RETAKE_END_FLY_MSG;
            }
            if (i == 32858) {
                return ACCURATE_RETAKE_PAUSE_FLY_MSG;
            }
            if (i == 32859) {
                return ACCURATE_RETAKE_RESUME_FLY_MSG;
            }
            if (i == 32860) {
                return ACCURATE_RETAKE_QUERY_FLY_BK_MSG;
            }
            // Numbers 32861 through 32863 are unmapped. This run is 32864 through 32868.
            if (i == 32864) {
                return MISSION_TAKE_OVER_ENTER_MSG;
            }
            if (i == 32865) {
                return MISSION_TAKE_OVER_START_MSG;
            }
            if (i == 32866) {
                return MISSION_BEING_TAKE_OVER_MSG;
            }
            if (i == 32867) {
                return MISSION_TAKE_OVER_NTFY;
            }
            if (i == 32868) {
                return MISSION_AUTO_ROTATION_MSG;
            }
            // Numbers 32869 through 32879 are unmapped. This run is 32880 through 32885.
            if (i == 32880) {
                return MISSION_KML_ENTER_MSG;
            }
            if (i == 32881) {
                return MISSION_KML_EXIT_MSG;
            }
            if (i == 32882) {
                return MISSION_KML_START_MSG;
            }
            if (i == 32883) {
                return MISSION_KML_PAUSE_MSG;
            }
            if (i == 32884) {
                return MISSION_KML_CONTINUE_MSG;
            }
            if (i == 32885) {
                return MISSION_KML_STOP_MSG;
            }
            // Numbers 32886 through 32895 are unmapped. This run is 32896 through 32901.
            if (i == 32896) {
                return MISSION_ACCIDENTS_ENTER_MSG;
            }
            if (i == 32897) {
                return MISSION_ACCIDENTS_EXIT_MSG;
            }
            if (i == 32898) {
                return MISSION_ACCIDENTS_START_MSG;
            }
            if (i == 32899) {
                return MISSION_ACCIDENTS_START_DEAL_MSG;
            }
            if (i == 32900) {
                return MISSION_ACCIDENTS_PAUSE_MSG;
            }
            if (i == 32901) {
                return MISSION_ACCIDENTS_CONTINUE_MSG;
            }
            // Numbers 32902 through 32911 are unmapped. This run is 32912 through 32914.
            if (i == 32912) {
                return MANUAL_FORMATION_ENTER_MSG;
            }
            if (i == 32913) {
                return MANUAL_FORMATION_EXIT_MSG;
            }
            if (i == 32914) {
                return MANUAL_FORMATION_CHANGE_MSG;
            }
            // Numbers 32915 through 32927 are unmapped. This run is 32928 through 32930.
            if (i == 32928) {
                return MISSION_FAST_ENTER_MSG;
            }
            if (i == 32929) {
                return MISSION_FAST_EXIT_MSG;
            }
            if (i == 32930) {
                return MISSION_FAST_NIGHT_SLAM_MSG;
            }
            // Numbers 32931 through 32943 are unmapped. This run is 32944 through 32948.
            if (i == 32944) {
                return MISSION_SCANMISSION_ENTER_MSG;
            }
            if (i == 32945) {
                return MISSION_SCANMISSION_EXPL_START_MSG;
            }
            if (i == 32946) {
                return MISSION_SCANMISSION_COVE_START_MSG;
            }
            if (i == 32947) {
                return MISSION_SCANMISSION_EXIT_MSG;
            }
            if (i == 32948) {
                return MISSION_SCANMISSION_STATUS_NTFY;
            }
            // Numbers 32949 through 32959 are unmapped. This run is 32960 through 32965.
            if (i == 32960) {
                return MISSION_EVIDENCE_COLLECTION_ENTER_MSG;
            }
            if (i == 32961) {
                return MISSION_EVIDENCE_COLLECTION_PAUSE_MSG;
            }
            if (i == 32962) {
                return MISSION_EVIDENCE_COLLECTION_CONTINUE_MSG;
            }
            if (i == 32963) {
                return MISSION_EVIDENCE_COLLECTION_EXIT_MSG;
            }
            if (i == 32964) {
                return MISSION_EVIDENCE_COLLECTION_STATUS_NTFY;
            }
            if (i == 32965) {
                return MISSION_EVIDENCE_COLLECTION_SELECT_MSG;
            }
            // Numbers 32966 through 32975 are unmapped. Only 32976 and 32977 follow.
            if (i == 32976) {
                return MISSION_MOVING_LANDING_ENTER;
            }
            if (i == 32977) {
                return MISSION_MOVING_LANDING_EXIT;
            }
            // Numbers 32978 through 33023 are unmapped. This run is 33024 through 33032.
            if (i == 33024) {
                return ACCURATE_RETAKE_START_RECORD_MAP;
            }
            if (i == 33025) {
                return ACCURATE_RETAKE_ENTER_MODE_MSG;
            }
            if (i == 33026) {
                return ACCURATE_RETAKE_EXIT_MODE_MSG;
            }
            if (i == 33027) {
                return ACCURATE_RETAKE_START_COLLECT_MSG;
            }
            if (i == 33028) {
                return ACCURATE_RETAKE_FINISH_COLLECT_MSG;
            }
            if (i == 33029) {
                return ACCURATE_RETAKE_STOP_RECORD_MAP;
            }
            if (i == 33030) {
                return ACCURATE_SL_MIF_MAP_PROGRESS_NTFY;
            }
            if (i == 33031) {
                return ACCURATE_STOP_SAVE_MAP_MSG;
            }
            if (i == 33032) {
                return ACCURATE_QUERY_SAVE_MAP_SIZE_MSG;
            }
            // Numbers 33033 through 36864 are unmapped. This run is 36865 through 36869.
            if (i == 36865) {
                return MISSION_ONE_CLICK_STOP;
            }
            if (i == 36866) {
                return MISSION_UAV_POS_CTRL;
            }
            if (i == 36867) {
                return MISSION_UAV_VEL_CTRL;
            }
            if (i == 36868) {
                return MISSION_UAV_IMAGE_CTRL;
            }
            if (i == 36869) {
                return MISSION_UAV_VIRTUAL_RC_CTRL;
            }
            // Numbers 36870 through 40959 are unmapped. This run is 40960 through 40966.
            if (i == 40960) {
                return RTK_BASE_STATION_ON_OFF_MSG;
            }
            if (i == 40961) {
                return RTK_BASE_STATION_MODE_MSG;
            }
            if (i == 40962) {
                return RTK_BASE_STATION_INFO_NTFY;
            }
            if (i == 40963) {
                return RTK_BASE_STATION_RTCM_DATA_NTFY;
            }
            if (i == 40964) {
                return DRONE_RTK_INFO_NTFY;
            }
            if (i == 40965) {
                return DRONE_RTK_GPGGA_INFO_NTFY;
            }
            if (i == 40966) {
                return DRONE_RTK_RAW_INFO_NTFY;
            }
            // Numbers 40967 through 45056 are unmapped. This run is 45057 through 45068.
            if (i == 45057) {
                return WIFI_BASESTATION_STATUS_NTFY;
            }
            if (i == 45058) {
                return WIFI_BASESTATION_RTK_NTFY;
            }
            if (i == 45059) {
                return WIFI_BASESTATION_RTK_SOL_NTFY;
            }
            if (i == 45060) {
                return WIFI_BASESTATION_SETTING;
            }
            if (i == 45061) {
                return WIFI_BASESTATION_SET_POSITION;
            }
            if (i == 45062) {
                return WIFI_BASESTATION_SET_MODE;
            }
            if (i == 45063) {
                return WIFI_BASESTATION_GET_POSITION;
            }
            if (i == 45064) {
                return WIFI_BASESTATION_GET_MODE;
            }
            if (i == 45065) {
                return RELAY_BASESTATION_SET_BATTERY_MODE;
            }
            if (i == 45066) {
                return RELAY_BASESTATION_BASEINFO_NTFY;
            }
            if (i == 45067) {
                return RELAY_BASESTATION_MQTT_PARAM_SET;
            }
            if (i == 45068) {
                return RELAY_BASESTATION_SET_REBOOT;
            }
            // Numbers 45069 through 49152 are unmapped. This run is 49153 through 49156.
            if (i == 49153) {
                return MESH_DEVICES_REGISTER;
            }
            if (i == 49154) {
                return MESH_DEVICES_LISTINFO_NTFY;
            }
            if (i == 49155) {
                return MESH_DEVICES_CHANGE_PRIORITY;
            }
            if (i == 49156) {
                return MESH_DEVICES_HREATBEAT;
            }
            // Numbers 49157 through 65536 are unmapped, so 65536 itself returns null. This run
            // starts at 65537.
            if (i == 65537) {
                return FCS_CALIBRATE_COMPASS_MSG;
            }
            if (i == 65538) {
                return FCS_TAKEOFF_AIRCRAFT_MSG;
            }
            if (i == 65539) {
                return FCS_SET_LANDING_MSG;
            }
            if (i == 65540) {
                return FCS_START_STOP_MOTOR_MSG;
            }
            if (i == 65541) {
                return FCS_START_STOP_AUTOBACK_MSG;
            }
            // 65542 and 65543 have no branch, so forNumber returns null for them.
            if (i == 65544) {
                return FCS_SET_HOMELOCATION_MSG;
            }
            if (i == 65545) {
                return FCS_CUSTOM_HOMELOCATION_MSG;
            }
            // 65546 has no branch.
            if (i == 65547) {
                return FCS_CHECK_NFZ_UPLOAD_MSG;
            }
            if (i == 65548) {
                return FCS_ENABLE_NFZ_MSG;
            }
            // 65549 has no branch.
            if (i == 65550) {
                return FCS_SET_ATTI_TAKEOFF_MSG;
            }
            if (i == 65551) {
                return FCS_CALIBRATE_IMU_MSG;
            }
            if (i == 65552) {
                return FCS_GET_RTK_AUTH_INFO_MSG;
            }
            if (i == 65553) {
                return FCS_SET_RTK_AUTH_INFO_MSG;
            }
            if (i == 65554) {
                return FCS_GET_MISSION_GUID_MSG;
            }
            // Numbers 65555 through 65561 have no branch.
            if (i == 65562) {
                return FCS_CANCEL_LOWPOWER_BACK_MSG;
            }
            if (i == 65563) {
                return FCS_SET_COMPASS_TAKEOFF_MSG;
            }
            if (i == 65564) {
                return FCS_SET_PORTRAIT_MODE_MSG;
            }
            // 65565 and 65566 have no branch.
            if (i == 65567) {
                return DRONE_CLEAN_NOFLY_ZONE_COMMAND_MSG;
            }
            if (i == 65568) {
                return FCS_SET_POSITION_CORRECTION;
            }
            if (i == 65569) {
                return FCS_ADS_B_IN_NTFY;
            }
            if (i == 65570) {
                return DRONE_TAKEOFF_TO_RALLY_POINT;
            }
            if (i == 65571) {
                return DRONE_UNLOCK_NTFY;
            }
            if (i == 65572) {
                return DRONE_FLY_TO_POINT;
            }
            if (i == 65573) {
                return DRONE_FLY_TO_POINT_STOP;
            }
            if (i == 65574) {
                return DRONE_SET_FLY_ZONE_COMMAND_MSG;
            }
            if (i == 65575) {
                return DRONE_SET_FLY_REGION_COMMAND_MSG;
            }
            if (i == 65576) {
                return DRONE_ENTER_DRC_MODE;
            }
            if (i == 65577) {
                return DRONE_EXIT_DRC_MODE;
            }
            if (i == 65578) {
                return DRONE_REMOTE_CONTROL;
            }
            if (i == 65579) {
                return DRONE_EMERGENCY_STOP;
            }
            if (i == 65580) {
                return DRONE_REMOTE_CONTROL_HEART_BEAT;
            }
            // Numbers 65581 through 65602 are unmapped. This run resumes at 65603.
            if (i == 65603) {
                return DF_SET_GIMBAL_ANGLE;
            }
            if (i == 65604) {
                return DF_SET_GIMBAL_ANGLE_SPEED;
            }
            if (i == 65605) {
                return DF_VEHICLE_COMMAND;
            }
            if (i == 65606) {
                return ONLINE_PLANNING_INFO_MSG;
            }
            if (i == 65607) {
                return QUERY_FILE_STATUS;
            }
            if (i == 65608) {
                return CALIB_PROCESS_INFO;
            }
            if (i == 65609) {
                return DRONE_EMERGENCY_PADDLE_STOP;
            }
            // Numbers 65610 through 65615 are unmapped. This run is 65616 through 65622.
            if (i == 65616) {
                return TARGET_INFO_MSG;
            }
            if (i == 65617) {
                return APP_HEARTBEAT;
            }
            if (i == 65618) {
                return OBSTACLE_INFO;
            }
            if (i == 65619) {
                return TRACKING_TARGET_INFO;
            }
            if (i == 65620) {
                return DRONE_SET_MACHINE_NEST_LOCATION;
            }
            if (i == 65621) {
                return DRONE_SET_RC_TARGET;
            }
            if (i == 65622) {
                return MULTI_AUTEO_TAKEOFF_MSG;
            }
            // Numbers 65623 through 131071 are unmapped. From here 131072 through 131120 are all
            // consecutive.
            if (i == 131072) {
                return CAMERA_REBOOT_MSG;
            }
            if (i == 131073) {
                return CAMERA_FORMAT_SD_CARD_MSG;
            }
            if (i == 131074) {
                return CAMERA_FORMAT_MMC_MSG;
            }
            if (i == 131075) {
                return CAMERA_FACTORY_RESET_MSG;
            }
            if (i == 131076) {
                return CAMERA_START_TAKE_PHOTO_MSG;
            }
            if (i == 131077) {
                return CAMERA_STOP_TAKE_PHOTO_MSG;
            }
            if (i == 131078) {
                return CAMERA_START_RECORD_MSG;
            }
            if (i == 131079) {
                return CAMERA_STOP_RECORD_MSG;
            }
            if (i == 131080) {
                return CAMERA_STATUS_REPORT_NTFY;
            }
            if (i == 131081) {
                return CAMERA_TAKE_PHOTO_NTFY;
            }
            if (i == 131082) {
                return CAMERA_TAKE_PHOTO_STAUE_NTFY;
            }
            if (i == 131083) {
                return CAMERA_RECORD_VIDEO_STAUE_NTFY;
            }
            if (i == 131084) {
                return CAMERA_RECORD_VIDEO_NTFY;
            }
            if (i == 131085) {
                return CAMERA_SD_STAUE_NTFY;
            }
            if (i == 131086) {
                return CAMERA_MMC_STAUE_NTFY;
            }
            if (i == 131087) {
                return CAMERA_INTERVAL_SHOOT_NTFY;
            }
            if (i == 131088) {
                return CAMERA_PANORA_STAUE_NTFY;
            }
            if (i == 131089) {
                return CAMERA_DEALY_SHOOT_STAUE_NTFY;
            }
            if (i == 131090) {
                return CAMERA_RECORD_REPAI_NTFY;
            }
            if (i == 131091) {
                return CAMERA_RESET_NTFY;
            }
            if (i == 131092) {
                return CAMERA_AFAE_STATUS_CHANGE_NTFY;
            }
            if (i == 131093) {
                return CAMERA_TEMP_ALARM_NTFY;
            }
            if (i == 131094) {
                return CAMERA_MOTION_DEALY_SHOOT_STAUE_NTFY;
            }
            if (i == 131095) {
                return CAMERA_PHOTO_EXPOSURE_NTFY;
            }
            if (i == 131096) {
                return CAMERA_MISSION_RECODE_WAYPOINT_NTFY;
            }
            if (i == 131097) {
                return CAMERA_AF_ZOOM_STATE_NTFY;
            }
            if (i == 131098) {
                return CAMERA_WORK_MODE_CHANGE_NTFY;
            }
            if (i == 131099) {
                return CAMERA_DISPLAY_MODE_CHANGE_NTFY;
            }
            if (i == 131100) {
                return CAMERA_IR_TEMP_NTFY;
            }
            if (i == 131101) {
                return CAMERA_SPECIAL_PARAMETER_NTFY;
            }
            if (i == 131102) {
                return CAMERA_STORAGE_INFO_NTFY;
            }
            if (i == 131103) {
                return CAMERA_LOCATION_METER_NTFY;
            }
            if (i == 131104) {
                return CAMERA_WHITE_BALANCE_NTFY;
            }
            if (i == 131105) {
                return CAMERA_AELOCK_NTFY;
            }
            if (i == 131106) {
                return CAMERA_FOCUS_NTFY;
            }
            if (i == 131107) {
                return CAMERA_HDR_NTFY;
            }
            if (i == 131108) {
                return CAMERA_ROI_NTFY;
            }
            if (i == 131109) {
                return CAMERA_PHOTO_RES_NTFY;
            }
            if (i == 131110) {
                return CAMERA_VIDEO_RES_NTFY;
            }
            if (i == 131111) {
                return CAMERA_FFC_MSG;
            }
            if (i == 131112) {
                return CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG;
            }
            if (i == 131113) {
                return CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG;
            }
            if (i == 131114) {
                return CAMERA_TYPE_ENCRYPT_SET;
            }
            if (i == 131115) {
                return CAMERA_DATA_ENCRYPT_PROGRESS_NTFY;
            }
            if (i == 131116) {
                return CAMERA_TRANSFER_INFO_NTFY;
            }
            if (i == 131117) {
                return CAMERA_EIS_NTFY;
            }
            if (i == 131118) {
                return CAMERA_MISSION_RECORD_STORAGE_GET_MSG;
            }
            if (i == 131119) {
                return CAMERA_MISSION_RECORD_STORAGE_SET_MSG;
            }
            if (i == 131120) {
                return CAMERA_CONCERNED_LENS_SET_MSG;
            }
            // Numbers 131121 through 262144 are unmapped. This run is 262145 through 262149.
            if (i == 262145) {
                return AISERVICE_DETECT_TARGET_RECT_NTFY;
            }
            if (i == 262146) {
                return AISERVICE_TRACKING_TARGET_RECT_NTFY;
            }
            if (i == 262147) {
                return AISERVICE_DETECT_TARGET_TYPE_SET_MSG;
            }
            if (i == 262148) {
                return AISERVICE_GET_EXTENDED_DETECT_CAP;
            }
            if (i == 262149) {
                return AISERVICE_EXTENDED_DETECT_CAP_NTFY;
            }
            // Numbers 262150 through 262159 are unmapped. This run is 262160 through 262163.
            if (i == 262160) {
                return AISERVICE_DETECT_TAKE_PHOTO_NTFY;
            }
            if (i == 262161) {
                return SWARM_AI_RID_INFO_NTFY;
            }
            if (i == 262162) {
                return AISERVICE_WAYPOINT_DETECT_TAKE_PHOTO_NTFY;
            }
            if (i == 262163) {
                return AISERVICE_WAYPOINT_RECORD_NTFY;
            }
            // Numbers 262164 through 327680 are unmapped. This run is 327681 through 327695.
            if (i == 327681) {
                return MISSION_MANAGER_FILE_TRANSMIT_MSG;
            }
            if (i == 327682) {
                return MISSION_MANAGER_SWARM_ENTER;
            }
            if (i == 327683) {
                return MISSION_MANAGER_SWARM_START;
            }
            if (i == 327684) {
                return MISSION_MANAGER_SWARM_STOP;
            }
            if (i == 327685) {
                return MISSION_MANAGER_SWARM_PAUSE;
            }
            if (i == 327686) {
                return MISSION_MANAGER_SWARM_CONTINUE;
            }
            if (i == 327687) {
                return MISSION_MANAGER_SWARM_ACTION;
            }
            if (i == 327688) {
                return MISSION_MANAGER_SWARM_EXIT;
            }
            if (i == 327689) {
                return MISSION_MANAGER_SWARM_FILEUPLOAD_NTFY;
            }
            if (i == 327690) {
                return MISSION_MANAGER_SWARM_STATUS_NTFY;
            }
            if (i == 327691) {
                return MISSION_MANAGER_SWARM_UAV_INFO;
            }
            if (i == 327692) {
                return SWARM_TASK_TARGET_LOCK_BY_RECT;
            }
            if (i == 327693) {
                return SWARM_TASK_TARGET_INFO_NTFY;
            }
            if (i == 327694) {
                return SWARM_TASK_IS_REACH_NTFY;
            }
            if (i == 327695) {
                return UAV_KEY_FRAME_INFO_NTFY;
            }
            // Numbers 327696 through 458782 are unmapped. From here 458783 through 458816 are
            // consecutive.
            if (i == 458783) {
                return AIRLINK_START_MATCHING_MSG;
            }
            if (i == 458784) {
                return AIRLINK_MATCHING_STATUS_NTFY;
            }
            if (i == 458785) {
                return AIRLINK_RESET_MATCH_FLAG_MSG;
            }
            if (i == 458786) {
                return ALRLINK_CONNECT_CONFIRM_NTFY;
            }
            if (i == 458787) {
                return AIRLINK_MATCH_COST_TIME_NTFY;
            }
            if (i == 458788) {
                return AIRLINK_SIGNAL_STRENGTH_NTFY;
            }
            if (i == 458789) {
                return AIRLINK_CONTROL_HIGH_SPEED_MSG;
            }
            if (i == 458790) {
                return AIRLINK_GET_HIGH_SPEED_MSG;
            }
            if (i == 458791) {
                return AIRLINK_SET_DEBUG_BANDMODE_MSG;
            }
            if (i == 458792) {
                return AIRLINK_SET_DEBUG_DYNAMIC_ADJUST_MSG;
            }
            if (i == 458793) {
                return ATLINK_AIR_NOTIFY_RC_ONCE_MSG;
            }
            if (i == 458794) {
                return ATLINK_RC_NOTIFY_AIR_ONCE_MSG;
            }
            if (i == 458795) {
                return AIRLINK_ENTER_SILENCE_MODE_MSG;
            }
            if (i == 458796) {
                return AIRLINK_APP_SPLIT_SCREEN_INFO_MSG;
            }
            if (i == 458797) {
                return AIRLINK_SWITCH_HIGH_SPEED_MSG;
            }
            if (i == 458798) {
                return AIRLINK_QUERY_HIGH_SPEED_MSG;
            }
            if (i == 458799) {
                return AIRLINK_SOFT_ENABLE_SWITCH_MSG;
            }
            if (i == 458800) {
                return AIRLINK_GET_PAIR_KEY_MSG;
            }
            if (i == 458801) {
                return AIRLINK_SET_PAIR_KEY_MSG;
            }
            if (i == 458802) {
                return AIRLINK_TRIGGER_CP_OFF_ON_MSG;
            }
            if (i == 458803) {
                return AIRLINK_FREQUENCY_SET;
            }
            if (i == 458804) {
                return AIRLINK_FREQUENCY_GET;
            }
            if (i == 458805) {
                return AIRLINK_VIDEO_SCREEN_SWITCH;
            }
            if (i == 458806) {
                return AIRLINK_SWITCH_ROCKER_MODE_MSG;
            }
            if (i == 458807) {
                return AIRLINK_MESH_INFO_BROCAST;
            }
            if (i == 458808) {
                return DEVICE_PARAM_SET_MSG;
            }
            if (i == 458809) {
                return MODEM_PARAM_QUERY_MSG;
            }
            if (i == 458810) {
                return DEVICE_INFO_QUERY_MSG;
            }
            if (i == 458811) {
                return SYNC_DRONE_INFO_MSG;
            }
            if (i == 458812) {
                return SYNC_FREQ_INFO_MSG;
            }
            if (i == 458813) {
                return QUERY_FREQ_INFO_MSG;
            }
            if (i == 458814) {
                return BIND_REMOTE_REQUEST_MSG;
            }
            if (i == 458815) {
                return AIRLINK_MODEM_MESH_MS_SWITCH;
            }
            if (i == 458816) {
                return AIRLINK_QUERY_MODEM_MESH_MS_MODE;
            }
            // Numbers 458817 through 524287 are unmapped. After 524288, the values 524289 through
            // 524292 also return null.
            if (i == 524288) {
                return GIMBAL_HEART_BEAT_MSG;
            }
            if (i == 524293) {
                return GIMBAL_START_IMU_CALIBRATION_MSG;
            }
            if (i == 524294) {
                return GIMBAL_START_CALIBRATION_MSG;
            }
            if (i == 524295) {
                return GIMBAL_ROTATE_FOURAXIS_ANGLE_MSG;
            }
            if (i == 524296) {
                return GIMBAL_ANGLE_CONTROL_MSG;
            }
            if (i == 524297) {
                return GIMBAL_ANGLE_CONSTRAINT_QUERY_MSG;
            }
            // Numbers 524298 through 589823 are unmapped. This run is 589824 through 589857.
            if (i == 589824) {
                return RC_HARDWARE_STATE_NTFY;
            }
            if (i == 589825) {
                return RC_HARDWARE_BUTTON_INFO_NTFY;
            }
            if (i == 589826) {
                return RC_STATE_NTFY;
            }
            if (i == 589827) {
                return RC_QUERY_DEVICE_INFO_MSG;
            }
            if (i == 589828) {
                return RC_ENTER_CALIBRATION_MSG;
            }
            if (i == 589829) {
                return RC_EXIT_CALIBRATION_MSG;
            }
            if (i == 589830) {
                return RC_ROCKER_CALIBRATION_STATE_NTFY;
            }
            if (i == 589831) {
                return RC_START_HARDWARE_STATE_NTFY_MSG;
            }
            if (i == 589832) {
                return RC_QUICK_MATCH_CHOOSE_CONNECT_MSG;
            }
            if (i == 589833) {
                return RC_QUICK_MATCH_CLEAR_BLACKLIST_MSG;
            }
            if (i == 589834) {
                return RC_SYSTEM_TIME_MSG;
            }
            if (i == 589835) {
                return RC_BAND_INFO_TYPE_NTFY;
            }
            if (i == 589836) {
                return RC_FACTORY_TEST_CONTROL_MSG;
            }
            if (i == 589837) {
                return RC_FACTORY_TEST_RESULT_NTF;
            }
            if (i == 589838) {
                return RC_ROCKER_SWITCH_MSG;
            }
            if (i == 589839) {
                return RC_LED_LIGHT_SWITCH_MSG;
            }
            if (i == 589840) {
                return RC_HIDDEN_INFO_NTFY_MSG;
            }
            if (i == 589841) {
                return SEND_HIDDEN_MESSAGE_MSG;
            }
            if (i == 589842) {
                return RECEIVE_HIDDEN_MESSAGE_MSG;
            }
            if (i == 589843) {
                return NOTIFY_IDENTITY_MSG;
            }
            if (i == 589844) {
                return RECEIVE_IDENTITY_MSG;
            }
            if (i == 589845) {
                return RC60_GPS_INFO_NTFY;
            }
            if (i == 589846) {
                return RC60_GPS_INFO_SET;
            }
            if (i == 589847) {
                return RC60_GPS_INFO_GET;
            }
            if (i == 589848) {
                return RC60_IMU_INFO_NTFY;
            }
            if (i == 589849) {
                return RC60_IMU_CALIB_MSG;
            }
            if (i == 589850) {
                return RC_POWER_CTL_MSG;
            }
            if (i == 589851) {
                return RC60_IMU_DATA_GET;
            }
            if (i == 589852) {
                return RC_JOYSTICK_MID_QUERY_MSG;
            }
            if (i == 589853) {
                return RC_58_CONNECT_STATUS_NTFY;
            }
            if (i == 589854) {
                return SET_TRACE_ANTENNA_ANGLE_SPEED_MSG;
            }
            if (i == 589855) {
                return TRACE_ANTENNA_ANGLE_INFO_NTFY;
            }
            if (i == 589856) {
                return SET_REOUTE_WIFI_MSG;
            }
            if (i == 589857) {
                return TRACE_ANTENNA_GIMBAL_CMD_MSG;
            }
            // 622592 stands alone. The numbers on each side of it, up to 626687, return null.
            if (i == 622592) {
                return STATION_STATE_NTFY;
            }
            // Only 626688 and 626689 are mapped in this block.
            if (i == 626688) {
                return RF58_PAIR_CODE;
            }
            if (i == 626689) {
                return START_RF58_PAIR;
            }
            // Numbers 626690 through 655359 are unmapped. This run is 655360 through 655366.
            if (i == 655360) {
                return UPGRADE_BROADCAST_MSG;
            }
            if (i == 655361) {
                return UPGRADE_COMPONENT_CHECK_MSG;
            }
            if (i == 655362) {
                return UPGRADE_COMPONENT_RECOVER_MSG;
            }
            if (i == 655363) {
                return UPGRADE_CONDITIONAL_INFORMATION_NTFY;
            }
            if (i == 655364) {
                return UPGRADE_VERSION_INFO_INQUIRE_MSG;
            }
            if (i == 655365) {
                return UPGRADE_STATE_QUERY_MSG;
            }
            if (i == 655366) {
                return UPGRADE_PROGRESS_QUERY_MSG;
            }
            // Numbers 655367 through 655375 are unmapped. This run is 655376 through 655384.
            if (i == 655376) {
                return UPGRADE_QUERY_MSG;
            }
            if (i == 655377) {
                return UPGRADE_ENTER_MSG;
            }
            if (i == 655378) {
                return UPGRADE_TRANSFER_MSG;
            }
            if (i == 655379) {
                return UPGRADE_CHECK_MSG;
            }
            if (i == 655380) {
                return UPGRADE_EXECUTE_MSG;
            }
            if (i == 655381) {
                return UPGRADE_PROGRESS_NTFY;
            }
            if (i == 655382) {
                return UPGRADE_RESULT_MSG;
            }
            if (i == 655383) {
                return UPGRADE_DIFF_ABILITY_CHECK_MSG;
            }
            if (i == 655384) {
                return UPGRADE_QUERY_REPORT;
            }
            // Numbers 655385 through 655391 are unmapped. 655394 and 655395 are skipped inside
            // this block.
            if (i == 655392) {
                return UPGRADE_MODULE_ONLINE_MSG;
            }
            if (i == 655393) {
                return UPGRADE_MODULE_START_MSG;
            }
            if (i == 655396) {
                return UPGRADE_MODULE_STATE_MSG;
            }
            if (i == 655397) {
                return UPGRADE_MODULE_CHECK_REPORT;
            }
            // Numbers 655398 through 655410 are unmapped. Only 655411 and 655412 follow.
            if (i == 655411) {
                return UPGRADE_INDICATE_STATE_MSG;
            }
            if (i == 655412) {
                return UPGRADE_PRODUCTMODEL_QUERY_MSG;
            }
            // Numbers 655413 through 720895 are unmapped. This run is 720896 through 720902.
            if (i == 720896) {
                return RID_QUERY_IMPORT_STATUS_MSG;
            }
            if (i == 720897) {
                return RID_SET_DELETE_MSG;
            }
            if (i == 720898) {
                return RID_SET_DRONEID_MSG;
            }
            if (i == 720899) {
                return RID_SET_OPERATORID_MSG;
            }
            if (i == 720900) {
                return RID_SET_SELFID_MSG;
            }
            if (i == 720901) {
                return RID_SET_SWITCH_MSG;
            }
            if (i == 720902) {
                return RID_SET_STATUS_MSG;
            }
            // Numbers 720903 through 786432 are unmapped. This run is 786433 through 786456.
            if (i == 786433) {
                return NEST_CABIN_CONTROL_MSG;
            }
            if (i == 786434) {
                return NEST_XROD_CONTROL_MSG;
            }
            if (i == 786435) {
                return NEST_YROD_CONTROL_MSG;
            }
            if (i == 786436) {
                return NEST_ZROD_CONTROL_MSG;
            }
            if (i == 786437) {
                return NEST_CHARGE_CONTROL_MSG;
            }
            if (i == 786438) {
                return NEST_RESET_MSG;
            }
            if (i == 786439) {
                return NEST_CALIBRATION_OPERATION_MSG;
            }
            if (i == 786440) {
                return NEST_SINGLE_CALIBRATION_MSG;
            }
            if (i == 786441) {
                return NEST_SYSTEM_CONFIG_MSG;
            }
            if (i == 786442) {
                return NEST_TURN_ON_OFF_MSG;
            }
            if (i == 786443) {
                return NEST_AC_CONTROL_MSG;
            }
            if (i == 786444) {
                return NEST_SCRAM_CONTROL_MSG;
            }
            if (i == 786445) {
                return NEST_AUTO_COMMAND_MSG;
            }
            if (i == 786446) {
                return NEST_MOTOR_TO_ZERO_MSG;
            }
            if (i == 786447) {
                return NEST_FILLIN_LIGHT_SWITCH_MSG;
            }
            if (i == 786448) {
                return NEST_RETRACT_PADDLE_CONTROL_MSG;
            }
            if (i == 786449) {
                return NEST_RETURN_WAIT_TIME_MSG;
            }
            if (i == 786450) {
                return NEST_GET_API_TYPE_MSG;
            }
            if (i == 786451) {
                return NEST_GET_MAINTENANCESTATISTICS_MSG;
            }
            if (i == 786452) {
                return NEST_SET_MAINTENANCESTATISTICS_MSG;
            }
            if (i == 786453) {
                return NEST_GET_MAINTEANCERELIST_MSG;
            }
            if (i == 786454) {
                return NEST_SET_MAINTEANCERELIST_MSG;
            }
            if (i == 786455) {
                return NEST_FACTORYTEST_ENTER_MSG;
            }
            if (i == 786456) {
                return NEST_FACTORYTEST_CMD_MSG;
            }
            // Numbers 786457 through 790528 are unmapped. This run is 790529 through 790542.
            if (i == 790529) {
                return NEST_STATUS_INFO_NTFY;
            }
            if (i == 790530) {
                return NEST_BATTERY_DYNAMIC_STATUS_NTFY;
            }
            if (i == 790531) {
                return NEST_BACKUP_BATTERY_STATUS_NTFY;
            }
            if (i == 790532) {
                return NEST_SYSTEM_SELF_CHECK_NTFY;
            }
            if (i == 790533) {
                return NEST_AUTO_COMMAND_FINISH_NTFY;
            }
            if (i == 790534) {
                return TRANSMIT_HEARTBEAT_NTFY;
            }
            if (i == 790535) {
                return ZROD_READY_STATUS_NTFY;
            }
            if (i == 790536) {
                return NEST_BATTERY_STATIC_STATUS_NTFY;
            }
            if (i == 790537) {
                return NEST_VIRTUAL_POLE_STATUS_NTFY;
            }
            if (i == 790538) {
                return NEST_MOTOR_DRIVER_STATUS_NTFY;
            }
            if (i == 790539) {
                return NEST_SYSTEM_INFO_NTFY;
            }
            if (i == 790540) {
                return NEST_STATUS_INFO_NOTIFY_TO_DRONE;
            }
            if (i == 790541) {
                return NEST_DF_DOG_HEARTBEAT;
            }
            if (i == 790542) {
                return NEST_DF_BASESTATION_PARAM;
            }
            // Numbers 790543 through 790545 are unmapped. This run is 790546 through 790553.
            if (i == 790546) {
                return NEST_CONTROL_PAGE_HEARTBEAT_MSG;
            }
            if (i == 790547) {
                return RC_MODE_SWITCH_MSG;
            }
            if (i == 790548) {
                return NEST_RC_JOYSTICK_MSG;
            }
            if (i == 790549) {
                return NEST_BACKUP_BATTERY_ON_OFF_MSG;
            }
            if (i == 790550) {
                return NEST_WATCH_DOG_MSG;
            }
            if (i == 790551) {
                return NEST_EXTERNAL_POWER_SWITCH_MSG;
            }
            if (i == 790552) {
                return NEST_SET_ANTENNAE_MODE_MSG;
            }
            if (i == 790553) {
                return NEST_GET_ANTENNAE_MODE_MSG;
            }
            // Numbers 790554 through 851968 are unmapped. This run is 851969 through 851972.
            if (i == 851969) {
                return SYSTEM_MANAGER_DEBUG_MSG;
            }
            if (i == 851970) {
                return SYSTEM_STATUS_DATA_NTFY;
            }
            if (i == 851971) {
                return SYSTEM_MANAGER_WORK_STATUS_NTFY;
            }
            if (i == 851972) {
                return SYSTEM_MANAGER_QUERY_EXCEPTION_MSG;
            }
            // Numbers 851973 through 917504 are unmapped. This run is 917505 through 917545.
            if (i == 917505) {
                return DEVICE_GATEWAY_LOCAL_DEVICE_MSG;
            }
            if (i == 917506) {
                return DEVICE_GATEWAY_ONLINE_DEVICE_MSG;
            }
            if (i == 917507) {
                return DEVICE_GATEWAY_GET_DEVICE_MSG;
            }
            if (i == 917508) {
                return DEVICE_GATEWAY_GET_DEVICE_MSG_RESP;
            }
            if (i == 917509) {
                return DEVICE_GATEWAY_BROADCAST_DEVICE_LIST;
            }
            if (i == 917510) {
                return DEVICE_GATEWAY_BROADCAST_DEVICE_LIST_RESP;
            }
            if (i == 917511) {
                return DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG;
            }
            if (i == 917512) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG;
            }
            if (i == 917513) {
                return DEVICE_GATEWAY_SET_CENTER_NODE_MSG;
            }
            if (i == 917514) {
                return DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG;
            }
            if (i == 917515) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG;
            }
            if (i == 917516) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_RSP;
            }
            if (i == 917517) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG;
            }
            if (i == 917518) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG;
            }
            if (i == 917519) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_EDIT_MSG;
            }
            if (i == 917520) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG;
            }
            if (i == 917521) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_INVITE_CODE_MSG;
            }
            if (i == 917522) {
                return DEVICE_GATEWAY_DEVICE_RESET_NETWORK_STATUS_MSG;
            }
            if (i == 917523) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_CENTER_NODE_RSP;
            }
            if (i == 917524) {
                return DEVICE_GATEWAY_DEVICE_NETWORK_IN_GROUP_RSP;
            }
            if (i == 917525) {
                return DEVICE_GATEWAY_MULTISELECT_DEVICE_MSG;
            }
            if (i == 917526) {
                return DEVICE_GATEWAY_MULTISELECT_WATCH_DEVICE_MSG;
            }
            if (i == 917527) {
                return DEVICE_GATEWAY_SWITCH_DRONE_VIDEO_STREAM_MSG;
            }
            if (i == 917528) {
                return DEVICE_GATEWAY_QUERY_DEVICE_LIST_MSG;
            }
            if (i == 917529) {
                return DEVICE_GATEWAY_SWITCH_NETMSEH_CONTROL_MSG;
            }
            if (i == 917530) {
                return DEVICE_GATEWAY_GET_NETMSEH_MODE_MSG;
            }
            if (i == 917531) {
                return DEVICE_GATEWAY_REPORT_DEVICE_LIST_MSG;
            }
            if (i == 917532) {
                return DEVICE_GATEWAY_SET_CP_LOG_MSG;
            }
            if (i == 917533) {
                return DEVICE_GATEWAY_GET_CP_LOG_MSG;
            }
            if (i == 917534) {
                return DEVICE_GATEWAY_REPORT_DRONE_GPS_MSG;
            }
            if (i == 917535) {
                return DEVICE_GATEWAY_CONTROL_MODE_NTFY;
            }
            if (i == 917536) {
                return DEVICE_GATEWAY_STSTREAM_CONTROL_CHANGED_MSG;
            }
            if (i == 917537) {
                return MESH_CREATE_GROUP_MSG;
            }
            if (i == 917538) {
                return MESH_GROUP_ADD_DRONES_MSG;
            }
            if (i == 917539) {
                return MESH_GROUP_DELETE_DRONES_MSG;
            }
            if (i == 917540) {
                return MESH_GROUP_DISBAND_MSG;
            }
            if (i == 917541) {
                return MESH_GROUP_DEVICE_LIST_QUERY_MSG;
            }
            if (i == 917542) {
                return MESH_SELECT_GROUP_OR_SINGLE_MSG;
            }
            if (i == 917543) {
                return MESH_CHANGE_GROUP_NAME_MSG;
            }
            if (i == 917544) {
                return MESH_GROUP_SET_DRONE_LEADER_MSG;
            }
            if (i == 917545) {
                return MESH_GROUP_DEVICE_LIST_CHANGE_NTFY;
            }
            // Numbers 917546 through 917551 are unmapped. This run is 917552 through 917561.
            if (i == 917552) {
                return MESH_DEVICE_LIST_NTFY;
            }
            if (i == 917553) {
                return SET_MESH_DEVICE_UPGRADE_INFO;
            }
            if (i == 917554) {
                return GET_MESH_DEVICE_UPGRADE_INFO;
            }
            if (i == 917555) {
                return REPORT_DEVICE_UPGRADE_PREPARE_INFO;
            }
            if (i == 917556) {
                return NOTIFY_CLEAN_DEVICE_WATCH;
            }
            if (i == 917557) {
                return NOTIFY_DEVICE_TO_UPGRADE;
            }
            if (i == 917558) {
                return NOTIFY_CP_UAVTAB;
            }
            if (i == 917559) {
                return MESH_MATCH_DEVICE_LIST_NTFY;
            }
            if (i == 917560) {
                return MESH_DISCOVERY_SYNC_MATCH_LIST;
            }
            if (i == 917561) {
                return MESH_QUERY_STRATEGY_VERSION_MSG;
            }
            // Numbers 917562 through 983040 are unmapped. Only 983041 and 983042 follow.
            if (i == 983041) {
                return TIME_SYNC_BROADCAST_REAL_TIMESTAMP;
            }
            if (i == 983042) {
                return TIME_SYNC_TIMESTAMP_SYNC;
            }
            // Numbers 983043 through 1048576 are unmapped. This run is 1048577 through 1048584.
            if (i == 1048577) {
                return JETTISION_GEAR_CONTROL;
            }
            if (i == 1048578) {
                return JETTISION_GEAR_STATUS_NTFY;
            }
            if (i == 1048579) {
                return MSG_TO_TRACER_SERIALIZE;
            }
            if (i == 1048580) {
                return MSG_FROM_TRACER_SERIALIZE;
            }
            if (i == 1048581) {
                return LOUDSPEAKER_LIGHTING_JZ_CONTROL;
            }
            if (i == 1048582) {
                return LOUDSPEAKER_LIGHTING_JZ_SPEAKE_REALTIME;
            }
            if (i == 1048583) {
                return ACCESSORIES_NORMAL_HEARTBEAT_NTFY;
            }
            if (i == 1048584) {
                return LOUDSPEAKER_LIGHTING_JZ_QUERY;
            }
            // Numbers 1048585 through 1114112 are unmapped. This run is 1114113 through 1114121.
            if (i == 1114113) {
                return COMMANDCENTER_SET_MSG;
            }
            if (i == 1114114) {
                return COMMANDCENTER_ENADBLE_MSG;
            }
            if (i == 1114115) {
                return COMMANDCENTER_LOGIN_MSG;
            }
            if (i == 1114116) {
                return COMMANDCENTER_ONLINE_MSG;
            }
            if (i == 1114117) {
                return COMMANDCENTER_HEARTBEAT_MSG;
            }
            if (i == 1114118) {
                return COMMANDCENTER_OFFLINE_MSG;
            }
            if (i == 1114119) {
                return COMMANDCENTER_GET_MSG;
            }
            if (i == 1114120) {
                return COMMANDCENTER_START_MATCHING_MSG;
            }
            if (i == 1114121) {
                return COMMANDCENTER_MATCHING_STATUS_NTFY;
            }
            // Numbers 1114122 through 1114127 are unmapped. This run is 1114128 through 1114137.
            if (i == 1114128) {
                return COMMANDCENTER_START_MISSION_MSG;
            }
            if (i == 1114129) {
                return CLOUD_API_SET_SERVICE_URL_MSG;
            }
            if (i == 1114130) {
                return CLOUD_API_GET_SERVICE_URL_MSG;
            }
            if (i == 1114131) {
                return CLOUD_API_STATUS_NTFY;
            }
            if (i == 1114132) {
                return CLOUD_API_SET_ENABLE_MSG;
            }
            if (i == 1114133) {
                return CLOUD_API_GET_ENABLE_MSG;
            }
            if (i == 1114134) {
                return CLOUD_API_RTMP_CONFIG_MSG;
            }
            if (i == 1114135) {
                return RC_VIDEO_DISPLAY_INFO_NTFY;
            }
            if (i == 1114136) {
                return STREAM_CONTROL_BWE_PRIORITY;
            }
            if (i == 1114137) {
                return CAMERA_NET_TRANSFER_SWITCH;
            }
            // 1179649 stands alone. The numbers around it, from 1114138 up to 1245184, return
            // null.
            if (i == 1179649) {
                return MEDIACENTER_RTC_PUBLISH_SETTING;
            }
            // This run is 1245185 through 1245199, except that 1245198 has no branch and returns
            // null.
            if (i == 1245185) {
                return UAVDATA_GENERATIONLIST_LIMIT_SET;
            }
            if (i == 1245186) {
                return UAVDATA_DESTORYLIST_SET;
            }
            if (i == 1245187) {
                return UAVDATA_DESTORYLIST_NTFY;
            }
            if (i == 1245188) {
                return UAVDATA_ENCRYPTIONLIST_SET;
            }
            if (i == 1245189) {
                return UAVDATA_GENERATIONLIST_LIMIT_GET;
            }
            if (i == 1245190) {
                return UAVDATA_DESTORYLIST_GET;
            }
            if (i == 1245191) {
                return UAVDATA_ENCRYPTIONLIST_GET;
            }
            if (i == 1245192) {
                return UAVDATA_DESTORY_DATA;
            }
            if (i == 1245193) {
                return UAVDATA_LIMIT_DATA;
            }
            if (i == 1245194) {
                return UAVDATA_DESTORY_DATA_NTFY;
            }
            if (i == 1245195) {
                return UAVDATA_LICENCE_PIN_SET;
            }
            if (i == 1245196) {
                return UAVDATA_LICENCE_INIT_MSG;
            }
            if (i == 1245197) {
                return UAVDATA_OPERATIONLIST_QUERY;
            }
            if (i == 1245199) {
                return UAVDATA_OPERATION_SET;
            }
            // Numbers 1245200 through 1310720 are unmapped. This run is 1310721 through 1310723.
            if (i == 1310721) {
                return DEVICE_MANAGER_LIST_GET;
            }
            if (i == 1310722) {
                return DEVICE_MANAGER_VOLTAGE_CTL;
            }
            if (i == 1310723) {
                return DEVICE_MANAGER_REPORT_MSG;
            }
            // Numbers 1310724 through 1380351 are unmapped. From here 1380352 through 1380391 are
            // consecutive.
            if (i == 1380352) {
                return SWARM_ENTER_LEADER_CTRL_MODE;
            }
            if (i == 1380353) {
                return SWARM_ATTACK_LOCKED_OBJECT;
            }
            if (i == 1380354) {
                return SWARM_LOCK_OBJECT;
            }
            if (i == 1380355) {
                return SWARM_OBJECT_DAMAGE_ASSESSMENT;
            }
            if (i == 1380356) {
                return SWARM_AREA_SEARCH_TASK_PARAM_SET;
            }
            if (i == 1380357) {
                return SWARM_LEADER_TASK_ALLOCATION_REQ;
            }
            if (i == 1380358) {
                return SWARM_UAV_COMMON_RSP;
            }
            if (i == 1380359) {
                return SWARM_UAV_STATE_CHANGE_REQ;
            }
            if (i == 1380360) {
                return SWARM_UAV_POS_CHANGE_NTFY;
            }
            if (i == 1380361) {
                return SWARM_UAV_HEARTBEAT_NTFY;
            }
            if (i == 1380362) {
                return SWARM_UAV_AI_DETECT_INFO_REQ;
            }
            if (i == 1380363) {
                return SWARM_WAYPOINT_TASK_MSG;
            }
            if (i == 1380364) {
                return SWARM_WAYPOINT_TASK_START;
            }
            if (i == 1380365) {
                return SWARM_WAYPOINT_TASK_STOP;
            }
            if (i == 1380366) {
                return SWARM_WAYPOINT_TASK_CONTINUE;
            }
            if (i == 1380367) {
                return SWARM_WAYPOINT_TASK_ENTER;
            }
            if (i == 1380368) {
                return SWARM_WAYPOINT_TASK_EXIT;
            }
            if (i == 1380369) {
                return SWARM_UAV_SLAM_DATA_SYNC;
            }
            if (i == 1380370) {
                return SWARM_AI_DETECT_INFO_NTFY;
            }
            if (i == 1380371) {
                return SWARM_TASK_INFO_SET_MSG;
            }
            if (i == 1380372) {
                return SWARM_TASK_ACTION_MSG;
            }
            if (i == 1380373) {
                return SWARM_TASK_DETECT_INFO_CHECK_MSG;
            }
            if (i == 1380374) {
                return SWARM_TASK_ATTACK_OBJECTS;
            }
            if (i == 1380375) {
                return SWARM_TASK_SCHEDULE_NTFY;
            }
            if (i == 1380376) {
                return SWARM_A1_UAV_POS_CHANGE_NTFY;
            }
            if (i == 1380377) {
                return SWARM_MANAGER_REBOOT;
            }
            if (i == 1380378) {
                return SWARM_MANAGER_END_ATTACK;
            }
            if (i == 1380379) {
                return SWARM_COVERAGE_WAYPOINT_LIST;
            }
            if (i == 1380380) {
                return SWARM_REQUEST_MULTIMISSION_DETAILS;
            }
            if (i == 1380381) {
                return SWARM_TRACKED_TARGETS_NTFY;
            }
            if (i == 1380382) {
                return SWARM_COVERAGE_WAYPOINT_NTFY;
            }
            if (i == 1380383) {
                return SWARM_COVERAGE_WAYPOINT_RESULT_ACK;
            }
            if (i == 1380384) {
                return SWARM_COVERAGE_GROUND_ALT_NTFY;
            }
            if (i == 1380385) {
                return SWARM_SET_LEADER_ALT;
            }
            if (i == 1380386) {
                return SWARM_LEADER_TAKEOFF_STATUS_MSG;
            }
            if (i == 1380387) {
                return SWARM_BACKUP_LEADER_MSG;
            }
            if (i == 1380388) {
                return SWARM_GROUND_CONTROL_STATUS_NTFY;
            }
            if (i == 1380389) {
                return SWARM_STRIKE_ASSESSMENT_INFORMATION_NTFY;
            }
            if (i == 1380390) {
                return SWARM_INFORMATION_TO_GROUND_NTFY;
            }
            if (i == 1380391) {
                return SWARM_GROUND_RTD_INFO_NTFY;
            }
            // Reached for every number without a branch: all negatives, every gap listed above,
            // and anything above 1380391. Returning null here, rather than throwing, is what lets
            // the verifier below report a number as out of range.
            return null;
        }

        /**
         * Returns the shared map the protobuf runtime uses to look up constants by number. It
         * keeps no table of its own, so its answers are always those of forNumber, including null
         * for unmapped numbers.
         */
        public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Created once during enum initialization and shared by every caller. The anonymous class
         * only forwards to forNumber, so adding a branch there is enough to update this map as
         * well.
         */
        private static final Internal.EnumLiteMap<MessageType>
                internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            @Override
            public MessageType findValueByNumber(int i) {
                // Returns null for unknown numbers, exactly as forNumber does.
                return MessageType.forNumber(i);
            }
        };


        /**
         * Returns the single shared verifier. The first call loads the nested holder class, which
         * creates the instance. Later calls reuse it.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        /**
         * Holder class for the verifier singleton. Java initializes a nested class only on first
         * use, so INSTANCE is built when internalGetVerifier is first called, not when the enum
         * loads.
         */
        private static final class MessageTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                // True exactly for the numbers forNumber maps to a constant. Any number that falls
                // through to null, such as 7, 65536 or a negative value, is reported as out of
                // range.
                return MessageType.forNumber(i) != null;
            }
        }

        /**
         * Binds the constant to its wire number. The number passed here must match the branch in
         * forNumber that returns this constant.
         */
        MessageType(int i) {
            this.value = i;
        }
    }
}
