/*
 * Declares the lifecycle that drone and nest devices implement: init, login, online announcements,
 * offline teardown, local release and sending to the server.
 */
package com.ixteto.netty.devices;

import com.ixteto.base.BaseMsgData;

abstract public class IBaseDevice {
    public abstract void init(String userName, String pwd);

    public abstract void login();

    public abstract void online(String serialNumber);

    public abstract void onlineDrone(String serialNumber);

    public abstract void offline();

    public abstract void sendMsgToServer(BaseMsgData msgData);

    public abstract void releaseDeviceLocal();

}
