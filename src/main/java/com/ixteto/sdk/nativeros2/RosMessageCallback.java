/*
 * Callback passed to createGenericSubscriber, taking a topic name and raw message bytes.
 */
package com.ixteto.sdk.nativeros2;

/**
 * ROS2消息回调接口
 */
public interface RosMessageCallback {
    void onMessageReceived(String topicName, byte[] messageData);
}
