/*
 * Holds a snapshot of link, receive, render and send statistics for debugging, every value a
 * nullable string that starts as null. Callers fill whichever fields they have by plain
 * assignment, since there is no constructor argument, validation or parsing. Values are stored as
 * given, so their units and number formats are set by whoever writes them. The only behaviour is
 * toString, which builds a one-line summary for logging.
 */
package com.ixteto.netty.message

class DebugMessage {
    // 传输重连时长
    var transmitReconnectionDuration: String? = null
    // 干扰源信号强度
    var transmitInterferenceSignalStrength: String? = null
    // 实时信号强度
    var transmitRealSignalStrength: String? = null
    // 实时解码帧率
    var realTimeDecodeFrameRate: String? = null
    // 实时渲染帧率
    var realTimeRenderFrameRate: String? = null
    // 实时接收帧率
    var realTimeReceiverFrameRate: String? = null
    // 实时接收码率
    var realTimeReceiverBitRate: String? = null
    // 收到关键帧
    var keyFrameNum: String? = null
    // 请求关键帧数量
    var keyFrameReqNum: String? = null
    // 接收大间隔数量
    var recvBigGapNum: String? = null
    // 渲染卡顿1级记录
    var renderCatonLevel1 :String? = null
    // 渲染卡顿2级记录
    var renderCatonLevel2 :String? = null
    // 渲染卡顿3级记录
    var renderCatonLevel3 :String? = null
    // 传输模式
    var transferMode: String? = null
    // 视频编码格式
    var transferPayloadType: String? = null
    // 发送视频编码类型
    var sendCodecName :String? = null
    // 发送帧宽度
    var sendFrameWidthInput :String? = null
    // 发送帧高度
    var sendFrameHeightInput :String? = null
    // 发送帧率
    var fps: String? = null
    // 发送码率
    var bitrate: String? = null
    // 发I帧数量
    var sendIFrameNum: String? = null
    // 编码帧率
    var codeFps: String? = null
    // 丢包数
    var packetsLost: String? = null
    // 发包数
    var packetsSent: String? = null
    // 实际编码码率
    var googActualEncBitrate: String? = null
    // 重传码率
    var googRetransmitBitrate: String? = null
    // 请求I帧数量
    var requestIFrameNum: String? = null
    // CPU温度
    var cpuTemp: String? = null
    // 往返时间
    var sendRtt: String? = null

    /**
     * The summary covers only part of the fields: sendCodecName, the send frame width and height,
     * codeFps, the packet counts, the two goog bitrates and sendRtt are left out, so a field must
     * be added here to show in logs.
     */
    override fun toString(): String {
        // Unset fields print through the string template as the word null, for example fps=null,
        // and each pair after the first starts with a comma and a space.
        return "DebugMessage(transmitReconnectionDuration=$transmitReconnectionDuration," +
                " transmitInterferenceSignalStrength=$transmitInterferenceSignalStrength," +
                " transmitRealSignalStrength=$transmitRealSignalStrength," +
                " realTimeDecodeFrameRate=$realTimeDecodeFrameRate," +
                " realTimeRenderFrameRate=$realTimeRenderFrameRate," +
                " realTimeReceiverFrameRate=$realTimeReceiverFrameRate," +
                " realTimeReceiverBitRate=$realTimeReceiverBitRate," +
                " keyFrameNum=$keyFrameNum," +
                " keyFrameReqNum=$keyFrameReqNum," +
                " recvBigGapNum=$recvBigGapNum," +
                " renderCatonLevel1=$renderCatonLevel1," +
                " renderCatonLevel2=$renderCatonLevel2," +
                " renderCatonLevel3=$renderCatonLevel3," +
                " transferMode=$transferMode," +
                " transferPayloadType=$transferPayloadType," +
                " fps=$fps," +
                " bitrate=$bitrate," +
                " sendIFrameNum=$sendIFrameNum," +
                " requestIFrameNum=$requestIFrameNum," +
                " cpuTemp=$cpuTemp)"
    }

}
