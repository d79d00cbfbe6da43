/*
 * Wraps the NettyClientImpl singleton in a process-wide singleton facade that the app uses to
 * connect, log in, send messages to the server and register event listeners. Most methods check
 * messageSender for null and then forward to it. Some messages come from HeartMessage factory
 * methods. Others are assembled here with a WebMsgHead (msg_no 1, res 3, des 1, current time), the
 * web token from MessageManager and a device id. State is shared through the isInit and
 * isDeviceOnLine flags, static fields of HeartMessage and NettyConstant, and values held by the
 * MessageManager singleton. init() always runs release() before starting the sender.
 */
package com.ixteto.netty;

import android.util.Log;

import com.ixteto.base.BaseMsgData;
import com.ixteto.netty.bean.CurrentMission;
import com.ixteto.netty.bean.NestLeapFrogCommandBean;
import com.ixteto.netty.bean.NestMissionExecuteState;
import com.ixteto.netty.bean.gps.GPSInfoInternal;
import com.ixteto.netty.callback.NettyCallbackOneParam;
import com.ixteto.netty.constant.NettyConstant;
import com.ixteto.netty.devices.DeviceFactory;
import com.ixteto.netty.devices.DroneDevice;
import com.ixteto.netty.emum.DroneTypeEnum;
import com.ixteto.netty.entity.DeviceInfo;
import com.ixteto.netty.entity.FlyerLocationChanged;
import com.ixteto.netty.entity.HostileFlyerLocation;
import com.ixteto.netty.entity.LoginStatusChanged;
import com.ixteto.netty.entity.WebMissionInfo;
import com.ixteto.netty.impl.NettyClientImpl;
import com.ixteto.netty.interfaces.NettyClientListener;
import com.ixteto.netty.message.HeartMessage;
import com.ixteto.netty.message.MessageManager;
import com.ixteto.netty.message.WebFmuCommandAck;
import com.ixteto.netty.message.WebMsgHead;
import com.ixteto.netty.utils.NettyLog;

public class NettyClientManager {
    private static final String TAG = "nettyTag";
    /**
     * Created on the first instance() call and never reset, so every caller shares one manager and
     * one sender.
     */
    private static NettyClientManager s_instance;
    /**
     * Set only by init() and cleared by release(); together with isNestLogin() it makes repeated
     * init() calls return early.
     */
    private boolean isInit = false;
    /**
     * Volatile and public so other threads and classes can read it; within this class it is only
     * cleared, in release().
     */
    public volatile boolean isDeviceOnLine = false;
    private NettyClientImpl messageSender;
    private NettyClientListener nettyClientListener;

    private NettyClientManager() {
        // The sender is fetched once here, so every later null check tests this one reference.
        messageSender = NettyClientImpl.instance();
    }

    public void setCurrentMission(CurrentMission mCurrentMission) {
        MessageManager.getInstance().setCurrentMission(mCurrentMission);
    }

    public void setGPSInfoInternal(GPSInfoInternal mGPSInfoInternal) {
        // Writes a static field of HeartMessage, so the value is global and is not cleared by
        // release().
        HeartMessage.mGPSInfoInternal = mGPSInfoInternal;
    }

    /**
     * Synchronized so two callers cannot both pass the isInit check and start the sender twice.
     * Example: a second call after a successful init() finds isInit true, reports false to the
     * sender's listener and returns without reconnecting.
     */
    public synchronized void init() {
        if (isInit || messageSender.isNestLogin()) {
            if (messageSender.getNettyClientListener() != null) {
                messageSender.getNettyClientListener().onNettyConnectCallback(false);
            }
            return;
        }
        NettyLog.i("netty manager init");
        // Tears down any earlier connection and clears isDeviceOnLine and HeartMessage.isNeedSave
        // before the sender is started again. isInit is set after it, as release() clears it.
        release();
        isInit = true;
        if (messageSender != null) {
            messageSender.init();
        }
    }

    /**
     * Double-checked locking: the lock is taken only while s_instance is still null, and the inner
     * check stops a second thread from creating another manager.
     */
    public static NettyClientManager instance() {
        if (s_instance == null) {
            synchronized (NettyClientManager.class) {
                if (s_instance == null) {
                    s_instance = new NettyClientManager();
                }
            }
        }
        return s_instance;
    }

    public void setLoginInfo(String userName, String password) {
        if (messageSender != null) {
            messageSender.setLoginInfo(userName, password);
        }
    }

