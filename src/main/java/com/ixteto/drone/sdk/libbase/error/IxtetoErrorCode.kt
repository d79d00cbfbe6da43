package com.ixteto.drone.sdk.libbase.error

/**
 * The codes behind the predefined IxtetoError instances.
 */
enum class IxtetoErrorCode {
    NORMAL,
    UNKNOWN,
    COMMAND_CANCEL,
    TIMEOUT,
    DISCONNECTED,
    COMMAND_FAILED,
    COMMAND_IS_NOT_SUPPORTED_FOR_CURRENT_VERSION,
    GET_RECENT_SMALL_THUMBNAIL_FAILURE,
    COMMON_PARSER_PARAMETER_FAILED,
    PANORAMA_FAILURE,
}
