/*
 * Defines every state an OTA download or upgrade can report, each tagged with a coarse status
 * string, a finer subStatus, a numeric code and a description. Each constant also carries a
 * mutable errorMessage and progress, and enum constants are single instances, so these values are
 * shared by everyone holding the constant. isFinish() classifies a state by its status string,
 * while isFailed(), isDownload() and the other predicates compare against fixed sets of constants,
 * so the two kinds of check can disagree. step() folds any state into one of two OtaStep phases.
 */
package com.ixteto.drone.sdk.vmodelx.module.upgrade.enums

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeErrorMessage

/**
 * status groups many constants under one value, such as "in_progress", "ok", "failed" or
 * "rejected", while subStatus and code tell them apart; des is a var, so reassigning it changes
 * the text for every user of that constant.
 */
enum class OTAUpgradeProgressState (val status:String,val subStatus:String,val code:Int, var des:String){
    IDLE("idle", "idle", 0, "空闲"),

    /**
     * The status spelling "canceled" matches the literal checked in isFinish(), so a cancelled run
     * counts as finished.
     */
    Cancelled("canceled", "canceled", 1, "取消或终止"),

    /**
     * PAUSED and REJECTED have statuses that isFinish() does not list, so isFinish() is false for
     * them; TIMEOUT's "timeout" makes it true.
     */
    PAUSED("paused", "paused", 4, "暂停"),
    REJECTED("rejected", "rejected", 5, "拒绝"),
    /**
     * SENT shares code 0 with IDLE, so code alone cannot separate these two states.
     */
    SENT("sent", "sent", 0, "已下发"),
    TIMEOUT("timeout", "timeout", 7, "超时"),


    /**
     * The generic in-progress state uses code 3, while the detailed stages below keep the same
     * "in_progress" status and use codes 101 to 116.
     */
    IN_PROGRESS("in_progress", "in_progress", 3, "进行中"),
    /**
     *升级条件检查中
     */
    CONDITION_CHECK("in_progress", "CONDITION_CHECK", 101, "升级条件检查"),

    /**
     *升级条件检查完成
     */
    CONDITION_CHECK_COMPLETED("in_progress", "CONDITION_CHECK_COMPLETED", 102, "升级条件检查完成"),

    /**
     *传输模式准备中
     */
    MODE_CHANGE("in_progress", "MODE_CHANGE", 103, "传输模式切换"),

    /**
     *传输模式准备完成
     */
    MODE_CHANGE_COMPLETED("in_progress", "MODE_CHANGE_COMPLETED", 104, "传输模式切换完成"),

    /**
     *文件上传开始
     */
    START_UPLOAD("in_progress", "", 105, "升级文件开始上传"),
    /**
     *文件上传中
     */
    UPLOADING("in_progress", "UPLOADING_DRONE", 106, "升级文件上传中"),

    /**
     *文件上传完成
     */
    UPLOAD_COMPLETED("in_progress", "UPLOAD_SUCCESS_DRONE", 107, "文件上传完成"),

    /**
     *开始文件校验
     */
    FILE_VERIFY("in_progress", "VERIFY", 108, "开始文件校验"),


    /**
     *文件校验完成
     */
    FILE_VERIFY_COMPLETED("in_progress", "VERIFY_SUCCESS", 109, "文件校验完成"),

    /**
     *开始升级
     */
    START_UPGRADE("in_progress", "UPGRADING", 110, "开始升级"),

    /**
     *升级中
     */
    UPGRADING("in_progress", "UPGRADING", 111, "升级中"),

    /**
     *下载中
     */
    DOWNLOADING("in_progress", "DOWNLOADING", 115, "下载中"),

    /**
     *下载完成
     */
    DOWNLOAD_COMPLETED("in_progress", "DOWNLOAD_SUCCESS", 116, "下载完成"),


    /**
     * OK uses code 200, but UPGRADE_SUCCESS (112) and UPGRADE_COMPLETE (113) also have status
     * "ok", so isFinish() is true for all three.
     */
    OK("ok", "ok", 200, "执行成功"),
    /**
     *升级成功
     */
    UPGRADE_SUCCESS("ok", "UPGRADE_SUCCESS", 112, "升级成功"),


