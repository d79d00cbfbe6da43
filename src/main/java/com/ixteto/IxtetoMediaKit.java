/*
 * Holds process-wide media settings as a lazily created singleton and receives signal-strength
 * callbacks. Signal levels and the preferred transmission mode are stored locally and passed on to
 * the TransmissionEvaluator singleton. The preferred mode starts as PRIVATE_TRANSMISSION, and its
 * setter and getter share the instance lock.
 */
package com.ixteto;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.IPlayer;
import com.ixteto.player.TransmissionEvaluator;
import com.ixteto.publisher.IPublisher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class IxtetoMediaKit implements SignalObserver {

    private static final String TAG = "[AMediaKit]";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile IxtetoMediaKit instance;

    private IxtetoMediaKit() {
        mPlayers = new LinkedHashMap<>();
        mLocalPorts = new LinkedHashMap<>();
        mPublishers = new HashMap<>();

        mTransmissionMode = IxtetoMediaKit.TransmissionMode.PRIVATE_TRANSMISSION;
    }

    public static IxtetoMediaKit getInstance() {
        if (null == instance) {
            synchronized (IxtetoMediaKit.class) {
                if (null == instance) {
                    instance = new IxtetoMediaKit();
                }
            }
        }

        return instance;
    }

    public enum TransmissionMode {
        PRIVATE_TRANSMISSION,
        CELLULAR_NETWORK,
        AUTO
    }

    public enum PublishType {
        PUBLISH_TYPE_RTMP,
        PUBLISH_TYPE_GB28181,
        PUBLISH_TYPE_RTSP
    }

    @Override
    public void onPrivateTransmissionChanged(int level) {
        SDKLog.i(TAG, "onPrivateTransmissionChanged " + level);
        // The level is stored as given, with no range check, before being forwarded to the
        // evaluator.
        mPrivateTransmissionStrength = level;
        TransmissionEvaluator.getInstance().setOnPrivateTransmissionChanged(level);
    }

    @Override
    public void onDroneCellularChanged(int level) {
        SDKLog.i(TAG, "onDroneCellularChanged " + level);
        mDroneCellularStrength = level;
        TransmissionEvaluator.getInstance().setOnCellularSignalChanged(level);
    }

    private static void postLogFromNative(String log) {
        SDKLog.e("AMediaKit", log);
    }

    private static void postRTCLog(String log) {
        SDKLog.i("RTC_LOG", log);
    }

    /**
     * Always returns null, so callers must handle a missing player.
     */
    public IPlayer getPlayer() {
        return null;
    }

    /**
     * 设置链路通道优先级
     * @param mode 首选的链路通道
     */
    public synchronized void setTransmissionMode(TransmissionMode mode) {
        // The stored mode and the evaluator's preference are updated together under this object's
        // lock.
        mTransmissionMode = mode;
        TransmissionEvaluator.getInstance().setPreferTransMode(mode);
    }

    /**
     * 获取当前首选链路通道
     * @return 链路通道类型
     */
    public synchronized TransmissionMode getTransmissionMode() {
        return mTransmissionMode;
    }

    private int mPrivateTransmissionStrength;   // 私有链路信号强度
    private int mDroneCellularStrength;         // 飞行器基站信号强度

    /**
     * LinkedHashMap keeps insertion order when players and local ports are iterated.
     */
    private HashMap<Integer, IPlayer> mPlayers; // 播放远端视频流
    private HashMap<Integer, Integer> mLocalPorts; // 本地播放视频
    private HashMap<Integer, Set<IPublisher>> mPublishers; // 发布视频流
    private TransmissionMode mTransmissionMode;         // 首选链路通道
}
