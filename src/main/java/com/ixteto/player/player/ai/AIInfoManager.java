/*
 * Process-wide singleton that buffers decoded AIInfo packets per port in timestamp order and
 * returns the packet that applies to a given playback time. The same instance fans packets out to
 * registered AIInfoCallback listeners. AddAIInfo must run before getAIInfo can find anything, and
 * getAIInfo consumes the buffer, dropping entries older than the one it selects. The callback list
 * and the per-port map share the instance lock.
 */
package com.ixteto.player.player.ai;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIInfoManager {
    private static final String TAG = "AIInfoManager";

    /**
     * Upper bound on how far a query time may lie past the selected entry, in the same scaled
     * units as the stored pts, which AddAIInfo multiplies by 1000.
     */
    public final static int MAX_INTERVAL = 12000000;
    private static AIInfoManager instance;
    // 存储多个AIInfoCallback的列表
    private final List<AIInfoCallback> mCallbacks = new ArrayList<>();

    private AIInfoManager(){

    }
    // 定义回调接口
    public interface AIInfoCallback {
        /**
         * Called on the thread that calls notifyCallback, while the manager's lock is held.
         */
        void onAIInfoReceived(int portId, AIInfo aiInfo);
    }

    // 添加回调
    public synchronized void addAIInfoCallback(AIInfoCallback callback) {
        try {
            // Equality decides duplicates, so registering the same listener twice keeps a single
            // entry.
            if (callback != null && !mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }catch (Exception e){
            SDKLog.e(TAG,"addAIInfoCallback failed, callback is null");
        }
    }

    // 移除回调
    public synchronized void removeAIInfoCallback(AIInfoCallback callback) {
        try {
            if (callback != null) {
                mCallbacks.remove(callback);
            }
        }catch (Exception e){
            SDKLog.e(TAG,"removeAIInfoCallback failed, callback is null");
        }
    }
    // 移除所有回调
    public synchronized void removeAllAIInfoCallbacks() {
        mCallbacks.clear();
    }

    // 遍历所有回调进行通知
    public synchronized void notifyCallback(int portId, AIInfo aiInfo) {
        // A null aiInfo or an empty list delivers nothing. Otherwise each listener runs in
        // registration order.
        if (aiInfo != null && !mCallbacks.isEmpty()) {
            for (AIInfoCallback callback : mCallbacks) {
                if (callback != null) {
                    callback.onAIInfoReceived(portId, aiInfo);
                }
            }
        }
    }

    /**
     * Lazily created under the class lock, so concurrent first calls still share one instance.
     */
    public static synchronized AIInfoManager getInstance() {
        if (instance == null) {
            instance = new AIInfoManager();
        }
        return instance;
    }


    public enum AIMode {
        AIDETECT(0),//AI识别
        AITRACKING(1),//AI跟随
        AITRACKINGLOCKED(2),//AI锁定
        UNKNOWN(-1);

        private final int value;

        AIMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    public enum LensId {
        WIDE(0),//广角
        TELE(1),//变焦
        IR(2),//红外

        UNKNOWN(-1),
        ;
        private final int value;

        LensId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Stored and returned only. Nothing in this class reads it when picking or parsing packets.
     */
    private AIMode aimode = AIMode.UNKNOWN;

    public AIMode getAIMode() {
        return aimode;
    }

    public void setAIMode(AIMode aiMode) {
        this.aimode = aiMode;
    }

    /**
     * Pairs a packet with the scaled timestamp used to sort it and search for it. The value equals
     * aiInfo.pts.
     */
    public static class TimeAIInfo{
        public long pts;
        public AIInfo aiInfo;
        public TimeAIInfo(long pts, AIInfo aiInfo) {
            this.pts = pts;
            this.aiInfo = aiInfo;
        }

        @Override
        public String toString() {
            return String.format("pts: %d, %s", pts, aiInfo.toString());
        }

    }

    // 使用Map来存储AIInfo，key是portId，value是AIInfo列表
    private final Map<Integer, List<TimeAIInfo>> aiInfoMap = new HashMap<>();

    // 添加新的AIInfo
    public synchronized void AddAIInfo(int portId,long pts,byte[] data) {

        // The incoming pts is scaled by 1000, so 40 is stored as 40000, and getAIInfo must be
        // queried in these scaled units.
        long timeStampUs = pts *1000;
        TimeAIInfo timeAIInfo = new TimeAIInfo(timeStampUs,new AIInfo(data,timeStampUs));

        List<TimeAIInfo> list = aiInfoMap.get(portId);
        if (list == null) {
            list = new ArrayList<>();
            aiInfoMap.put(portId, list);
        }
        if (!list.isEmpty()) {
            TimeAIInfo lastAIInfo = list.get(list.size() - 1);
            // A packet arriving older than the last one is only logged. The sort below then moves
            // it to its place.
            if (lastAIInfo.pts>timeAIInfo.pts){
                SDKLog.e(TAG,"last from timeStampNs:"+lastAIInfo.pts+" new frame pts:"+timeAIInfo.pts+" reversed!!!");
            }
        }
        list.add(timeAIInfo);
        // 重新排序，确保按时间戳升序排列
        Collections.sort(list, new Comparator<TimeAIInfo>() {
            @Override
            public int compare(TimeAIInfo lhs, TimeAIInfo rhs) {
                return Long.compare(lhs.pts, rhs.pts);
            }
        });


    }

    // 获取指定时间戳的AIInfo
    public synchronized AIInfo getAIInfo(int portId, long pts) {

        // 从映射中获取对应portId的AIInfo列表
        List<TimeAIInfo> list = aiInfoMap.get(portId);
        // Unknown port or nothing buffered.
        if (list == null || list.isEmpty()) {
            return null;
        }

        int targetIndex = -1;   //记录目标帧

        // Scans from the newest entry to find the latest packet at or before the query time. With
        // stored pts [1000, 2000, 3000] and query 2500, the scan selects index 1.
        for (int i = list.size()-1; i >=0; i--) {
            if (list.get(i).pts <= pts) {
                targetIndex = i;
                break;
            }
        }

        if (targetIndex >= 0) {
            // 清除目标帧之前的所有AIInfo
            // 注意：subList(0, targetIndex) 只会清除0到targetIndex-1的所有元素
            if (targetIndex > 0) {
                // Drops only the entries before the selected one, so the example list becomes
                // [2000, 3000]. The selected packet stays first and is returned again for later
                // queries until a newer one applies. A query older than every entry (500 in the
                // example) removes nothing and returns null.
                list.subList(0, targetIndex).clear();
            }

            // The selected packet now sits at index 0. It is returned only if it is less than
            // MAX_INTERVAL older than the query: 2500 - 2000 = 500 qualifies, while a gap of
            // 12000000 or more yields null.
            if (pts - list.get(0).pts < MAX_INTERVAL){
                return list.get(0).aiInfo;
            }
            return null;
        }

        return null;
    }

    // 清除所有AIInfo
    public synchronized void clear() {
        aiInfoMap.clear();
    }

    @Override
    public synchronized String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AIInfoManager Content:\n");

        for (Map.Entry<Integer, List<TimeAIInfo>> entry : aiInfoMap.entrySet()) {
            int portId = entry.getKey();
            List<TimeAIInfo> infoList = entry.getValue();

            sb.append(String.format("PortId: %d\n", portId));


            // 打印每个AIInfo
            for (TimeAIInfo info : infoList) {
                sb.append("  ").append(info.toString()).append("\n");
            }
        }

        return sb.toString();
    }
}
