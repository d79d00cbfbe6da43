/*
 * Formats structured event records and writes each one as a single SDKLog line. Callers build an
 * Event through Event.Builder, keyed by EventFields constants, and pass it to logEvent. logEvent
 * picks the JSON or pipe formatter from a constant. Both formatters write the fixed fields first
 * in a set order, including the drone and remote serials held by the singleton. Then come the
 * remaining map entries, and last response, reason and extension info. extractStreamId separately
 * derives a stream id from a publishing URL according to its UrlType.
 */
package com.ixteto.eventlog;

import android.text.TextUtils;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.video.VideoSource;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

public class EventLogger {

    /**
     * Chooses the formatter inside logEvent; the pipe formatter can also be called directly, since
     * it is public.
     */
    public enum LogFormat {
        JSON,
        PIPE_LINE,
    }

    private static final String TAG = "EventLogger";

    private static final EventLogger INSTANCE = new EventLogger();
    /**
     * Fixed to JSON, so logEvent always takes the JSON branch.
     */
    private static final LogFormat mLogFormat = LogFormat.JSON;

    /**
     * Serials shared by every logged line; both formatters read these fields directly and skip
     * them while they are null.
     */
    private String mDroneSn;
    private String mRemoteSn;

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the serial for later log lines and also passes it, null included, to VideoSource.
     */
    public void setDroneSn(String droneSn) {
        mDroneSn = droneSn;
        VideoSource.WriteDroneDeviceInfo(droneSn);
    }

    public String getDroneSn() {
        return mDroneSn;
    }

    public void setRemoteSn(String remoteSn) {
        mRemoteSn = remoteSn;
        VideoSource.WriteRemoteDeviceInfo(remoteSn);
    }

    public String getRemoteSn() {
        return mRemoteSn;
    }

    /**
     * Immutable view over the builder's data: timestamp is taken at build(), not when the event is
     * logged, and fields is the builder's own map, so put calls made after build() also change the
     * built event.
     */
    public static class Event {
        private final EventType eventType;
        private final Map<String, Object> fields;
        private final long timestamp;

        private Event(Builder builder) {
            this.timestamp = System.currentTimeMillis();
            this.eventType = builder.eventType;
            this.fields = builder.fields;
        }

        public Object get(String key) {
            return fields.get(key);
        }

        public static class Builder {
            private EventType eventType;
            private final Map<String, Object> fields = new HashMap<>();

            public Builder(EventType eventType) {
                this.eventType = eventType;
            }

            /**
             * Null values are dropped, so put(key, null) never clears an earlier value; a repeated
             * non-null key overwrites the previous value.
             */
            public Builder put(String key, Object value) {
                if (value != null) {
                    fields.put(key, value);
                }
                return this;
            }

            /**
             * A null eventType only produces a log message; the Event is still constructed.
             */
            public Event build() {
                if (eventType == null) {
                    SDKLog.i(TAG, "EventType must not be null");
                }
                return new Event(this);
            }
        }
    }

    /**
     * Ids run from 10000 to 10018, and each name equals its constant's name; the pipe formatter
     * prints both, the JSON formatter only the id.
     */
    public enum EventType {
        EVENT_RECEIVE_START_PUBLISH_COMMAND(10000, "EVENT_RECEIVE_START_PUBLISH_COMMAND"),
        EVENT_PUBLISH_CONFIGURE(10001, "EVENT_PUBLISH_CONFIGURE"),
        EVENT_PUBLISH_CONFIGURE_FAILED(10002, "EVENT_PUBLISH_CONFIGURE_FAILED"),
        EVENT_REQUEST_KEY_FRAME(10003, "EVENT_REQUEST_KEY_FRAME"),
        EVENT_JOIN_ROOM(10004, "EVENT_JOIN_ROOM"),
        EVENT_JOIN_ROOM_SUCCESS(10005, "EVENT_JOIN_ROOM_SUCCESS"),
        EVENT_JOIN_ROOM_FAILED(10006, "EVENT_JOIN_ROOM_FAILED"),
        EVENT_RECEIVE_FIRST_KEY_FRAME(10007, "EVENT_RECEIVE_FIRST_KEY_FRAME"),
        EVENT_SEND_FIRST_KEY_FRAME(10008, "EVENT_SEND_FIRST_KEY_FRAME"),
        EVENT_RECEIVE_STOP_PUBLISH_COMMAND(10009, "EVENT_RECEIVE_STOP_PUBLISH_COMMAND"),
        EVENT_STOP_PUBLISH(10010, "EVENT_STOP_PUBLISH"),
        EVENT_REQUEST_KEY_FRAME_TIMEOUT(10011, "EVENT_REQUEST_KEY_FRAME_TIMEOUT"),
        EVENT_PUBLISH_RECONNECT(10012, "EVENT_PUBLISH_RECONNECT"),
        EVENT_PUBLISH_UPLINK_NETWORK_UPDATE(10013, "EVENT_PUBLISH_UPLINK_NETWORK_UPDATE"),
        EVENT_PUBLISH_GB28181_MESSAGE(10014, "EVENT_PUBLISH_GB28181_MESSAGE"),
        EVENT_PUBLISH_SWITCH_CAMERA_PORT(10015, "EVENT_PUBLISH_SWITCH_CAMERA_PORT"),
        EVENT_PUBLISH_NO_RECEIVE_VIDEO_STREAM(10016, "EVENT_PUBLISH_NO_RECEIVE_VIDEO_STREAM"),
        EVENT_RECEIVE_SWITCH_CAMERA_PORT_COMMAND(10017, "EVENT_RECEIVE_SWITCH_CAMERA_PORT_COMMAND"),
        EVENT_RECEIVE_KEY_FRAME(10018, "EVENT_RECEIVE_KEY_FRAME");


