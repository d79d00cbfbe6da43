/*
 * Routes video frames from a native receiver to per-port players, video caches and the publisher,
 * and switches each port between the private link and a 4G WebRTC sourcer. init builds a receive
 * channel and a player for each of four configured ports, plus four fixed ports unless SDKConfig
 * reports single mode, and registers videoDataListener with VideoSource. That listener checks and
 * copies each frame into a StreamData and calls DispatchStreamData, which filters frames by
 * transmission type using mSwitchingMgr, mCurrentTransType and mOldTransType. onShouldStartRtc and
 * onShouldStopRtc create and tear down the per-port sourcers, holding the same instance monitor as
 * DispatchStreamData. Caching, pre-recording, dumping and pause or resume find their port by
 * VideoType through getChannelPort, where 0 means no port.
 */
package com.ixteto.player.player;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.ixteto.IxtetoStatisticsInfoChannel;
import com.ixteto.FrameStat;
import com.ixteto.drone.sdk.SDKConfig;
import com.ixteto.drone.sdk.SDKConstants;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.TransmissionEvaluator;
import com.ixteto.player.Util;
import com.ixteto.player.VideoType;
import com.ixteto.player.codec.OnRenderFrameInfoListener;
import com.ixteto.player.codec.StreamData;
import com.ixteto.player.player.ai.AIInfoManager;
import com.ixteto.player.player.autelplayer.IxtetoPlayer;
import com.ixteto.player.player.autelplayer.IxtetoPlayerChannel;
import com.ixteto.player.player.autelplayer.IxtetoPlayerImpl;
import com.ixteto.player.player.render.RenderMode;
import com.ixteto.player.player.render.TextureManager;
import com.ixteto.publisher.PublisherManager;
import com.ixteto.rtc.IRTCSourcerControlListener;
import com.ixteto.rtc.RtcUtils;
import com.ixteto.sourcer.WebrtcSourcer;
import com.ixteto.stats.VideoMonitor;
import com.ixteto.utils.CameraBitrateManager;
import com.ixteto.video.VideoSource;
import com.ixteto.videorecord.IVideoCacheManager;
import com.ixteto.videorecord.IVideoRecordListener;
import com.ixteto.videorecord.VideoCacheManager;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements IRTCSourcerControlListener so that TransmissionEvaluator can call onShouldStartRtc
 * and onShouldStopRtc once init has registered this instance.
 */
public class IxtetoPlayerManager implements IRTCSourcerControlListener {
    /**
     * Shared instance, created lazily by getInstance on first use.
     */
    private static IxtetoPlayerManager mInstance;
    /**
     * Minimum gap in milliseconds between two frame-count log lines for the same port in
     * DispatchStreamData.
     */
    private final long LogPrintIntervalMs = 1500L;
    /**
     * Copy-on-write list: for-each loops run over a snapshot, so removeIxtetoPlayer and release
     * can change the list while frames are being dispatched without a concurrent-modification
     * error.
     */
    private List<IxtetoPlayerImpl> mIxtetoPlayerList = new CopyOnWriteArrayList<>();
    /**
     * One entry per startLocalStreamChannel call, with no duplicate check; endLocalStreamChannel
     * and release stop and remove entries by port.
     */
    private List<IxtetoPlayerChannel> mIxtetoPlayerChannelList = new CopyOnWriteArrayList<>();
    /**
     * Cache managers keyed by player id; openCacheVideo reuses an existing manager for an id and
     * creates one only when none matches.
     */
    private List<IVideoCacheManager> mVideoCacheManagerList = new CopyOnWriteArrayList<>();
    private Context mContext;
    /**
     * Key-frame request permission, applied to each player when it is added and to every existing
     * player by updateReqKeyFrame.
     */
    private boolean mCanReqKeyFrame = true;

    /**
     * File name and directory handed to each new VideoCacheManager; setCachePath also pushes a new
     * directory to existing managers.
     */
    private String mVideoCacheFileName;
    private String mVideoCachePath;

    /**
     * Time of the last frame-count log per port; starting at 0 makes the first frame on each port
     * log at once.
     */
    private long mLogPrintLastTime_16110 = 0;
    private long mLogPrintLastTime_16115 = 0;

    /**
     * Frames counted since the last log line per port; reset to 0 each time the count is logged.
     */
    private int mFrameCount_16110 = 0;
    private int mFrameCount_16115 = 0;
    /**
     * Used both as the cache duration and as the delay before dumpVideo closes the cache again.
     */
    private static final long DUMP_VIDEO_DURATION = 30000;//30s

    /**
     * When true, addLocalIxtetoPlayer pauses each player as it is added.
     */
    private boolean pauseAllVideo = false;
    /**
     * Time of the last missing-player error, used to log that error at most once every 5000 ms.
     */
    private long mPlayerNotExitLogTime = 0;

    /**
     * Makes init a no-op until release sets it back to false.
     */
    private boolean bInitlize = false;
    /**
     * Stored from init's bHarald argument; init's choice of extra ports reads
     * SDKConfig.Companion.isSingle() instead of this field.
     */
    private boolean mIsSingle = false;

    private IxtetoStatisticsInfoChannel mIxtetoStatisticsInfoChannel;

    static {
        // Runs when the class is first initialised, so both native libraries are loaded before
        // init calls into VideoSource.
        System.loadLibrary("ixteto_rtc_center");
        System.loadLibrary("autelmediacenter");
    }

    /**
     * Synchronized, so two threads calling at the same time get the same instance.
     */
    public static synchronized IxtetoPlayerManager getInstance() {
        if (null == mInstance) {
            mInstance = new IxtetoPlayerManager();
        }

        return mInstance;
    }

    /**
     * Per-port switch state for ports that have a 4G sourcer: 1 means the port is waiting for a
     * key frame from the new source, 0 means it has settled. Ports missing from the map are not
     * filtered by transmission type.
     */
    private HashMap<Integer, Integer> mSwitchingMgr = new HashMap<Integer, Integer>();

    /**
     * Current and previous transmission types; both start as PrivateTrans, the type the native
     * listener puts on every frame it receives.
     */
    private StreamData.StreamSourceType mCurrentTransType = StreamData.StreamSourceType.PrivateTrans;
    private StreamData.StreamSourceType mOldTransType = StreamData.StreamSourceType.PrivateTrans;

    /**
     * Running WebRTC sourcer per port, filled by onShouldStartRtc and emptied by onShouldStopRtc.
     */
    private HashMap<Integer, WebrtcSourcer> m4GController = new HashMap<Integer, WebrtcSourcer>();
    /**
     * Port to URL map from setNetPlayList; onShouldStartRtc starts one sourcer for each entry that
     * has none yet.
     */
    private HashMap<Integer, String> mNetPlayList = new HashMap<Integer, String>();

