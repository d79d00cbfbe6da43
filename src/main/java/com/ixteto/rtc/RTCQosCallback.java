/*
 * Declares the listener that receives the current QoS list, plus two enums that turn raw integers
 * into a data source and a camera. Both fromValue methods scan the constants in order and fall
 * back to a default instead of null.
 */
package com.ixteto.rtc;

import java.util.List;

public interface RTCQosCallback {
    /**
     * 数据更新回调
     * @param qosDataList 包含所有相机Qos数据的列表
     */
    void onQosDataUpdate(List<RTCQosData> qosDataList);

    /**
     * Qos数据来源
     */
    enum QosSource {
        UNKNOWN(-1),  // 表示未指定来源
        DEVICE(0),    // 来自设备
        APP(1),       // 来自App
        SERVER(2);    // 来自服务器

        private final int value;

        QosSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unmatched values give DEVICE rather than UNKNOWN; only -1 maps to UNKNOWN.
         */
        public static QosSource fromValue(int value) {
            for (QosSource source : QosSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return DEVICE; // 默认返回DEVICE，保证兼容性
        }
    }

    /**
     * 相机ID枚举
     */
    enum CameraId {
        WIDE_ANGLE(16010),  // 广角镜头
        ZOOM(16011),        // 变焦镜头
        NIGHT_VISION(16012),  // 夜视镜头
        INFRARED(16015);    // 红外镜头

        private final int value;

        CameraId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched ID such as 16013 gives WIDE_ANGLE, so those updates share the wide-angle
         * slot in RTCQosManager.
         */
        public static CameraId fromValue(int value) {
            for (CameraId id : CameraId.values()) {
                if (id.getValue() == value) {
                    return id;
                }
            }
            // 默认返回WIDE_ANGLE（兼容性处理）
            return WIDE_ANGLE;
        }
    }
}
