/*
 * Plays a few short sound effects through a lazily created singleton backed by a SoundPool. init
 * must run first: it builds the pool on the music stream and loads four raw resources, mapping
 * each resource id to the pool's sound id. play looks up that mapping, skips the sound while the
 * app is not in the foreground, and stops the previously started stream so one effect sounds at a
 * time. release frees the pool and resets the state so init can run again.
 */
package com.ixteto.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.ixteto.common.R;

import java.util.List;

public class IxtetoPlaySoundUtil {

    private static IxtetoPlaySoundUtil INSTANCE;

    private boolean mInited = false;

    private SoundPool mSoundPool;
    private Context mContext;

    /**
     * Maps each resource id to the sound id that SoundPool.load returned; resources not loaded by
     * init are absent.
     */
    private final SparseIntArray sparseIntArray = new SparseIntArray();

    /**
     * Stream id of the last started playback, or -1 when there is none; play uses it to cut off
     * the previous sound.
     */
    private int last_play_id = -1;


    public static IxtetoPlaySoundUtil get() {
        if (null == INSTANCE) {
            INSTANCE = new IxtetoPlaySoundUtil();
        }
        return INSTANCE;
    }

    private IxtetoPlaySoundUtil() {
    }


    public void init(Context context) {
        // Repeated calls are ignored until release clears the flag.
        if (mInited) {
            return;
        }
        mInited = true;

        mContext = context;

        int streamType = AudioManager.STREAM_MUSIC;
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setLegacyStreamType(streamType)
                .build();


        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(40)
                .setAudioAttributes(audioAttributes)
                .build();


        // SoundPool loads in the background, so a play issued right after init may be silent until
        // loading finishes.
        sparseIntArray.put(R.raw.camera_takephoto_single, mSoundPool.load(mContext, R.raw.camera_takephoto_single, 1));
        sparseIntArray.put(R.raw.camera_record_start, mSoundPool.load(mContext, R.raw.camera_record_start, 1));
        sparseIntArray.put(R.raw.camera_record_stop, mSoundPool.load(mContext, R.raw.camera_record_stop, 1));
        sparseIntArray.put(R.raw.battery_low, mSoundPool.load(mContext, R.raw.battery_low, 1));



        return;
    }

    public void play(int audio_id) {
        if (!mInited) {
            return;
        }

        if (mSoundPool == null) {
            return;
        }

        // -1 marks an id that init did not register, meaning any resource other than the four
        // loaded.
        int soundid = sparseIntArray.get(audio_id, -1);

        if (soundid == -1) {
            return;
        }

        if(!isForeground(mContext))
        {
            return;
        }

        if (mSoundPool != null) {
            //停止上一次播放的声音
            if (last_play_id != -1) {
                mSoundPool.stop(last_play_id);
            }
            // Plays at full left and right volume, priority 0, no loop and normal rate, and keeps
            // the returned stream id for the next stop.
            last_play_id = mSoundPool.play(sparseIntArray.get(audio_id), 1, 1, 0, 0, 1);
        }

        return;
    }

    //判断应用是在后台还是前台
    private boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // An empty or missing process list counts as not foreground, so the sound is skipped.
        if(runningAppProcesses == null || runningAppProcesses.size() == 0) return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                // Only the process named after the package is checked, and only
                // IMPORTANCE_FOREGROUND passes; a visible but not foreground state returns false.
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }


    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            // Resetting the stream id keeps a later play from stopping a stream of the released
            // pool.
            last_play_id = -1;
            mSoundPool = null;
        }
        mInited = false;
        mContext = null;

        return;

    }
}
