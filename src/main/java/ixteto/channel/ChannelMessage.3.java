package ixteto.channel;

import com.google.protobuf.Internal;

public final class ChannelMessage {

    /**
     * Implementing Internal.EnumLite lets the lite protobuf runtime encode a topic through
     * getNumber and decode it through the value map below.
     */
    public enum channelTopicType implements Internal.EnumLite {
	    ;

	    /**
	     * Each *_VALUE constant is the number carried on the wire for one topic, so changing one
	     * breaks exchange with any peer built with the old number. These are static final ints
	     * with constant initializers, so the compiler inlines them into the classes that use them.
	     * Those classes must be recompiled after an edit.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_RSP_VALUE = 10658;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_MSG_VALUE = 10667;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_RSP_VALUE = 10668;
	    /**
	     * Camera settings mostly take four consecutive numbers: set, set reply, get, get reply.
	     * Photo resolution, for example, runs from 10665 to 10668.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_MSG_VALUE = 10665;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_RSP_VALUE = 10666;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_MSG_VALUE = 10663;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_RSP_VALUE = 10664;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_MSG_VALUE = 10661;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_RSP_VALUE = 10662;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_MSG_VALUE = 10615;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_RSP_VALUE = 10616;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_MSG_VALUE = 10647;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_RSP_VALUE = 10648;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_MSG_VALUE = 10645;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_RSP_VALUE = 10646;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_MSG_VALUE = 10807;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_RSP_VALUE = 10808;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_MSG_VALUE = 10805;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_RSP_VALUE = 10806;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_MSG_VALUE = 10705;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_RSP_VALUE = 10706;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_MSG_VALUE = 10701;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_RSP_VALUE = 10702;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_MSG_VALUE = 10707;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_RSP_VALUE = 10708;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_MSG_VALUE = 10703;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_RSP_VALUE = 10704;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_MSG_VALUE = 10613;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_RSP_VALUE = 10614;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_MSG_VALUE = 10611;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_RSP_VALUE = 10612;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_MSG_VALUE = 10619;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_RSP_VALUE = 10620;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_MSG_VALUE = 10617;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_RSP_VALUE = 10618;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_MSG_VALUE = 10883;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_RSP_VALUE = 10884;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_MSG_VALUE = 10881;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_RSP_VALUE = 10882;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_MSG_VALUE = 10887;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_RSP_VALUE = 10888;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_MSG_VALUE = 10885;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_RSP_VALUE = 10886;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_MSG_VALUE = 10879;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_RSP_VALUE = 10880;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_MSG_VALUE = 10889;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_RSP_VALUE = 10890;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_MSG_VALUE = 10671;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_RSP_VALUE = 10672;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_MSG_VALUE = 10669;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_RSP_VALUE = 10670;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_MSG_VALUE = 10605;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_RSP_VALUE = 10606;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_MSG_VALUE = 10603;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_RSP_VALUE = 10604;
	    /**
	     * Work mode take photo runs the other way, with get at 10607 before set at 10609. The
	     * order of a group cannot be inferred from its names.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_MSG_VALUE = 10607;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_RSP_VALUE = 10608;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_MSG_VALUE = 10609;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_RSP_VALUE = 10610;
	    /**
	     * Notify, request and reply take 10011, 10012 and 10013 in that order. Upload status is
	     * split around transmit start and end: notify is 10015, then request and reply are 10018
	     * and 10019.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_NTFY_VALUE = 10011;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_REQ_VALUE = 10012;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_RSP_VALUE = 10013;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_INSTALL_END_VALUE = 10021;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_INSTALL_START_VALUE = 10020;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_SYNC_RETRY_VALUE = 10010;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_SYNC_VALUE = 10009;
	    /**
	     * This reply, 12211, sits far from its request, 10017, so a reply number is not always the
	     * request number plus one.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END_RSP_VALUE = 12211;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END_VALUE = 10017;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_START_VALUE = 10016;
	    public static final int CHANNEL_TOPIC_TYPE_FLOATING_WINDOW_INFO_MSG_VALUE = 12109;
	    public static final int CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_REQ_VALUE = 12209;
	    public static final int CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_RSP_VALUE = 12210;
	    public static final int CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_REQ_MSG_VALUE = 12101;
	    public static final int CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_RSP_MSG_VALUE = 12102;
	    /**
	     * Gimbal topics occupy 10401 to 10424, tracer topics 10201 to 10228 and factory test
	     * topics 10301 to 10303. A new topic needs a number not already listed, because the number
	     * alone identifies the topic on the wire.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ATTITUDE_INFO_VALUE = 10402;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_CALIBRATION_STAGE_INFO_VALUE = 10403;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE_RSP_VALUE = 10422;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE_VALUE = 10421;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_JOINT_ANGLE_VALUE = 10424;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_RESET_RSP_VALUE = 10420;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_RESET_VALUE = 10419;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE_RSP_VALUE = 10405;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE_VALUE = 10404;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ROTATION_SPEED_VALUE = 10423;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE_RSP_VALUE = 10413;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE_VALUE = 10412;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS_RSP_VALUE = 10415;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS_VALUE = 10414;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR_RSP_VALUE = 10409;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR_VALUE = 10408;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE_RSP_VALUE = 10417;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE_VALUE = 10416;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION_RSP_VALUE = 10411;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION_VALUE = 10410;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION_RSP_VALUE = 10407;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION_VALUE = 10406;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SYSTEM_INFO_VALUE = 10401;
	    public static final int CHANNEL_TOPIC_TYPE_PARACHUTE_ACTION_VALUE = 10150;
	    public static final int CHANNEL_TOPIC_TYPE_PAYLOAD_BITRATE_MSG_VALUE = 12001;
	    public static final int CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_REQ_MSG_VALUE = 12110;
	    public static final int CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_RSP_MSG_VALUE = 12111;
	    public static final int CHANNEL_TOPIC_TYPE_SELF_CHECK_REPORT_VALUE = 10001;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_REQ_MSG_VALUE = 12105;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_RSP_MSG_VALUE = 12106;
	    /**
	     * Here the request, 12203, comes before the message it asks for, 12204. Product info
	     * follows the same order at 12201 and 12202.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO_REQ_VALUE = 12203;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO_VALUE = 12204;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO_REQ_VALUE = 12201;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO_VALUE = 12202;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_UPGRADE_EXECUTE_VALUE = 12206;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_UPGRADE_STATUS_VALUE = 12205;
	    public static final int CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_REQ_MSG_VALUE = 12103;
	    public static final int CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_RSP_MSG_VALUE = 12104;
	    public static final int CHANNEL_TOPIC_TYPE_SPEAKER_START_UPLOAD_FILE_VALUE = 10151;
	    public static final int CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST_RSP_VALUE = 10303;
	    public static final int CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST_VALUE = 10302;
	    public static final int CHANNEL_TOPIC_TYPE_TFACTORY_TEST_RESULT_VALUE = 10301;
	    public static final int CHANNEL_TOPIC_TYPE_THROWER_ACTION_VALUE = 10102;
	    public static final int CHANNEL_TOPIC_TYPE_THROWER_STATUS_VALUE = 10101;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME_RSP_VALUE = 10220;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME_VALUE = 10219;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY_RSP_VALUE = 10216;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY_VALUE = 10215;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE_RSP_VALUE = 10214;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE_VALUE = 10213;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND_RSP_VALUE = 10212;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND_VALUE = 10211;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO_RSP_VALUE = 10222;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO_VALUE = 10221;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM_RSP_VALUE = 10224;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM_VALUE = 10223;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB_RSP_VALUE = 10218;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB_VALUE = 10217;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND_RSP_VALUE = 10226;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND_VALUE = 10225;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_MEASURE_INFO_VALUE = 10201;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ_RSP_VALUE = 10209;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ_VALUE = 10208;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND_RSP_VALUE = 10228;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND_VALUE = 10227;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_STAGGER_FREQ_VALUE = 10204;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SYSTEM_INFO_VALUE = 10205;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_TIME_FREQ_GRAPH_DATA_VALUE = 10210;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL_RSP_VALUE = 10203;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL_VALUE = 10202;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST_RSP_VALUE = 10207;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST_VALUE = 10206;
	    /**
	     * Zero is the proto3 default, so a message whose topic was never set reads back as this
	     * entry. No other topic here uses 0.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_UNKNOW_VALUE = 0;
	    public static final int CHANNEL_TOPIC_TYPE_UPGRADE_REQ_VALUE = 12207;
	    public static final int CHANNEL_TOPIC_TYPE_UPGRADE_RSP_VALUE = 12208;
	    public static final int CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_NTFY_VALUE = 10015;
	    public static final int CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_REQ_VALUE = 10018;
	    public static final int CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_RSP_VALUE = 10019;

	    @Override
	    public final int getNumber() {
	      // UNRECOGNIZED has no number of its own, so asking it for one throws. Code that must
	      // pass unknown topics through has to keep the raw int rather than call this.
	      if (this == UNRECOGNIZED) {
	        throw new java.lang.IllegalArgumentException(
	            "Can't get the number of an unknown enum value.");
	      }
	      return value;
	    }

	    /**
	     * @param value The numeric wire value of the corresponding enum entry.
	     * @return The enum associated with the given numeric wire value.
	     * @deprecated Use {@link #forNumber(int)} instead.
	     */
	    @Deprecated
	    public static channelTopicType valueOf(int value) {
	      // Gives exactly what forNumber gives for the same input.
	      return forNumber(value);
	    }

	    /**
	     * The protobuf runtime uses this map to turn a parsed int into a constant. It delegates to
	     * forNumber, so parsing and direct lookup always agree. It holds no state, so one shared
	     * instance serves every caller.
	     */
	    private static final Internal.EnumLiteMap<
	        channelTopicType> internalValueMap =
	          new Internal.EnumLiteMap<channelTopicType>() {
	            @Override
	            public channelTopicType findValueByNumber(int number) {
	              return channelTopicType.forNumber(number);
	            }
	          };

	    /**
	     * The wire number reported by getNumber, fixed for each constant when it is created.
	     */
	    private final int value;
	  }
}
