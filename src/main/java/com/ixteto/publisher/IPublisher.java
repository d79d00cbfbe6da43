package com.ixteto.publisher;

import java.util.HashMap;

/**
 * 推流接口
 */
public interface IPublisher {



    /**
     * Keys for setParam. Values are strings, so numeric settings must be formatted as text.
     */
    String KEY_BITRATE_MAX = "maxBitrate";
    String KEY_BITRATE_SCALE = "scale";
    /**
     * @param param 设置推流参数
     * @return 0 成功
     */
    int configure(PublishParam param);

    /**
     * @param params
     * key : maxBitrate
     * key : scale
     */
    void setParam(HashMap<String, String> params);

    /**
     * 开始推流
     */
    void start();

    /**
     * 停止推送
     */
    void stop();

    /**
     * 释放资源
     */
    void release();

    /**
     * @param dataSource 切换数据源
     * @param restart    是否重启播放
     */
    void switchStreamSource(int dataSource, boolean restart);

    void setOnPublishListener(IPublishListener listener);
}
