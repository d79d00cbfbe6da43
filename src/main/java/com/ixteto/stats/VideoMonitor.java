package com.ixteto.stats;

import android.util.ArrayMap;

import com.ixteto.IxtetoMediaKit;

public class VideoMonitor {
    private class VideoItem{
        float rcvFps;
        float loseRate;
    }
    private ArrayMap<Integer, VideoItem> mVideoInfos = new ArrayMap<>();
    private static volatile VideoMonitor instance;
    public static VideoMonitor getInstance(){
        if (instance == null) {
            // The lock is the IxtetoMediaKit class object, so this is shared with any other code
            // locking that class. volatile lets unlocked readers see a fully built instance.
            synchronized (IxtetoMediaKit.class) {
                if (instance == null) {
                    instance = new VideoMonitor();
                }
            }
        }
        return instance;
    }

    private VideoMonitor() {

    }

    /**
     * An entry is created on the first call even if value has no "loss" pair. Only "loss" is read;
     * for example "fps=30;loss=0.5" sets loseRate to 0.5. Pairs without exactly one '=' are
     * skipped. A non-numeric loss throws NumberFormatException.
     */
    public synchronized void put(Integer channelNo, String value) {
        VideoItem item;
        if (mVideoInfos.containsKey(channelNo)) {
            item = mVideoInfos.get(channelNo);
        } else {
            item = new VideoItem();
            mVideoInfos.put(channelNo, item);
        }
        // value is a list of "key=value" pairs separated by ';'
        String[] infos = value.split(";");
        for (String info : infos) {
            String[] keyValue = info.split("=");
            if (keyValue.length == 2) {
                if (keyValue[0].equals("loss")) {
                    item.loseRate = Float.parseFloat(keyValue[1]);
                }
            }
        }
    }

    /**
     * Returns 0 for a channel never put, and also for one whose values never contained "loss".
     */
    public synchronized float getLoseRate(Integer channelNo) {
        if (mVideoInfos.containsKey(channelNo)) {
            return mVideoInfos.get(channelNo).loseRate;
        } else {
            return 0.f;
        }
    }
}