    public IxtetoPlayerManager() {
    }

    public void addIxtetoPlayer(IxtetoPlayer ixtetoPlayer) {

    }

    /**
     * Registers a receive channel for the port, then adds a player with RenderWithYUV or
     * RenderNone and starts it. Because the player goes through addLocalIxtetoPlayer, it picks up
     * the current key-frame and pause settings before it starts.
     */
    public void addStreamChannel(int port, boolean withYuv) {
        SDKLog.i("IxtetoPlayerManager", "addStreamChannel:" + port);
        startLocalStreamChannel(port);
        IxtetoPlayerImpl ixtetoPlayerImpl;
        ixtetoPlayerImpl = new IxtetoPlayerImpl(port, withYuv ? RenderMode.RenderWithYUV : RenderMode.RenderNone);
        addLocalIxtetoPlayer(ixtetoPlayerImpl);
        ixtetoPlayerImpl.startNewPlayer();
    }

    /**
     * Same sequence as the boolean overload, with the render mode given directly.
     */
    public void addStreamChannel(int port, RenderMode mode) {
        SDKLog.i("IxtetoPlayerManager", "addStreamChannel:" + port);
        startLocalStreamChannel(port);
        IxtetoPlayerImpl ixtetoPlayerImpl;
        ixtetoPlayerImpl = new IxtetoPlayerImpl(port, mode);
        addLocalIxtetoPlayer(ixtetoPlayerImpl);
        ixtetoPlayerImpl.startNewPlayer();
    }

    @Deprecated
    public void endStreamChannel(int port) {

    }

    public void getIxtetoPlayerDeviceID(int ixtetoPlayerID) {

    }


    public Context getContext() {
        return mContext;
    }

    public boolean getInitlize() {
        return bInitlize;
    }

    /**
     * Defaults the render mode to RenderWithYUV.
     */
    public void init(Context context, boolean bHarald) {
        init(context, RenderMode.RenderWithYUV, bHarald);
    }

    /**
     * Maps withYuv to RenderWithYUV, or to RenderNone when false.
     */
    public void init(Context context, boolean withYuv, boolean bHarald) {
        init(context, withYuv ? RenderMode.RenderWithYUV : RenderMode.RenderNone, bHarald);
    }

    public void init(Context context, RenderMode mode, boolean bHarald) {
        SDKLog.i("IxtetoPlayerManager", " init.cxt = " + context + " isSingle:" + bHarald + " render:" + mode);
        // Logs the caller's stack trace so the log shows who started initialisation.
        SDKLog.i("IxtetoPlayerManager", "Called from:\n" + Log.getStackTraceString(new Throwable()));

        // A second call before release returns here and ignores its arguments, including a
        // different render mode.
        if (bInitlize) {
            return;
        }

        mIsSingle = bHarald;

        // Keeps the application context, so the singleton holds no reference to the context object
        // that was passed in.
        mContext = context.getApplicationContext();
        // Only the player list is cleared; channel entries left over from an earlier run stay in
        // mIxtetoPlayerChannelList.
        mIxtetoPlayerList.clear();
        // Native RTC logs are written under the app's private files directory.
        VideoSource.InitRTCLogPath(mContext.getFilesDir().getAbsolutePath());
        // From here on, native frames enter videoDataListener.onDataRecv.
        registLocalStremDataListener();

        // 注册 log控制广播监听器.
        RtcUtils.registerLogControlReceiver(mContext);

        // The four base ports come from SDKConstants, so they can differ from the numbers in the
        // getter names.
        int channel_16110 = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110();
        int channel_16111 = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111();
        int channel_16112 = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112();
        int channel_16115 = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115();

        //通路接收通道
        startLocalStreamChannel(channel_16110);
        startLocalStreamChannel(channel_16111);
        startLocalStreamChannel(channel_16112);
        startLocalStreamChannel(channel_16115);


        //设置播放器端口
        IxtetoPlayerImpl ixtetoPlayerImpl;
        // Every player created by init uses the same render mode.
        ixtetoPlayerImpl = new IxtetoPlayerImpl(channel_16110, mode);
        addLocalIxtetoPlayer(ixtetoPlayerImpl);
        ixtetoPlayerImpl.startNewPlayer();

        ixtetoPlayerImpl = new IxtetoPlayerImpl(channel_16111, mode);
        addLocalIxtetoPlayer(ixtetoPlayerImpl);
        ixtetoPlayerImpl.startNewPlayer();

        ixtetoPlayerImpl = new IxtetoPlayerImpl(channel_16112, mode);
        addLocalIxtetoPlayer(ixtetoPlayerImpl);
        ixtetoPlayerImpl.startNewPlayer();

        ixtetoPlayerImpl = new IxtetoPlayerImpl(channel_16115, mode);
        addLocalIxtetoPlayer(ixtetoPlayerImpl);
        ixtetoPlayerImpl.startNewPlayer();

        // The four fixed ports are added only when SDKConfig reports non-single mode, giving eight
        // players in total.
        if (!SDKConfig.Companion.isSingle()) {
            startLocalStreamChannel(16030);
            startLocalStreamChannel(16031);
            startLocalStreamChannel(16032);
            startLocalStreamChannel(16035);


            ixtetoPlayerImpl = new IxtetoPlayerImpl(16030, mode);
            addLocalIxtetoPlayer(ixtetoPlayerImpl);
            ixtetoPlayerImpl.startNewPlayer();

            ixtetoPlayerImpl = new IxtetoPlayerImpl(16031, mode);
            addLocalIxtetoPlayer(ixtetoPlayerImpl);
            ixtetoPlayerImpl.startNewPlayer();

            ixtetoPlayerImpl = new IxtetoPlayerImpl(16032, mode);
            addLocalIxtetoPlayer(ixtetoPlayerImpl);
            ixtetoPlayerImpl.startNewPlayer();

            ixtetoPlayerImpl = new IxtetoPlayerImpl(16035, mode);
            addLocalIxtetoPlayer(ixtetoPlayerImpl);
            ixtetoPlayerImpl.startNewPlayer();
        }

        // Registers this manager so the evaluator can tell it when to start or stop the 4G
        // sourcers.
        TransmissionEvaluator.getInstance().setOnRTCSourcerControlListener(this);

        // Set only after every step has finished, so if a step throws, the flag stays false and a
        // later init runs again.
        bInitlize = true;
    }