    /**
     * When online, a drone device is created in DeviceFactory, given its type and initialised with
     * null arguments. The cast assumes the factory returns a DroneDevice. When offline, a device
     * that exists is first told it is offline and only then released from the factory; with no
     * device, nothing happens.
     */
    public void setDroneDevice(boolean droneDeviceOnLine, DroneTypeEnum droneType) {
        if (droneDeviceOnLine) {
            DeviceFactory.getInstance().initDroneDevice();
            ((DroneDevice) DeviceFactory.getInstance().getDroneDevice()).setDroneType(droneType);
            DeviceFactory.getInstance().getDroneDevice().init(null, null);
        } else {
            if (DeviceFactory.getInstance().getDroneDevice() != null) {
                DeviceFactory.getInstance().getDroneDevice().offline();
                DeviceFactory.getInstance().releaseDroneDevice();
            }
        }
    }

    /**
     * Sends with a null callback, so no reply is reported back to the caller.
     */
    public void sendMessageToServer(BaseMsgData msgData) {
        if (messageSender != null) {
            messageSender.sendServer(msgData, null);
        }
    }


    /**
     * flyer app login
     *
     * @param name
     * @param pw
     */
    public void login(String name, String pw, NettyCallbackOneParam<Boolean> callback) {
        if (messageSender != null) {
            BaseMsgData log = HeartMessage.createLogin(name, pw);
            messageSender.flyerLogin(log, callback);
        }
    }


    /**
     * flyer and drone dock login
     *
     * @param name
     * @param pw
     * @param callback
     */
    public synchronized void loginNest(String name, String pw, NettyCallbackOneParam<Boolean> callback) {
        if (messageSender != null) {
            // The credentials are stored in the sender before the login message goes out.
            setLoginInfo(name, pw);
            BaseMsgData log = HeartMessage.createNestLogin(name, pw);
            messageSender.sendServer(log, callback);
        }
    }

    public synchronized void fetchRoomInfo() {
        if (messageSender != null) {
            BaseMsgData log = HeartMessage.createRoomID();
            messageSender.sendServer(log);
        }
    }

    /**
     * Sends the device-online message built by HeartMessage, with no callback.
     */
    private void deviceOnline() {
        if (messageSender != null) {
            messageSender.sendServer(HeartMessage.createDeviceOnlineMessage());
        }
    }

    /**
     * when flyer and drone dock are online, send message to server
     */
    private void deviceNestOnline() {
        if (messageSender != null) {
            messageSender.sendServer(HeartMessage.createNestDeviceOnlineMessage());
        }
    }

    public void getMissionData(NettyCallbackOneParam<WebMissionInfo> callback) {
        if (messageSender != null) {
            messageSender.sendServer(HeartMessage.createGetMissionData(), callback);
        }
    }

    public void stopRemoteController(NettyCallbackOneParam<Boolean> callback) {
        if (messageSender != null) {
            messageSender.sendServer(HeartMessage.createStopRemoteController(), callback);
        }
    }

    /**
     * Sends the acknowledgement only when MessageManager has a drone device id, passing 50005 and
     * commandAck to HeartMessage.remoteControllerAck. Otherwise nothing is sent.
     */
    public void remoteControllerAck(int commandAck) {
        if (messageSender != null) {
            if (MessageManager.getInstance().getDroneDeviceId() != null) {
                messageSender.sendServer(HeartMessage.remoteControllerAck(50005, commandAck), null);
                return;
            }
        }
        // Reached when the sender is null or the drone device id is null; the log says the
        // aircraft device id is empty.
        NettyLog.i("remoteControllerAck:飞机设备id为空");
    }

    public void release() {
        NettyLog.i("netty release");
        // This is also called from init(), so the flags below are cleared on every fresh start;
        // init() then sets isInit again.
        isInit = false;
        isDeviceOnLine = false;
        HeartMessage.isNeedSave = false;
        if (messageSender != null) {
            NettyLog.i("messageSender.release()");
            messageSender.release();
        }
    }

    /**
     * Sends a msg_id 263 acknowledgement whose body carries the command string and ack value,
     * addressed with the drone device id. sendNettyResult builds the same message but uses the
     * flyer id.
     */
    public void sendMissionResult(String cmdContent, int ackValue) {
        Log.i(TAG, "sendMissionResult cmdContent = " + cmdContent + " ackValue = " + ackValue);
        BaseMsgData<WebFmuCommandAck> msgData = new BaseMsgData<>();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(263);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        msgData.setHead(head);
        WebFmuCommandAck commandAck = new WebFmuCommandAck();
        commandAck.setCommand(cmdContent);
        commandAck.setCommand_ack(ackValue);
        msgData.setBody(commandAck);
        msgData.setToken(MessageManager.getInstance().getWebToken());
        msgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        sendMessageToServer(msgData);
    }

