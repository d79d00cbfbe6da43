/*
 * Static bridge between a native RTSP server and Java: the native methods start and stop the
 * server, cap subscribers and push frames, while the static Rtsp* methods are callbacks that
 * forward server events to whichever listeners are registered. The listeners are static fields, so
 * one registration serves every stream index, and an unset listener silently drops the event.
 */
package com.ixteto.publisher.rtsp;

public class JniRtsp {
    private static IRtspServerCallBack mNativeRtspDataListener;
    private static RtspStreamCallback streamCallback;

    public static void setNativeRtspDataListener(IRtspServerCallBack mNativeRtspDataListener) {
        JniRtsp.mNativeRtspDataListener = mNativeRtspDataListener;
    }

    public static void setRtspStreamCallback(RtspStreamCallback streamCallback) {
        JniRtsp.streamCallback = streamCallback;
    }

    public native static boolean startRtspServer(String path,int port);
    public native static void stopRtspServer();

    public native static void setMaxSubcribers(int maxSubcribers);

    public native static void pushFrame(int index, boolean bKeyFrame, int attribute,int seq,byte []data);

    public static void RtspStartPush(int index){
        if(mNativeRtspDataListener!=null){
            mNativeRtspDataListener.onStartPush(index);
        }
    }
    public static void RtspStopPush(int index){
        if(mNativeRtspDataListener!=null){
            mNativeRtspDataListener.onStopPush(index);
        }
    }

    /**
     * Key-frame requests are the only event sent to both listeners; the others reach only the data
     * listener.
     */
    public static void RtspKeyFrameRequest(int index){
        if(mNativeRtspDataListener!=null){
            mNativeRtspDataListener.onKeyFrameRequest(index);
        }

        if (streamCallback != null) {
            streamCallback.onKeyFrameRequest(index);
        }
    }
    public static void RtspError(int err,String msg){
        if(mNativeRtspDataListener!=null){
            mNativeRtspDataListener.onError(err,msg);
        }
    }

    public static void RtspLogPrint(int level,String msg) {
        if (mNativeRtspDataListener != null) {
            mNativeRtspDataListener.onLogPrint(level,msg);
        }
    }
}
