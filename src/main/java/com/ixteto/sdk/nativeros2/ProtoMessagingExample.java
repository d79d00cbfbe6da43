/*
 * Wires the shared Ros2Bridge singleton into two-way proto messaging and shows the call order it
 * expects: initialize first, then sendMessageToSmc any number of times, then cleanup. Incoming
 * messages reach handleSmcMessage through an anonymous ProtoMessageCallback handed to the bridge.
 * There the 5-byte header is parsed and the payload is logged as text. The isInitialized flag is
 * the only state: it guards sends and makes initialize and cleanup safe to call again.
 */
package com.ixteto.sdk.nativeros2;

import android.util.Log;

/**
 * Proto消息通信使用示例
 */
public class ProtoMessagingExample {
    private static final String TAG = "ProtoMessagingExample";
    
    private Ros2Bridge ros2Bridge;
    /**
     * Set only from the bridge's result in initialize and cleared in cleanup; sendMessageToSmc
     * refuses to send while it is false.
     */
    private boolean isInitialized = false;
    
    public ProtoMessagingExample() {
        ros2Bridge = Ros2Bridge.getInstance();
    }
    
    /**
     * 初始化Proto双向通信
     */
    public boolean initialize() {
        if (isInitialized) {
            Log.d(TAG, "Proto消息通信已经初始化");
            return true;
        }
        
        // 创建消息回调处理器
        ProtoMessageCallback callback = new ProtoMessageCallback() {
            @Override
            public void onProtoMessageReceived(byte[] headerData, byte[] protoData) {
                handleSmcMessage(headerData, protoData);
            }
        };
        
        // 初始化Proto双向通信
        isInitialized = ros2Bridge.initProtoMessaging(callback);
        
        if (isInitialized) {
            Log.d(TAG, "Proto消息通信初始化成功");
        } else {
            Log.e(TAG, "Proto消息通信初始化失败");
            // Both are shut down here on failure because initProtoMessaging returns false without
            // undoing the steps that already succeeded.
            ros2Bridge.shutdownProtoSubscriber();
            ros2Bridge.shutdown();
        }
        
        return isInitialized;
    }
    
    /**
     * 发送消息到SMC
     */
    public boolean sendMessageToSmc(int deviceId, String message) {
        if (!isInitialized) {
            Log.e(TAG, "Proto消息通信未初始化");
            return false;
        }
        
        // 示例：将字符串转换为字节数组（实际应该是Proto序列化）
        byte[] protoData = message.getBytes();
        
        Log.d(TAG, "准备发送消息给SMC: " + message);
        // Goes out with the default UAV device type; an empty message gives an empty array, which
        // the bridge rejects by returning false.
        return ros2Bridge.sendProtoMessageToSmc(deviceId, protoData);
    }
    
    /**
     * 处理从SMC收到的消息
     */
    private void handleSmcMessage(byte[] headerData, byte[] protoData) {
        Log.d(TAG, "收到SMC消息");
        
        // 解析Header信息
        Ros2Bridge.HeaderInfo headerInfo = Ros2Bridge.parseHeaderData(headerData);
        if (headerInfo != null) {
            Log.d(TAG, "Header信息: " + headerInfo);
            
            // 示例：将字节数组转换为字符串（实际应该是Proto反序列化）
            String messageContent = new String(protoData);
            Log.d(TAG, "收到消息内容: " + messageContent);
            
            // 根据设备类型处理消息
            if (headerInfo.deviceType == Ros2Bridge.DEVICE_TYPE_UAV) {
                // 来自无人机的消息
                Log.d(TAG, "来自无人机的消息");
            } else if (headerInfo.deviceType == Ros2Bridge.DEVICE_TYPE_CTRL) {
                // 来自控制器的消息
                Log.d(TAG, "来自控制器的消息");
            }
            
        } else {
            Log.e(TAG, "解析Header信息失败");
        }
    }
    
    /**
     * 清理资源
     */
    public void cleanup() {
        if (isInitialized) {
            ros2Bridge.shutdownProtoSubscriber();
            ros2Bridge.shutdown();
            isInitialized = false;
            Log.d(TAG, "Proto消息通信已清理");
        }
    }
}