    /**
     * Reads only the "4G" entry and ignores any value that is not a HashMap. The cast is
     * unchecked, so the entries must already be Integer ports mapped to String URLs. The new map
     * replaces the old one under the instance monitor, and onShouldStartRtc then starts sourcers
     * only for ports that have none.
     */
    public void setNetPlayList(Map<String, Object> list) {
        SDKLog.i("APLAYER", "setNetPlay ");
        if (list.containsKey("4G")) {
            Object obj = list.get("4G");
            if ((obj != null) && (obj instanceof HashMap)) {
                synchronized (this) {
                    mNetPlayList = (HashMap<Integer, String>) obj;
                }
                onShouldStartRtc();
            }
        }
    }

    /**
     * Clears the codec listeners on every player in the list.
     */
    public void clearCodecListeners() {
        if (null != mIxtetoPlayerList && mIxtetoPlayerList.size() > 0) {
            for (int i = 0; i < mIxtetoPlayerList.size(); ++i) {
                mIxtetoPlayerList.get(i).clearCodecListener();
            }
        }
    }

    public void pauseAllVideo() {

    }

    private ICmdListener cmdListener;

    /**
     * Also forwards the listener to PublisherManager, so both hold the same one.
     */
    public void setCmdListener(ICmdListener cmdListener) {
        this.cmdListener = cmdListener;
        PublisherManager.getInstance().setCmdListener(cmdListener);
    }

    public void registStremDataListener() {

    }

    /**
     * Stops the players, channels and native listener that init started, so a later init recreates them.
     */
    public void release() {
        SDKLog.i("IxtetoPlayerManager", " release ..  ");
        // Each player is stopped before it is released; the list is cleared once all of them are
        // done.
        for (IxtetoPlayerImpl ixtetoPlayerImpl : mIxtetoPlayerList) {
            ixtetoPlayerImpl.stopPlayer();
            ixtetoPlayerImpl.releasePlayer();
        }
        mIxtetoPlayerList.clear();
        // endLocalStreamChannel removes entries while this loop runs, but the loop walks a
        // copy-on-write snapshot, so each channel is still visited once.
        for (IxtetoPlayerChannel ixtetoPlayerChannel : mIxtetoPlayerChannelList) {
            endLocalStreamChannel(ixtetoPlayerChannel.mChannelPort);
        }
        // Detaches the native listener, so onDataRecv stops feeding DispatchStreamData.
        unregistStreamDataListener();
        bInitlize = false;
        AIInfoManager.getInstance().clear();

        TextureManager.getInstance().releaseAllTextures();

    }

    public void removeIxtetoPlayer(IxtetoPlayer ixtetoPlayer) {

    }

    /**
     * Passes mContext, which is set only by init, to TextureManager before installing the resource
     * map.
     */
    public void setAIDetectInfo(Map<Integer, Integer> detectResrouce) {

        TextureManager.getInstance().init(mContext);
        TextureManager.getInstance().setResourceMap(detectResrouce);

    }

    public void openVideoInfoShow(boolean bOpen) {
        SDKLog.i("IxtetoPlayerManager", " openVideoInfoShow bOpen =  " + bOpen);
        // Sets a global flag in Util, so it affects every player at once.
        Util.openVideoInfo = bOpen;

    }

    private void registLocalStremDataListener() {
        // The same listener object is used for every registration, because it is a field of this
        // singleton.
        SDKLog.i("IxtetoPlayerManager", " registLocalStremDataListener .listener = " + videoDataListener);
        VideoSource.setDataListener(videoDataListener);
    }

    public void unregistStreamDataListener() {
        SDKLog.i("IxtetoPlayerManager", " unregistStreamDataListener ...");
        // Setting the listener to null is how the native side is detached.
        VideoSource.setDataListener(null);
    }

    /**
     * The loop does not break, so if several players share the id, each one gets the listener
     * under the same key.
     */
    public void addCodecListeners(String key, int playerId, OnRenderFrameInfoListener listener) {
        SDKLog.i("IxtetoPlayerManager", " addCodecListener ..." + playerId);

        if (null != mIxtetoPlayerList && mIxtetoPlayerList.size() > 0) {
            SDKLog.i("IxtetoPlayerManager", " startPlayStream mIxtetoPlayerList.size:" + mIxtetoPlayerList.size());
            for (int i = 0; i < mIxtetoPlayerList.size(); ++i) {
                if (playerId == mIxtetoPlayerList.get(i).getIxtetoPlayerID()) {
                    SDKLog.i("IxtetoPlayerManager", " mIxtetoPlayerList.get(i) addCodecListeners :" + playerId);
                    mIxtetoPlayerList.get(i).addCodecListeners(key, listener);
                }
            }
        }
    }

    /**
     * There are three outcomes. If no player has the port, the listener gets onSnapPictureFailed
     * with "not exited". If the matching player rejects the listener, it gets "not started".
     * Otherwise the path is set on the first matching player. A null listener means failures pass
     * silently.
     */
    public void SnapPicture(String picturePath, int playerPort, IShapPictureListener listener) {
        SDKLog.w("IxtetoPlayerManager", " SnapPicture ...");
        if (null != mIxtetoPlayerList && mIxtetoPlayerList.size() > 0) {
            SDKLog.w("IxtetoPlayerManager", " startPlayStream mIxtetoPlayerList.size:" + mIxtetoPlayerList.size());
            boolean playExist = false;
            for (int i = 0; i < mIxtetoPlayerList.size(); ++i) {
                if (playerPort == mIxtetoPlayerList.get(i).getIxtetoPlayerID()) {
                    playExist = true;
                    if (!mIxtetoPlayerList.get(i).setIShapPictureListener(listener)) {
                        if (null != listener) {
                            listener.onSnapPictureFailed(playerPort, " snap player not started ");
                        }
                        return;
                    }
                    mIxtetoPlayerList.get(i).setSnapPicturePath(picturePath);
                    return;
                }
            }
            if (!playExist) {
                if (null != listener) {
                    listener.onSnapPictureFailed(playerPort, " snap player not exited ");
                }
            }
        } else {
            if (null != listener) {
                listener.onSnapPictureFailed(playerPort, " snap player not exited ");
            }
        }
    }

    /**
     * Removes the keyed listener from every player with a matching id.
     */
    public void removeCodecListeners(String key, int playerId) {
        SDKLog.i("IxtetoPlayerManager", " removeCodecListeners ...");
        if (null != mIxtetoPlayerList && mIxtetoPlayerList.size() > 0) {
            SDKLog.i("IxtetoPlayerManager", " startPlayStream mIxtetoPlayerList.size:" + mIxtetoPlayerList.size());
            for (int i = 0; i < mIxtetoPlayerList.size(); ++i) {
                if (playerId == mIxtetoPlayerList.get(i).getIxtetoPlayerID()) {
                    mIxtetoPlayerList.get(i).removeCodecListener(key);
                }
            }
        }
    }

