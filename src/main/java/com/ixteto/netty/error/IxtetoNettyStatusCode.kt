/*
 * Defines the status codes and messages used by the netty layer, and splits a numeric code into
 * its parts. The small codes (0 to 8, the negatives, the 300s and 502) are plain values. The
 * nine-digit file codes pack a module, a function, a status digit and an inner detail into fixed
 * decimal positions. find turns a received integer back into a constant. Each get helper takes
 * that code apart with integer division and remainder, and has one overload for a raw Int and one
 * that reads a constant's code.
 */
package com.ixteto.netty.error

/**
 * code is a var, so changing it at runtime changes what find matches and what the get helpers
 * return for that constant.
 */
enum class IxtetoNettyStatusCode(override var code: Int, var msg: String) : IIxtetoNettyCode {

    /****************** 默认消息code码 *******************/
    //未知
    UNKNOWN(0, "未知"),
    //成功 code
    PROTO_RESPONSE_SUCCESS(1, "成功"),
    ROS_ERROR(2, "ROS服务反馈失败"),
    ROS_TIMEOUT(3, "ros接口调用超时"),
    ROS_INTERFACE_CALL_ERROR(4, "ros接口调用失败"),
    GATEWAY_UNREALIZED_MSG(5, "网关未实现该消息"),
    GATEWAY_REPORT_TIMEOUT(6, "网关响应超时"),
    UNREGISTERED_MSG(7, "未注册消息"),
    ILLEGAL_MSG(8, "当前模式下该消息不合法"),

    /**************** 固件错误信息 code码 **************/
    //解析失败
    PROTO_RESPONSE_PARSE_ERROR(-1, "解析失败"),
    //返回数据为空
    PROTO_RESPONSE_EMPTY_DATA(-2, "返回数据为空"),
    PROTO_RESPONSE_TIMEOUT(-3, "响应超时"),
    RESPONSE_CODE_ERROR(-4, "响应码错误"),
    DEVICE_DISCONNECTED(-5, "设备未连接"),
    REPEAT_REQUEST(-6, "重复请求"),
    /**************** 机巢固件信息 code码 **************/
    CHECK_SUCCESS(-101, "数据校验成功"),
    OUT_OF_RANGE(-102, "数据越界"),


    /*------------------- 文件上传、下载、处理 --------------------*/
    FILE_DATA_LOST(300, "数据丢失"),
    NET_WORK_EXCEPTION(502, "链路异常"),
    DOWNLOAD_FILE_FAILED(302, "文件下载失败"),
    DATA_TRANSFORM_EXCEPTION(303, "数据解析错误"),
    RESPONSE_NULL(304, "响应数据为空"),

    /************ 文件上传 明细 **************/
    FILE_UPLOAD_UNKNOWN(310200000, "文件上传状态未知"),
    FILE_UPLOAD_SUCCESS(310202000, "文件上传成功"),
    FILE_UPLOAD_UPLOADING(310203000, "文件上传中"),
    FILE_UPLOAD_FAILED(310204000, "文件上传失败"),

    /************ 文件下载 明细 **************/
    FILE_DOWNLOAD_UNKNOWN(310210000, "文件下载状态未知"),
    FILE_DOWNLOAD_SUCCESS(310212000, "文件下载成功"),
    FILE_DOWNLOAD_UPLOADING(310213000, "文件下载中"),
    FILE_DOWNLOAD_FAILED(310214000, "文件下载失败"),

    /************ 文件操作 明细 **************/
    SYSTEM_ERROR(310222001, "系统错误"),
    NO_PARAMS(310222002, "未传递参数"),
    INVALID_FILE_PARAMS(310222003, "传递的\u2f42件参数错误"),
    INVALID_FILE_DIRETORY_PARAMS(310222004, "传递的\u2f42件夹参数错误"),
    INTERNAL_ERROR(310222005, "系统内部错误"),
    MAGIC_MESSAGE_ERROR(310222006, "消息透传错误"),
    MD5_CHECK_ERROR(310222007, "md5校验错误"),


