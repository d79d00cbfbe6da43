/*
 * Holds the QoS figures for one played or published stream as public fields, with no behavior of
 * its own. Each list collects samples over time, and the matching scalar holds a single current or
 * averaged value. RTCStatisticsManager creates these objects, keys them and clears selected lists.
 * The lists are plain ArrayLists with no locking, so threads sharing an instance must coordinate
 * their access.
 */
package com.ixteto.rtc_statistics;

import java.util.ArrayList;
import java.util.List;

public class RTCStatistics {

    /**
     * These ids start as empty strings, not null, so they can be logged or compared without a null
     * check.
     */
    public String streamId = "";                 /**流id**/

    public String sessionId = "";                     /**会话id**/


    /***统计字段***/
    // 接收
    public List<Integer> decodeIntervals = new ArrayList<Integer>();           /**解码耗时*/
    public List<Integer> finalDecodeIntervals = new ArrayList<Integer>();           /**解码耗时*/
    public List<Integer> jitterIntervals = new ArrayList<Integer>();           /**JITTER耗时, 缓冲耗时*/
    public List<Integer> finalJitterIntervals = new ArrayList<Integer>();           /**JITTER耗时, 缓冲耗时*/
    public List<Integer> renderIntervals = new ArrayList<Integer>();           /**渲染耗时*/
    public List<Integer> finalRenderIntervals = new ArrayList<Integer>();           /**渲染耗时*/
    public List<Integer> renderFpss = new ArrayList<Integer>();                 /**渲染帧率*/
    public List<Integer> smallFreezeCounts = new ArrayList<Integer>();         /**小卡顿卡顿次数***/
    public List<Integer> smallFreezeDurations = new ArrayList<Integer>();     /**小卡顿卡顿时长，每次卡顿的累积耗时***/
    public List<Integer> bigFreezeCounts = new ArrayList<Integer>();           /**大卡顿次数*/
    public List<Integer> bigFreezeDurations = new ArrayList<Integer>();        /**大卡顿时长，每次卡顿耗时加和**/

    /**
     * getStatistics sets this to the map key, while publish entries keep the default 0.
     */
    public int playerId;                                                    /**播放器id*/
    public int decodeInterval;               /**视频解码平均耗时*/
    public int jitterInterval;                /**视频jitter buffer平均耗时*/
    public int renderInterval;               /**视频渲染平均耗时*/
    public int renderFps;                       /**视频渲染帧率*/

    public int smallFreezeCount;             /**小卡顿卡顿次数***/
    public int smallFreezeDuration;            /**小卡顿卡顿时长**/
    public int bigFreezeCount;               /**大卡顿次数*/
    public int bigFreezeDuration;        /**大卡顿时长*/
    public int frameWidth;                      /**视频显示宽度*/
    public int frameHeight;                     /**视频显示高度*/

    // 发送
    public List<Integer> sendFpss = new ArrayList<Integer>();
    public List<Integer> sendBitrates = new ArrayList<Integer>();
    public List<Integer> sendPacketCounts = new ArrayList<Integer>();
    public List<Integer> retransmittedBytesSents = new ArrayList<Integer>();
    public List<Integer> maxFrameIntervals = new ArrayList<Integer>();
    public List<Integer> minFrameIntervals = new ArrayList<Integer>();
    public List<Integer> avgFrameIntervals = new ArrayList<Integer>();
    public List<Long> totalFrameIntervals = new ArrayList<Long>();
    public List<Integer> roundTripTimes = new ArrayList<Integer>();

    public  static final int QOS_STATISTICS_TIME_GAP = 1000; /**计算qos数据的间隔*/
    /**
     * 30000, which is thirty QOS_STATISTICS_TIME_GAP periods.
     */
    public  static final int QOS_LOG_INTERVAL = 1000 *30;  /** 每隔多久打印一次qos*/

    public int sendFps;                              /**发送帧率*/
    public int sendBitrate;                          /**发送码率*/
    public int sendPacketCount;                     /**总的发送包数*/
    public int retransmittedBytesSent;              /**重传字节数*/
    /**
     * These frame-interval scalars are long, while their sample lists, apart from
     * totalFrameIntervals, hold Integer values.
     */
    public long maxFrameInterval;
    public long minFrameInterval;
    public long avgFrameInterval;
    public long  totalFrameInterval;
    public int roundTripTime;


    // 上次写入时间
    public long sendLastUpdateTime; // 发送
    /**
     * All three timestamps stay 0 until a caller first records an update.
     */
    public long freezeLastUpdateTime;  /**小卡顿，大卡顿 上次结算的时间**/
    public long delayLastUpdateTime;

}
