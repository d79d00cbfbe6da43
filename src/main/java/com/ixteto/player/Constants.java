package com.ixteto.player;

public class Constants {
    public final static String AP_TAG = "APLAYER";
    public final static String RTC_TAG = "RTC_LOG";
    public final static String AP_Switch = "SwitchSource";
    public final static String AP_WARN_TAG = "APLAYER_WARN";
    public final static String AP_ERR_TAG = "APLAYER_ERROR";
    /**
     * The IF_REQ_* codes are whole values, not bit flags. 10 equals 8|2, so masking would mistake
     * WRITE_FAILED for DELAY plus OUTPUT_ERROR.
     */
    public final static int IF_REQ_INIT = 0;
    public final static int IF_REQ_INPUT_ERROR = 1;
    public final static int IF_REQ_OUTPUT_ERROR = 2;
    public final static int IF_REQ_FROM_NATIVE = 4;
    public final static int IF_REQ_DELAY = 8;
    public final static int IF_REQ_WRITE_FAILED = 10;
    /**
     * START_READ_DATA and REINIT_MEDIACODEC share the value 1, so a receiver cannot tell them
     * apart by value.
     */
    public final static int REQ_KEY_FRAME_START_READ_DATA = 1;//start read data to decoder
    public final static int RECV_FPS = 1;//recv one video frame, add 1
    public final static int REQ_KEY_FRAME_REINIT_MEDIACODEC = 1; //reinit mediacodec
    public final static int REQ_KEY_FRAME_EXCEPTION_INPUT_MEDIACODEC = 2; //jump problem when input data
    public final static int REQ_KEY_FRAME_EXCEPTION_OUTPUT_MEDIACODEC = 3; //jump problem when output data
    public final static int REQ_KEY_FRAME_EXCEPTION_GOP_TIMEOUT = 4;//gop timeout in monitorService
    public final static int REQ_KEY_FRAME_EXCEPTION_GET_KEYFRAME_TIMEOUT = 5;//gop timeout by wait keyFrame
    public final static int REQ_KEY_FRAME_CACHE_VIDEO_CONTENT = 6;//drop data when video content changes
    public final static int REQ_KEY_FRAME_CACHE_INPUT_VIDEO_TO_BUFFER = 7;
    public final static int REQ_KEY_FRAME_GET_FRAME_INVALID = 8;
    public final static int REQ_KEY_FRAME_GET_FRAME_BY_NATIVE = 9;//found key frame by native
    public final static int REQ_KEY_FRAME_NETMESH_CHANGED_DRONE = 10;//EP switch drone ,reinit mediacodec
    /**
     * The reason codes run from 1 to 5, and DECODETYPE_REASON takes 4, between OUTPUT and
     * INPUT_ERROR.
     */
    public final static int DECODETYPE_REASON = 4;
    public final static int INIT_REASON = 1;
    public final static int INPUT_REASON = 2;
    public final static int OUTPUT_REASON = 3;
    public final static int INPUT_ERROR_REASON = 5;
    /**
     * Both are in milliseconds. 5000 matches the _5S name, so 3000 is three seconds.
     */
    public final static int LOG_PRINT_INTERVAL = 3000;
    public final static int LOG_PRINT_INTERVAL_5S = 5000;
    public final static int VIDEO_FPS = 0;
    public final static int IF_REQ_HURRY_UP = 17;
    public final static int IF_REQ_RE_REQUEST = 16;
    public final static int IF_REQ_KEYFRAME_TIMEOUT = 15;

    //encode type
    public final static int CODEC_H264 = 0;
    public final static int CODEC_H265 = 1;
    /**
     * PAUSE is negative so it stays apart from the failure value 0 and the success value 1.
     */
    public static final int INPUT_BUFFER_FAILED = 0;
    public static final int INPUT_BUFFER_SUCCESS = 1;
    public static final int INPUT_BUFFER_PAUSE = -1;
}
