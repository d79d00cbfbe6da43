/*
 * Keeps a registry of stream settings keyed by stream id. Each init overload builds a fresh
 * BaseConfig and stores it, replacing any entry with the same id. The setters change one field of
 * an existing entry, and the getters read one field back. For an empty id or one with no entry,
 * setters do nothing and getters return "", 0, false or null, so init must run for an id before
 * they are used with it.
 */
package com.ixteto.utils;

import android.text.TextUtils;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one BaseConfig per stream id. Mutators and the id-based getters are synchronized.
 */
public class MediaCenterConfig {
    private static final String TAG = "MediaCenterConfig";
    // key: streamId, value: BaseConfig
    private Map<String, BaseConfig> mMediaCenterConfigMap = new HashMap<>();

    /**
     * The holder class loads on the first getInstance call, and the JVM initialises it only once,
     * so the instance is created lazily without explicit locking.
     */
    private static final class InstanceHolder {
        static final MediaCenterConfig instance = new MediaCenterConfig();
    }

    public static MediaCenterConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Reads intranet_url, external_url, token and video_id. A key that is absent or null keeps the
     * empty default, and a non-String value throws ClassCastException. Without video_id the entry
     * is stored under "", which the id-based getters reject, so it can be reached only through
     * getMediaCenterConfigMap.
     */
    public synchronized void init(Map<?, ?> args) {
        if (args == null) {
            return;
        }
        BaseConfig baseConfig = new BaseConfig();
        if (args.containsKey("intranet_url") && args.get("intranet_url") != null) {
            baseConfig.setIntranetUrl((String) args.get("intranet_url"));
        }
        if (args.containsKey("external_url") && args.get("external_url") != null) {
            baseConfig.setExtranetUrl((String) args.get("external_url"));
        }
        if (args.containsKey("token") && args.get("token") != null) {
            baseConfig.setToken((String) args.get("token"));
        }
        if (args.containsKey("video_id") && args.get("video_id") != null) {
            baseConfig.setStreamId((String) args.get("video_id"));
        }
        mMediaCenterConfigMap.put(baseConfig.getStreamId(), baseConfig);
        // Logs the URLs but shows the token only as empty or ***.
        SDKLog.i(TAG, "intranetUrl: " + baseConfig.getIntranetUrl()
                + " extranetUrl: " + baseConfig.getExtranetUrl()
                + " token: " + (TextUtils.isEmpty(baseConfig.getToken()) ? "empty" : "***"));
    }

    /**
     * Takes every field at once. pushType is matched without regard to case, unknown names become
     * RTC, and the new entry prefers the intranet URL. A null streamId is accepted as a HashMap
     * key, but the id-based getters cannot reach that entry.
     */
    public synchronized void init(String streamId, String videoType, int streamSource, String pushType,
                                  String intranetUrl, String extranetUrl, String token) {
        BaseConfig baseConfig = new BaseConfig();
        baseConfig.setStreamId(streamId);
        baseConfig.setVideoType(videoType);
        baseConfig.setPushType(PushType.fromString(pushType));
        baseConfig.setStreamSource(streamSource);
        baseConfig.setIntranetUrl(intranetUrl);
        baseConfig.setExtranetUrl(extranetUrl);
        baseConfig.setToken(token);

        mMediaCenterConfigMap.put(streamId, baseConfig);
        SDKLog.i(TAG, "intranetUrl: " + baseConfig.getIntranetUrl()
                + " extranetUrl: " + baseConfig.getExtranetUrl()
                + " token: " + (TextUtils.isEmpty(baseConfig.getToken()) ? "empty" : "***"));
    }

    /**
     * Ignores empty ids, negative sources and ids without an entry, so it never creates an entry.
     */
    public synchronized void setStreamSource(String streamId, int streamSource) {
        SDKLog.i(TAG, "setStreamSource: streamId: " + streamId + " streamSource: " + streamSource);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        if (streamSource < 0) {
            return;
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return;
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            baseConfig.setStreamSource(streamSource);
        }
    }

    /**
     * Uses the same guards as setStreamSource except the range check, and stores any videoType,
     * null included.
     */
    public synchronized void setVideoType(String streamId, String videoType) {
        SDKLog.i(TAG, "setVideoType: streamId: " + streamId + " videoType: " + videoType);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return;
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            baseConfig.setVideoType(videoType);
        }
    }

    public synchronized void setUseIntranetUrl(String streamId, boolean isUseIntranetUrl) {
        SDKLog.i(TAG, "setUseIntranetUrl: streamId: " + streamId + " isUseIntranetUrl: " + isUseIntranetUrl);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return;
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            baseConfig.setUseIntranetUrl(isUseIntranetUrl);
        }
    }

    /**
     * Returns the stored BaseConfig itself, so setting fields on it changes the registry without
     * taking this lock.
     */
    public synchronized BaseConfig getMediaCenterConfig(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return null;
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return null;
        }
        return mMediaCenterConfigMap.get(streamId);
    }

    /**
     * Like the getters after it, returns a neutral value ("" here) for an empty or unknown id
     * instead of null.
     */
    public synchronized String getIntranetUrl(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return "";
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return "";
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            return baseConfig.getIntranetUrl();
        }
        return "";
    }

    public synchronized String getExtranetUrl(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return "";
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return "";
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            return baseConfig.getExtranetUrl();
        }
        return "";
    }

    public synchronized String getToken(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return "";
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return "";
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            return baseConfig.getToken();
        }
        return "";
    }

    public synchronized int getStreamSource(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return 0;
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return 0;
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            return baseConfig.getStreamSource();
        }
        return 0;
    }

    public synchronized String getVideoType(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return "";
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return "";
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            return baseConfig.getVideoType();
        }
        return "";
    }

    /**
     * Returns false for an unknown id, even though a stored BaseConfig defaults to true.
     */
    public synchronized boolean isUseIntranetUrl(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return false;
        }
        if (!mMediaCenterConfigMap.containsKey(streamId)) {
            return false;
        }
        BaseConfig baseConfig = mMediaCenterConfigMap.get(streamId);
        if (baseConfig != null) {
            return baseConfig.isUseIntranetUrl();
        }
        return false;
    }

    /**
     * Returns the backing HashMap itself, not a copy, and without synchronizing, so reads and
     * writes through it are not guarded by this object's lock.
     */
    public Map<String, BaseConfig> getMediaCenterConfigMap() {
        return mMediaCenterConfigMap;
    }

    // 推流类型
    public enum PushType {
        /**
         * Each constant carries the lowercase name that fromString matches against.
         */
        RTMP("rtmp"),
        RTSP("rtsp"),
        RTC("rtc"),
        AGORA("agora");

        private final String value;

        PushType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compares the name with each constant's value, ignoring case, so "RTMP" gives RTMP. A
         * null or unmatched name, such as "webrtc", gives RTC.
         */
        public static PushType fromString(String value) {
            for (PushType pushType : PushType.values()) {
                if (pushType.getValue().equalsIgnoreCase(value)) {
                    return pushType;
                }
            }
            return RTC;
        }
    }

}
