package com.ixteto.publisher;

/**
 * Result callback passed through PublisherManager.setAirlinkBitrate to the command listener.
 */
public interface IAirLinkBitrateListener {

    /**
     * 设置码率成功
     * @param bitrateInKbps   airlink
     */
    void onSuccess(int bitrateInKbps);

    /**
     * 设置码率失败
     */
    void onFailed(int code, int errcode);
}
