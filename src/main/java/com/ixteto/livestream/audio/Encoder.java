package com.ixteto.livestream.audio;

import android.media.MediaCodec;

import com.ixteto.publisher.rtmp.RtmpConfig;

import java.nio.ByteBuffer;

/**
 * Base for encoders that take input of type T and also receive MediaCodec's asynchronous
 * callbacks.
 */
public abstract class Encoder<T> extends MediaCodec.Callback {

    /**
     * 已编码项目的数量【帧】
     */
    protected int mEncodedFrameCount = 0;

    /*
     * 开始时间
     */
    protected long mStartTime;

    /**
     * config
     */
    protected RtmpConfig mConfig;


    /**
     * 配置文件
     * @param config
     */
    public Encoder(RtmpConfig config){
        // Stored as given; VoiceGenerator passes null here.
        mConfig = config;
    }

    /**
     * 设置开始时间。
     * @param time
     */
    public void setStartTime(long time){
        mStartTime = time;
    }

    /**
     * 编码
     *
     * @param varList
     */
    public abstract void encode(T varList);

    /**
     * 设置音频录制侦听器。
     * @param listener
     */
    public abstract void setAudioRecordListener(AudioEncoder.OnAudioEncodedListener listener);

    /**
     * stop
     */
    public void stop() {
        // Only resets the frame count, so overriding subclasses should call this to keep counting
        // from zero.
        mEncodedFrameCount = 0;
    }

    /**
     * Get the SPS.
     *
     * @return
     */
    public abstract ByteBuffer getSps();

    /**
     * Get the pps;
     *
     * @return
     */
    public abstract ByteBuffer getPps();

    /**
     * 初始化音频编码器属性。
     *
     * @throws Exception
     */
    public abstract void config() throws Exception;

    /**
     * start
     */
    public abstract void start();

    /**
     * release
     */
    public abstract void release();
}
