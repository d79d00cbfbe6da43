/*
 * Holds the settings for one video stream, with a getter and setter for each: intranet and
 * extranet URLs, token, stream id, push type, stream source, video type, and which URL to prefer.
 */
package com.ixteto.utils;

public class BaseConfig {
    /**
     * The strings start empty rather than null, so any value that MediaCenterConfig.init(Map) does
     * not receive stays "".
     */
    private String intranetUrl = "";

    private String extranetUrl = "";

    private String token = "";

    private String streamId = "";

    /**
     * RTC is also the type that PushType.fromString falls back to for unknown names.
     */
    private MediaCenterConfig.PushType pushType = MediaCenterConfig.PushType.RTC;

    // 视频流来源
    private int streamSource = 0;

    // 视频流类型
    private String videoType = "";

    // 默认使用内网地址
    private boolean isUseIntranetUrl = true;

    /**
     * A new instance prefers the intranet URL and has stream source 0 and push type RTC until
     * these are set.
     */
    public BaseConfig() {
    }

    public String getIntranetUrl() {
        return intranetUrl;
    }

    public String getExtranetUrl() {
        return extranetUrl;
    }

    public String getToken() {
        return token;
    }

    public String getStreamId() {
        return streamId;
    }

    public MediaCenterConfig.PushType getPushType() {
        return pushType;
    }

    public int getStreamSource() {
        return streamSource;
    }

    public String getVideoType() {
        return videoType;
    }

    public boolean isUseIntranetUrl() {
        return isUseIntranetUrl;
    }

    /**
     * The setters store each value as given, null included, and replace the empty defaults.
     */
    public void setIntranetUrl(String intranetUrl) {
        this.intranetUrl = intranetUrl;
    }

    public void setExtranetUrl(String extranetUrl) {
        this.extranetUrl = extranetUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setPushType(MediaCenterConfig.PushType pushType) {
        this.pushType = pushType;
    }

    public void setStreamSource(int streamSource) {
        this.streamSource = streamSource;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setUseIntranetUrl(boolean useIntranetUrl) {
        isUseIntranetUrl = useIntranetUrl;
    }

    @Override
    public String toString() {
        // Prints every field, the token included, under the label InnerMediaCenterConfig.
        return "InnerMediaCenterConfig{" +
                "intranetUrl='" + intranetUrl + '\'' +
                ", extranetUrl='" + extranetUrl + '\'' +
                ", token='" + token + '\'' +
                ", streamId='" + streamId + '\'' +
                ", pushType=" + pushType +
                ", streamSource=" + streamSource +
                ", videoType='" + videoType + '\'' +
                ", isUseIntranetUrl=" + isUseIntranetUrl +
                '}';
    }
}
