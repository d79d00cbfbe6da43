/*
 * Holds one frame of time-frequency graph data: a timestamp, a frequency, frame counters and raw
 * bytes. Equality and hashing compare the bytes by content.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerTimeFreqGraphDataBean (
    var timestamp: Long = 0,
    var freq: Int = 0,
    var frameNum: Int = 0,
    var frameIdx: Int = 0,
    var frameSize: Int = 0,
    var data: ByteArray = byteArrayOf()
) {
    // Compares the byte payload by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TracerTimeFreqGraphDataBean

        if (timestamp != other.timestamp) return false
        if (freq != other.freq) return false
        if (frameNum != other.frameNum) return false
        if (frameIdx != other.frameIdx) return false
        if (frameSize != other.frameSize) return false
        // A data class would compare arrays by reference, so contentEquals is what lets two beans
        // holding equal bytes be equal.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Follows equals field by field and folds each one in with 31. contentHashCode makes equal
     * byte contents hash alike, so beans can serve as map keys.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + freq
        result = 31 * result + frameNum
        result = 31 * result + frameIdx
        result = 31 * result + frameSize
        result = 31 * result + data.contentHashCode()
        return result
    }
}
