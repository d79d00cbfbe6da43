/*
 * Names the keys under which values travel between routed pages, plus a few fixed values: screen
 * identifiers, route indices, action strings and a file extension. Keys are matched by text only,
 * so sender and receiver must use the same constant. Most are lower-case snake strings, with a few
 * upper-case or name-shaped exceptions noted below.
 */
package com.ixteto.common.feature.route

object RouterDataKey {
    const val TITLE = "title"
    const val WEB_URL = "web_url"
    const val SOURCE_URI = "source_uri"
    const val DESTINATION_URI = "destination_uri"
    const val SHOW_FRAGMENT = "show_fragment"
    const val MEDIA_POSITION = "media_position"
    const val CURRENT_COUNTRY = "current_country"
    const val SELECTED_COUNTRY = "selected_country"
    const val ACCOUNT = "account"
    const val GUID = "guid"
    const val USER_PWD = "user_pwd"
    const val VERIFY_CODE = "verify_code"
    const val IXTETO_ID = "ixteto_id"
    const val COUNTRY_CODE = "country_code"
    const val PHONE_NUMBER = "phone_number"
    const val EMAIL = "email"
    const val IS_ACCOUNT = "is_account"
    const val AGREEMENT_ACTIVITY = "agreement_activity"
    const val PHONE_REGISTER_ACTIVITY = "phone_register_activity"
    const val EMAIL_STATE = "email_state"
    const val PHONE_STATE = "phone_state"
    const val IS_USER_AGREE = "is_user_agree"
    const val PWD_ID = "pwd_id"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val IS_USER_EXIST = "is_user_exist"
    const val RESULT = "result"
    const val UUID = "uuid"
    const val IS_RESUME = "is_resume"
    const val IS_CANCEL_BACK = "is_cancel_back"
    const val BIRTHDATE = "birthdate"
    const val ORDER_TYPE = "order_type"
    const val CLOSE_IMAGE_KEY = "close_image_key"
    const val IS_MISSION_PLAN = "is_mission_plan"
    const val IS_FROM = "is_from"
    const val FROM_HISTORY = "from_history"
    const val FORM_COLLECTION= "from_collection"
    const val FROM_KML= "from_kml"
    const val SHOW_FILTER= "show_filter"

    /**
     * This key is upper case, unlike the snake-case keys around it, and the receiver must read it
     * with the same string.
     */
    const val KEY_MISSION_KML_INFO= "KEY_MISSION_KML_INFO"


    /**
     * Each value repeats its constant name exactly, so the string sent stays tied to the
     * identifier that names it.
     */
    const val MissionPlanningActivity = "MissionPlanningActivity"
    const val MissionFlightActivity= "MissionFlightActivity"
    const val MissionTaskRecordFragment = "MissionTaskRecordFragment"
    const val MissionSurroundFragment = "MissionSurroundFragment"
    const val MissionPolyLineFragment = "MissionPolyLineFragment"
    const val MissionObliquePhotoFragment = "MissionObliquePhotoFragment"
    const val AircraftWaypointFlightMapFragment = "AircraftWaypointFlightMapFragment"
    const val PolygonMissionFragment = "PolygonMissionFragment"
    const val RectangleMissionFragment = "RectangleMissionFragment"

    /**
     * The default -1 marks no route chosen, and the rest are zero-based: MISSION_ROUTE_THREE is 2,
     * the third slot. A list index can therefore use these values directly.
     */
    const val MISSION_ROUTE_DEFAULT = -1
    const val MISSION_ROUTE_ONE = 0
    const val MISSION_ROUTE_TWO = 1
    const val MISSION_ROUTE_THREE = 2
    const val MISSION_ROUTE_FOUR = 3
    const val MISSION_ROUTE_FIVE = 4

    const val IS_FOR_DECRYPTION= "is_for_decryption"
    const val IS_FOR_LOCAL= "is_for_local"




    const val SELECT_COUNTRY_ACTION = "select_country_action"
    const val CURRENT_INDEX = "current_index"
    const val RESTART_ACTION = "action_restart_ixteto_app"
    const val IXTETO = "ixteto"

    const val BUY_TO_FLY_WEB_URL_TYPE = "buy_to_fly_web_url_type"
    const val BUY_TO_FLY_ACTIVATE_TIME = "buy_to_fly_activate_time"

    /**
     * For album and media keys, FILE_NAME's value is filename with no underscore, unlike
     * file_extension beside it.
     */
    const val ALBUM_NAME = "album_name"
    const val FILE_NAME = "filename"
    const val FILE_EXTENSION = "file_extension"
    const val MEDIA_TYPE = "media_type"
    const val DOWNLOADED_MEDIA_LIST = "downloaded_media_list"
    const val DELETED_MEDIA_LIST = "deleted_media_list"
    const val IMAGE = "image"
    const val ALBUM_DATA = "album_data"
    const val ALBUM_DECRYPTION_REFRESH="album_decryption_refresh"
    const val ALBUM_DECRYPTION_FORMATTING="album_decryption_formatting"
    const val STORAGE_TYPE = "storage_type"
    const val MEDIA = "media"
    const val IS_ACCURATE= "is_accurate "
    const val CALIBRATION_AXIS= "calibration_axis"
    const val MANUAL_FLIGHT_NUMBER= "manual_flight_number"
    const val MISSION_FLIGHT_NUMBER= "mission_flight_number"
    const val MISSION_FLIGHT_MODEL= "mission_flight_model"


    /**
     * Holds the bare extension with no leading dot.
     */
    const val FILE_KMZ="kmz"


}
