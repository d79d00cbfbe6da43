/*
 * Bridges a native media library and Java. A static initializer loads the library, native methods
 * drive per-channel stream setup, parsing and statistics, and static forwarding methods hand
 * frames, SEI data, key-frame requests, logs, frame rates and statistics to a registered listener.
 * There are two independent static listener slots: one for the channel callbacks and one for raw
 * H.264 data. Every forwarding method does nothing while its slot is null. Because the slots are
 * static, one listener of each kind serves all channels, and implementations tell channels apart
 * by the ch argument.
 */
package com.ixteto.video;

import android.util.Log;

import com.ixteto.rtc_statistics.RTCStatistics;

public class VideoSource {

    static {
        // Runs once when the class is initialized, so the library is loaded before any native
        // method below can run; if it cannot be found, initialization fails with an
        // UnsatisfiedLinkError.
        System.loadLibrary("autelmediacenter");
    }

    /**
     * One listener shared by all channels for every callback except the raw H.264 one;
     * setDataListener replaces it outright.
     */
    private static NativeDataListener dataListener;

    public interface NativeDataListener {
        void onDataRecv(byte[] data, long pts, int size, int ch, int frameType, int isKeyFrame, int width, int height, int codecType, byte[] extendData);
        void onAiDataRecv(byte[] data, long pts, int ch, int frameType, int codecType);
        void onKeyFramRequest(int ch);
        void onLogPrint(int level, int len, String output);
        void onReportRecvFps(int ch, int fps);
        void onReportStreamStats(int ch, String statsInfo);

        void onStatisticsInfoReq(int ch, long pts);
        void onStatisticsInfoResp(int ch,long pts,int sendPtsDiff,int minValue,long firstPacketDelay,long keyFramePacketDelay,long lastPacketDelay,long loseNum,long frameRate,int bitRate,int displayQuality,int codeQuality,int remoteControlDelay);
    }

    /**
     * A plain static write with no synchronization; the new listener replaces the old one, and
     * passing null stops delivery.
     */
    public static void setDataListener(NativeDataListener listener) {
        dataListener = listener;
    }

    /**
     * The size handed on is data.length, so with a listener set, a null data array throws
     * NullPointerException.
     */
    public static void StreamDataRecv(int ch, long pts, int frameType, int codecType, int width, int height, int fps, int isKeyFrame, byte[] data, byte[] extendData) {
        if (dataListener != null) {
            dataListener.onDataRecv(data, pts, data.length, ch, frameType, isKeyFrame, width, height, codecType, extendData);
        }
    }

    /**
     * dataLen is only logged; the listener gets the whole data array and no separate length. The
     * log line runs even when no listener is set.
     */
    public static void SeiDataRecv(int ch, long pts, int frametype, int codecType, int dataLen, byte[] data) {
        Log.d("VideoSource","port:"+ch+" pts:"+pts + " codecType:"+codecType+" sei data size  ="+dataLen);
        if (dataListener != null) {
            dataListener.onAiDataRecv(data, pts, ch, frametype, codecType);
        }
    }

    public static void KeyFrameRequest(int ch) {
        if (dataListener != null) {
            dataListener.onKeyFramRequest(ch);
        }
    }

    public static void LogPrint(int ch, int len, String output) {
        if (dataListener != null) {
            dataListener.onLogPrint(ch, len, output);
        }
    }

    public static void ReportRecvFps(int ch, int fps){
        // 向调用方输出接收帧率
        if (dataListener!= null){
            dataListener.onReportRecvFps(ch, fps);
        }
    }

    public static void ReportStreamStats(int ch, String statsInfo){
        // 向调用方输出通道流统计信息
        if (dataListener!= null){
            dataListener.onReportStreamStats(ch, statsInfo);
        }
    }

    public static void onStatisticsInfoReq(int ch, long pts) {
        if (dataListener != null) {
            dataListener.onStatisticsInfoReq(ch, pts);
        }
    }

    public static void onStatisticsInfoResp(int ch,long pts,int sendPtsDiff,int codeQuality,long firstPacketDelay,long keyFramePacketDelay,long lastPacketDelay,long loseNum,long frameRate,int bitRate,int displayQuality,int resolutionType,int remoteControlDelay){
        if (dataListener != null) {
            dataListener.onStatisticsInfoResp(ch, pts,sendPtsDiff,codeQuality,firstPacketDelay,keyFramePacketDelay,lastPacketDelay,loseNum,frameRate,bitRate,displayQuality,resolutionType,remoteControlDelay);
        }
    }

    /**
     * Implemented by the library loaded in the static initializer; results go straight back to
     * callers without any checks here.
     */
    public static native long InitChannel(int ch, String rootPath);

    public static native long StartChannel(int ch);

    public static native int CloseChannel(int ch);

    public static native int ReleaseAll();

    public static native int WriteDroneDeviceInfo(String SN);

    public static native int WriteRemoteDeviceInfo(String SN);

    public static native int ReadStream(long handle, byte[] buf, int len, int toRead);

    public static native int ParseSps(byte[] spsBuf, int offset, int len, byte[] spsNALU, int toRead);

    public static native int ParsePps(byte[] ppsData, int offset, int len, byte[] ppsNALU, int toRead);

    public static native int ParseVideoWH(byte[] spsBuf, int len, int originWidth,int originHeight);

    public static native int IsChannelExist(int ch);

    public static native int RequestKeyFrame(int ch, long startTime, int reason);

    public static native void WriteRTCLog(int ch, RTCStatistics statisticsStream);

    public static native void InitRTCLogPath(String LogPath);

    public static native int StartStatisticsInfoChannel(int ch);

    public static native int SendTransmitStatisticsInfo(int ch,long pts,int encode,int decode,int transmitter);

    public void onSetPort(int ch) {
    }

    // RTPLIB数据接收
    private static NativeRTPDataListener rtpDataListener;

    /**
     * Independent of NativeDataListener: setting one slot leaves the other unchanged.
     */
    public interface NativeRTPDataListener {
        void onDataRecv(byte[] data, int size);
    }

    public static void setRtpDataListener(NativeRTPDataListener listener) {
        rtpDataListener = listener;
    }

    /**
     * Logs the size even with no listener set, then forwards the array and the given size as they
     * are; size is not checked against data.length.
     */
    public static void onH264StreamDataParse(int size, byte[] data) {
        Log.d("PlayJni", " 264 data size  =" + size);

        if (rtpDataListener != null) {
            rtpDataListener.onDataRecv(data, size);
        }
    }



}