    /**
     * Native callbacks: frames, key-frame requests, logs, fps and statistics are each sent to the
     * matching dispatch method or player.
     */
    private VideoSource.NativeDataListener videoDataListener = new VideoSource.NativeDataListener() {

        @Override
        public void onDataRecv(byte[] buff, long pts, int size, int port, int frameseq, int keyFram, int width, int height, int codeCType, byte[] aiData) {
            // Logs full details for every key frame, so the log shows when each port can start
            // decoding.
            if (1 == keyFram) {
                SDKLog.w("APLAYER", "Recv port =" + port + " pts =" + pts + " frameNum =" + frameseq + " isKeyFrame =" + keyFram + " width=" + width + " height=" + height + " size =" + size + " codecType =" + codeCType);
            }

            // A non-null buffer must begin with the four-byte Annex B start code 00 00 00 01.
            // Buffers shorter than four bytes, or with any other prefix, are dropped here before
            // any copy is made.
            if (buff != null && (buff.length < 4 || buff[0] != 0x00 || buff[1] != 0x00 || buff[2] != 0x00 || buff[3] != 0x01)) {
                SDKLog.e("APLAYER", "Recv port =" + port + " data is not valid h264 data or h265 data, data=" + buff.length + " size=" + size + " codecType=" + codeCType);
                return;
            }
            StreamData streamData = new StreamData();
            streamData.keyframe = keyFram;
            streamData.size = size;
            // The frame is copied into a new array of size bytes, so the native buffer is not kept
            // after the callback. size must not exceed buff.length, or arraycopy throws.
            streamData.framedata = new byte[size];
            streamData.pts = pts;
            System.arraycopy(buff, 0, streamData.framedata, 0, size);
            streamData.width = width;
            streamData.height = height;
            streamData.frameseq = frameseq;
            streamData.codecType = codeCType;
            // Frames arriving through this native path are tagged as the private link, which is
            // what DispatchStreamData compares against the current and previous transmission
            // types.
            streamData.streamSourceType = StreamData.StreamSourceType.PrivateTrans;
            streamData.port = port;
            // aiData's length is read, so the native side must pass a non-null array, even if it
            // is empty.
            streamData.aiData = new byte[aiData.length];
            System.arraycopy(aiData, 0, streamData.aiData, 0, aiData.length);
            if (streamData.aiData.length > 0) {
                SDKLog.e("APLAYER", "recv AI data size:" + streamData.aiData.length);
            }
            // Bitrate statistics are updated with the frame size in bytes before the frame is
            // dispatched.
            CameraBitrateManager.getInstance().updateCameraBitrateInfo(port, streamData.size);

            // Calls the synchronized DispatchStreamData, so frames from every port pass through
            // one lock, one at a time.
            IxtetoPlayerManager.this.DispatchStreamData(port, streamData);

        }

        /**
         * AI数据回传接口
         */
        @Override
        public void onAiDataRecv(byte[] buff, long pts, int port, int errorCode1, int errorCode2) {
            // AI data on this callback is only logged, not stored or dispatched.
            SDKLog.i("APLAYER", "Recv AI data, port:" + port + " pts:" + pts + " size:" + buff.length);
        }

        @Override
        public void onKeyFramRequest(int port) {
            // The request goes to the first player whose id equals the port.
            IxtetoPlayerManager.this.DispatchKeyFrameReq(port);
        }

        @Override
        public void onLogPrint(int port, int level, String contents) {
            IxtetoPlayerManager.this.DispatchLogPrint(port, level, contents);
        }

        @Override
        public void onReportRecvFps(int port, int fps) {
            IxtetoPlayerManager.this.DispatchReportRecvFps(port, fps);
        }

        @Override
        public void onStatisticsInfoReq(int autelplayeid, long timeStamp) {
        }

        // Only the first player whose id matches gets the transmission statistics.
        @Override
        public void onStatisticsInfoResp(int ixtetoPlayerId, long timestamp, int version, int streamType, long dSeq, long dTime, long dTimeKey, long dTimeReq, long dTimeOut, int transcanal, int stagenum, int sendeddatanum, int recvdatanum) {
            if (null != mIxtetoPlayerList && mIxtetoPlayerList.size() > 0) {

                for (int i = 0; i < mIxtetoPlayerList.size(); ++i) {
                    if (ixtetoPlayerId == mIxtetoPlayerList.get(i).getIxtetoPlayerID()) {
                        mIxtetoPlayerList.get(i).showTransmitStatisticsInfo(ixtetoPlayerId, timestamp, version, streamType, dSeq, dTime, dTimeKey, dTimeReq, dTimeOut, transcanal, stagenum, sendeddatanum, recvdatanum);
                        break;
                    }
                }
            }
        }

        @Override
        public void onReportStreamStats(int port, String stats) {
            // 更新 VideoMonitor 中的状态
            VideoMonitor.getInstance().put(port, stats);  // 更新 VideoMonitor

            // 将每条消息添加到集合中
            logMessagesList.add("port:" + port + ", stats:" + stats);  // 添加到集合

            // 调用方法来决定是否应该记录日志
            logAggregatedStats();
        }
    };

    /**
     * Only logs; players, channels and sourcers are torn down by release and onShouldStopRtc.
     */
    public void destory() {
        SDKLog.i("IxtetoPlayerManager", "destory...");
    }

    /**
     * Returns the first player whose id equals the port, or null when none does.
     */
    public IxtetoPlayerImpl getIxtetoPlayer(int playerPort) {
        for (IxtetoPlayerImpl ixtetoPlayer : mIxtetoPlayerList) {
            if (ixtetoPlayer.getIxtetoPlayerID() == playerPort) {
                return ixtetoPlayer;
            }
        }
        return null;
    }

    /**
     * The value is stored so players added later inherit it, and it is applied to every current
     * player.
     */
    public void updateReqKeyFrame(boolean canReqKeyFrame) {
        mCanReqKeyFrame = canReqKeyFrame;

        if (mIxtetoPlayerList.size() > 0) {
            for (IxtetoPlayerImpl ixtetoPlayerImpl : mIxtetoPlayerList) {
                ixtetoPlayerImpl.setCanReqKeyFrame(mCanReqKeyFrame);
            }
        }
    }

    @Deprecated
    public void startStreamChannel(int port) {


    }

