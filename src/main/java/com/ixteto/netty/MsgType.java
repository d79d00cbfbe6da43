/*
 * Defines 16-bit message type codes as interface fields, which Java makes implicitly public,
 * static and final. The codes fall into blocks by high byte: 0x00xx control, 0x01xx flight unit,
 * 0x02xx video, 0x03xx upgrade and file transfer, 0x04xx buttons and base station, 0x08xx signal,
 * 0x09xx IFLY and 0x0Axx camera. Every value is below 0x8000, so each stays positive as a short
 * and equals the same number read as an unsigned 16-bit field.
 */
package com.ixteto.netty;

public interface MsgType
{
    short AU_UPGRADE_DEVICE_VERSION_REQ_FOR_AIR = 0x0003;
    short AU_CTRL_AIR_REMOTE_BIND = 0x000A;
    short AU_CTRL_SYSTEM_CTRL_REPORT = 0x000B;
    short AU_MAV_WRITE_LOG = 0x0042;
    short AU_ZTE_LOG_TO_REQUEST = 0x0035;
    short AU_ZTE_LOG_TO_STOP = 0x0036;
    short AU_ZTE_LOG_TO_REPORT = 0x0037;
    short AU_CTRL_APP_VERSION_INFO = 0x0038;
    short AU_CTRL_MSG_APP_PASSBY_MSG = 0x0039;
    short AU_MAV_FACTORY_RESET = 0x002A;
    short AU_MAV_FACTORY_RESET_ACK = 0x002B;
    /**
     * In both the GET and SET pairs the name without REQ has the lower code, for example 0x020E
     * for GET and 0x020F for GET_REQ.
     */
    short AU_VIDEO_GET_TRANSF_MODE = 0x020E;
    short AU_VIDEO_GET_TRANSF_MODE_REQ = 0x020F;
    short AU_VIDEO_SET_TRANSF_MODE = 0x0210;
    short AU_VIDEO_SET_TRANSF_MODE_REQ = 0x0211;
    short AU_CTRL_SYSTEM_DATE_AND_TIME = 0x0016;
    /**
     * Many request and reply pairs use consecutive codes, as with PLAY 0x0200 and PLAY_ACK 0x0201.
     */
    short AU_VIDEO_PLAY = 0x0200;
    short AU_VIDEO_PLAY_ACK = 0x0201;
    short AU_VIDEO_STOP = 0x0204;
    short AU_VIDEO_STOP_ACK = 0x0205;
    short AU_CTRL_APP_HEARTBEAT = 0x0014;
    short AU_DEVICE_VERSION_REQ = 0x0304;
    short AU_UPGRADE_DEVICE_INFO_REQ = 0x0300;
    short AU_UPGRADE_DEVICE_INFO_RESP = 0x0301;
    /**
     * 0x0334 lies inside the 0x0330 to 0x0336 file-transfer block listed below.
     */
    short AU_FILE_IS_EXIST_CONFIRM = 0x0334;
    /**
     * Has the same value, 0x0302, as AU_DEVICE_STATUS_RESP, so a switch statement cannot use both
     * as case labels.
     */
    short AU_UPGRADE_START_REQ = 0x0302;
    short AU_UPGRADE_START_RESP = 0x0303;
    short AU_UPGRADE_DOWNLOAD_DATA = 0x0305;
    short AU_UPGRADE_DOWNLOAD_COMPLETE = 0x0306;
    short AU_UPGRADE_NOTIFY_PROGRESS = 0x0308;
    short AU_UPGRADE_PAKET_COMPLETE = 0x030C;
    short AU_ACK_UP_DOWN_REQUEST = 0x0311;
    short AU_ACK_UP_DOWN_RESPONSE = 0x0312;
    short AU_UPGRADE_RETRANSMIT = 0x0310;
    short AU_ACK_UP_DOWN_COMPLETE = 0x0313;
    /**
     * Equal to AU_UPGRADE_START_REQ, so an incoming 0x0302 cannot be told apart by its code alone.
     */
    short AU_DEVICE_STATUS_RESP = 0x0302;
    short AU_ACK_UPGRADE_COMPLETE_INFO = 0x0315;
    short AU_TRANSFER_FILE_INFO_REQ = 0x0330;
    short AU_TRANSFER_FILE_INFO_RESP = 0x0331;
    short AU_TRANSFER_FILE_DATA = 0x0332;
    short AU_TRANSFER_NOTIFY_PROGRESS = 0x0333;
    short AU_TRANSFER_FILE_START_REQ = 0x0335;
    short AU_TRANSFER_FILE_COMPLETE = 0x0336;
    short AU_MAV_FLIGHT_CONTROL = 0x0404;
    short AU_MAV_FLIGHT_CONTROL_ACK = 0x0405;
    short AU_BUTTON_PHOTO_RECORD_REQ = 0x0400;
    short AU_BUTTON_PHOTO_RECORD_RESP = 0x0401;
    short AU_BUTTON_SET_PARAS_REQ = 0x0402;
    short AU_BUTTON_SET_PARAS_RESP = 0x0403;
    short AU_CTRL_CAMERA_PARAM_INFO = 0x0019;
    /**
     * 0x080A is listed first, but codes in this signal block run from 0x0800 to 0x080C.
     */
    short AU_TRANS_SET_PARAS_REQ = 0x080A;
    short AU_SIGNAL_QUERY_REP1 = 0x0801;
    short AU_VIDEO_BANDWIDTH_NOTIFY = 0x0805;
    short AU_FREQ_SET_REQ = 0x0802;
    short AU_FREQ_SET_RESP = 0x0803;
    short AU_SIGNAL_QUERY_REP = 0x0800;
    short AU_TRANS_INFO_REP = 0x080C;
    short AU_CTRL_WIFI_SIGNAL_INFO = 0x0044;
    short SET_BASE_STATION_SN = 0x013F;
    short AU_BASESTATION_RTKDATA_INFO = 0x0424;
    short AU_MAV_FMU_CYLINDER_INFO = 0x0158;
    short AU_MAV_FMU_MISSION_INFO = 0x0150;
    short AU_MAV_FMU_ORBIT_INFO = 0x0156;
    short AU_MAV_FMU_WAYPOINT_INFO = 0x0152;
    short AU_MAV_FMU_FOLLOW_ME_CURRENT = 0x013A;
    short AU_MAV_FMU_HOTPOINT_CURRENT = 0x0138;
    short AU_MAV_FMU_MISSION_CURRENT = 0x0136;
    short AU_MAV_FMU_PANORAMA_INFO = 0x015A;
    short AU_MAV_FMU_GPS_TRACE_INFO = 0x0160;
    short AU_MAV_FMU_TRANSMIT_APP2FMU = 0x0164;
    short AU_MAV_FMU_GPS_TRACE_OBJECT_DATA = 0x0162;
    /**
     * AU_MAV_FMU_HEARTBEAT_EVO_2 and AU_MAV_FMU_RTK_REPORT on the next line share 0x0140, so the
     * same rules about switch labels and telling messages apart apply to them.
     */
    short AU_MAV_FMU_HEARTBEAT_EVO_2 = 0x0140;
    short AU_MAV_FMU_RTK_REPORT = 0x0140;
    short AU_MAV_FMU_ACTION_INFO = 0x0154;
    short AU_MAV_IFLY_COMMAND = 0x0900;
    short AU_MAV_IFLY_COMMAND_ACK = 0x0901;
    short AU_MAV_IFLY_EVENT = 0x0902;
    short AU_MAV_IFLY_REPORT_QOAL_AREA = 0x090C;
    short AU_MAV_IFLY_REPORT_SETTINGS = 0x0904;
    /**
     * Hex digits are case-insensitive, so 0x090d equals 0x090D, and likewise 0x018c and 0x013b
     * below.
     */
    short AU_MAV_IFLY_REPORT_TRACK_AREA = 0x090d;
    short AU_MAV_IFLY_RADAR_INFO = 0x0903;
    short AU_MAV_VISUAL_HEART = 0x0907;
    /**
     * Named in the IFLY group, but its code 0x0189 is in the 0x01xx range, not in the 0x09xx
     * block.
     */
    short AU_MAV_IFLY_RUNNING_INFO = 0x0189;
    short AU_MAV_FMU_HEIGHT_IMU = 0x0110;
    short AU_MAV_FMU_COMMAND = 0x0106;
    short AU_MAV_FMU_COMMAND_ACK = 0x0107;
    short AU_MAV_FMU_HEARTBEAT = 0x0100;
    short AU_MAV_FMU_PARAM_REQUEST_READ = 0x0108;
    short AU_MAV_FMU_PARAM_VALUE = 0x010B;
    short AU_MAV_FMU_PARAM_LIST_REQUEST_READ = 0x010A;
    short AU_MAV_FMU_PARAM_SET = 0x010C;
    short AU_MAV_FMU_RAW_GPS = 0x0112;
    short AU_MAV_FMU_RAW_BATTERY = 0x0114;
    short AU_MAV_FMU_RTK_REPORT_INFO = 0x018c;
    /**
     * Camera codes run from 0x0A00 to 0x0A04.
     */
    short AU_CAMERA_GET_DEVICE_INFO = 0x0A00;
    short AU_CAMERA_GET_MSG_INFO_ACK = 0x0A01;
    short AU_CAMERA_DEVICE_STATUS_REPORT = 0x0A02;
    short AU_CAMERA_EVENT_REPORT = 0x0A03;
    short AU_CAMERA_GET_DEVICE_STATUS_ACK = 0x0A04;
    /**
     * At 0x1108, or 4360, this is the largest code defined here.
     */
    short AU_TRANS_ACC_VIDIO = 0x1108;
    /**
     * 0x060B is the only code in the 0x06xx range.
     */
    short AU_CAMERA_APP_PASS_THOUGH_TRACK = 0x060B;
    short AU_CTRL_PHOTO_ALBUM_OPERATOR = 0x004B;
    short AU_VIDEO_SET_REOUTE_WIFI = 0x0046;
    short AU_VIDEO_SET_REOUTE_WIFI_REP = 0x0047;
    short AU_VIDEO_RATE_INFO = 0x0808;
    short AU_BASESTATION_LOCATION_INFO = 0x0422;
    short AU_BASESTATION_STATE_INFO = 0x0421;
    /**
     * 0x013b sits between the 0x0138 and 0x013A current-state codes and the 0x0140 codes.
     */
    short AU_MAV_FMU_WAYPOINT_SETTINGS = 0x013b;
    short AU_MAV_GIMBAL_LEASE_MSG_PUSH = 0x0142;
    short AU_MAV_GIMBAL_GET_ANGLE = 0x0143;
    short AU_MAV_GIMBAL_GET_ANGLE_ACK = 0x0145;
    short AU_MAV_GIMBAL_SET_ANGLE = 0x0146;
    short AU_MAV_GIMBAL_SET_ANGLE_SPEED = 0x0148;
    short AU_MAV_GIMBAL_SET_ANGLE_WEB = 0x0149;
    short AU_MAV_GIMBAL_CMD = 0x014a;
    short AU_MAV_GIMBAL_CMD_ACK = 0x014b;
    short AU_MAV_FMU_CALIB_PROCESS_INFO = 0x0188;
    short AU_MAV_FMU_TARGET_INFO = 0x018a;
    short AU_MAV_FMU_RAW_RC_CHANNELS = 0x0182;
    /**
     * The ALL_MISSION_DATA request and its ACK use consecutive codes, 0x016E and 0x016F.
     */
    short AU_MAV_FMU_ALL_MISSION_DATA = 0x016E;
    short AU_MAV_FMU_ALL_MISSION_DATA_ACK = 0x016F;
    short AU_MAV_FMU_BAT_DATA = 0x0180;
    short AU_MAV_FMU_LOCAL_POSITION_NED = 0x0126;
    short AU_MAV_FMU_ATTITUDE = 0x0124;

}
