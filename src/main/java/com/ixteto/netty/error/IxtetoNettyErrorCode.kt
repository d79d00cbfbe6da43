package com.ixteto.netty.error

/**
 * Error codes of the command-centre client. NORMAL is success (0); the rest run in order.
 */
enum class IxtetoNettyErrorCode(override var code: Int) : IIxtetoNettyCode {
    NORMAL(0),
    UNKNOWN(1),
    UNKNOWN_SERIAL_NUMBER(2),
    MSG_ACK_ERROR_CODE_DIFF_ORG(3),
    MSG_ACK_ERROR_CERTIFICATE_EXPIRED(4),
    MSG_ACK_ERROR_DEVICE_UNAUTHORIZED(5),
    NEST_LOGIN_FAILED(6),
    COMMAND_CANCEL(7),
    TIMEOUT(8),
    DISCONNECTED(9),
    COMMAND_FAILED(10),
    COMMAND_IS_NOT_SUPPORTED_FOR_CURRENT_VERSION(11),
    GET_RECENT_SMALL_THUMBNAIL_FAILURE(12),
    COMMON_PARSER_PARAMETER_FAILED(13),
}