    /**
     * Creates and records a channel for the port without checking for an existing one, so calling
     * it twice for the same port leaves two entries.
     */
    private void startLocalStreamChannel(int port) {
        SDKLog.i("IxtetoPlayerManager", " startLocalStreamChannel port =" + port + " listSize =" + mIxtetoPlayerChannelList.size());
        IxtetoPlayerChannel ixtetoPlayerChannel = new IxtetoPlayerChannel(port);
        mIxtetoPlayerChannelList.add(ixtetoPlayerChannel);
    }

    /**
     * Stops and removes only the first channel with the port. Removing inside the for-each is
     * allowed on a copy-on-write list, and the break ends the loop after that one entry.
     */
    public void endLocalStreamChannel(int port) {
        SDKLog.i("IxtetoPlayerManager", "endLocalStreamChannel port =" + port + " listSize =" + mIxtetoPlayerChannelList.size());
        for (IxtetoPlayerChannel ixtetoPlayerChannel : mIxtetoPlayerChannelList) {
            if (ixtetoPlayerChannel.mChannelPort == port) {
                ixtetoPlayerChannel.stopIxtetoPlayerChannel(port);
                mIxtetoPlayerChannelList.remove(ixtetoPlayerChannel);
                break;
            }
        }
    }

    public void setRenderZoomWideAnglePlayerId(int playerId) {
        this.renderZoomWideAnglePlayerId = playerId;
    }

    public int getRenderZoomWideAnglePlayerId() {
        return renderZoomWideAnglePlayerId;
    }

    public int getRenderThermalAnglePlayerId() {
        return renderThermalAnglePlayerId;
    }

    public void setRenderThermalAnglePlayerId(int playerId) {
        this.renderThermalAnglePlayerId = playerId;
    }

    public int getRenderNightVisionAnglePlayerId() {
        return renderNightVisionAnglePlayerId;
    }

    public void setRenderNightVisionAnglePlayerId(int playerId) {
        this.renderNightVisionAnglePlayerId = playerId;
    }

    /**
     * Player ids set by callers for zoom or wide, thermal and night-vision rendering; they default
     * to 0, and nothing else in this class reads them.
     */
    private int renderZoomWideAnglePlayerId;
    private int renderThermalAnglePlayerId;
    private int renderNightVisionAnglePlayerId;

    /**
     * Returns the live list rather than a copy, so changes a caller makes are seen by the manager.
     */
    public List<IxtetoPlayerImpl> getIxtetoPlayerList() {
        return mIxtetoPlayerList;
    }

    /**
     * Applies the current key-frame permission, and the pause state when pauseAllVideo is set,
     * before the player becomes visible to dispatch.
     */
    public void addLocalIxtetoPlayer(IxtetoPlayerImpl ixtetoPlayerImpl) {
        SDKLog.i("IxtetoPlayerManager", "addLocalIxtetoPlayer info " + ixtetoPlayerImpl.getIxtetoPlayerID() + " ," + ixtetoPlayerImpl);
        if (ixtetoPlayerImpl != null) {
            ixtetoPlayerImpl.setCanReqKeyFrame(mCanReqKeyFrame);
            mIxtetoPlayerList.add(ixtetoPlayerImpl);
            if (pauseAllVideo) {
                ixtetoPlayerImpl.setPauseVideo();
            }
        }
    }

    /**
     * Only the first player with the port gets the new position.
     */
    public void setIxtetoPlayerViewPos(int port, int x, int y) {
        for (IxtetoPlayerImpl player : mIxtetoPlayerList) {
            if (player.getIxtetoPlayerID() == port) {
                player.setPlayerViewPos(x, y);
                break;
            }
        }
    }

    /**
     * VISIBLE_LIGHT maps to the 16110 channel, LONG_VISIBLE_VISION to 16111, NIGHT_VISION to
     * 16112, IR to 16115, and FPV to the FPV channel id. Any other type returns 0, which callers
     * treat as no port.
     */
    private int getChannelPort(VideoType type) {
        int port = 0;
        switch (type) {
            case VISIBLE_LIGHT:
                port = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110();
                break;
            case NIGHT_VISION:
                port = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112();
                break;
            case IR:
                port = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115();
                break;
            case LONG_VISIBLE_VISION:
                port = SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111();
                break;
            case FPV:
                port = SDKConstants.INSTANCE.getFPVChannelId();
                break;
        }
        return port;
    }

    /***
     * 检查目录中有无没有转完 mp4的文件
     * 1.如果 mp4存在 返回
     * 2.如果Mp4 不存在 但有待转换的文件 将其转换
     */
    public void checkLastMp4File(final String dirPath) {
        // The scan runs on a new thread, so the caller returns at once. Any .mp4 file in the
        // directory ends the scan. Otherwise the last .bak, .h265 and .h264 seen in listing order
        // are kept, and they are tried in that priority. For example, a folder holding a.h264 and
        // b.bak ends with b.bak renamed to vl_video.mp4, and the h264 file is not used.
        new Thread() {
            @Override
            public void run() {
                // The empty-path check runs inside the thread, so an empty argument still starts a
                // thread, which only logs.
                if (TextUtils.isEmpty(dirPath)) {
                    SDKLog.i("VideoCacheManager", "checkLastMp4File path is empty " + dirPath);
                    return;
                }
                File dirFile = new File(dirPath);
                if (dirFile.exists() && dirFile.isDirectory()) {
                    File[] files = dirFile.listFiles();
                    if (files != null && files.length > 0) {
                        File file264 = null;
                        File file265 = null;
                        File fileBak = null;
                        for (File f : files) {
                            // listFiles entries are checked for null before their paths are read.
                            if (f == null) {
                                continue;
                            }
                            SDKLog.i("VideoCacheManager", "file Name:" + f.getAbsolutePath());
                            if (f.getAbsolutePath().endsWith(".mp4")) {
                                SDKLog.i("VideoCacheManager", "mp4 file exist,return");
                                return;
                            }
                            if (f.getAbsolutePath().endsWith(".h264")) {
                                file264 = f;
                            }
                            if (f.getAbsolutePath().endsWith(".h265")) {
                                file265 = f;
                            }
                            if (f.getAbsolutePath().endsWith(".bak")) {
                                fileBak = f;
                            }
                        }
                        // A .bak file is renamed without any size check, while the raw streams are
                        // converted only when they are longer than zero bytes.
                        if (fileBak != null && fileBak.exists()) {
                            fileBak.renameTo(new File(dirFile.getAbsolutePath(), "vl_video.mp4"));
                        } else if (file265 != null && file265.exists() && file265.length() > 0) {
                            SDKLog.i("VideoCacheManager", "make 265 file toMp4" + file265.getAbsolutePath());
                            VideoCacheManager.toMp4(file265, dirFile.getAbsolutePath(), "vl_video.mp4");
                        } else if (file264 != null && file264.exists() && file264.length() > 0) {
                            SDKLog.i("VideoCacheManager", "make 264 file toMp4" + file264.getAbsolutePath());
                            VideoCacheManager.toMp4(file264, dirFile.getAbsolutePath(), "vl_video.mp4");
                        }
                    } else {
                        SDKLog.i("VideoCacheManager", "no files....");
                    }
                } else {
                    SDKLog.i("VideoCacheManager", "checkLastMp4File dir is null" + dirPath);
                }
            }

        }.start();

    }

