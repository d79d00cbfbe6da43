/*
 * Contract for sending BaseMsgData envelopes to a server, optionally with a response callback,
 * reporting client events to a listener, and tracking the drone's serial number and type.
 */
package com.ixteto.base;

import com.ixteto.netty.callback.NettyCallbackOneParam;
import com.ixteto.netty.emum.DroneTypeEnum;
import com.ixteto.netty.interfaces.NettyClientListener;

public interface IMessageSender {
    public void init();

    public void sendServer(BaseMsgData baseMsgData);

    public void setNettyClientListener(NettyClientListener l);

    public void updateDroneSerialNumber(String sn, DroneTypeEnum droneType);

    public void releaseDroneDeviceLocal();

    public void sendServer(BaseMsgData baseMsgData, NettyCallbackOneParam responseMsgCallback);

    void release();
}