    /**
     * Same message as sendMissionResult; only devID differs, coming from getFlyerId() instead of
     * getDroneDeviceId(). Its log line still reads "sendMissionResult".
     */
    public void sendNettyResult(String msgBody, int ackValue) {
        Log.i(TAG, "sendMissionResult cmdContent = " + msgBody + " ackValue = " + ackValue);
        BaseMsgData<WebFmuCommandAck> msgData = new BaseMsgData<>();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(263);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        msgData.setHead(head);
        WebFmuCommandAck commandAck = new WebFmuCommandAck();
        commandAck.setCommand(msgBody);
        commandAck.setCommand_ack(ackValue);
        msgData.setBody(commandAck);
        msgData.setToken(MessageManager.getInstance().getWebToken());
        msgData.setDevID(MessageManager.getInstance().getFlyerId());
        sendMessageToServer(msgData);
    }

    /**
     * Only stores the state in MessageManager; nothing is sent from here.
     */
    public void updateNestMissionExecuteState(NestMissionExecuteState nestMissionExecuteState) {
        NettyLog.i("updateNestMissionExecuteState-- " + nestMissionExecuteState);
        MessageManager.getInstance().setNestMissionExecuteState(nestMissionExecuteState);
    }

    /**
     * 发送消息到云端报告dom准备就绪
     *
     * @param sertNumber
     */
    public void sendNestLandReady(NestLeapFrogCommandBean sertNumber) {
        BaseMsgData<NestLeapFrogCommandBean> msgData = new BaseMsgData<>();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(80214);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        msgData.setHead(head);
        msgData.setBody(sertNumber);
        msgData.setToken(MessageManager.getInstance().getWebToken());
        msgData.setDevID(MessageManager.getInstance().getFlyerId());
        sendMessageToServer(msgData);
    }

    /**
     * 在配对状态发生变化的时候通知给云端
     *
     * @param data
     */
    public void sendNestPairStatus(NestLeapFrogCommandBean data) {
        BaseMsgData<NestLeapFrogCommandBean> msgData = new BaseMsgData<>();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(80216);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        msgData.setHead(head);
        msgData.setBody(data);
        msgData.setToken(MessageManager.getInstance().getWebToken());
        msgData.setDevID(MessageManager.getInstance().getFlyerId());
        sendMessageToServer(msgData);
    }

    /**
     * 接收云端发送命令的回执
     *
     * @param data
     */
    public void sendNestPairCommandAck(NestLeapFrogCommandBean data) {
        BaseMsgData<NestLeapFrogCommandBean> msgData = new BaseMsgData<>();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(80215);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        msgData.setHead(head);
        msgData.setBody(data);
        msgData.setToken(MessageManager.getInstance().getWebToken());
        msgData.setDevID(MessageManager.getInstance().getFlyerId());
        sendMessageToServer(msgData);
    }

    /**
     * 跳板降落流程完成上报
     *
     * @param data
     */
    public void sendNestLeapFrogFinish(NestLeapFrogCommandBean data) {
        BaseMsgData<NestLeapFrogCommandBean> msgData = new BaseMsgData<>();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(80217);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        msgData.setHead(head);
        msgData.setBody(data);
        msgData.setToken(MessageManager.getInstance().getWebToken());
        msgData.setDevID(MessageManager.getInstance().getFlyerId());
        sendMessageToServer(msgData);
    }


    /**
     * flyer's event listeners
     *
     * @param listener
     */
    public void addFlyerLocalationChangedListener(String name, NettyCallbackOneParam<FlyerLocationChanged> listener) {
        if (messageSender != null) {
            messageSender.addFlyerLocalationChangedListener(name, listener);
        }
    }

    public void removeFlyerLocalationChangedListener(String name) {
        if (messageSender != null) {
            messageSender.removeFlyerLocalationChangedListener(name);
        }
    }

    public void addLoginStatusChangedListener(String name, NettyCallbackOneParam<LoginStatusChanged> listener) {
        if (messageSender != null) {
            messageSender.addLoginStatusChangedListener(name, listener);
        }
    }

    public void removeLoginStatusChangedListener(String name) {
        if (messageSender != null) {
            messageSender.removeLoginStatusChangedListener(name);
        }
    }

    public void addHostileFlyerLocationChanged(String name, NettyCallbackOneParam<HostileFlyerLocation> listener) {
        if (messageSender != null) {
            messageSender.addHostileFlyerLocationChanged(name, listener);
        }
    }

    public void removeHostileFlyerLocationChanged(String name) {
        if (messageSender != null) {
            messageSender.removeHostileFlyerLocationChanged(name);
        }
    }


    public void setDeviceInfo(DeviceInfo deviceInfo) {
        if (messageSender != null) {
            messageSender.initDeviceInfo(deviceInfo);
        }
    }

    public void initDeviceSerialNumber(String serialNumber, boolean isTermination) {
        if (messageSender != null) {
            messageSender.initDeviceSerialNumber(serialNumber, isTermination);
        }
    }

    /**
     * 设置服务器地址
     *
     * @param path
     */
    public void setDroneCenterServerPath(String path) {
        // Writes a static field shared by the whole process; this method does not reconnect.
        NettyConstant.IP_SERVER_URL = path;
    }

}
