package com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload

import android.util.Base64

/**
 * <p> description：channel topic message bean.
 */
data class ChannelTopicMessageBean(
    val sequence:Int = 0,
    val topicType: Int,
    val srcNodeId: Int,
    val dstNodeId: Int,
    val data: com.google.protobuf.Any? = null
) {

    /**
     * get paylaodId // srcNodeId
     */
    fun getPayloadId(): Int {
        // Same value as srcNodeId: a payload is identified by its sending node.
        return srcNodeId
    }

    /**
     * get data byte array data
     */
    fun getByteData(): ByteArray? = data?.value?.toByteArray()

    /**
     * get data string data
     */
    fun getStringData(): String? {
        return if (data?.value == null) {
            null
        } else {
            // The DEFAULT flag adds line breaks and a trailing newline to the encoded output.
            Base64.encodeToString(data?.value?.toByteArray(), Base64.DEFAULT)
        }
    }
}
