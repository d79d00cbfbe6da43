/*
 * Keeps the newest QoS sample per camera in a process-wide singleton and pushes the current list
 * to one registered callback. Each onQosDataUpdate maps raw ints to enums and stores the sample
 * under its camera. If a callback is set, it then drops entries older than 10 seconds and passes
 * on the rest. One lock guards both the map and the callback, and the callback runs while that
 * lock is held.
 */
package com.ixteto.rtc;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 管理Qos数据和回调的管理类
 */
public class RTCQosManager {

    private static volatile RTCQosManager sInstance;
    private RTCQosCallback mCallback;
    /**
     * Guards mCallback and mLatestQosData; EnumMap is not thread-safe, so every access goes
     * through this lock.
     */
    private final Object mLock = new Object();

    // 统一管理所有相机Qos数据的Map
    private final Map<RTCQosCallback.CameraId, RTCQosData> mLatestQosData = new EnumMap<>(RTCQosCallback.CameraId.class);

    // 数据过期时间（10秒）
    private static final long DATA_EXPIRATION_TIME = 10000L;

    // 私有构造函数，防止外部实例化
    private RTCQosManager() {}

    // 双重检查锁定加载类实例
    public static RTCQosManager getInstance() {
        if (sInstance == null) {
            synchronized (RTCQosManager.class) {
                if (sInstance == null) {
                    sInstance = new RTCQosManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置数据更新回调
     * @param callback 回调接口实现
     */
    public void setCallback(RTCQosCallback callback) {
        synchronized (mLock) {
            this.mCallback = callback;
        }
    }

    /**
     * 清除回调
     */
    public void removeCallback() {
        synchronized (mLock) {
            this.mCallback = null;
        }
    }

    /**
     * 获取指定摄像头的最新Qos数据
     * @param cameraId 摄像头ID
     * @return Qos数据对象
     */
    public RTCQosData getLatestQosData(RTCQosCallback.CameraId cameraId) {
        synchronized (mLock) {
            return mLatestQosData.get(cameraId);
        }
    }

    /**
     * 获取所有相机的最新Qos数据
     * @return 包含所有相机ID及其对应Qos数据的Map
     */
    public Map<RTCQosCallback.CameraId, RTCQosData> getAllLatestQosData() {
        synchronized (mLock) {
            // Only getValidQosDataList removes stale entries, so this copy, like getLatestQosData,
            // may include samples older than 10 seconds.
            return new EnumMap<>(mLatestQosData);  // 返回副本以避免外部修改
        }
    }

    /**
     * 清除过期的Qos数据并返回剩余的有效数据
     * @return 包含所有有效Qos数据的列表
     */
    private List<RTCQosData> getValidQosDataList() {
        synchronized (mLock) {
            long currentTime = System.currentTimeMillis();
            // 清除过期数据
            Iterator<Map.Entry<RTCQosCallback.CameraId, RTCQosData>> iterator = mLatestQosData.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<RTCQosCallback.CameraId, RTCQosData> entry = iterator.next();
                // Strictly greater: with a stored time of 1000, an entry survives at 11000 and is
                // removed at 11001.
                if (currentTime - entry.getValue().getTimestamp() > DATA_EXPIRATION_TIME) {
                    iterator.remove();  // 移除过期数据
                }
            }
            // 返回所有有效的Qos数据
            return new ArrayList<>(mLatestQosData.values());
        }
    }

    /**
     * 清除所有相机的Qos数据
     */
    public void clearQosData() {
        synchronized (mLock) {
            mLatestQosData.clear();
        }
    }

    /**
     * 更新Qos数据并触发回调
     * @param rtt 往返延迟
     * @param loss 丢包率
     * @param bwKbps 带宽
     * @param qosSource Qos数据来源
     * @param appSn App序列号
     * @param deviceSn 设备序列号
     * @param cameraId 相机ID
     * @param streamUrl 流地址
     */
    public void onQosDataUpdate(int rtt, int loss, int bwKbps, int qosSource, String appSn, String deviceSn, int cameraId, String streamUrl) {
        synchronized (mLock) {
            // 使用fromValue方法进行安全的映射
            RTCQosCallback.QosSource source = RTCQosCallback.QosSource.fromValue(qosSource);
            RTCQosCallback.CameraId camera = RTCQosCallback.CameraId.fromValue(cameraId);

            // 创建新的RTCQosData对象
            RTCQosData qosData = new RTCQosData.Builder()
                    .setRtt(rtt)
                    .setLoss(loss)
                    .setBwKbps(bwKbps)
                    .setQosSource(source)
                    .setAppSn(appSn)
                    .setDeviceSn(deviceSn)
                    .setCameraId(camera)
                    .setStreamUrl(streamUrl)
                    .setTimestamp(System.currentTimeMillis())  // 设置当前时间戳
                    .build();

            // 存储最新数据
            mLatestQosData.put(camera, qosData);

            // 回调通知
            if (mCallback != null) {
                // The entry just stored carries the current time, so it is always in the list.
                // Other threads wait on mLock until the callback returns, while calls back into
                // the manager from the same thread still work because the lock is reentrant.
                mCallback.onQosDataUpdate(getValidQosDataList());
            }
        }
    }

    /**
     * 更新Qos数据并触发回调
     * @param rtt 往返延迟
     * @param loss 丢包率
     * @param bwKbps 带宽
     * @param cameraId 相机ID
     * @param streamUrl 流地址
     */
    public void onQosDataUpdate(int rtt, int loss, int bwKbps, int cameraId, String streamUrl) {
        // Passes -1, which fromValue maps to UNKNOWN, and empty serial numbers.
        onQosDataUpdate(rtt, loss, bwKbps, RTCQosCallback.QosSource.UNKNOWN.getValue(), "", "", cameraId, streamUrl);
    }
}
