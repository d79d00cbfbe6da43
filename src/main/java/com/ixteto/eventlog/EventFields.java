/*
 * Defines the string keys that EventLogger uses to store event values in Event.Builder and to
 * label them in the formatted log line. Callers pass these constants to Builder.put, and the
 * formatters print each key as it stands, as a JSON name or as a "key=value" segment.
 */
package com.ixteto.eventlog;

/**
 * Some of these keys (stream, session, serials, device, camera, response, reason, extension info,
 * data type) are printed at fixed positions by EventLogger, and the rest are printed in map order.
 */
public class EventFields {

    public static final String DATA_CHANNEL = "data_channel";
    public static final String TRANS_MODE = "trans_mode";
    public static final String SDP_TYPE = "sdp_type";
    public static final String DATA_TYPE = "data_type";
    public static final String DEVICE_TYPE = "device_type";
    public static final String CAMERA_ID = "camera_id";
    public static final String CAMERA_TYPE = "camera_type";
    public static final String TARGET_CAMERA_ID = "target_camera_id";
    public static final String DRONE_SN = "drone_sn";
    public static final String REMOTE_SN = "remote_sn";
    public static final String ROOM_ID = "room_id";
    public static final String TOKEN = "token";
    public static final String SESSION_ID = "session_id";
    public static final String UID = "uid";
    public static final String MAX_RETRY_RECONNECT = "max_retry_reconnect";
    public static final String RESPONSE = "response";
    public static final String REASON = "reason";
    public static final String TIMESTAMP = "timestamp";
    public static final String CHANNEL_ID = "channel_id";
    public static final String STREAM_ID = "stream_id";
    public static final String SEQUENCE_NUMBER = "sequence_number";
    public static final String GOP = "gop";
    public static final String TARGET_BITRATE = "target_bitrate";
    public static final String MIN_BITRATE = "min_bitrate";
    public static final String MAX_BITRATE = "max_bitrate";
    public static final String TIMEOUT = "timeout";
    public static final String DELAY_TIME = "delay_time";
    public static final String MESSAGE_TYPE = "message_type";

    /**
     * These keys have no fixed position in the output, so they appear after the fixed fields in
     * HashMap iteration order.
     */
    public static final String SIP_PROTOCOL = "sip_protocol";
    public static final String CHANNEL_NAME = "channel_name";
    public static final String URL_TYPE = "url_type";
    public static final String URL = "url";
    public static final String LOCAL_SDP = "local_sdp";
    public static final String REMOTE_SDP = "remote_sdp";
    public static final String ICE_CONNECTION_STATE = "ice_connection_state";

    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String FPS = "fps";
    public static final String BITRATE = "bitrate";
    public static final String EXTENSION_INFO = "extension_info";

    /**
     * EVENT_ID and TIMESTAMP are written by the formatters themselves from the event's type id and
     * build time, not taken from the field map.
     */
    public static final String RESOLUTION = "resolution";
    public static final String CODEC_TYPE = "codec_type";
    public static final String CURRENT_BITRATE = "current_bitrate";
    public static final String EVENT_ID = "event_id";
    public static final String SDP = "sdp";
}
