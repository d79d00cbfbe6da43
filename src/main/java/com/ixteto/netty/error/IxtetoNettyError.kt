/*
 * Pairs an error code with a text description and offers shared, ready-made instances for common
 * outcomes such as success, timeout, cancel, disconnection and rejected acknowledgements. Both
 * fields are var, so a change made through one of the shared companion instances is seen by every
 * other holder of that same object.
 */
package com.ixteto.netty.error

class IxtetoNettyError(
    var errorCode: IxtetoNettyErrorCode,
    var desc: String
) {
    /**
     * Joins the code's string form and desc around " == ", behind the "errorCode:" prefix.
     */
    override fun toString(): String {
        return "errorCode:$errorCode == $desc"
    }

    /**
     * Each instance is built once with the companion. Because the class does not override equals,
     * two errors built separately with the same code and text are still not equal; only references
     * compare equal.
     */
    companion object {
        val NEED_ADD_DEVICE_SERIAL_NUMBER = IxtetoNettyError(
            IxtetoNettyErrorCode.UNKNOWN_SERIAL_NUMBER,
            "the device needs to add aircraft serial number"
        )
        val MSG_ACK_ERROR_CODE_DIFF_ORG = IxtetoNettyError(
            IxtetoNettyErrorCode.MSG_ACK_ERROR_CODE_DIFF_ORG,
            "the device and pilot in different organization"
        )
        val MSG_ACK_ERROR_CERTIFICATE_EXPIRED = IxtetoNettyError(
            IxtetoNettyErrorCode.MSG_ACK_ERROR_CERTIFICATE_EXPIRED,
            "Certificate has expired"
        )
        val MSG_ACK_ERROR_DEVICE_UNAUTHORIZED = IxtetoNettyError(
            IxtetoNettyErrorCode.MSG_ACK_ERROR_DEVICE_UNAUTHORIZED,
            "Unauthorized device"
        )
        /**
         * Success is also modelled as an error value, carrying the NORMAL code.
         */
        val NORMAL = IxtetoNettyError(
            IxtetoNettyErrorCode.NORMAL,
            "common success"
        )
        val NEST_LOGIN_FAILED = IxtetoNettyError(
            IxtetoNettyErrorCode.NEST_LOGIN_FAILED,
            "nest login onFailed"
        )
        val COMMON_UNKNOWN =
            IxtetoNettyError(IxtetoNettyErrorCode.UNKNOWN, "Server error")
        val COMMON_CANCEL = IxtetoNettyError(
            IxtetoNettyErrorCode.COMMAND_CANCEL,
            "The command is canceled"
        )
        val COMMON_TIMEOUT = IxtetoNettyError(
            IxtetoNettyErrorCode.TIMEOUT,
            "The execution of this process has timed out"
        )
        val COMMON_DISCONNECTED =
            IxtetoNettyError(IxtetoNettyErrorCode.DISCONNECTED, "Disconnected")
        /**
         * Uses the same DISCONNECTED code as COMMON_DISCONNECTED, so only desc tells these two
         * apart.
         */
        val COMMON_DISCARD =
            IxtetoNettyError(IxtetoNettyErrorCode.DISCONNECTED, "discard")
        val COMMAND_FAILED =
            IxtetoNettyError(IxtetoNettyErrorCode.COMMAND_FAILED, "The command failed")
        val COMMAND_IS_NOT_SUPPORTED_FOR_CURRENT_VERSION = IxtetoNettyError(
            IxtetoNettyErrorCode.COMMAND_IS_NOT_SUPPORTED_FOR_CURRENT_VERSION,
            "The current version does not support this command"
        )
        val GET_RECENT_SMALL_THUMBNAIL_FAILURE = IxtetoNettyError(
            IxtetoNettyErrorCode.GET_RECENT_SMALL_THUMBNAIL_FAILURE,
            "get recent small thumbnail failure"
        )
        val COMMON_PARSER_PARAMETER_FAILED = IxtetoNettyError(
            IxtetoNettyErrorCode.COMMON_PARSER_PARAMETER_FAILED,
            "The parser command is failed"
        )
    }
}
