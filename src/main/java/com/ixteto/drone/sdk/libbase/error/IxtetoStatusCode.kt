/*
 * Defines the SDK's status codes as an enum of a numeric code and a Chinese message, with helpers
 * to look entries up and to split a code into parts. Nine-digit codes pack a module (first three
 * digits), a function (next two), a status digit and a three-digit inner code, which the get*Code
 * helpers extract by integer division and remainder. getIxtetoStatusCodeByResult maps raw
 * file-service results to entries and falls back to find.
 */
package com.ixteto.drone.sdk.libbase.error

/**
 * code is a var overriding the IIxtetoCode member, so reassigning it on an entry also changes what
 * find matches for that entry.
 */
enum class IxtetoStatusCode(override var code: Int, var msg: String) : IIxtetoCode {
    UNKNOWN(0, "未知"),

    //SDK结果
    PROTO_RESPONSE_SUCCESS(1, "成功"),

    //ros产生
    ROS_ERROR(2, "ROS服务反馈失败"),
    ROS_TIMEOUT(3, "ros接口调用超时"),
    ROS_INTERFACE_CALL_ERROR(4, "ros接口调用失败"),

    //网关产生
    GATEWAY_UNREALIZED_MSG(5, "网关未实现该消息"),
    GATEWAY_REPORT_TIMEOUT(6, "网关响应超时"),
    UNREGISTERED_MSG(7, "未注册消息"),
    ILLEGAL_MSG(8, "当前模式下该消息不合法"),

    //Proto产生
    PROTO_RESPONSE_PARSE_ERROR(-1, "解析失败"),
    PROTO_RESPONSE_EMPTY_DATA(-2, "返回数据为空"),
    PROTO_RESPONSE_TIMEOUT(-3, "服务响应超时"),
    RESPONSE_CODE_ERROR(-4, "响应码错误"),
    DEVICE_DISCONNECTED(-5, "设备未连接"),
    REPEAT_REQUEST(-6, "重复请求"),
    CAN_NOT_GET(-7, "属性不允许获取"),
    CAN_NOT_SET(-8, "属性不允许设置"),
    CAN_NOT_ACTION(-9, "不允许执行"),
    CAN_NOT_LISTENER(-10, "不允许监听"),
    DEVICE_DESTROYED(-11, "设备已销毁"),
    PROTO_PARAM_TYPE_ERROR(-12, "参数类型错误"),
    PROTO_VALUE_NOT_EXIST(-13, "值不存在"),

    //业务产生
    CHECK_SUCCESS(-101, "数据校验成功"),
    OUT_OF_RANGE(-102, "数据越界"),
    RESPONSE_SEND_ERROR(-103, "Proto发送异常"),
    PARAMS_INVALID(-104, "参数无效"),

    //文件
    FILE_DATA_LOST(300, "数据丢失"),
    NET_WORK_EXCEPTION(502, "链路异常"),
    DOWNLOAD_FILE_FAILED(302, "文件下载失败"),
    DATA_TRANSFORM_EXCEPTION(303, "数据解析错误"),
    RESPONSE_NULL(304, "响应数据为空"),
    FILE_UPLOAD_TOO_SLOW_ERROR(50011, "transfer rate too low"),

    /**
     * Upload and download entries share module 310, with function 20 for upload and 21 for
     * download; the status digit runs 0 unknown, 2 success, 3 in progress, 4 failed, e.g.
     * 310204000 splits into 310, 20, 4, 0.
     */
    FILE_UPLOAD_UNKNOWN(310200000, "文件上传状态未知"),
    FILE_UPLOAD_SUCCESS(310202000, "文件上传成功"),
    FILE_UPLOAD_UPLOADING(310203000, "文件上传中"),
    FILE_UPLOAD_FAILED(310204000, "文件上传失败"),
    FILE_DOWNLOAD_UNKNOWN(310210000, "文件下载状态未知"),
    FILE_DOWNLOAD_SUCCESS(310212000, "文件下载成功"),
    FILE_DOWNLOAD_UPLOADING(310213000, "文件下载中"),
    FILE_DOWNLOAD_FAILED(310214000, "文件下载失败"),
    FILE_DOWNLOAD_URL_EMPTY(310215000, "文件下载路径或者保存路径为空"),

