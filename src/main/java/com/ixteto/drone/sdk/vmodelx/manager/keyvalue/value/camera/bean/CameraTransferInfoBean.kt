/*
 * Holds one camera's video-link state: mode, payload type, frame rate, bitrate, counts of I-frames
 * sent and requested, and an on/off flag, all plain values that default to zero or false. The
 * hand-written equals and hashCode cover all eight properties, so equal instances always hash
 * equal.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * @description : 图传状态
 */
data class CameraTransferInfoBean(
    var cameraId: Int = 0,
    var transferMode: Int = 0,  //图传模式
    var transferPayloadType: Int = 0, //图传载荷
    var fps: Int = 0,
    var bitrate: Int = 0,
    var sendIFrameNum: Int = 0, // 发送的 I 帧次数
    var requestIFrameNum: Int = 0,  //请求的 I 帧次数
    var transferEnable: Boolean = false //图传是否开启
) {
    /**
     * Compares the properties one by one and stops at the first mismatch; only another
     * CameraTransferInfoBean can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraTransferInfoBean) return false
        if (cameraId != other.cameraId) return false
        if (transferMode != other.transferMode) return false
        if (transferPayloadType != other.transferPayloadType) return false
        if (fps != other.fps) return false
        if (bitrate != other.bitrate) return false
        if (sendIFrameNum != other.sendIFrameNum) return false
        if (requestIFrameNum != other.requestIFrameNum) return false
        if (transferEnable != other.transferEnable) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from cameraId because an Int's hash is its own value; each later step multiplies
        // by 31 and lets overflow wrap.
        var result = cameraId
        result = 31 * result + transferMode
        result = 31 * result + transferPayloadType
        result = 31 * result + fps
        result = 31 * result + bitrate
        result = 31 * result + sendIFrameNum
        result = 31 * result + requestIFrameNum
        // Maps the flag to 1 or 0. Traced: with all defaults every step stays 0, so the hash is 0;
        // with only transferEnable true, it becomes 1.
        result = 31 * result + (if (transferEnable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CameraTransferInfoBean(cameraId=$cameraId, transferMode=$transferMode, " +
                "transferPayloadType=$transferPayloadType, fps=$fps, bitrate=$bitrate, " +
                "sendIFrameNum=$sendIFrameNum, requestIFrameNum=$requestIFrameNum, " +
                "transferEnable=$transferEnable)"
    }
}
