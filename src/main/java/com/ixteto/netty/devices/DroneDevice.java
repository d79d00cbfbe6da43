/*
 * Keeps the server supplied with drone state on two RxJava timers and handles the drone's online
 * and offline steps. init loads drone messages in MessageManager, marks transmission active and,
 * once per isInit cycle, starts a 1 s timer and a 3 s timer. While NettyClientImpl reports the
 * drone online, each tick turns every piece of data MessageManager holds into a HeartMessage for
 * sendMsgToServer. online and onlineDrone announce the drone only between nest login and drone
 * online. offline and releaseDeviceLocal stop both timers, clear room and device ids, set the
 * drone offline and release its data, and only offline also tells the server.
 */
package com.ixteto.netty.devices;

import android.text.TextUtils;
import android.util.Log;

import com.ixteto.base.BaseMsgData;
import com.ixteto.netty.constant.NettyConstant;
import com.ixteto.netty.emum.DeviceState;
import com.ixteto.netty.emum.DroneTypeEnum;
import com.ixteto.netty.impl.NettyClientImpl;
import com.ixteto.netty.message.HeartMessage;
import com.ixteto.netty.message.MessageManager;
import com.ixteto.netty.utils.NettyLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DroneDevice extends IBaseDevice {
    private static final String TAG = "DroneDevice";

    /**
     * Handles of the 1 s and 3 s timers; offline and releaseDeviceLocal dispose them but leave the
     * fields set.
     */
    private Disposable mDisposable_1;
    private Disposable mDisposable_3;

    /**
     * Set by init and cleared by offline and releaseDeviceLocal; while true, init returns before
     * the timers, so two init calls in a row do not start a second set of reports.
     */
    private boolean isInit = false;

    /**
     * Read on each 1 s tick to decide whether running info is sent; stays UNKNOWN until
     * setDroneType is called.
     */
    private DroneTypeEnum droneType = DroneTypeEnum.UNKNOWN;

    public void setDroneType(DroneTypeEnum droneType) {
        this.droneType = droneType;
    }

    public DroneTypeEnum getDroneType() {
        return droneType;
    }

    @Override
    public void init(String userName, String pwd) {
        NettyLog.i("DroneDevice init" + userName + " " + (TextUtils.isEmpty(pwd) ? pwd : "***"));
        // These two calls come before the isInit check, so they run on every init, including one
        // that returns early because the timers are already running.
        MessageManager.getInstance().initDroneMessage();
        MessageManager.getInstance().getDroneStateMessage().setTransmitIsActive(true);
        if (isInit) {
            NettyLog.e("DroneDevice isInit,return");
            return;
        }
        isInit = true;
        // Disposes a timer that is still live; after offline the field holds an already disposed
        // handle, so this branch is skipped.
        if (null != mDisposable_1 && !mDisposable_1.isDisposed()) {
            mDisposable_1.dispose();
            mDisposable_1 = null;
        }
        // interval emits its first value after one period, so the first reports go out 1 s after
        // init. observeOn moves the sends onto the io scheduler. An exception thrown by a send is
        // logged and ends this timer.
        mDisposable_1 = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(aLong -> {
                    Log.d("DroneDevice", "NettyClientImpl.instance().isDroneOnline：" + NettyClientImpl.instance().isDroneOnline());
                    // The timer keeps ticking while the drone is offline; this check makes those
                    // ticks send nothing.
                    if (NettyClientImpl.instance().isDroneOnline()) {
                        // Each report is sent only when MessageManager holds its source data, so
                        // items not yet received are skipped one by one; sends within a tick
                        // follow the order of these checks.
                        if (null != MessageManager.getInstance().getHeartBeatInfo()) {
                            sendMsgToServer(HeartMessage.createFmuHeartMessage(null, null));
                        }
                        if (null != MessageManager.getInstance().getCurrentMission()) {
                            sendMsgToServer(HeartMessage.createCurrentMissionInfo());
                        }
                        if (null != MessageManager.getInstance().getBatteryInfoInternal()) {
                            sendMsgToServer(HeartMessage.createBatteryInfo(null, null));
                        }
                        if (null != MessageManager.getInstance().getCameraSystemStatus()) {
                            sendMsgToServer(HeartMessage.createCameraHeartMessage());
                        }
                        if (null != MessageManager.getInstance().getRtkIntenal()) {
                            sendMsgToServer(HeartMessage.createRTKInfomation());
                        }
                        if (null != MessageManager.getInstance().getLocalCoordinateInfo()) {
                            sendMsgToServer(HeartMessage.createLocalCoordinate(null, null));
                        }
                        if (null != MessageManager.getInstance().getGimbalAngle()) {
                            sendMsgToServer(HeartMessage.createGimbalAngleInfo(null, null));
                        }
                        if (null != MessageManager.getInstance().getAttitudeInfoInternal()) {
                            sendMsgToServer(HeartMessage.createAttitudeInfo(null, null));
                        }
                        // The null test must come first so uavBatteryInfos is only read on a
                        // non-null object; an empty list also sends nothing.
                        if (null != MessageManager.getInstance().getUavBatteryInfo()
                                && !MessageManager.getInstance().getUavBatteryInfo().uavBatteryInfos.isEmpty()) {
                            sendMsgToServer(HeartMessage.createDragonFishBatteryInfo());
                        }
                        if (null != MessageManager.getInstance().getSignalStrengthReport()) {
                            sendMsgToServer(HeartMessage.createDspStrength());
                        }
                        if (null != MessageManager.getInstance().getTrackCoordinate()) {
                            sendMsgToServer(HeartMessage.createFmuTargetInfo());
                        }
                        if (null != MessageManager.getInstance().getLeaserRadarInfo()) {
                            sendMsgToServer(HeartMessage.createLeaserRadarInfo());
                        }
                        if (null != MessageManager.getInstance().getUploadGoalArea()) {
                            sendMsgToServer(HeartMessage.createVisualTargetInfo());
                        }
                        if (null != MessageManager.getInstance().getReportGoalArea()) {
                            sendMsgToServer(HeartMessage.createVisualTargetListInfo());
                        }
                        if (null != MessageManager.getInstance().getOnlinePlanningInfo()) {
                            sendMsgToServer(HeartMessage.createOnlinePlanning());
                        }
                        if (null != MessageManager.getInstance().getNestComponentAlarmInfo()) {
                            sendMsgToServer(HeartMessage.createNestComponentAlarm());
                        }

                        // Running info is left out for MODEL_X drones; while droneType is still
                        // UNKNOWN it is sent whenever available.
                        if (null != MessageManager.getInstance().getRunningInfo() && droneType != DroneTypeEnum.MODEL_X) {
                            sendMsgToServer(HeartMessage.createFmuRunningInfo());
                        }
                    }
                }, throwable -> NettyLog.e("DroneDevice 1s timer error: " + throwable));

        if (null != mDisposable_3 && !mDisposable_3.isDisposed()) {
            mDisposable_3.dispose();
            mDisposable_3 = null;
        }
        // Slower 3 s cadence for the drone heartbeat and camera support; the first tick comes one
        // period after init and the same online check applies.
        mDisposable_3 = Observable.interval(3000, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(aLong -> {
                    Log.d("nettyTag", "DroneDevice WEB_TOKEN ----" + MessageManager.getInstance().getWebToken() +
                            " IS_FETCH_SERIAL_NUMBER-> isDeviceOnLine-> " + NettyClientImpl.instance().isDroneOnline() +
                            " MSG_NEST_DEVICE_ID:" + MessageManager.getInstance().getFlyerId() + " MSG_DRONE_DEVICE_ID:" + MessageManager.getInstance().getDroneDeviceId() + " SERIAL_NUMBER->" + NettyConstant.SERIAL_NUMBER);
                    if (NettyClientImpl.instance().isDroneOnline()) {
                        if (null != MessageManager.getInstance().getDroneHeartData()) {
                            sendMsgToServer(HeartMessage.createDroneHeartMessage(null, -1));
                        }
                        if (null != MessageManager.getInstance().getCameraSupportInfo()) {
                            sendMsgToServer(HeartMessage.createCameraSupport());
                        }
                    }
                }, throwable -> NettyLog.e("DroneDevice 3s timer error: " + throwable));

    }


    /**
     * Has no body, so login is a no-op for a drone.
     */
    @Override
    public void login() {

    }

    @Override
    public void online(String serialNumber) {
        NettyLog.i("nettyTag----- online serialNumber " + serialNumber + " isLogin:" + NettyClientImpl.instance().isNestLogin() + " " + NettyClientImpl.instance().isDroneOnline());
        // Returns when the nest is not logged in or the drone already counts as online, so the
        // announcement goes out only in between; an empty serial number also sends nothing, and
        // the number itself is not put in the message.
        if (!NettyClientImpl.instance().isNestLogin() || NettyClientImpl.instance().isDroneOnline()) {
            NettyLog.i("设备未连接或者已经上线1");
            return;
        }
        if (!TextUtils.isEmpty(serialNumber)) {
            sendMsgToServer(HeartMessage.createDroneDeviceOnlineMessage());
            NettyLog.i("online 飞机设备上线中 ");
        }
    }

    @Override
    public void onlineDrone(String serialNumber) {
        NettyLog.i("nettyTag----- 飞机状态 online serialNumber " + serialNumber + " isLogin:" + NettyClientImpl.instance().isNestLogin() + " " + NettyClientImpl.instance().isDroneOnline());
        // Same guard as online, but sends createDeviceOnlineMessage; neither method changes the
        // online state, so each call keeps sending until isDroneOnline returns true.
        if (!NettyClientImpl.instance().isNestLogin() || NettyClientImpl.instance().isDroneOnline()) {
            NettyLog.i("设备未连接或者已经上线2");
            return;
        }
        if (!TextUtils.isEmpty(serialNumber)) {
            sendMsgToServer(HeartMessage.createDeviceOnlineMessage());
            NettyLog.i("online 飞机设备上线中 ");
        }
    }


    @Override
    public void offline() {
        Log.e(TAG, "Drone offline start:" + NettyClientImpl.instance().isDroneOnline());
        // Clearing isInit lets the next init start the timers again.
        isInit = false;
        if (null != MessageManager.getInstance().getDroneStateMessage()) {
            MessageManager.getInstance().getDroneStateMessage().setTransmitIsActive(false);
        }
        // This check must run before setDroneOnlineState below, otherwise the drone would already
        // read as offline and the offline message would never be sent.
        if (NettyClientImpl.instance().isDroneOnline()) {
            sendMsgToServer(HeartMessage.createDeviceOfflineMessage(null));
        }
        if (null != mDisposable_1) {
            mDisposable_1.dispose();
        }
        if (null != mDisposable_3) {
            mDisposable_3.dispose();
        }
        // The shared static room id and pin are reset to 0 and null for the next session.
        NettyConstant.ROOM_ID = 0;
        NettyConstant.MSG_DEVICE_ROOM_PIN = null;
        MessageManager.getInstance().setDroneDeviceId(null);
        // Marking the drone offline also makes any timer tick that still runs skip its sends.
        NettyClientImpl.instance().setDroneOnlineState(DeviceState.DRONE_OFFLINE);
        //释放
        MessageManager.getInstance().releaseDrone();
        Log.e(TAG, "Drone offline end:" + NettyClientImpl.instance().isDroneOnline());
    }

    @Override
    public void sendMsgToServer(BaseMsgData msgData) {
        // Goes straight to NettyClientImpl.sendServer, whereas NestDevice sends through
        // NettyClientManager.
        NettyClientImpl.instance().sendServer(msgData);
    }

    @Override
    public void releaseDeviceLocal() {
        NettyLog.i("飞机设备释放 releaseDevice：" + NettyClientImpl.instance().isDroneOnline());
        // Same teardown as offline in the same order, but no offline message goes to the server,
        // so only local state is reset.
        isInit = false;
        if (null != MessageManager.getInstance().getDroneStateMessage()) {
            MessageManager.getInstance().getDroneStateMessage().setTransmitIsActive(false);
        }
        if (null != mDisposable_1) {
            mDisposable_1.dispose();
        }
        if (null != mDisposable_3) {
            mDisposable_3.dispose();
        }
        NettyConstant.ROOM_ID = 0;
        NettyConstant.MSG_DEVICE_ROOM_PIN = null;
        MessageManager.getInstance().setDroneDeviceId(null);
        NettyClientImpl.instance().setDroneOnlineState(DeviceState.DRONE_OFFLINE);
        //释放
        MessageManager.getInstance().releaseDrone();
    }

}
