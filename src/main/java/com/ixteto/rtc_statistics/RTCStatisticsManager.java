/*
 * Keeps one RTCStatistics per player index and one per publish id in a process-wide singleton,
 * creating each entry the first time it is requested. Every public method is synchronized on the
 * instance, so a lookup and its insert happen as one step and callers asking for the same key get
 * the same object. The clear methods empty only some sample lists of an entry. The remove methods
 * drop an entry, so the next get starts fresh.
 */
package com.ixteto.rtc_statistics;

import java.util.concurrent.ConcurrentHashMap;

public class RTCStatisticsManager {

    public static final int STATISTICS_TYPE_RECV = 0;
    public static final int STATISTICS_TYPE_DELAY = 1;
    public static final int STATISTICS_TYPE_FREEZE = 2;
    public static final int STATISTICS_TYPE_PUBLISH_RTP = 3;
    public static final int STATISTICS_TYPE_PUBLISH_RTMP = 4;
    public static final int STATISTICS_TYPE_RTT = 5;


    /**
     * volatile lets the unlocked first null check in getInstance see a fully built instance, so
     * the lock is taken only while the instance is still null.
     */
    private static volatile RTCStatisticsManager instance;

    // key: playerId
    private ConcurrentHashMap<Integer, RTCStatistics> statisticsMap = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, RTCStatistics> publishStatisticsMap = new ConcurrentHashMap<>();


    private RTCStatisticsManager() {

    }


    public static RTCStatisticsManager getInstance() {
        if (instance == null) {
            synchronized (RTCStatisticsManager.class) {
                if (instance == null) {
                    instance = new RTCStatisticsManager();
                }
            }
        }
        return instance;
    }


    /**
     * Never returns null: an unknown index gets a new entry with playerId set, and calling
     * getStatistics(2) twice returns the same object.
     */
    public synchronized  RTCStatistics getStatistics(int playerIndex) {
        if (statisticsMap.containsKey(playerIndex)) {
            return statisticsMap.get(playerIndex);
        }
        RTCStatistics statistics = new RTCStatistics();
        statistics.playerId = playerIndex;
        statisticsMap.put(playerIndex, statistics);
        return statistics;
    }


    public synchronized void clearStatisticsRenderInfo(int playerIndex) {
        // Goes through getStatistics, so clearing an unknown index creates an empty entry for it.
        // decodeIntervals, jitterIntervals and renderIntervals are not touched.
        RTCStatistics statistics = getStatistics(playerIndex);
        if (statistics != null) {
            statistics.renderFpss.clear();
            statistics.smallFreezeCounts.clear();
            statistics.smallFreezeDurations.clear();
            statistics.bigFreezeCounts.clear();
            statistics.bigFreezeDurations.clear();


            statistics.finalRenderIntervals.clear();
            statistics.finalJitterIntervals.clear();
            statistics.finalDecodeIntervals.clear();

        }
    }

    public synchronized RTCStatistics getPublishStatistics(String publishId) {
        // A null or empty id yields null and stores nothing.
        if (publishId == null || publishId.isEmpty()) {
            return null;
        }
        if (publishStatisticsMap.containsKey(publishId)) {
            return publishStatisticsMap.get(publishId);
        }
        // Unlike getStatistics, no id is written into the new object, so streamId and sessionId
        // stay empty.
        RTCStatistics statistics = new RTCStatistics();
        publishStatisticsMap.put(publishId, statistics);
        return statistics;
    }


    public synchronized void clearPublishStatisticsInfo(String publishId) {
        // An unknown non-empty id gets a new entry here as well. A null or empty id returns null
        // and is skipped.
        RTCStatistics statistics = getPublishStatistics(publishId);
        if (statistics != null) {
            statistics.sendFpss.clear();
            statistics.sendBitrates.clear();
            statistics.avgFrameIntervals.clear();
            statistics.maxFrameIntervals.clear();
            statistics.minFrameIntervals.clear();
        }
    }


    public synchronized void removeStatistics(int playerIndex) {
        // Removing an index that has no entry changes nothing, and the next getStatistics for that
        // index builds a fresh object.
        statisticsMap.remove(playerIndex);
    }

    public synchronized void removePublishStatistics(String publishId) {
        publishStatisticsMap.remove(publishId);
    }
}