    /**
     *升级结束
     */
    UPGRADE_COMPLETE("ok", "UPGRADE_COMPLETE", 113, "升级结束"),

    /**
     *未知升级状态
     */
    UPGRADE_UNKNOWN("failed", "UPGRADE_UNKNOWN", 700114, "未知升级状态"),

    /**
     *升级失败
     */
    OPERATION_FAILED("failed", "OPERATION_FAILED", 700413, "升级失败"),


    /**
     *下载失败
     */
    DOWNLOAD_FAILED("failed", "DOWNLOAD_FAILED", 700415, "下载失败"),

    /**
     *未知的升级设备类型，初始化时传递类型有误
     */
    UPGRADE_FAILED_UNKNOWN_DEVICE_CLIENT("failed", "UNKNOWN_DEVICE_CLIENT", 700418, "未知的升级设备类型，初始化时传递类型有误"),

    /**
     *升级设备断开连接
     */
    UPGRADE_FAILED_DEVICE_DISCONNECT("failed", "DEVICE_DISCONNECT", 702001, "升级设备断开连接"),

    /**
     *升级设备不存在，根据Id未能找到设备
     */
    UPGRADE_FAILED_DEVICE_NOT_EXIST("failed", "DEVICE_NOT_EXIST", 700420, "升级设备不存在，根据Id未能找到设备"),

    /**
     *OTA 文件检查失败：不存在、长度异常、无法读取
     */
    UPGRADE_FAILED_OTA_FILE_ERROR("failed", "OTA_FILE_ERROR", 700421, "OTA 文件检查失败：不存在、长度异常、无法读取"),

    /**
     *检查升级条件失败
     */
    UPGRADE_FAILED_CONDITION_ERROR("failed", "CONDITION_ERROR", 700422, "检查升级条件失败"),

    /**
     *进入升级模式失败
     */
    UPGRADE_FAILED_MODE_ENTER_ERROR("failed", "MODE_ENTER_ERROR", 700423, "进入升级模式失败"),

    /**
     *切换高速模式失败
     */
    UPGRADE_FAILED_HIGH_SPEED_ERROR("failed", "HIGH_SPEED_ERROR", 700424, "切换高速模式失败"),

    /**
     *切换正常速度模式失败
     */
    UPGRADE_FAILED_NORMAL_SPEED_ERROR("failed", "NORMAL_SPEED_ERROR", 700425, "切换正常速度模式失败"),

    /**
     *组网 进入单机升级模式失败
     */
    UPGRADE_FAILED_ENTER_SINGLE_UPGRADE_ERROR("failed", "ENTER_SINGLE_UPGRADE_ERROR", 700426, "组网 进入单机升级模式失败"),

    /**
     *组网 检查单机升级模式失败
     */
    UPGRADE_FAILED_CHECK_SINGLE_UPGRADE_STATUS_ERROR("failed", "CHECK_SINGLE_UPGRADE_STATUS_ERROR", 700427, "组网 检查单机升级模式失败"),

    /**
     *上传文件失败
     */
    UPGRADE_FAILED_UPLOAD_ERROR("failed", "UPLOAD_ERROR", 700428, "上传文件失败"),

    /**
     *通知升级服务进度失败
     */
    UPGRADE_FAILED_TRANSFER_PROGRESS_ERROR("failed", "TRANSFER_PROGRESS_ERROR", 700429, "通知升级服务进度失败"),

    /**
     *升级文件MD5校验失败
     */
    UPGRADE_FAILED_MD5_ERROR("failed", "MD5_ERROR", 700430, "升级文件MD5校验失败"),

    /**
     *升级执行失败
     */
    UPGRADE_FAILED_EXECUTE_ERROR("failed", "EXECUTE_ERROR", 700431, "升级执行失败"),

    /**
     *达到最大时间后，升级状态不正确
     */
    UPGRADE_FAILED_STATE_ERROR("failed", "TIMEOUT_ERROR", 700432, "达到最大时间后，升级状态不正确"),

    /**
     *机巢自动任务中
     */
    UPGRADE_FAILED_AUTO_STATE_ERROR("failed", "AUTO_STATE_ERROR", 703006, "机巢自动任务中"),

