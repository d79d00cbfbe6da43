/*
 * Tracks a bitrate for each camera port. Callers report received bytes through
 * updateCameraBitrateInfo, and each port keeps a running sum of bits that becomes a kbps figure
 * about once a second. getAllNonPublisherCameraBitrate adds up the figures of the ports that
 * PublisherManager does not list as publishers. One process-wide instance holds the map, and every
 * public instance method synchronizes on that instance.
 */
package com.ixteto.utils;

import android.os.SystemClock;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.publisher.PublisherManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CameraBitrateManager {

    private static final String TAG = "CameraBitrateManager";

    private static CameraBitrateManager mInstance;
    /**
     * Keyed by port. An entry is created on the first update for its port, or by
     * addCameraBitrateInfo, which replaces any existing entry for that port.
     */
    private final ConcurrentHashMap<Integer, CameraBitrateInfo> mCameraBitrateInfoMap = new ConcurrentHashMap<>();

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls share one
     * instance.
     */
    public static CameraBitrateManager getInstance() {
        synchronized (CameraBitrateManager.class) {
            if (mInstance == null) {
                mInstance = new CameraBitrateManager();
            }
            return mInstance;
        }
    }

    public synchronized void addCameraBitrateInfo(int port, CameraBitrateInfo info) {
        mCameraBitrateInfoMap.put(port, info);
    }

    /**
     * For a port not yet seen, creates a zeroed entry stamped with the current time, so the first
     * window starts at the first report.
     */
    private CameraBitrateInfo getCameraBitrateInfo(int port) {
        if (!mCameraBitrateInfoMap.containsKey(port)) {
            CameraBitrateInfo cameraBitrateInfo = new CameraBitrateInfo();
            cameraBitrateInfo.port = port;
            cameraBitrateInfo.bitrate = 0;
            cameraBitrateInfo.sumBitrate = 0;
            cameraBitrateInfo.lastUpdateTime = SystemClock.elapsedRealtime();
            mCameraBitrateInfoMap.put(port, cameraBitrateInfo);
        }
        return mCameraBitrateInfoMap.get(port);
    }

    /**
     * Within a window of up to 1000 ms, each call adds its bytes as bits. The first call after
     * that sets bitrate to the sum divided by 1000 and opens a new window. For example, 100
     * reports of 1250 bytes in one window sum to 1,000,000 bits, which gives 1000 kbps.
     */
    public synchronized void updateCameraBitrateInfo(int port, int byteSize) {
        CameraBitrateInfo cameraBitrateInfo = getCameraBitrateInfo(port);
        if (cameraBitrateInfo == null) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - cameraBitrateInfo.lastUpdateTime > 1000) {
            // 1秒更新一次bitrate，单位为kbps
            cameraBitrateInfo.bitrate = cameraBitrateInfo.sumBitrate / 1000;
            cameraBitrateInfo.sumBitrate = 0;
            cameraBitrateInfo.lastUpdateTime = currentTime;
        } else {
            // 累加比特率
            cameraBitrateInfo.sumBitrate += byteSize * 8;
        }
    }

    public synchronized void removeCameraBitrateInfo(int port) {
        mCameraBitrateInfoMap.remove(port);
    }

    public synchronized void clearCameraBitrateInfo() {
        mCameraBitrateInfoMap.clear();
    }

    /**
     * Copies the keys of the publisher map and keeps each entry whose port is not among them. It
     * is called from getAllNonPublisherCameraBitrate, which holds this object's lock.
     */
    private List<CameraBitrateInfo> getNonPublisherCameraBitrateInfo() {
        HashMap<?, ?> publisherPortMap = PublisherManager.getInstance().getPublishers();
        Set<?> portSet = new HashSet<>(publisherPortMap.keySet());
        SDKLog.i(TAG, "publisherPorts: " + portSet);
        List<CameraBitrateInfo> nonPublisherCameraBitrateInfoList = new ArrayList<>();
        for (CameraBitrateInfo cameraBitrateInfo : mCameraBitrateInfoMap.values()) {
            if (!portSet.contains(cameraBitrateInfo.port)) { // 不在publisher中的摄像头
                nonPublisherCameraBitrateInfoList.add(cameraBitrateInfo);
            }
        }
        return nonPublisherCameraBitrateInfoList;
    }

    /**
     * Sums the bitrate from the last closed window of each non-publisher port, so a port whose
     * first window is still open adds 0.
     */
    public synchronized int getAllNonPublisherCameraBitrate() {
        int bitrate = 0;
        for (CameraBitrateInfo cameraBitrateInfo : getNonPublisherCameraBitrateInfo()) {
            bitrate += cameraBitrateInfo.bitrate;
        }
        return bitrate;
    }

    /**
     * The manager reads and writes these public fields directly. Because this is an inner class,
     * an instance needs an enclosing CameraBitrateManager to be created.
     */
    public class CameraBitrateInfo {

        public int port; // 端口
        public int bitrate; // 比特率
        public int sumBitrate; // 总比特率
        public long lastUpdateTime; // 最后更新时间
    }
}
