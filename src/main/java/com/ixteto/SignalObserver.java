package com.ixteto;

/**
 * 信号强度变化接口
 */
public interface SignalObserver {
    /**
     * 私有链路信号变化回调
     * @param signal
     */
    void onPrivateTransmissionChanged(int signal);

    /**
     * 飞行器基站信号变化回调
     * @param signal
     */
    void onDroneCellularChanged(int signal);
}