    SYSTEM_ERROR(310222001, "系统错误"),
    NO_PARAMS(310222002, "未传递参数"),
    INVALID_FILE_PARAMS(310222003, "传递的⽂件参数错误"),
    INVALID_FILE_DIRETORY_PARAMS(310222004, "传递的⽂件夹参数错误"),
    INTERNAL_ERROR(310222005, "系统内部错误"),
    MAGIC_MESSAGE_ERROR(310222006, "消息透传错误"),
    MD5_CHECK_ERROR(310222007, "md5校验错误"),

    FILE_DELETE_UNKNOWN(310224000, "文件删除未知"),
    FILE_OPERATION_SUCCESS(310222200, "文件删除成功"),
    SERVICE_CONNECT_FAILED(310222301, "服务器连接异常"),
    FILE_BAD_REQUEST(310224400, "请求参数错误"),
    FILE_NOT_FOUND(310224404, "资源没找到"),
    FILE_METHOD_NOT_ALLOWED(310224405, "请求的资源的内容特性⽆法满⾜请求头中的条件"),
    FILE_CONFLICT(310224409, "资源冲突"),
    INTERNAL_SERVER_ERROR(310224500, "服务器异常"),

    /**
     * Generation entries use function 25, and the failures carry status 4 with inner codes 1 to 4,
     * e.g. 310254003 gives inner 3.
     */
    FILE_GEN_UNKNOWN(310250000, "文件生成状态未知"),
    FILE_GEN_SUCCESS(310252000, "生成成功"),
    FILE_GEN_FAILED_PATH_EMPTY(310254001, "文件生成失败：路径不能为空"),
    FILE_GEN_FAILED_CREATE_DIR_FAILED(310254002, "文件生成失败：创建文件目录失败"),
    FILE_GEN_FAILED_CREATE_DIR_ERROR(310254003, "文件生成失败：创建文件目录异常"),
    FILE_GEN_FAILED_WAYPOINT_EMPTY(310254004, "文件生成失败：任务航线不能为空"),

    DEVICE_LOG_OPERATION_SUCESS(320, "操作成功"),
    DEVICE_LOG_FILE_NOT_EXIST(321, "文件不存在"),
    DEVICE_LOG_PACK_FAIR(322, "打包失败"),
    DEVICE_LOG_FILE_READ_FAIR(323, "读文件失败"),
    DEVICE_LOG_FILE_TRANSFER_FAIR(324, "文件传输失败"),
    DEVICE_LOG_FILE_STORAGE_NOT_ENOUGH(325, "存储空间不足"),
    DEVICE_LOG_TIME_OUT(326, "请求超时"),
    DEVICE_LOG_PACK_QUERY(327, "查询失败"),
    DEVICE_LOG_NO_ID(328, "没有日志ID"),

    UPLOAD_MISSION_SET_SPEED_FAILED(329, "设置上传模式失败"),
    UPLOAD_MISSION_HEALTH_CHECK_FAILED(330, "健康检测失败"),
    UPLOAD_MISSION_FAILED(331, "上传任务失败"),
    UPLOAD_MISSION_ENTER_MISSION_FAILED(332, "进入任务失败"),
    UPLOAD_MISSION_START_MISSION_FAILED(333, "开始任务失败"),
    UPLOAD_MISSION_NOTIFY_FAILED(334, "任务上传成功通知失败"),
    START_MISSION_UAV_LOW_BATTERY_FAILED(335, "低电量任务开始失败"),
    MISSION_AUTO_CHECK_FAILED(336, "任务自检失败"),
    MISSION_DOWNLOAD_FAILED(337, "任务下载失败"),
    UPLOAD_MISSION_RESUME_SPEED_FAILED(338, "恢复上传模式失败"),
    UPLOAD_KMZ_MISSION_GET_GUID_FAILED(339, "解析GUID失败"),
    UPLOAD_MEGA_NOTIFY_FAILED(340, "喊话器文件上传成功通知失败"),
    UPLOAD_MEGA_FAILED(341, "上传喊话器文件失败"),
    UPLOAD_MISSION_GENERATE_MISSION_FAILED(342, "生成任务文件失败"),