    /**
     * If a manager already exists for the player, it is reopened and the player is asked for a key
     * frame. A new manager is created with the current file name and path and added to the list,
     * and this path makes no key-frame request.
     */
    private void openCacheVideo(int playerId, long duration) {
        for (IVideoCacheManager videoCacheManager : mVideoCacheManagerList) {
            if (videoCacheManager.getPlayerId() == playerId) {
                videoCacheManager.openVideoCache(duration);
                postKeyFrameReqForPlayer(playerId);
                return;
            }
        }

        IVideoCacheManager videoCacheManager = new VideoCacheManager(playerId, mVideoCacheFileName);
        videoCacheManager.setCachePath(mVideoCachePath);
        videoCacheManager.openVideoCache(duration);
        mVideoCacheManagerList.add(videoCacheManager);
    }

    public void setVideoCacheFileName(String fileName) {
        mVideoCacheFileName = fileName;
    }

    /**
     * Returns false when the type maps to no port; otherwise opens or reopens the cache and
     * returns true.
     */
    public boolean openVideoCache(VideoType type, long duration) {
        int channelId = getChannelPort(type);
        if (channelId == 0) {
            return false;
        }
        openCacheVideo(channelId, duration);

        return true;
    }

    //关闭type视频缓存
    public boolean closeVideoCache(VideoType type) {
        // Returns true for any mapped type, even when no cache manager exists for its port.
        int playerId = getChannelPort(type);
        if (playerId == 0) {
            return false;
        }
        for (IVideoCacheManager iVideoCacheManager : mVideoCacheManagerList) {
            if (iVideoCacheManager.getPlayerId() == playerId) {
                iVideoCacheManager.closeVideoCache();
                break;
            }
        }
        return true;
    }

    /**
     * The path is stored for managers created later and applied to every existing one.
     */
    public void setCachePath(String path) {
        mVideoCachePath = path;
        for (IVideoCacheManager iVideoCacheManager : mVideoCacheManagerList) {
            iVideoCacheManager.setCachePath(path);
        }
    }

    /**
     * 检查VideoType是否打开视频缓存
     */
    public boolean isOpenVideoCache(VideoType type) {

        // Returns false when the type maps to no port or has no manager; otherwise returns that
        // manager's state.
        int playerId = getChannelPort(type);
        if (playerId == 0) {
            return false;
        }
        for (IVideoCacheManager iVideoCacheManager : mVideoCacheManagerList) {
            if (iVideoCacheManager.getPlayerId() == playerId) {
                return iVideoCacheManager.isOpenCache();
            }
        }
        return false;
    }

    /**
     * Applies the path to every cache manager, whatever its port.
     */
    public void setPreRecordVideoPath(String videoPath) {
        for (IVideoCacheManager videoCacheManager : mVideoCacheManagerList) {
            videoCacheManager.setPreRecordVideoPath(videoPath);
        }
    }

    //开始type前预录像

    /***
     *
     * @param type
     * @param listener 预录像 结果返回回调
     * @return
     */
    public boolean startPreRecordVideo(VideoType type, IVideoRecordListener listener) {
        // Pre-recording needs a manager that openVideoCache has already created; without one, or
        // for an unmapped type, this returns false.
        int playerId = getChannelPort(type);
        if (playerId != 0) {
            for (IVideoCacheManager iVideoCacheManager : mVideoCacheManagerList) {
                if (iVideoCacheManager.getPlayerId() == playerId) {
                    return iVideoCacheManager.startPreRecordVideo(listener);
                }
            }
        }
        return false;
    }

    /**
     * 手动停止预录像
     */
    public boolean stopPreRecordVideo(VideoType type) {
        // Returns false when there is no port or no manager; otherwise returns the manager's
        // result.
        int playerId = getChannelPort(type);
        if (playerId != 0) {
            for (IVideoCacheManager iVideoCacheManager : mVideoCacheManagerList) {
                if (iVideoCacheManager.getPlayerId() == playerId) {
                    return iVideoCacheManager.stopPreRecordVideo();
                }
            }
        }
        return false;
    }

    public void resumeVideo(VideoType type) {
        // An unmapped type gives port 0, which matches no player unless one was added with id 0.
        int playerId = getChannelPort(type);
        for (IxtetoPlayerImpl player : mIxtetoPlayerList) {
            if (player.getIxtetoPlayerID() == playerId) {
                player.resuemeVideo();
                break;
            }
        }
    }

    public void pauseVideo(VideoType type) {
        // Pauses only the first player whose id matches the type's port.
        int playerId = getChannelPort(type);
        for (IxtetoPlayerImpl player : mIxtetoPlayerList) {
            if (player.getIxtetoPlayerID() == playerId) {
                player.pauseVideo();
                break;
            }
        }
    }

    /**
     * Matches by player id rather than by object, removing the first entry with the same id. The
     * removed player is not stopped or released here.
     */
    public void removeIxtetoPlayer(IxtetoPlayerImpl ixtetoPlayerImpl) {
        SDKLog.i("IxtetoPlayerManager", "removeIxtetoPlayer info " + ixtetoPlayerImpl.getIxtetoPlayerID() + " ," + ixtetoPlayerImpl);


        for (IxtetoPlayerImpl player : mIxtetoPlayerList) {
            if (player.getIxtetoPlayerID() == ixtetoPlayerImpl.getIxtetoPlayerID()) {
                mIxtetoPlayerList.remove(player);
                break;
            }
        }
    }