    /**
     *飞机飞行中，无法升级
     */
    UPGRADE_FAILED_DRONE_FLYING("failed", "DRONE_FLYING", 702005, "飞机飞行中，无法升级"),
    /**
     *飞机序列号获取失败
     */
    UPGRADE_FAILED_DRONE_SERIAL_FAILED("failed", "DRONE_SERIAL_FAILED", 702002, "飞机序列号获取失败"),
    /**
     *正在升级中，请勿反复升级
     */
    UPGRADE_FAILED_IS_UPGRADING("rejected", "IS_UPGRADING", 702003, "正在升级中，请勿反复升级"),


    /**
     *飞行中, 无法升级
     */
    UPGRADE_ERR_FLY("rejected", "UPGRADE_ERR_FLY", 710012, "飞行中, 无法升级"),

    /**
     *正在升级中, 请勿反复升级
     */
    UPGRADE_ERR_BUSY("rejected", "UPGRADE_ERR_BUSY", 710013, "正在升级中, 请勿反复升级"),

    /**
     *MD5校验失败
     */
    UPGRADE_ERR_MD5("rejected", "UPGRADE_ERR_MD5", 710014, "MD5校验失败"),

    /**
     *文件不存在
     */
    UPGRADE_ERR_EXIST("rejected", "UPGRADE_ERR_EXIST", 710015, "文件不存在"),

    /**
     *电量不足
     */
    UPGRADE_ERR_LOBAT("rejected", "UPGRADE_ERR_LOBAT", 710016, "电量不足"),

    /**
     *产品型号不匹配
     */
    UPGRADE_ERR_MODEL("rejected", "UPGRADE_ERR_MODEL", 710017, "产品型号不匹配"),

    /**
     *空间不足
     */
    UPGRADE_ERR_SPACE("rejected", "UPGRADE_ERR_SPACE", 710018, "空间不足"),

    /**
     *文件头错误
     */
    UPGRADE_ERR_HEAD("rejected", "UPGRADE_ERR_HEAD", 710019, "文件头错误"),

    /**
     *签名错误
     */
    UPGRADE_ERR_SIGN("rejected", "UPGRADE_ERR_SIGN", 710020, "签名错误"),

    /**
     *文件大小异常
     */
    UPGRADE_ERR_SIZE("rejected", "UPGRADE_ERR_SIZE", 710021, "文件大小异常"),

    /**
     *产品包解压失败、产品包内容异常
     */
    UPGRADE_ERR_PACKAGE("rejected", "UPGRADE_ERR_PACKAGE", 710022, "产品包解压失败、产品包内容异常"),

    /**
     * 执行升级，主版本号校验失败
     */
    UPGRADE_ERR_VERSION("rejected", "UPGRADE_ERR_VERSION", 710023, " 执行升级，主版本号校验失败"),

    /**
     *产品包版本低于当前版本
     */
    UPGRADE_ERR_LVERSION("rejected", "UPGRADE_ERR_LVERSION", 710024, "产品包版本低于当前版本"),

    /**
     *设备拒绝升级
     */
    UPGRADE_ERR_REFUSE("rejected", "UPGRADE_ERR_REFUSE", 710025, "设备拒绝升级"),

    /**
     *执行升级过程中异常失败
     */
    UPGRADE_ERR_SPECIAL("rejected", "UPGRADE_ERR_SPECIAL", 710026, "执行升级过程中异常失败"),

    /**
     *相机需要插入SDCard才能升级
     */
    UPGRADE_ERR_NON_SDCARD("rejected", "UPGRADE_ERR_NON_SDCARD", 710027, "相机需要插入SDCard才能升级")
    /**
     * The semicolon ends the constant list, and Kotlin requires it before the members that follow.
     */
    ;

    /**
     * Null until something assigns it; a message set for one failure stays on the shared constant
     * until it is reassigned.
     */
    var errorMessage: OTAUpgradeErrorMessage? = null

    /** Callers set the message in the Java form; the same as assigning errorMessage. */
    @JvmName("putErrorMessage") fun setErrorMessage(message: OTAUpgradeErrorMessage?) { errorMessage = message }