    /************ 文件删除 明细 **************/
    FILE_DELETE_UNKNOWN(310224000, "文件删除未知"),
    FILE_OPERATION_SUCCESS(310222200, "文件删除成功"),
    SERVICE_CONNECT_FAILED(310222301, "服务器连接异常"),
    FILE_BAD_REQUEST(310224400, "请求参数错误"),
    FILE_NOT_FOUND(310224404, "资源没找到"),
    FILE_METHOD_NOT_ALLOWED(310224405, "请求的资源的内容特性\u2f46法满\u2f9c请求头中的条件"),
    FILE_CONFLICT(310224409, "资源冲突"),
    INTERNAL_SERVER_ERROR(310224500, "服务器异常"),


    /************ 文件生成 明细 **************/
    FILE_GEN_UNKNOWN(310250000, "文件生成状态未知"),
    FILE_GEN_SUCCESS(310252000, "生成成功"),
    FILE_GEN_FAILED_PATH_EMPTY(310254001, "文件生成失败：路径不能为空"),
    FILE_GEN_FAILED_CREATE_DIR_FAILED(310254002, "文件生成失败：创建文件目录失败"),
    FILE_GEN_FAILED_CREATE_DIR_ERROR(310254003, "文件生成失败：创建文件目录异常"),
    FILE_GEN_FAILED_WAYPOINT_EMPTY(310254004, "文件生成失败：任务航线不能为空"),
    ;


    companion object {
        /**
         * Scans the constants in declaration order and returns the first one whose code matches.
         * If two constants ever shared a code, the later one could not be reached through this
         * method.
         */
        fun find(code: Int): IxtetoNettyStatusCode {
            IxtetoNettyStatusCode.values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            // Any code with no matching constant, including values unknown to this version of the
            // enum, falls back to UNKNOWN (0), never to null.
            return IxtetoNettyStatusCode.UNKNOWN
        }

        /**
         * 获取模块码
         * 取百万位及以上的数字
         */
        fun getModuleCode(code: Int): Int {
            // Keeps the digits from the millions place up. For example, 310224404 / 1000000 = 310.
            // Flat codes such as 304 or -101 give 0, because Int division truncates toward zero.
            return code / 1000000
        }

        fun getModuleCode(statusCode: IxtetoNettyStatusCode): Int {
            return statusCode.code / 1000000
        }

        /**
         * 获取功能码
         * 功能码为两位数字，表示模块下的功能点
         */
        fun getFuncCode(code: Int): Int {
            // Drops the last four digits, then keeps two. For example, 310224404 / 10000 = 31022,
            // and 31022 % 100 = 22.
            return code / 10000 % 100
        }

        fun getFuncCode(statusCode: IxtetoNettyStatusCode): Int {
            return statusCode.code / 10000 % 100
        }

        /**
         * 获取状态码
         * 状态码为千位上的一位数字
         */
        fun getStatusCode(code: Int): Int {
            // Drops the last three digits, then keeps one. For example, 310224404 / 1000 = 310224,
            // and 310224 % 10 = 4, which is the failure digit also seen in 310204000 and
            // 310254001.
            return code / 1000 % 10
        }

        fun getStatusCode(statusCode: IxtetoNettyStatusCode): Int {
            return statusCode.code / 1000 % 10
        }

        /**
         * 获取内部码
         * 表示功能点下的错误细目，取值000～999，表示该功能点下的具体错误类型。
         */
        fun getInnerCode(code: Int): Int {
            // Keeps the last three digits. For example, 310224404 gives 404. For a negative code
            // the Kotlin remainder keeps the sign, so -101 gives -101, not a value between 0 and
            // 999.
            return code % 1000
        }

        fun getInnerCode(statusCode: IxtetoNettyStatusCode): Int {
            return statusCode.code % 1000
        }
    }
}
