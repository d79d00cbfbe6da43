/*
 * Holds per-message transmission statistics: a pts and message id, long timestamps for creation,
 * sending, receiving and the start of the decode, jitter and render stages, and int intervals for
 * each stage plus a sum. Instances come from the nested Builder, since the constructor is private.
 * They stay mutable afterwards through public setters. Nothing here derives one value from
 * another; every field holds exactly what a caller passed in.
 */
package com.ixteto.player;

public class TransmitStatisticsInfo {
    /**
     * Fields the builder leaves unset keep the Java default of 0.
     */
    private long pts;
    private int msgId;
    private int capEncInterval;
    private int pacerInterval;
    /**
     * Stored as passed in and not computed from the other intervals, so changing a stage interval
     * through a setter leaves it unchanged.
     */
    private int sumInterval;
    /**
     * The timestamp fields are long and the interval fields int; the class never checks that end
     * times follow start times or that values are non-negative.
     */
    private long createTime;
    private long startSendTime;
    private long endSendTime;
    private long startRecvTime;
    private long endRecvTime;
    private int decodeInterval;
    private int jitterInterval;
    private int renderInterval;
    private int sendJitterInterval;
    private long decodeStartTime;
    private long jitterStartTime;
    private long renderStartTime;

    /**
     * Getters and setters are plain field accesses with no locking, so sharing an instance across
     * threads relies on the caller's own synchronization.
     */
    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public long getPts() {
        return pts;
    }

    public void setPts(long pts) {
        this.pts = pts;
    }

    public int getCapEncInterval() {
        return capEncInterval;
    }

    public void setCapEncInterval(int capEncInterval) {
        this.capEncInterval = capEncInterval;
    }

    public int getPacerInterval() {
        return pacerInterval;
    }

    public void setPacerInterval(int pacerInterval) {
        this.pacerInterval = pacerInterval;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getStartSendTime() {
        return startSendTime;
    }

    public void setStartSendTime(long startSendTime) {
        this.startSendTime = startSendTime;
    }

    public long getEndSendTime() {
        return endSendTime;
    }

    public void setEndSendTime(long endSendTime) {
        this.endSendTime = endSendTime;
    }

    public long getStartRecvTime() {
        return startRecvTime;
    }

    public void setStartRecvTime(long startRecvTime) {
        this.startRecvTime = startRecvTime;
    }

    public long getEndRecvTime() {
        return endRecvTime;
    }

    public void setEndRecvTime(long endRecvTime) {
        this.endRecvTime = endRecvTime;
    }

    public int getDecodeInterval() {
        return decodeInterval;
    }

    public void setDecodeInterval(int decodeInterval) {
        this.decodeInterval = decodeInterval;
    }

    public int getJitterInterval() {
        return jitterInterval;
    }

    public void setJitterInterval(int jitterInterval) {
        this.jitterInterval = jitterInterval;
    }

    public int getRenderInterval() {
        return renderInterval;
    }

    public void setRenderInterval(int renderInterval) {
        this.renderInterval = renderInterval;
    }

    public int getSendJitterInterval() {
        return sendJitterInterval;
    }

    public void setSendJitterInterval(int sendJitterInterval) {
        this.sendJitterInterval = sendJitterInterval;
    }

    public long getDecodeStartTime() {
        return decodeStartTime;
    }

    public void setDecodeStartTime(long decodeStartTime) {
        this.decodeStartTime = decodeStartTime;
    }

    public long getRenderStartTime() {
        return renderStartTime;
    }

    public void setRenderStartTime(long renderStartTime) {
        this.renderStartTime = renderStartTime;
    }

    public long getJitterStartTime() {
        return jitterStartTime;
    }

    public void setJitterStartTime(long jitterStartTime) {
        this.jitterStartTime = jitterStartTime;
    }

    public int getSumInterval() {
        return sumInterval;
    }

    public void setSumInterval(int sumInterval) {
        this.sumInterval = sumInterval;
    }

    /**
     * Private, so instances are made through Builder, which as a nested class can call it.
     */
    private TransmitStatisticsInfo() {

    }

    /**
     * Each builder wraps one instance from the moment it is constructed. Every chained method
     * writes straight into that instance's fields and returns the builder itself, so calls may
     * come in any order and a repeated call keeps the last value.
     */
    public static class Builder {
        private TransmitStatisticsInfo info;

        /**
         * The instance is created here rather than in build, so all builder calls act on the same
         * object.
         */
        public Builder() {
            info = new TransmitStatisticsInfo();
        }

        /**
         * For example, new Builder().msgId(7).pts(1000).build() gives msgId 7, pts 1000 and 0 for
         * everything else.
         */
        public Builder msgId(int msgId) {
            info.msgId = msgId;
            return this;
        }

        public Builder pts(long pts) {
            info.pts = pts;
            return this;
        }

        public Builder capEncInterval(int capEncInterval) {
            info.capEncInterval = capEncInterval;
            return this;
        }

        public Builder pacerInterval(int pacerInterval) {
            info.pacerInterval = pacerInterval;
            return this;
        }

        public Builder createTime(long createTime) {
            info.createTime = createTime;
            return this;
        }

        public Builder startSendTime(long startSendTime) {
            info.startSendTime = startSendTime;
            return this;
        }

        public Builder endSendTime(long endSendTime) {
            info.endSendTime = endSendTime;
            return this;
        }

        public Builder startRecvTime(long startRecvTime) {
            info.startRecvTime = startRecvTime;
            return this;
        }

        public Builder endRecvTime(long endRecvTime) {
            info.endRecvTime = endRecvTime;
            return this;
        }

        public Builder decodeInterval(int decodeInterval) {
            info.decodeInterval = decodeInterval;
            return this;
        }

        public Builder jitterInterval(int jitterInterval) {
            info.jitterInterval = jitterInterval;
            return this;
        }

        public Builder renderInterval(int renderInterval) {
            info.renderInterval = renderInterval;
            return this;
        }

        public Builder sendJitterInterval(int sendJitterInterval) {
            info.sendJitterInterval = sendJitterInterval;
            return this;
        }

        public Builder decodeStartTime(long decodeStartTime) {
            info.decodeStartTime = decodeStartTime;
            return this;
        }

        public Builder jitterStartTime(long jitterStartTime) {
            info.jitterStartTime = jitterStartTime;
            return this;
        }

        public Builder renderStartTime(long renderStartTime) {
            info.renderStartTime = renderStartTime;
            return this;
        }

        /**
         * Like the other builder methods, this only records the value; it enforces no relation to
         * capEncInterval, pacerInterval or the later stage intervals.
         */
        public Builder sumInterval(int sumInterval) {
            info.sumInterval = sumInterval;
            return this;
        }

        /**
         * Returns the wrapped instance without copying, so calling build twice gives the same
         * object, and builder calls made after build still change it.
         */
        public TransmitStatisticsInfo build() {
            return info;
        }
    }
}
