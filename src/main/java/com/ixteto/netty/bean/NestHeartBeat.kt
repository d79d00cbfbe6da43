/*
 * Carries one nest heartbeat: login data and state, system timing and temperature, connection
 * settings, calibration and self-check progress, mode, home and backup positions, and version. As
 * a data class, its equals, hashCode and copy use only userName, password and serverUrl. Two beats
 * that differ only in body fields therefore compare equal, and copy resets the body fields to
 * their defaults. autoMode is read once from the MessageManager singleton when each instance is
 * built.
 */
package com.ixteto.netty.bean

import com.ixteto.netty.message.MessageManager

/**
 * 机巢心跳包解析
 */
data class NestHeartBeat(
    // 用户名
    var userName: String? = null,

    // 密码
    var password: String? = null,

    // 服务器地址
    var serverUrl: String? = null
) {
    // 是否正在登录
    var loginIng: Boolean = false

    // 是否已经登录成功
    var loginState: Boolean = false

    // CPU温度
    var cpuTemp: Double = 0.0

    // 系统启动时长
    var bootTime: Long = 0L

    // 系统运行时长
    var runTimes: Long = 0L

    // 通信端口
    var communicatePort: Int? = null

    // 机巢webrtc端口号
    var webrtcPort: String? = null

    // 通信协议
    var protocol: String? = null

    // 标定过吗
    var hasCalibration: Boolean = false

    // 是否正在标定
    var isCalibration: Boolean = false

    // 是否正在自检
    var selfChecking: Boolean = false

    // 上一次自检结果
    var lastSelfCheckResult: Boolean = false

    // 上一次自检时间
    var lastSelfCheckTime: String? = null

    // 自检步骤
    var checkStep: NestCheckStepEnum = NestCheckStepEnum.UNKNOWN

    // 自动模式
    var autoMode: Boolean = MessageManager.getInstance().isAutoState.get()

    // 家的经纬度
    var homeLat: Long? = null
    /**
     * homeLng is paired with homeLat, and both stay null until a home position is set.
     */
    var homeLng: Long? = null

    // 备降点的经纬度、高度
    var backupPointLat: Long? = null
    var backupPointLng: Long? = null
    /**
     * The height is an Int while the backup coordinates are Long values, and all three stay null
     * until assigned.
     */
    var backupPointHeight: Int? = null

    // 版本
    var version: String? = null

    /**
     * Overrides the data class toString so the password never appears in logs.
     */
    override fun toString(): String {
        // A non-null password prints as six asterisks and a null one prints as null, so logs show
        // only whether a password is set.
        return "NestHeartBeat(userName=$userName, " +
                "password=${if (password != null) "******" else null}, serverUrl=$serverUrl, " +
                "loginIng=$loginIng, loginState=$loginState, " +
                "cpuTemp=$cpuTemp, bootTime=$bootTime, " +
                "runTimes=$runTimes, communicatePort=$communicatePort, " +
                "webrtcPort=$webrtcPort, protocol=$protocol, " +
                "hasCalibration=$hasCalibration, isCalibration=$isCalibration, " +
                "selfChecking=$selfChecking, lastSelfCheckResult=$lastSelfCheckResult, " +
                "lastSelfCheckTime=$lastSelfCheckTime, checkStep=$checkStep, " +
                "autoMode=$autoMode, homeLat=$homeLat, " +
                "homeLng=$homeLng, backupPointLat=$backupPointLat, " +
                "backupPointLng=$backupPointLng, backupPointHeight=$backupPointHeight, " +
                "version=$version)"
    }
}
