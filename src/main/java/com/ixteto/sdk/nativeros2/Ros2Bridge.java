/*
 * Java side of a JNI bridge to ROS2: a lazily created singleton whose native methods start ROS2,
 * spin it, create publishers and subscribers and call a camera service, plus Java wrappers that
 * check arguments and chain those calls. Each initProto* method runs initialize, then spin, then
 * creates the App-to-SMC publisher, the SMC-to-App subscriber or both, and stops at the first step
 * that returns false. Outgoing proto payloads go through the sendProtoMessageToSmc methods.
 * Incoming ones come back through a ProtoMessageCallback, whose 5-byte header parseHeaderData
 * decodes into a HeaderInfo.
 */
package com.ixteto.sdk.nativeros2;

import android.util.Log;

/**
 * ROS2 JNI桥接类
 * 提供Android应用与ROS2系统的通信接口，包括消息发布和Proto格式双向通信
 */
public class Ros2Bridge {
    private static final String TAG = "Ros2Bridge";

    // 相机操作ActionId常量
    public static final int CAMERA_ACTION_START_TAKE_PHOTO = 50002001;
    public static final int CAMERA_ACTION_STOP_TAKE_PHOTO = 50002002;
    public static final int CAMERA_ACTION_START_RECORDING = 50003001;
    public static final int CAMERA_ACTION_STOP_RECORDING = 50003002;
    
    // 设备类型常量
    public static final byte DEVICE_TYPE_UAV = 0;
    public static final byte DEVICE_TYPE_CTRL = 1;
    
    // Header数据解析结果类
    public static class HeaderInfo {
        /**
         * Raw first header byte, compared against DEVICE_TYPE_UAV and DEVICE_TYPE_CTRL; any other
         * value is kept as it is.
         */
        public final byte deviceType;
        public final int deviceId;
        
        public HeaderInfo(byte deviceType, int deviceId) {
            this.deviceType = deviceType;
            this.deviceId = deviceId;
        }
        
        @Override
        public String toString() {
            return "HeaderInfo{" +
                    "deviceType=" + deviceType +
                    ", deviceId=" + deviceId +
                    '}';
        }
    }