    /**
     * Null means no progress value has been set; like errorMessage, it lives on the shared
     * constant.
     */
    var progress : Int? = null

    /**
     * Includes DOWNLOAD_FAILED, although step() maps that state to OtaStep.Upgrade.
     */
    fun isDownload() = this == DOWNLOADING || this == DOWNLOAD_COMPLETED || this == DOWNLOAD_FAILED

    /**
     * Covers the upgrade stages from START_UPGRADE through UPGRADE_COMPLETE, but not the generic
     * OK state.
     */
    fun isUpgrade() = this == START_UPGRADE || this == UPGRADING || this == UPGRADE_SUCCESS || this == UPGRADE_COMPLETE

    /**
     * The subset of isUpgrade() that is still running, without the two "ok" end states.
     */
    fun isUpgrading() = this == START_UPGRADE || this == UPGRADING

    /**
     * Only UPGRADE_SUCCESS counts; UPGRADE_COMPLETE and OK share its "ok" status but return false.
     */
    fun isSuccess() = this == UPGRADE_SUCCESS

    /**
     * Matches by identity, not by status: UPGRADE_UNKNOWN has status "failed" but is not listed,
     * so it returns false. UPGRADE_FAILED_IS_UPGRADING has status "rejected" but is listed, so it
     * returns true, and no UPGRADE_ERR_* state is included.
     */
    fun isFailed() = this == OPERATION_FAILED || this == DOWNLOAD_FAILED || this == UPGRADE_FAILED_UNKNOWN_DEVICE_CLIENT
            || this == UPGRADE_FAILED_DEVICE_DISCONNECT || this == UPGRADE_FAILED_DEVICE_NOT_EXIST
            || this == UPGRADE_FAILED_OTA_FILE_ERROR || this == UPGRADE_FAILED_CONDITION_ERROR
            || this == UPGRADE_FAILED_MODE_ENTER_ERROR || this == UPGRADE_FAILED_HIGH_SPEED_ERROR
            || this == UPGRADE_FAILED_NORMAL_SPEED_ERROR || this == UPGRADE_FAILED_ENTER_SINGLE_UPGRADE_ERROR
            || this == UPGRADE_FAILED_CHECK_SINGLE_UPGRADE_STATUS_ERROR || this == UPGRADE_FAILED_UPLOAD_ERROR
            || this == UPGRADE_FAILED_TRANSFER_PROGRESS_ERROR || this == UPGRADE_FAILED_MD5_ERROR
            || this == UPGRADE_FAILED_EXECUTE_ERROR || this == UPGRADE_FAILED_STATE_ERROR
            || this == UPGRADE_FAILED_AUTO_STATE_ERROR || this == UPGRADE_FAILED_DRONE_FLYING
            || this == UPGRADE_FAILED_DRONE_SERIAL_FAILED || this == UPGRADE_FAILED_IS_UPGRADING


    /**
     * Compares the status string, so new constants are covered automatically. For example,
     * UPGRADE_UNKNOWN gives true here while isFailed() gives false, and UPGRADE_ERR_FLY
     * ("rejected") gives false here.
     */
    fun isFinish() = (status == "failed" || status == "ok"
            || status == "timeout" || status == "canceled")


    /**
     * Only TIMEOUT matches; UPGRADE_FAILED_STATE_ERROR has subStatus "TIMEOUT_ERROR" but status
     * "failed", so it returns false.
     */
    fun isTimeout() = this == TIMEOUT

    /**
     * Only the UPLOADING stage counts; START_UPLOAD and UPLOAD_COMPLETED return false.
     */
    fun isUploading() = this == UPLOADING

    /**
     * Every state not listed in the first branch falls to Upgrade. For example,
     * UPGRADE_FAILED_MD5_ERROR gives Download, while DOWNLOAD_FAILED gives Upgrade even though
     * isDownload() is true for it.
     */
    fun step() : OtaStep{
        return when(this){
            DOWNLOADING, DOWNLOAD_COMPLETED,UPGRADE_FAILED_MD5_ERROR -> OtaStep.Download
            else -> OtaStep.Upgrade
        }
    }
}
