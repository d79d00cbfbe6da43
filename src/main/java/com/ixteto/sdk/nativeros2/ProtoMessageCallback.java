package com.ixteto.sdk.nativeros2;

/**
 * Proto消息回调接口
 */
public interface ProtoMessageCallback {
    
    /**
     * 收到Proto消息回调
     * @param headerData Header数据（5字节）
     * @param protoData Proto序列化数据
     */
    void onProtoMessageReceived(byte[] headerData, byte[] protoData);
}