    private void postStreamDataForPlayer(final int playerId, final StreamData streamData) {
        // Frames go first to the port's cache manager, but only while its cache is open, then to
        // FrameStat, then to the player's read thread. FrameStat counts the frame even when no
        // player exists.
        for (IVideoCacheManager videoCacheManager : mVideoCacheManagerList) {
            if (videoCacheManager.getPlayerId() == playerId) {
                if (videoCacheManager.isOpenCache()) {
                    videoCacheManager.pushVideoFrame(streamData);
                }
                break;
            }
        }
        FrameStat.getInstance().receiveOneFrame(playerId);
        for (IxtetoPlayerImpl ixtetoPlayerImpl : mIxtetoPlayerList) {
            if (ixtetoPlayerImpl.getIxtetoPlayerID() == playerId) {
                ixtetoPlayerImpl.postStreamDataToReadThread(streamData);
                return;
            }
        }

        // With no player for the port, the error is logged at most once per 5000 ms. At 30 frames
        // a second, that is one line for about every 150 dropped frames.
        if (System.currentTimeMillis() - mPlayerNotExitLogTime > 5000) {
            mPlayerNotExitLogTime = System.currentTimeMillis();
            SDKLog.e("APLAYER_ERROR", "Error happened !!! the player " + playerId + "is not exist");
        }
    }

    public void postKeyFrameReqForPlayer(int playerId) {
        // The request, with the argument 4, goes to the first player with the id.
        for (IxtetoPlayerImpl ixtetoPlayerImpl : mIxtetoPlayerList) {
            if (ixtetoPlayerImpl.getIxtetoPlayerID() == playerId) {
                ixtetoPlayerImpl.postKeyFrameReq(playerId, 4);
                break;
            }
        }
    }

    /** Asks the current source (the private link or the port's 4G sourcer) for a key frame. */
    private void requestKeyFrameFromCurrentSource(int port) {
        // With no sourcer recorded for the port, the 4G branch does nothing.
        if (mCurrentTransType == StreamData.StreamSourceType.PrivateTrans) {
            postKeyFrameReqForPlayer(port);
        } else {
            WebrtcSourcer sourcer = m4GController.get(port);
            if (sourcer != null) {
                sourcer.requestKeyFrame(true);
            }
        }
    }

    public void postLogPrint(int playerId, int level, String contents) {
        // Hands the native log line to the first player with a matching id.
        for (IxtetoPlayerImpl ixtetoPlayerImpl : mIxtetoPlayerList) {
            if (ixtetoPlayerImpl.getIxtetoPlayerID() == playerId) {
                ixtetoPlayerImpl.postLogPrint(playerId, level, contents);
                break;
            }
        }
    }

    public void postReportRecvFps(int playerId, int fps) {
        // Hands the reported receive fps to the first player with a matching id.
        for (IxtetoPlayerImpl ixtetoPlayerImpl : mIxtetoPlayerList) {
            if (ixtetoPlayerImpl.getIxtetoPlayerID() == playerId) {
                ixtetoPlayerImpl.postReportRecvFps(fps);
                break;
            }
        }
    }

    public List<IVideoCacheManager> getVideoCacheManagerList() {
        // Returns the live list, so callers see managers that openCacheVideo adds later.
        return mVideoCacheManagerList;
    }