    TOKEN_HAS_EXPIRE(10403, "Token 过期，登录失效"),
    CLOUD_PARAMETER_ERROR(10000, "接口参数错误"),
    CLOUD_NETWORK_ERROR(10001, "接口获取失败"),
    CLOUD_IMAGE_UPLOAD_ERROR(10002, "数据集图片上传失败，提醒用户清理云端上传资源"),
    CLOUD_MODEL_NO_MODULE_UPLOAD(10003, "模型文件已同步至指定文件夹"),
    CLOUD_MODEL_NO_FILE_TO_UPLOAD(10004, "暂无需要上传模型"),

    //禁飞区
    FLY_ZONE_API_ERROR(330404000, "服务器请求返回错误"),
    FLY_ZONE_NOT_EXIST(330414000, "数据不存在"),
    FLY_ZONE_DRONE_ERROR(330424000, "获取飞行器数据错误"),
    FLY_ZONE_DATA_ERROR(330434000, "数据错误");

    companion object {

        /**
         * Scans values() in declaration order and returns the first entry with an equal code; any
         * unmatched code returns UNKNOWN, whose own code is 0.
         */
        fun find(code: Int): IxtetoStatusCode {
            for (statusCode in values()) {
                if (statusCode.code == code)
                    return statusCode
            }
            return UNKNOWN
        }

        /**
         * 模块码
         */
        fun getModuleCode(code: Int): Int {
            // Integer division keeps the digits above the sixth, e.g. 310224404 gives 310; any
            // code whose absolute value is under 1,000,000, such as 331 or -5, gives 0.
            return code / 1000000
        }

        /**
         * Each overload taking an entry applies the same arithmetic as its Int twin to that
         * entry's code.
         */
        fun getModuleCode(statusCode: IxtetoStatusCode): Int {
            return statusCode.code / 1000000
        }

        fun getFuncCode(code: Int): Int {
            // Drops the last four digits and keeps the next two, e.g. 310224404 / 10000 = 31022,
            // then % 100 = 22.
            return (code / 10000) % 100//功能码
        }

        fun getFuncCode(statusCode: IxtetoStatusCode): Int {
            return (statusCode.code / 10000) % 100
        }

        fun getStatusCode(code: Int): Int {
            // Keeps the thousands digit, e.g. 310224404 / 1000 = 310224, then % 10 = 4.
            return (code / 1000) % 10//响应反馈码
        }

        fun getStatusCode(statusCode: IxtetoStatusCode): Int {
            return (statusCode.code / 1000) % 10
        }

        fun getInnerCode(code: Int): Int {
            // Kotlin's remainder takes the dividend's sign, so a negative code such as -12 gives
            // -12; 310224404 gives 404.
            return code % 1000//错误码
        }

        fun getInnerCode(statusCode: IxtetoStatusCode): Int {
            return statusCode.code % 1000
        }

        /**
         * Keys 1 to 7 and 400, 404, 405, 409 and 500 each equal the inner code of the entry
         * returned, e.g. 404 maps to FILE_NOT_FOUND (310224404). These keys are checked before
         * find, so 1 yields SYSTEM_ERROR here while find(1) yields PROTO_RESPONSE_SUCCESS; any
         * other value, such as 502, goes through find.
         */
        fun getIxtetoStatusCodeByResult(code: Int): IxtetoStatusCode {
            return when(code){
                1-> SYSTEM_ERROR
                2-> NO_PARAMS
                3-> INVALID_FILE_PARAMS
                4-> INVALID_FILE_DIRETORY_PARAMS
                5-> INTERNAL_ERROR
                6-> MAGIC_MESSAGE_ERROR
                7-> MD5_CHECK_ERROR
                400-> FILE_BAD_REQUEST
                404-> FILE_NOT_FOUND
                405-> FILE_METHOD_NOT_ALLOWED
                409-> FILE_CONFLICT
                500-> INTERNAL_SERVER_ERROR
                else -> find(code)
            }
        }

    }


}
