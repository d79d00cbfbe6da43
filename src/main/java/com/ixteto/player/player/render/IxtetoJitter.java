/*
 * Keeps a time-stamped list of deviation samples and derives a jitter estimate from their 94th
 * percentile. The estimate is capped at 160 ms and stays at 10 ms while fewer than 20 samples
 * exist. calJitterMS appends each sample, trims old ones, and recomputes at most once per 85 ms of
 * sample time; getJitter returns the last computed value. The shown callers invoke calJitterMS
 * while holding their own locks.
 */
package com.ixteto.player.player.render;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IxtetoJitter {

    private final static String TAG = "IxtetoJitter" ;

    private long jitter = 10 ;
    /**
     * Zero, so the first recompute happens as soon as 20 samples exist.
     */
    private long lastCalJitterTimeMs = 0  ;
    private List<FrameDeltaTime> deltaTimesMs = new ArrayList<>();

    private long getPecentileValue(float percentile){
        try {
            if( deltaTimesMs.size() == 0 && percentile > 1)
                return -1 ;

            List<FrameDeltaTime> deltaTmp_s = new ArrayList<>(deltaTimesMs);

            Collections.sort(deltaTmp_s, new Comparator<FrameDeltaTime>() {
                @Override
                public int compare(FrameDeltaTime o1, FrameDeltaTime o2) {
                    return Long.compare(o1.getDeltaTimeMs(), o2.getDeltaTimeMs());
                }
            });
            // The index is (size - 1) * percentile truncated; with 90 samples, 89 * 0.94 = 83.66
            // gives index 83. On any exception, -1 is returned.
            return deltaTmp_s.get((int) ( ( deltaTmp_s.size() - 1 ) * percentile)).getDeltaTimeMs();
        }catch (Exception e){
            SDKLog.e(TAG,"getPecentileValue: " + e.getMessage());
            return -1 ;
        }

    }

    public void calJitterMS(long validTimeMs , long jitterMs){

        deltaTimesMs.add(new FrameDeltaTime(validTimeMs, jitterMs ));

        // Read once before trimming, so the time condition stays fixed while removals run down to
        // 90 samples; e.g. first sample at 1000, new at 4600 with 95 samples removes 5.
        long maxKeepTimeMS = deltaTimesMs.get(0).getTimeMs();
        long tmp_Jitter ;

        //最早的样本超过3500ms 时，移除旧样本直到只剩90个
        while ( ((validTimeMs) > maxKeepTimeMS+ (3500)) && deltaTimesMs.size() > 90 ){
            deltaTimesMs.remove(0);
        }

        //样本不足时使用默认jitter
        if ( deltaTimesMs.size() < 20 ){
            // Trimming stops at 90 samples, so once 20 have been gathered this branch is not taken
            // again.
            jitter = 10;
            return;
        }

        //每隔85ms 按94%分位数重新计算jitter
        if ( validTimeMs > lastCalJitterTimeMs + 85) {
            // Samples are sorted in a copy, so the list keeps its time order for trimming.
            tmp_Jitter = getPecentileValue(0.94F);

            //jitter 最高160ms
            jitter = Math.min(tmp_Jitter, 160);

            lastCalJitterTimeMs = validTimeMs;
        }

    }

    public long getJitter(){
        return jitter;
    }


    private class FrameDeltaTime {

        private long timeMs ;      //时间戳
        private long deltaTimeMs ; //时间差

        public FrameDeltaTime (long time,long deltaTime){
            timeMs = time ;
            deltaTimeMs = deltaTime ;
        }

        public long getDeltaTimeMs(){
            return deltaTimeMs;
        }

        public long getTimeMs() {
            return timeMs;
        }

    }
}