    /**
     * Synchronized on this, the monitor also held by onShouldStartRtc and onShouldStopRtc, so
     * switch state, sourcer maps and the frame counters change under one lock.
     */
    public synchronized void DispatchStreamData(int port, StreamData streamData) {

        Integer togglePortKey = Integer.valueOf(port);

        // The evaluator's mode is read on every frame, so a mode change is handled on the first
        // frame after it, on whichever port that frame arrives.
        StreamData.StreamSourceType type =
                TransmissionEvaluator.getInstance().getTransMode();

        if (type != mCurrentTransType) {
            SDKLog.i("SwitchSource", "switching start(" + mCurrentTransType + "=>" + type + ")");
            // Cancel case: this port is still switching and the evaluator has gone back to the
            // previous type. Current is restored; ports still switching are marked 0, ports that
            // had finished request a key frame from the restored source and are marked 1.
            if (mSwitchingMgr.containsKey(togglePortKey)
                    && mSwitchingMgr.get(togglePortKey).intValue() == 1
                    && type == mOldTransType) {
                // 切换过程中取消切换
                SDKLog.i("SwitchSource", "cancel switching, restore to: " + mOldTransType);
                mCurrentTransType = mOldTransType;
                for (Map.Entry<Integer, Integer> entry : mSwitchingMgr.entrySet()) {
                    // Ports still switching never left the restored source. Ports that already
                    // finished wait for a key frame from the restored source.
                    if (entry.getValue().intValue() == 1) {
                        entry.setValue(0);
                    } else {
                        requestKeyFrameFromCurrentSource(entry.getKey());
                        entry.setValue(1);
                    }
                }
            } else {
                // Normal switch. For example, with ports A and B both at 0 and current
                // PrivateTrans, a new 4G type makes old PrivateTrans and current the 4G type. Each
                // tracked port then asks its sourcer for a key frame and is set to 1.
                mOldTransType = mCurrentTransType;
                mCurrentTransType = type;
                for (Map.Entry<Integer, Integer> entry : mSwitchingMgr.entrySet()) {
                    requestKeyFrameFromCurrentSource(entry.getKey());
                    entry.setValue(1);
                }
            }
        }

        // At 1, a frame from the current source passes only if it is a key frame, which sets the
        // port to 0. Frames from the old source still pass, so the picture continues until then,
        // and anything else is dropped. At 0, only the current source passes. After a cancel, old
        // and current are equal.
        if (mSwitchingMgr.containsKey(togglePortKey)) {
            if (mSwitchingMgr.get(togglePortKey).intValue() == 1) {
                if (streamData.streamSourceType == mCurrentTransType) {
                    if (streamData.keyframe == 1) {
                        SDKLog.i("SwitchSource", togglePortKey + " switching done");
                        mSwitchingMgr.put(togglePortKey, 0);
                    } else {
                        return;
                    }
                } else if (streamData.streamSourceType != mOldTransType) {
                    return;
                }
            } else {
                if (streamData.streamSourceType != mCurrentTransType) {
                    return;
                }
            }
        }

        // Only frames that pass the switch filter reach the cache, the player and the publisher.
        postStreamDataForPlayer(port, streamData);

        if (streamData.keyframe == 1) {
            SDKLog.i("SwitchSource", port + " receive key frame, " + streamData.pts + " "
                    + streamData.streamSourceType);
        }

        // The count is logged and reset before this frame is added, so each line covers the frames
        // since the previous line. At 30 frames a second, that is about 45 per line.
        if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110()) {
            if (System.currentTimeMillis() - mLogPrintLastTime_16110 >= LogPrintIntervalMs) {
                mLogPrintLastTime_16110 = System.currentTimeMillis();
                SDKLog.w("APLAYER", "IxtetoPlayer port 16110 receivces " + mFrameCount_16110 + " frames ");
                mFrameCount_16110 = 0;
            }
            mFrameCount_16110++;
        } else if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115()) {
            if (System.currentTimeMillis() - mLogPrintLastTime_16115 >= LogPrintIntervalMs) {
                mLogPrintLastTime_16115 = System.currentTimeMillis();
                SDKLog.w("APLAYER", "IxtetoPlayer port 16115 receivces " + mFrameCount_16115 + " frames ");
                mFrameCount_16115 = 0;
            }
            mFrameCount_16115++;
        }

        // The publisher gets each accepted frame after the player, with the same data, pts and
        // size.
        PublisherManager.getInstance().onReceiveFrame(streamData.getFrameData(), streamData.getPts(), streamData.getSize(), port, streamData.keyframe, streamData.width, streamData.height, streamData.codecType);
    }

    /**
     * Native key-frame requests go to the player for that port, whatever the current transmission
     * type.
     */
    private void DispatchKeyFrameReq(int port) {
        //请求I帧
        postKeyFrameReqForPlayer(port);
    }

    private void DispatchLogPrint(int port, int level, String contents) {
        postLogPrint(port, level, contents);
    }

    private void DispatchReportRecvFps(int port, int fps) {
        postReportRecvFps(port, fps);
    }

    /**
     * Grows until a report arrives at least five seconds after the previous flush, because
     * flushing happens only inside onReportStreamStats.
     */
    private final ConcurrentLinkedQueue<String> logMessagesList = new ConcurrentLinkedQueue<>();
    private long lastLogTime = 0;

    /**
     * Uses uptime, so wall-clock changes do not affect it. The first call flushes at once because
     * lastLogTime starts at 0. With one report per second per port, each flush holds about five
     * messages for each port.
     */
    private void logAggregatedStats() {
        // 检查当前时间是否已超过5秒
        long currentTime = SystemClock.uptimeMillis();
        if ((currentTime - lastLogTime) >= 5000) {
            lastLogTime = currentTime;
            // 如果集合不为空，输出所有消息
            synchronized (logMessagesList) {
                if (!logMessagesList.isEmpty()) {
                    StringBuilder logMessageBuilder = new StringBuilder("Aggregated Stream Stats: ");
                    for (String message : logMessagesList) {
                        logMessageBuilder.append(message).append("; ");
                    }
                    // 输出汇总日志
                    SDKLog.i("onReportStreamStats", logMessageBuilder.toString());

                    // 清空集合
                    logMessagesList.clear();
                }
            }
        }
    }

    /**
     * Video types with a dump in progress; a second request for the same type returns true without
     * starting another.
     */
    private ConcurrentLinkedQueue<VideoType> isDumpVideoQueue = new ConcurrentLinkedQueue<>();

    public boolean dumpVideo(VideoType videoType) {
        SDKLog.i("APLAYER", "dumpVideo start");
        // A type already dumping is reported as success with no other effect.
        if (isDumpVideoQueue.contains(videoType)) {
            return true;
        }
        isDumpVideoQueue.add(videoType);

        String dumpPath = "";
        if (null != mContext) {
            // Writes to the app files directory when a context exists, otherwise to external
            // storage.
            dumpPath = mContext.getFilesDir().getAbsolutePath() + "/VideoPublishCache";
        } else {
            dumpPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoPublishCache";
        }

        File cacheDir = new File(dumpPath);
        if (!cacheDir.exists() && !cacheDir.isDirectory()) {
            cacheDir.mkdirs();
        }
        // setCachePath changes the directory of every cache manager, not only the one for this
        // type.
        setCachePath(dumpPath);
        // For an unmapped type, the type is removed again so a later call can retry, and the
        // method returns false.
        if (!openVideoCache(videoType, DUMP_VIDEO_DURATION)) {
            isDumpVideoQueue.remove(videoType);
            return false;
        }
        // After DUMP_VIDEO_DURATION on the main thread, the cache is closed and the type is
        // cleared, so a new dump can start.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            SDKLog.i("APLAYER", "dumpVideo end");
            closeVideoCache(videoType);
            isDumpVideoQueue.remove(videoType);
        }, DUMP_VIDEO_DURATION);
        return true;
    }

    @Override
    public void onShouldStartRtc() {

        SDKLog.i("SwitchSource", "onShouldStartRtc");
        // Holds the same monitor as DispatchStreamData, so frames are not filtered while the
        // sourcer map and switching map are changing.
        synchronized (this) {

            Set<Map.Entry<Integer, String>> set = mNetPlayList.entrySet();
            Iterator<Map.Entry<Integer, String>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, String> entry = it.next();
                Integer port = entry.getKey();
                // Ports that already have a sourcer are skipped, so repeated calls start at most
                // one sourcer per port.
                if (m4GController.containsKey(port)) {
                    continue;
                }
                String url = entry.getValue();
                SDKLog.i("SwitchSource", "start rtc, port:" + port + " url:" + url);
                WebrtcSourcer controller = new WebrtcSourcer(getContext(), false, port.intValue());
                controller.prepare();
                controller.start(url);

                // The sourcer is attached to the first player with the port id; if there is none,
                // the sourcer is still recorded and started.
                for (IxtetoPlayerImpl player : mIxtetoPlayerList) {
                    if ((player != null) && (port.intValue() == player.getIxtetoPlayerID())) {
                        player.setSource(controller);
                        break;
                    }
                }

                m4GController.put(port, controller);
                // Setting the port to 0 puts it under filtering, so from here on it passes only
                // frames whose type equals mCurrentTransType.
                mSwitchingMgr.put(port, 0);
            }
        }
    }

    @Override
    public void onShouldStopRtc() {
        SDKLog.i("SwitchSource", "onShouldStopRtc");
        // Each sourcer is stopped and detached from its player. Clearing both maps then leaves no
        // port filtered by type, while mCurrentTransType and mOldTransType keep their values.
        synchronized (this) {
            Set<Map.Entry<Integer, WebrtcSourcer>> set = m4GController.entrySet();
            Iterator<Map.Entry<Integer, WebrtcSourcer>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, WebrtcSourcer> entry = it.next();
                entry.getValue().stop();
                Integer port = entry.getKey();

                for (IxtetoPlayerImpl player : mIxtetoPlayerList) {
                    if ((player != null) && (port.intValue() == player.getIxtetoPlayerID())) {
                        player.setSource(null);
                        break;
                    }
                }
            }
            m4GController.clear();
            mSwitchingMgr.clear();
        }
    }

}
