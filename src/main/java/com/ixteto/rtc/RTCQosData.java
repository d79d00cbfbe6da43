/*
 * Holds one immutable QoS sample for a camera stream, built only through the nested Builder. The
 * Builder starts with a default for every field, and each setter returns the Builder for chaining.
 * build copies the current values into a new instance, so one Builder can produce several samples.
 */
package com.ixteto.rtc;

/**
 * Qos数据类，用于存储Qos相关信息
 */
public class RTCQosData {
    /**
     * No range is enforced: rtt, loss and bwKbps keep whatever ints the caller sets, negatives
     * included.
     */
    private final int rtt;           // 往返延迟（毫秒）
    private final int loss;          // 丢包率
    private final int bwKbps;        // 带宽（单位为kbps）
    private final RTCQosCallback.QosSource qosSource;  // QosSource
    private final String appSn;      // App的序列号
    private final String deviceSn;   // 设备的序列号
    private final RTCQosCallback.CameraId cameraId;  // 相机ID
    private final String streamUrl;  // 流的URL
    private final long timestamp;    // 数据时间戳

    // 私有构造函数，只能通过Builder使用
    private RTCQosData(Builder builder) {
        this.rtt = builder.rtt;
        this.loss = builder.loss;
        this.bwKbps = builder.bwKbps;
        this.qosSource = builder.qosSource;
        this.appSn = builder.appSn;
        this.deviceSn = builder.deviceSn;
        this.cameraId = builder.cameraId;
        this.streamUrl = builder.streamUrl;
        this.timestamp = builder.timestamp;
    }

    // Getters
    public int getRtt() {
        return rtt;
    }

    public int getLoss() {
        return loss;
    }

    public int getBwKbps() {
        return bwKbps;
    }

    public RTCQosCallback.QosSource getQosSource() {
        return qosSource;
    }

    public String getAppSn() {
        return appSn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public RTCQosCallback.CameraId getCameraId() {
        return cameraId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "RTCQosData{" +
                "rtt=" + rtt +
                ", loss=" + loss +
                ", bwKbps=" + bwKbps +
                ", qosSource=" + qosSource +
                ", appSn='" + appSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", cameraId=" + cameraId +
                ", streamUrl='" + streamUrl + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    // Builder类用于构建RTCQosData对象
    public static class Builder {
        /**
         * Numeric fields stay 0 when their setter is not called.
         */
        private int rtt;
        private int loss;
        private int bwKbps;
        private RTCQosCallback.QosSource qosSource = RTCQosCallback.QosSource.DEVICE;  // 默认来源为设备
        /**
         * String fields start empty rather than null, but the setters accept null and pass it
         * through.
         */
        private String appSn = "";
        private String deviceSn = "";
        private RTCQosCallback.CameraId cameraId = RTCQosCallback.CameraId.WIDE_ANGLE;  // 默认为广角镜头
        private String streamUrl = "";
        /**
         * This default is taken when the Builder is created, not when build runs; RTCQosManager
         * sets it explicitly.
         */
        private long timestamp = System.currentTimeMillis(); // 默认时间戳

        // Setter方法
        public Builder setRtt(int rtt) {
            this.rtt = rtt;
            return this;
        }

        public Builder setLoss(int loss) {
            this.loss = loss;
            return this;
        }

        public Builder setBwKbps(int bwKbps) {
            this.bwKbps = bwKbps;
            return this;
        }

        /**
         * No null check: passing null replaces the DEVICE default with null in the built object.
         */
        public Builder setQosSource(RTCQosCallback.QosSource qosSource) {
            this.qosSource = qosSource;
            return this;
        }

        public Builder setAppSn(String appSn) {
            this.appSn = appSn;
            return this;
        }

        public Builder setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
            return this;
        }

        public Builder setCameraId(RTCQosCallback.CameraId cameraId) {
            this.cameraId = cameraId;
            return this;
        }

        public Builder setStreamUrl(String streamUrl) {
            this.streamUrl = streamUrl;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        // 构建RTCQosData实例
        public RTCQosData build() {
            // Each call makes a new object from the current values; the Builder itself is not
            // reset.
            return new RTCQosData(this);
        }
    }
}
