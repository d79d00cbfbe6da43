/*
 * Pairs an error code with a description and provides predefined instances for success, cancel,
 * timeout, disconnect, command, thumbnail, parsing and panorama failures. The companion instances
 * are created once and shared by every reference to them.
 */
package com.ixteto.drone.sdk.libbase.error

/**
 * Pairs an IxtetoErrorCode with readable text; the companion holds shared predefined instances.
 */
class IxtetoError {
    /**
     * Both fields are var, so assigning to one on a shared companion instance such as NORMAL
     * changes it for every holder of that instance.
     */
    var errorCode: IxtetoErrorCode
    var desc: String

    companion object {
        /**
         * NORMAL carries the success code; the other companion entries describe failures or
         * interruptions.
         */
        val NORMAL = IxtetoError(IxtetoErrorCode.NORMAL, "common success")
        val COMMON_UNKNOWN = IxtetoError(IxtetoErrorCode.UNKNOWN, "Server error")

        /**
         * 取消的命令
         */
        val COMMON_CANCEL =
            IxtetoError(
                IxtetoErrorCode.COMMAND_CANCEL,
                "The command is canceled"
            )

        /**
         * 执行超时
         */
        val COMMON_TIMEOUT =
            IxtetoError(
                IxtetoErrorCode.TIMEOUT,
                "The execution of this process has timed out"
            )

        /**
         * 连接中断
         */
        val COMMON_DISCONNECTED =
            IxtetoError(IxtetoErrorCode.DISCONNECTED, "Disconnected")
        /**
         * COMMON_DISCARD reuses the DISCONNECTED code, so comparing errorCode cannot tell it from
         * COMMON_DISCONNECTED; only desc or instance identity differs.
         */
        val COMMON_DISCARD = IxtetoError(IxtetoErrorCode.DISCONNECTED, "discard")

        /**
         * 命令失败
         */
        val COMMAND_FAILED =
            IxtetoError(
                IxtetoErrorCode.COMMAND_FAILED,
                "The command failed"
            )

        /**
         * 命令在此次版本不受支持
         */
        val COMMAND_IS_NOT_SUPPORTED_FOR_CURRENT_VERSION =
            IxtetoError(
                IxtetoErrorCode.COMMAND_IS_NOT_SUPPORTED_FOR_CURRENT_VERSION,
                "The current version does not support this command"
            )

        /**
         * 获取最近的小缩略图失败
         */
        val GET_RECENT_SMALL_THUMBNAIL_FAILURE =
            IxtetoError(
                IxtetoErrorCode.GET_RECENT_SMALL_THUMBNAIL_FAILURE,
                "get recent small thumbnail failure"
            )

        /**
         * 解析命令失败
         */
        val COMMON_PARSER_PARAMETER_FAILED =
            IxtetoError(
                IxtetoErrorCode.COMMON_PARSER_PARAMETER_FAILED,
                "The parser command is failed"
            )

        /**
         * The three panorama errors share PANORAMA_FAILURE and differ only in desc, so a check on
         * errorCode treats send, start and stop failures alike.
         */
        val PANORAMA_SEND_MISSION_FAILURE =
            IxtetoError(
                IxtetoErrorCode.PANORAMA_FAILURE,
                "panorama send mission failure"
            )

        val PANORAMA_FLY_START_FAILURE =
            IxtetoError(
                IxtetoErrorCode.PANORAMA_FAILURE,
                "panorama fly start failure"
            )

        val PANORAMA_FLY_STOP_FAILURE =
            IxtetoError(
                IxtetoErrorCode.PANORAMA_FAILURE,
                "panorama fly stop failure"
            )
    }

    constructor(errorCode: IxtetoErrorCode, desc: String) {
        this.errorCode = errorCode
        this.desc = desc
    }

    /**
     * Concatenates errorCode's own string form, the separator " == " and desc.
     */
    override fun toString(): String {
        return "errorCode:" + errorCode + " == " + desc
    }
}