        private final int id;
        private final String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        EventType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear scan over values(); an unknown id such as 9999 returns null.
         */
        public static EventType fromId(int id) {
            for (EventType type : EventType.values()) {
                if (type.getId() == id) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Numeric codes per URL kind; extractStreamId switches on these constants, not on the numbers.
     */
    public enum UrlType {
        AGORA(0),
        RTMP(1),
        RTSP(2),
        GB28181(3),
        WHIP(4),
        RTMP4G(101),;
        private final int value;

        public int getValue() {
            return value;
        }

        UrlType(int value) {
            this.value = value;
        }

    }

    public enum KeyFrameRequestReason {
        SWITCH_CAMERA_STREAM_SOURCE(0, "switch camera stream source"),
        KEYFRAME_TIMEOUT(1, "keyframe timeout"),
        REQUEST_KEY_FRAME_BEFORE_JOIN_ROOM(2, "request key frame before join room"),
        ON_INTRA_REQUEST_RECEIVED(3, "on intra request received");

        private final int id;
        private final String description;

        KeyFrameRequestReason(int id, String description) {
            this.id = id;
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns null for any id outside 0 to 3.
         */
        public static KeyFrameRequestReason fromId(int id) {
            for (KeyFrameRequestReason reason : KeyFrameRequestReason.values()) {
                if (reason.getId() == id) {
                    return reason;
                }
            }
            return null;
        }
    }

    public static void logEvent(Event event) {
        if (mLogFormat == LogFormat.JSON) {
            logEventAsJson(event);
        } else {
            logEventAsPipeLine(event);
        }
    }


    /**
     * Produces " | key=value" segments, omitting null values. The map loop skips basic fields so
     * they are not printed twice, and its order follows HashMap iteration, not insertion.
     */
    public static void logEventAsPipeLine(Event event) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        StringBuilder sb = new StringBuilder();

        // Writes both the formatted local time and the raw epoch milliseconds in parentheses.
        sb.append("timestamp=").append(sdf.format(event.timestamp)).append(" (").append(event.timestamp).append(")");
        appendIfExists(sb, EventFields.STREAM_ID, event.get(EventFields.STREAM_ID));
        appendIfExists(sb, EventFields.SESSION_ID, event.get(EventFields.SESSION_ID));
        appendIfExists(sb, EventFields.DRONE_SN, EventLogger.getInstance().mDroneSn);
        appendIfExists(sb, EventFields.REMOTE_SN, EventLogger.getInstance().mRemoteSn);
        appendIfExists(sb, EventFields.DEVICE_TYPE, event.get(EventFields.DEVICE_TYPE));
        appendIfExists(sb, EventFields.CAMERA_ID, event.get(EventFields.CAMERA_ID));
        sb.append(" | ").append(EventFields.EVENT_ID).append("=").append(event.eventType.getId())
                .append("(").append(event.eventType.getName()).append(")");
        // data_type is always printed as 0; a caller's DATA_TYPE value is filtered out by
        // isBasicField and never shown.
        appendIfExists(sb, EventFields.DATA_TYPE, 0);
        for (Map.Entry<String, Object> entry : event.fields.entrySet()) {
            String key = entry.getKey();
            if (!isBasicField(key)) {
                appendIfExists(sb, key, entry.getValue());
            }
        }
        appendIfExists(sb, EventFields.RESPONSE, event.get(EventFields.RESPONSE));
        appendIfExists(sb, EventFields.REASON, event.get(EventFields.REASON));
        appendIfExists(sb, EventFields.EXTENSION_INFO, event.get(EventFields.EXTENSION_INFO));
        SDKLog.i(TAG, sb.toString());
    }

    /**
     * Every value, including event_id and the constant data_type 0, is quoted as a JSON string;
     * unlike the pipe format, the timestamp appears only in formatted form.
     */
    private static void logEventAsJson(Event event) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        StringBuilder sb = new StringBuilder();

        sb.append("{");
        appendJsonField(sb, EventFields.TIMESTAMP, sdf.format(event.timestamp), true);
        appendJsonField(sb, EventFields.STREAM_ID, event.get(EventFields.STREAM_ID), true);
        appendJsonField(sb, EventFields.SESSION_ID, event.get(EventFields.SESSION_ID), true);
        appendJsonField(sb, EventFields.DRONE_SN, EventLogger.getInstance().mDroneSn, true);
        appendJsonField(sb, EventFields.REMOTE_SN, EventLogger.getInstance().mRemoteSn, true);
        appendJsonField(sb, EventFields.DEVICE_TYPE, event.get(EventFields.DEVICE_TYPE), true);
        appendJsonField(sb, EventFields.CAMERA_ID, event.get(EventFields.CAMERA_ID), true);
        appendJsonField(sb, EventFields.EVENT_ID, String.valueOf(event.eventType.getId()), true);
        appendJsonField(sb, EventFields.DATA_TYPE, 0, true);

        for (Map.Entry<String, Object> entry : event.fields.entrySet()) {
            String key = entry.getKey();
            if (!isBasicField(key)) {
                // Values here are never null, because Builder.put rejects nulls, so String.valueOf
                // yields their text.
                appendJsonField(sb, key, String.valueOf(entry.getValue()), true);
            }
        }

        appendJsonField(sb, EventFields.RESPONSE, event.get(EventFields.RESPONSE), true);
        appendJsonField(sb, EventFields.REASON, event.get(EventFields.REASON), true);
        // When extension_info is absent, the comma written after the previous field is left
        // trailing, which the check below removes.
        appendJsonField(sb, EventFields.EXTENSION_INFO, event.get(EventFields.EXTENSION_INFO), false);

        // Example: with no response, reason or extension info, the buffer ends in
        // "\"data_type\":\"0\","; the last comma is deleted so the object closes as "...\"0\"}".
        if(sb.charAt(sb.length() - 1) == ',') {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append("}");

        SDKLog.i(TAG, sb.toString());
    }

    /**
     * Null values write nothing. If the buffer does not already end in '{' or ',', a leading comma
     * is added, so fields stay separated by exactly one comma whatever the previous call passed as
     * needComma.
     */
    private static void appendJsonField(StringBuilder sb, String key, Object value, boolean needComma) {
        if (value != null) {
            if (sb.charAt(sb.length() - 1) != '{' && sb.charAt(sb.length() - 1) != ',') {
                sb.append(",\"").append(key).append("\":\"").append(escapeJson(String.valueOf(value))).append("\"");
            }else{
                sb.append("\"").append(key).append("\":\"").append(escapeJson(String.valueOf(value))).append("\"");
            }
            if (needComma) {
                sb.append(",");
            }
        }
    }

    private static String escapeJson(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    /**
     * Keys that the formatters print at fixed positions or, for data_type, replace with 0; the
     * generic map loop skips them.
     */
    private static boolean isBasicField(String key) {
        return key.equals(EventFields.DEVICE_TYPE) ||
                key.equals(EventFields.DRONE_SN) ||
                key.equals(EventFields.CAMERA_ID) ||
                key.equals(EventFields.RESPONSE) ||
                key.equals(EventFields.REASON) ||
                key.equals(EventFields.EXTENSION_INFO) ||
                key.equals(EventFields.STREAM_ID) ||
                key.equals(EventFields.DATA_TYPE) ||
                key.equals(EventFields.SESSION_ID)||
        key.equals(EventFields.REMOTE_SN);
    }


    private static void appendIfExists(StringBuilder sb, String key, Object value) {
        if (value != null) {
            sb.append(" | ").append(key).append("=").append(value);
        }
    }

    /**
     * A null or empty URL returns null before the switch. GB28181, RTMP4G and any other type also
     * yield null.
     */
    public static String extractStreamId(UrlType urlType, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        switch (urlType) {
            case RTMP:
            case RTSP:
                return extractFromLiveUrl(url);
            case WHIP:
                return extractFromRtcUrl(url);
            case AGORA:
                return extractFromAgoraUrl(url);
            case GB28181:
            case RTMP4G:
            default:
                return null;
        }
    }

    private static String extractFromLiveUrl(String url) {
        Pattern pattern = Pattern.compile("/live/(.*?)(\\?|$)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    private static String extractFromRtcUrl(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        return httpUrl.queryParameter("stream");
    }

    /**
     * Matches "channel=" anywhere in the string and captures up to the next '&' or the end,
     * without URL-decoding. For example, "...?appid=1&channel=room7&token=t" gives "room7".
     */
    private static String extractFromAgoraUrl(String url) {
        Pattern pattern = Pattern.compile("channel=(.*?)(\\&|$)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }
}