    static {
        // A failed load is only logged, so the class still loads, but any later native call then
        // throws UnsatisfiedLinkError.
        try {
            Log.d(TAG, "开始加载 ros2_jni_bridge 库");
            System.loadLibrary("ros2_jni_bridge");
            Log.d(TAG, "ros2_jni_bridge 库加载成功");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "加载 ros2_jni_bridge 库失败: " + e.getMessage());
        }
    }

    // 单例模式
    private static Ros2Bridge instance = null;

    /**
     * 获取Ros2Bridge单例
     */
    public static synchronized Ros2Bridge getInstance() {
        // Synchronized so that concurrent first calls create only one instance; the private
        // constructor makes this the only way to get a bridge.
        if (instance == null) {
            Log.d(TAG, "创建新的 Ros2Bridge 实例");
            instance = new Ros2Bridge();
        }
        return instance;
    }

    private Ros2Bridge() {
        Log.d(TAG, "Ros2Bridge 实例创建");
    }

    //主要业务
    /**
     * 初始化ROS2
     */
    public native boolean initialize();

    /**
     * 启动ROS2 spin
     */
    public native boolean spin();

    /**
     * 关闭ROS2
     */
    public native void shutdown();

    //Proto双向通信功能

    /**
     * 初始化Proto发布者模式（App->SMC）
     */
    public boolean initProtoPublisher() {
        Log.d(TAG, "开始初始化Proto发布者模式");

        // Each step is needed by the next, and a failure returns false at once without undoing
        // earlier steps, so callers must shut down themselves.
        if (!initialize()) {
            Log.e(TAG, "ROS2初始化失败");
            return false;
        }

        if (!spin()) {
            Log.e(TAG, "启动ROS2 spin失败");
            return false;
        }

        // 只创建Proto发布者（App->SMC）
        if (!createProtoPublisherAppToSmc()) {
            Log.e(TAG, "创建Proto发布者失败");
            return false;
        }

        Log.d(TAG, "Proto发布者模式初始化成功");
        return true;
    }

    /**
     * 初始化Proto订阅者模式（SMC->App）
     */
    public boolean initProtoSubscriber(ProtoMessageCallback callback) {
        Log.d(TAG, "开始初始化Proto订阅者模式");

        if (!initialize()) {
            Log.e(TAG, "ROS2初始化失败");
            return false;
        }

        if (!spin()) {
            Log.e(TAG, "启动ROS2 spin失败");
            return false;
        }

        // 只创建Proto订阅者（SMC->App）
        if (!createProtoSubscriberSmcToApp(callback)) {
            Log.e(TAG, "创建Proto订阅者失败");
            return false;
        }
        
        Log.d(TAG, "Proto订阅者模式初始化成功");
        return true;
    }

    /**
     * 初始化Proto双向通信（同时创建发布者和订阅者）
     */
    public boolean initProtoMessaging(ProtoMessageCallback callback) {
        Log.d(TAG, "开始初始化Proto双向通信");

        // Same chain as the one-direction methods, but the publisher is created before the
        // subscriber, so a false return can leave the publisher in place.
        if (!initialize()) {
            Log.e(TAG, "ROS2初始化失败");
            return false;
        }

        if (!spin()) {
            Log.e(TAG, "启动ROS2 spin失败");
            return false;
        }

        if (!createProtoPublisherAppToSmc()) {
            Log.e(TAG, "创建Proto发布者失败");
            return false;
        }

        if (!createProtoSubscriberSmcToApp(callback)) {
            Log.e(TAG, "创建Proto订阅者失败");
            return false;
        }

        Log.d(TAG, "Proto双向通信初始化成功");
        return true;
    }

    /**
     * 发送Proto消息到SMC（默认UAV设备类型）
     */
    public boolean sendProtoMessageToSmc(int deviceId, byte[] protoData) {
        return sendProtoMessageToSmcWithDeviceType(DEVICE_TYPE_UAV, deviceId, protoData);
    }
    
    /**
     * 发送Proto消息到SMC（指定设备类型）
     */
    public boolean sendProtoMessageToSmcWithDeviceType(byte deviceType, int deviceId, byte[] protoData) {
        // Null and empty payloads are rejected here, before they reach native code.
        if (protoData == null || protoData.length == 0) {
            Log.e(TAG, "Proto数据为空，发送失败");
            return false;
        }

        Log.d(TAG, "发送Proto消息到SMC: deviceType=" + deviceType + ", deviceId=" + deviceId + ", dataSize=" + protoData.length);
        return publishProtoMessageToSmc(deviceType, deviceId, protoData);
    }
    
    /**
     * 调用相机操作Service
     * @param actionId 操作ID，使用上面定义的CAMERA_ACTION_*常量
     * @param params 参数信息数组，可以为null或空数组
     * @return 相机操作Service的返回值
     */
    public int callCameraAction(int actionId, int[] params) {
        // Null is replaced with an empty array so the native call always gets an array;
        // callCameraAction(id, null) therefore behaves like callCameraAction(id, new int[0]).
        if (params == null) {
            params = new int[0];
        }
        
        Log.d(TAG, "调用相机Action Service: actionId=" + actionId + ", paramsCount=" + params.length);
        return callCameraActionService(actionId, params);
    }
    
    /**
     * 便捷方法：执行拍照操作
     * @return 相机操作Service的返回值
     */
    public int takePhoto() {
        Log.d(TAG, "执行拍照操作");
        return callCameraAction(CAMERA_ACTION_START_TAKE_PHOTO, new int[0]);
    }
    
    /**
     * 解析Header数据，获取设备信息
     * @param headerData Header二进制数据（5字节）
     * @return 解析后的HeaderInfo对象，解析失败返回null
     */
    public static HeaderInfo parseHeaderData(byte[] headerData) {
        // Fewer than 5 bytes gives null; any bytes after the fifth are ignored.
        if (headerData == null || headerData.length < 5) {
            Log.e(TAG, "Header数据无效");
            return null;
        }
        
        // 第1字节：设备类型 (byte)
        // 第2-5字节：设备ID (int32, 小端序)
        byte deviceType = headerData[0];
        
        // Builds a little-endian int32 from bytes 1 to 4, masking each with 0xFF so that a byte
        // such as (byte) 0xFF adds 255 instead of sign-extending to -1; for example {1, 0x10,
        // 0x27, 0, 0} gives deviceType 1 and deviceId 0x2710 = 10000.
        int deviceId = (headerData[4] & 0xFF) << 24 |
                      (headerData[3] & 0xFF) << 16 |
                      (headerData[2] & 0xFF) << 8 |
                      (headerData[1] & 0xFF);
        
        return new HeaderInfo(deviceType, deviceId);
    }

    
    // 通用消息native方法声明
    public native long createGenericPublisher(String topicName);
    /**
     * The proto helpers above do not use these generic topic calls; the long returned by
     * createGenericPublisher is the handle that genericPublish takes, and subscribers are shut
     * down by topic name.
     */
    public native boolean createGenericSubscriber(String topicName, RosMessageCallback callback);
    public native void shutdownGenericSubscriber(String topicName);
    public native boolean genericPublish(long publisherHandle, byte[] data);
    
    // Proto native方法声明
    public native boolean createProtoPublisherAppToSmc();
    public native boolean createProtoSubscriberSmcToApp(ProtoMessageCallback callback);
    /**
     * ProtoMessagingExample calls this before shutdown, both after a failed initialization and in
     * cleanup.
     */
    public native void shutdownProtoSubscriber();
    public native boolean publishProtoMessageToSmc(byte deviceType, int deviceId, byte[] protoData);
    
    // 相机操作Service相关native方法
    public native int callCameraActionService(int actionId, int[] paramsInfo);
}
