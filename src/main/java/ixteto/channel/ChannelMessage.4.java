package ixteto.channel;
import com.google.protobuf.Internal;

/**
 * Holder for the channel's protobuf-lite types. The class is final, so it cannot be subclassed.
 */
public final class ChannelMessage {
    /**
     * 消息topic枚举
     */
    public enum channelTopicType
            implements Internal.EnumLite {
        ;

        /**
         * Maps a wire number to its topic: 0 gives CHANNEL_TOPIC_TYPE_UNKNOW,
         * an unrecognized number gives null.
         */
        public static channelTopicType forNumber(int value) {
            // Java matches a switch by value, so the order of the cases never changes the result.
            // Groups can be placed anywhere, as 12211 and 10019 already are. Each case label must
            // appear only once: a second case with the same number does not compile, which stops
            // two topics from sharing a wire number.
            switch (value) {
                // Zero is the only number that maps to the UNKNOW constant. An unlisted number
                // gives null, not UNKNOW, so callers that merge the two cases must do so on
                // purpose.
                case 0:
                    return CHANNEL_TOPIC_TYPE_UNKNOW;
                // The 101xx block holds the thrower topics at 10101 and 10102, and two more topics
                // at 10150 and 10151. Numbers between 10103 and 10149 have no case and return
                // null.
                case 10101:
                    return CHANNEL_TOPIC_TYPE_THROWER_STATUS;
                case 10102:
                    return CHANNEL_TOPIC_TYPE_THROWER_ACTION;
                case 10150:
                    return CHANNEL_TOPIC_TYPE_PARACHUTE_ACTION;
                case 10151:
                    return CHANNEL_TOPIC_TYPE_SPEAKER_START_UPLOAD_FILE;
                // 10001 is the only topic in the 1000x range. 10002 through 10008 and 10014 return
                // null.
                case 10001:
                    return CHANNEL_TOPIC_TYPE_SELF_CHECK_REPORT;
                // Camera settings in the 106xx block usually take four numbers in a row: SET_MSG,
                // SET_RSP, GET_MSG and GET_RSP. For example, work mode uses 10603, 10604, 10605
                // and 10606, so each response is its request plus one. A new setting that keeps
                // this layout would start at 10693, because 10692 is the last number used.
                case 10601:
                    return CHANNEL_TOPIC_TYPE_CAMERA_GET_SYSTEMSTATE_MSG;
                // SYSTEMSTATE has only a get, so it uses two numbers (10601 and 10602) rather than
                // four. This shifts every later quadruple to start on an odd number.
                case 10602:
                    return CHANNEL_TOPIC_TYPE_CAMERA_GET_SYSTEMSTATE_RSP;
                case 10603:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_MSG;
                case 10604:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_RSP;
                case 10605:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_MSG;
                case 10606:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_RSP;
                case 10607:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_MSG;
                case 10608:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_RSP;
                case 10609:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_MSG;
                case 10610:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_RSP;
                case 10611:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_MSG;
                case 10612:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_RSP;
                case 10613:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_MSG;
                case 10614:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_RSP;
                case 10615:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_MSG;
                case 10616:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_RSP;
                case 10617:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_MSG;
                case 10618:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_RSP;
                case 10619:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_MSG;
                case 10620:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_RSP;
                case 10621:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_SET_MSG;
                case 10622:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_SET_RSP;
                case 10623:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_GET_MSG;
                case 10624:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_GET_RSP;
                case 10625:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_SET_MSG;
                case 10626:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_SET_RSP;
                case 10627:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_GET_MSG;
                case 10628:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_GET_RSP;
                case 10629:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_SET_MSG;
                case 10630:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_SET_RSP;
                case 10631:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_GET_MSG;
                case 10632:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_GET_RSP;
                case 10633:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_SET_MSG;
                case 10634:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_SET_RSP;
                case 10635:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_GET_MSG;
                case 10636:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_GET_RSP;
                case 10637:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_SET_MSG;
                case 10638:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_SET_RSP;
                case 10639:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_GET_MSG;
                case 10640:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_GET_RSP;
                case 10641:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_SET_MSG;
                case 10642:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_SET_RSP;
                case 10643:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_GET_MSG;
                case 10644:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_GET_RSP;
                case 10645:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_MSG;
                case 10646:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_RSP;
                case 10647:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_MSG;
                case 10648:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_RSP;
                case 10649:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_SET_MSG;
                case 10650:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_SET_RSP;
                case 10651:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_GET_MSG;
                case 10652:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_GET_RSP;
                case 10653:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_SET_MSG;
                case 10654:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_SET_RSP;
                case 10655:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_GET_MSG;
                case 10656:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_GET_RSP;
                case 10657:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_MSG;
                case 10658:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_RSP;
                case 10659:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_GET_MSG;
                case 10660:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_GET_RSP;
                case 10661:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_MSG;
                case 10662:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_RSP;
                case 10663:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_MSG;
                case 10664:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_RSP;
                case 10665:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_MSG;
                case 10666:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_RSP;
                case 10667:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_MSG;
                case 10668:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_RSP;
                case 10669:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_MSG;
                case 10670:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_RSP;
                case 10671:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_MSG;
                case 10672:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_RSP;
                case 10673:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_SET_MSG;
                case 10674:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_SET_RSP;
                case 10675:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_GET_MSG;
                case 10676:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_GET_RSP;
                case 10677:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_SET_MSG;
                case 10678:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_SET_RSP;
                case 10679:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_GET_MSG;
                case 10680:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_GET_RSP;
                case 10681:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_SET_MSG;
                case 10682:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_SET_RSP;
                case 10683:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_GET_MSG;
                case 10684:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_GET_RSP;
                // AF metering and location metering close the 106xx block at 10692. Numbers 10693
                // through 10700 return null.
                case 10685:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_SET_MSG;
                case 10686:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_SET_RSP;
                case 10687:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_GET_MSG;
                case 10688:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_GET_RSP;
                case 10689:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_SET_MSG;
                case 10690:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_SET_RSP;
                case 10691:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_GET_MSG;
                case 10692:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_GET_RSP;
                // The 108xx block continues the camera settings with the same SET/GET quadruples.
                // It starts at 10801, so numbers 10709 through 10800 that are not listed below
                // return null.
                case 10801:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_SET_MSG;
                case 10802:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_SET_RSP;
                case 10803:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_GET_MSG;
                case 10804:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_GET_RSP;
                case 10805:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_MSG;
                case 10806:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_RSP;
                case 10807:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_MSG;
                case 10808:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_RSP;
                case 10809:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_SET_MSG;
                case 10810:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_SET_RSP;
                case 10811:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_GET_MSG;
                case 10812:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_GET_RSP;
                case 10813:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_SET_MSG;
                case 10814:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_SET_RSP;
                case 10815:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_GET_MSG;
                case 10816:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_GET_RSP;
                case 10817:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_SET_MSG;
                case 10818:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_SET_RSP;
                case 10819:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_GET_MSG;
                case 10820:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_GET_RSP;
                // The focus ring upper bound can only be read, so it has just a GET_MSG/GET_RSP
                // pair (10821 and 10822). Digital zoom's quadruple follows directly at 10823.
                case 10821:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_UPPER_BOUND_GET_MSG;
                case 10822:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_UPPER_BOUND_GET_RSP;
                case 10823:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_SET_MSG;
                case 10824:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_SET_RSP;
                case 10825:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_GET_MSG;
                case 10826:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_GET_RSP;
                case 10827:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_SET_MSG;
                case 10828:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_SET_RSP;
                case 10829:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_GET_MSG;
                case 10830:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_GET_RSP;
                // Optical zoom factor (10831 and 10832) and zoom spec (10833 and 10834) are also
                // get-only pairs.
                case 10831:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FACTOR_GET_MSG;
                case 10832:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FACTOR_GET_RSP;
                case 10833:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_SPEC_GET_MSG;
                case 10834:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_SPEC_GET_RSP;
                // Continuous optical zoom is an action, not a setting. START (10835 and 10836) and
                // STOP (10837 and 10838) are each a MSG/RSP pair with no GET.
                case 10835:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_START_CONTINUOUS_MSG;
                case 10836:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_START_CONTINUOUS_RSP;
                case 10837:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_STOP_CONTINUOUS_MSG;
                case 10838:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_STOP_CONTINUOUS_RSP;
                // From 10839 to 10878 the media topics are all MSG/RSP pairs, one pair per
                // operation: directory, origin info and data, thumbnail and screennail lifecycle,
                // download, delete and playback control.
                case 10839:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILEDIR_GET_MSG;
                case 10840:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILEDIR_GET_RSP;
                case 10841:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGININFO_GET_MSG;
                case 10842:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGININFO_GET_RSP;
                case 10843:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGINDATA_GET_MSG;
                case 10844:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGINDATA_GET_RSP;
                // Thumbnail topics run create, info, data, destroy over 10845 to 10852. Screennail
                // repeats the same order over 10853 to 10860.
                case 10845:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_CREATE_MSG;
                case 10846:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_CREATE_RSP;
                case 10847:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILINFO_GET_MSG;
                case 10848:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILINFO_GET_RSP;
                case 10849:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILDATA_GET_MSG;
                case 10850:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILDATA_GET_RSP;
                case 10851:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_DESTROY_MSG;
                case 10852:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_DESTROY_RSP;
                case 10853:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_CREATE_MSG;
                case 10854:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_CREATE_RSP;
                case 10855:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILINFO_GET_MSG;
                case 10856:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILINFO_GET_RSP;
                case 10857:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILDATA_GET_MSG;
                case 10858:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILDATA_GET_RSP;
                case 10859:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_DESTROY_MSG;
                case 10860:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_DESTROY_RSP;
                case 10861:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_START_MSG;
                case 10862:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_START_RSP;
                case 10863:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_STOP_MSG;
                case 10864:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_STOP_RSP;
                case 10865:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DELETE_MSG;
                case 10866:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DELETE_RSP;
                case 10867:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STATUS_GET_MSG;
                case 10868:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STATUS_GET_RSP;
                case 10869:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_FILE_SET_MSG;
                case 10870:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_FILE_SET_RSP;
                case 10871:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_START_MSG;
                case 10872:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_START_RSP;
                case 10873:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STOP_MSG;
                case 10874:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STOP_RSP;
                case 10875:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_PAUSE_MSG;
                case 10876:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_PAUSE_RSP;
                case 10877:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_SEEK_MSG;
                case 10878:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_SEEK_RSP;
                // Tap zoom state (10879 and 10880) is get-only. Enabled and multiplier (10881 to
                // 10888) are full SET/GET quadruples.
                case 10879:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_MSG;
                case 10880:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_RSP;
                case 10881:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_MSG;
                case 10882:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_RSP;
                case 10883:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_MSG;
                case 10884:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_RSP;
                case 10885:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_MSG;
                case 10886:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_RSP;
                case 10887:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_MSG;
                case 10888:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_RSP;
                // TARGET_AT is a single action pair and the last camera topic in this block. 10891
                // and above up to 11000 return null.
                case 10889:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_MSG;
                case 10890:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_RSP;
                // The BDS block starts at 11001. GPS_INFO (11001), THROWER_STATUS (11004) and
                // RTK_INFO (11007) have no paired response. Control (11002 and 11003) and swarm
                // ground RTD info (11005 and 11006) each come as a message followed by a _RSP_MSG
                // at the next number.
                case 11001:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_INFO_MSG;
                case 11002:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_CONTROL_MSG;
                case 11003:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_CONTROL_RSP_MSG;
                case 11004:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_STATUS_MSG;
                case 11005:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_SWARM_GROUND_RTD_INFO_MSG;
                case 11006:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_SWARM_GROUND_RTD_INFO_RSP_MSG;
                case 11007:
                    return CHANNEL_TOPIC_TYPE_BDS_RTK_INFO_MSG;
                // 12001 is the only topic in the 120xx range. All other 120xx numbers return null.
                case 12001:
                    return CHANNEL_TOPIC_TYPE_PAYLOAD_BITRATE_MSG;
                // Widget and payload-data topics pair a REQ_MSG on an odd number with its RSP_MSG
                // on the next even number, from 12101 to 12108.
                case 12101:
                    return CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_REQ_MSG;
                case 12102:
                    return CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_RSP_MSG;
                case 12103:
                    return CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_REQ_MSG;
                case 12104:
                    return CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_RSP_MSG;
                case 12105:
                    return CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_REQ_MSG;
                case 12106:
                    return CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_RSP_MSG;
                case 12107:
                    return CHANNEL_TOPIC_TYPE_APP_SYSTEM_INFO_REQ_MSG;
                case 12108:
                    return CHANNEL_TOPIC_TYPE_APP_SYSTEM_INFO_RSP_MSG;
                // FLOATING_WINDOW_INFO has no request/response partner. This shifts the
                // pull-widget pair to 12110 and 12111, so that REQ lands on an even number here.
                case 12109:
                    return CHANNEL_TOPIC_TYPE_FLOATING_WINDOW_INFO_MSG;
                case 12110:
                    return CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_REQ_MSG;
                case 12111:
                    return CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_RSP_MSG;
                // 12211 sits after 12210 in number but is listed ahead of 12201. Its position in
                // the switch has no effect.
                case 12211:
                    return CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END_RSP;
                // Product and module info each pair a _REQ with the plain topic at the next
                // number: 12201 with 12202, and 12203 with 12204.
                case 12201:
                    return CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO_REQ;
                case 12202:
                    return CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO;
                case 12203:
                    return CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO_REQ;
                case 12204:
                    return CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO;
                // UPGRADE_STATUS (12205) and UPGRADE_EXECUTE (12206) have no _REQ/_RSP partner.
                // The upgrade request and progress pairs follow at 12207 to 12210.
                case 12205:
                    return CHANNEL_TOPIC_TYPE_SEND_UPGRADE_STATUS;
                case 12206:
                    return CHANNEL_TOPIC_TYPE_SEND_UPGRADE_EXECUTE;
                case 12207:
                    return CHANNEL_TOPIC_TYPE_UPGRADE_REQ;
                case 12208:
                    return CHANNEL_TOPIC_TYPE_UPGRADE_RSP;
                case 12209:
                    return CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_REQ;
                case 12210:
                    return CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_RSP;

                // The file-sync and upload topics (10009 to 10021) are listed out of numeric
                // order, starting with 10019. The mapping is the same in any order. 10014 has no
                // case and returns null.
                case 10019:
                    return CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_RSP;
                // The ASNYC spelling is part of the constant name. Any code that refers to these
                // constants must use the same spelling.
                case 10011:
                    return CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_NTFY;
                case 10012:
                    return CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_REQ;
                case 10013:
                    return CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_RSP;
                // FILE_SYNC (10009) and FILE_SYNC_RETRY (10010) are the lowest numbers in this
                // group.
                case 10009:
                    return CHANNEL_TOPIC_TYPE_FILE_SYNC;
                case 10010:
                    return CHANNEL_TOPIC_TYPE_FILE_SYNC_RETRY;
                // Upload status uses NTFY at 10015, REQ at 10018 and RSP at 10019, so these three
                // are not consecutive. The transmit start and end topics sit between them at 10016
                // and 10017.
                case 10015:
                    return CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_NTFY;
                case 10016:
                    return CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_START;
                case 10017:
                    return CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END;
                case 10018:
                    return CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_REQ;
                case 10020:
                    return CHANNEL_TOPIC_TYPE_FILE_INSTALL_START;
                case 10021:
                    return CHANNEL_TOPIC_TYPE_FILE_INSTALL_END;
                // The tracer block runs from 10201 to 10228. A request and its _RSP are always
                // adjacent. The parity of the request number is not fixed, so pair numbers here
                // only by the _RSP suffix.
                case 10201:
                    return CHANNEL_TOPIC_TYPE_TRACER_MEASURE_INFO;
                case 10202:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL;
                case 10203:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL_RSP;
                case 10204:
                    // STAGGER_FREQ, SYSTEM_INFO and TIME_FREQ_GRAPH_DATA (10204, 10205 and 10210)
                    // have no _RSP partner. This breaks the alternation around them.
                    return CHANNEL_TOPIC_TYPE_TRACER_STAGGER_FREQ;
                case 10205:
                    return CHANNEL_TOPIC_TYPE_TRACER_SYSTEM_INFO;
                case 10206:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST;
                case 10207:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST_RSP;
                case 10208:
                    return CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ;
                case 10209:
                    return CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ_RSP;
                case 10210:
                    return CHANNEL_TOPIC_TYPE_TRACER_TIME_FREQ_GRAPH_DATA;
                case 10211:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND;
                case 10212:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND_RSP;
                case 10213:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE;
                case 10214:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE_RSP;
                case 10215:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY;
                case 10216:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY_RSP;
                case 10217:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB;
                case 10218:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB_RSP;
                case 10219:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME;
                case 10220:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME_RSP;
                case 10221:
                    return CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO;
                case 10222:
                    return CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO_RSP;
                case 10223:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM;
                case 10224:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM_RSP;
                case 10225:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND;
                case 10226:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND_RSP;
                case 10227:
                    return CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND;
                case 10228:
                    return CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND_RSP;
                // Factory test uses only 10301 to 10303. The remaining 103xx numbers return null.
                case 10301:
                    return CHANNEL_TOPIC_TYPE_TFACTORY_TEST_RESULT;
                case 10302:
                    return CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST;
                case 10303:
                    return CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST_RSP;
                // SYSTEM_INFO, ATTITUDE_INFO and CALIBRATION_STAGE_INFO (10401 to 10403) have no
                // _RSP. The commands that follow, from 10404, pair each command with its _RSP at
                // the next number.
                case 10401:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SYSTEM_INFO;
                case 10402:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ATTITUDE_INFO;
                case 10403:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_CALIBRATION_STAGE_INFO;
                case 10404:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE;
                case 10405:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE_RSP;
                case 10406:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION;
                case 10407:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION_RSP;
                case 10408:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR;
                case 10409:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR_RSP;
                case 10410:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION;
                case 10411:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION_RSP;
                case 10412:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE;
                case 10413:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE_RSP;
                case 10414:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS;
                case 10415:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS_RSP;
                case 10416:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE;
                case 10417:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE_RSP;
                // 10418 has no case, so that number returns null even though it lies between
                // SET_MODE_RSP (10417) and RESET (10419).
                case 10419:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_RESET;
                case 10420:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_RESET_RSP;
                case 10421:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE;
                case 10422:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE_RSP;
                case 10423:
                    // ROTATION_SPEED (10423) and JOINT_ANGLE (10424) are standalone topics, not a
                    // request/response pair.
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ROTATION_SPEED;
                case 10424:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_JOINT_ANGLE;
                // The 107xx block holds the camera capture actions: photo start and stop, record
                // start and stop, and SD card format. Each is a MSG/RSP pair from 10701 to 10710.
                // 10711 and above, up to 10800, return null.
                case 10701:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_MSG;
                case 10702:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_RSP;
                case 10703:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_MSG;
                case 10704:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_RSP;
                case 10705:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_MSG;
                case 10706:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_RSP;
                case 10707:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_MSG;
                case 10708:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_RSP;
                case 10709:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FORMAT_SD_CARD_MSG;
                case 10710:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FORMAT_SD_CARD_RSP;

                // Every number without a case ends here, including negative values. Returning null
                // instead of throwing lets a caller tell an unmapped number apart from topic 0.
                default:
                    return null;
            }
        }
    }

}
