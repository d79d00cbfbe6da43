/*
 * Builds the BaseMsgData messages this client sends out: heartbeats, status and telemetry reports,
 * device online and offline notices, logins, acks and upgrade reports. Each builder fills a
 * WebMsgHead with a fixed message id and the current time. It takes its body from the
 * MessageManager or AlarmMessageManager singletons or from its arguments, then attaches the web
 * token and a device id, either the flyer id or the drone device id. Several builders reuse static
 * head and DeviceData objects, so a returned message must be serialized before the next call to
 * any builder that shares the same object. initSp must run first, because createLocalCoordinate
 * and createNestHeartMessage depend on the home-location store it opens.
 */
package com.ixteto.netty.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.ixteto.base.BaseMsgData;
import com.ixteto.netty.bean.IxtetoNestCoordinate3D;
import com.ixteto.netty.bean.BaseStationInternal;
import com.ixteto.netty.bean.DroneIdBean;
import com.ixteto.netty.bean.DroneRtmpSwitchAck;
import com.ixteto.netty.bean.DroneVersionInfoReport;
import com.ixteto.netty.bean.HeartBeatInfo;
import com.ixteto.netty.bean.LocalCoordinateInfoImpl;
import com.ixteto.netty.bean.ModuleAlarmItem;
import com.ixteto.netty.bean.NestBatteryStateInfo;
import com.ixteto.netty.bean.NestMissionExecuteState;
import com.ixteto.netty.bean.UploadMediaBean;
import com.ixteto.netty.bean.atitude.AttitudeInfoInternal;
import com.ixteto.netty.bean.battery.BatteryInfoInternal;
import com.ixteto.netty.bean.gimbal.GimbalAngle;
import com.ixteto.netty.bean.gps.GPSInfoInternal;
import com.ixteto.netty.bean.nest.NestUpgradeAckMsg;
import com.ixteto.netty.bean.nest.NestUpgradeReportMsg;
import com.ixteto.netty.constant.NettyConstant;
import com.ixteto.netty.devices.DeviceFactory;
import com.ixteto.netty.devices.DroneDevice;
import com.ixteto.netty.emum.DroneTypeEnum;
import com.ixteto.netty.entity.AlternateLandingPoint;
import com.ixteto.netty.entity.Charge;
import com.ixteto.netty.entity.DeviceData;
import com.ixteto.netty.entity.DroneHeartData;
import com.ixteto.netty.entity.NestHeartData;
import com.ixteto.netty.entity.NestUserInfo;
import com.ixteto.netty.entity.Part;
import com.ixteto.netty.entity.Power;
import com.ixteto.netty.entity.WebUserInfo;
import com.ixteto.netty.utils.NettyLog;

import java.util.List;

/**
 * Has no instance state; every member is static, so all callers share the heads, the counter, the
 * preferences and the save flag below.
 */
public class HeartMessage {

    /**
     * Head shared by the three online builders and createDeviceOfflineMessage. Each call rewrites
     * its id and timestamp, and that also changes the head of any earlier returned message that
     * still refers to it.
     */
    public static WebMsgHead rtcHead = new WebMsgHead();
    /**
     * Single DeviceData body reused by all online builders. A field set by one call stays for the
     * next; for example, the devID written by createNestDeviceOnlineMessage is not cleared by
     * createDroneDeviceOnlineMessage or createDeviceOnlineMessage.
     */
    public static DeviceData deviceData = new DeviceData();
    /**
     * Head used only by createFmuHeartMessage; it is rewritten on each call.
     */
    public static WebMsgHead serverHead = new WebMsgHead();
    /**
     * Head used only by createNestHeartMessage.
     */
    public static WebMsgHead heardHead = new WebMsgHead();
    /**
     * Head used only by createDroneHeartMessage.
     */
    public static WebMsgHead droneHeardHead = new WebMsgHead();
    /**
     * Head shared by createFlyerStatusMessage and createNettyHeartMessage, which write different
     * message ids into it.
     */
    public static WebMsgHead nettyHead = new WebMsgHead();
    /**
     * Head used only by createCameraHeartMessage.
     */
    public static WebMsgHead cameraHeardHead = new WebMsgHead();
    /**
     * Assigned from outside this class. createStationStrength sends it as is, so that message has
     * a null body until the field is set.
     */
    public static BaseStationInternal baseStationInternal;
    /**
     * Latest GPS data, set from outside. While it is null, the drone heartbeat skips the satellite
     * count and createLocalCoordinate leaves the relative altitude untouched.
     */
    public static GPSInfoInternal mGPSInfoInternal;
    /**
     * Counter written into the count of the flyer status and netty heart messages. Post-increment
     * means the first message carries 0. As an int, it wraps to a negative value after
     * Integer.MAX_VALUE increments.
     */
    private static int index = 0;
    /**
     * Keys in the setting_config preferences. The values are strings produced by Double.toString,
     * holding coordinates multiplied by 10000000 as written by createLocalCoordinate.
     */
    public static String SP_UPLOAD_HOME_LOCATION_LAT = "sp_upload_home_location_lat";
    public static String SP_UPLOAD_HOME_LOCATION_LNG = "sp_upload_home_location_lng";
    public static String SP_UPLOAD_HOME_LOCATION_ALT = "sp_upload_home_location_alt";
    public static String SP_SETTING_FILE_NAME = "setting_config";
    /**
     * Null until initSp runs. Until then, saveDroneLocation does nothing and getUploadHomeLocation
     * returns null.
     */
    private static SharedPreferences sp;
    /**
     * Set by createLocalCoordinate after it saves a home point, and cleared there when the stored
     * point differs from the current one. Declared volatile so that a write on one thread is seen
     * by builders running on another.
     */
    public volatile static boolean isNeedSave = false;

    /**
     * MODE_PRIVATE limits the file to this app's user id. Calling this again replaces the held
     * preferences with the ones from the new context.
     */
    public static void initSp(Context context) {
        sp = context.getSharedPreferences(SP_SETTING_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static BaseMsgData createWeatherInfoMessage() {
        // Uses a fresh head on each call, unlike the heartbeat builders, so this returned message
        // is not changed when other builders run later.
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(40010);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getNestWeatherInfo());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    public static BaseMsgData createFlyerStatusMessage() {

        // Same head object as createNettyHeartMessage, which writes 20003 where this writes 40003.
        // Whichever builder ran last decides the id seen in both returned messages until they are
        // serialized.
        nettyHead.setMsg_id(40003);
        nettyHead.setMsg_no(1);
        nettyHead.setRes(3);
        nettyHead.setDes(1);
        nettyHead.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(nettyHead);
        heardMsgData.setBody(MessageManager.getInstance().getFlyerInfo());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        // Draws on the counter shared with createNettyHeartMessage, so the two kinds interleave
        // their numbers. For example, status, heart, status yields counts 0, 1 and 2.
        heardMsgData.setCount(index++);
        // The device id here is NettyConstant.USERID, not the getFlyerId value used by
        // createNettyHeartMessage.
        heardMsgData.setDevID(NettyConstant.USERID);
        return heardMsgData;
    }

    /**
     * Builds a bare heartbeat on the shared nettyHead; a createFlyerStatusMessage call made before
     * this one is serialized rewrites its id to 40003.
     */
    public static BaseMsgData createNettyHeartMessage() {

        nettyHead.setMsg_id(20003);
        nettyHead.setMsg_no(1);
        nettyHead.setRes(3);
        nettyHead.setDes(1);
        nettyHead.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(nettyHead);
        // This heartbeat sets neither a body nor a token, only the head, the count and the flyer
        // id.
        heardMsgData.setBody(null);
        heardMsgData.setCount(index++);
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    /**
     * Fills the DroneHeartData held by MessageManager, so every call mutates and returns that same
     * shared body. A battery value of 0 or more overrides the battery-info percentage; pass a
     * negative value to keep the reading. Example: with rsocRemainPercent 80, battery -1 sends 80
     * and battery 55 sends 55. A null or empty deviceId falls back to the drone device id.
     */
    public static BaseMsgData createDroneHeartMessage(String deviceId, int battery) {

        droneHeardHead.setMsg_id(40001);
        droneHeardHead.setMsg_no(1);
        droneHeardHead.setRes(3);
        droneHeardHead.setDes(1);

        // Dereferences getDroneHeartData and getHeartInfo without a check, so both must be
        // non-null here.
        DroneHeartData od = MessageManager.getInstance().getDroneHeartData();
        od.setDevType(1);
        if (MessageManager.getInstance().getBatteryInfoInternal() != null) {
            od.getHeartInfo().setBattery(MessageManager.getInstance().getBatteryInfoInternal().getRsocRemainPercent());
            od.getHeartInfo().setEndurance(MessageManager.getInstance().getBatteryInfoInternal().getResidualTime());
        }

        if (mGPSInfoInternal != null) {
            od.getHeartInfo().setSatellite(mGPSInfoInternal.getSatellitesVisible());
        }

        // Remaining distance is copied only when both battery info and heartbeat info exist.
        // Otherwise the shared body keeps whatever value an earlier call left.
        if (MessageManager.getInstance().getBatteryInfoInternal() != null
                && MessageManager.getInstance().getHeartBeatInfo() != null) {
            od.getHeartInfo().setRemainDistance(MessageManager.getInstance().getRemainDistance());
        }
        if (battery >= 0) {
            od.getHeartInfo().setBattery(battery);
        }
        od.getHeartInfo().setCoordinate(1);

        // The timestamp is taken after the body has been filled, so it reflects when the data was
        // read.
        droneHeardHead.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(droneHeardHead);
        heardMsgData.setBody(od);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to the drone
        // device id.
        if (TextUtils.isEmpty(deviceId)) {
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        } else {
            heardMsgData.setDevID(deviceId);
        }
        return heardMsgData;
    }

    /**
     * Blocks on take() until MessageManager's queue holds an item, so it must not run on a thread
     * that has to stay responsive. The item is cast to NestBatteryStateInfo, and any other type in
     * the queue throws ClassCastException. If interrupted while waiting, it restores the interrupt
     * flag and returns a message with no head, body, token or device id.
     */
    public static BaseMsgData createNestBatteryInfo() {
        BaseMsgData heardMsgData = new BaseMsgData();
        try {
            NestBatteryStateInfo nestBatteryStateInfo = (NestBatteryStateInfo) MessageManager.getInstance().getInfoLinkedBlockingQueue().take();
            WebMsgHead head = new WebMsgHead();
            head.setMsg_id(40012);
            head.setMsg_no(100);
            head.setRes(3);
            head.setDes(1);
            head.setTimestamp(System.currentTimeMillis());
            heardMsgData.setHead(head);
            heardMsgData.setBody(nestBatteryStateInfo);

            heardMsgData.setToken(MessageManager.getInstance().getWebToken());
            heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        } catch (InterruptedException e) {
            // Restores the interrupt status that take() cleared, so the calling thread can still
            // see that it was interrupted.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        return heardMsgData;
    }

    public static BaseMsgData createCameraHeartMessage() {

        // Reuses the static cameraHeardHead, so repeated calls return messages that share one head
        // object.
        cameraHeardHead.setMsg_id(25);
        cameraHeardHead.setMsg_no(1);
        cameraHeardHead.setRes(3);
        cameraHeardHead.setDes(1);
        cameraHeardHead.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(cameraHeardHead);
        heardMsgData.setBody(MessageManager.getInstance().getCameraSystemStatus());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * Follows the pattern shared by the report builders through createStationStrength: a fresh
     * head, a body read from MessageManager at call time, and addressing to the drone device id.
     */
    public static BaseMsgData createFmuTargetInfo() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(394);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getTrackCoordinate());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    public static BaseMsgData createLeaserRadarInfo() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(322);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getLeaserRadarInfo());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    public static BaseMsgData createVisualTargetInfo() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(1547);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getUploadGoalArea());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    public static BaseMsgData createVisualTargetListInfo() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(2316);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getReportGoalArea());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    public static BaseMsgData createOnlinePlanning() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(401);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getOnlinePlanningInfo());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * The nest component alarm is addressed to the drone device id, unlike
     * createModuleAlarmInfoMessage, which uses the flyer id.
     */
    public static BaseMsgData createNestComponentAlarm() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(40011);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getNestComponentAlarmInfo());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    public static BaseMsgData createFmuRunningInfo() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(393);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getRunningInfo());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * Identical to createDeviceOnlineMessage except for devType, which is 1 here and 2 there; both
     * send MODE_TYPE_DRONE as the model.
     */
    public static BaseMsgData createDroneDeviceOnlineMessage() {
        rtcHead.setMsg_id(20001);
        rtcHead.setMsg_no(1);
        rtcHead.setRes(3);
        rtcHead.setDes(1);
        rtcHead.setTimestamp(System.currentTimeMillis());

        // Writes into the shared deviceData without setting devID, so any value left there by
        // createNestDeviceOnlineMessage is sent along.
        deviceData.setDevType(1);
        deviceData.getDevInfo().setUASID(NettyConstant.DEVICE_NAME);
        deviceData.getDevInfo().setManufactureID(NettyConstant.ManufactureID);
        deviceData.getDevInfo().setOrderID(NettyConstant.ORDER_ID);
        deviceData.getDevInfo().setModel(NettyConstant.MODE_TYPE_DRONE);
        deviceData.getDevInfo().setSN(NettyConstant.SERIAL_NUMBER);

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(rtcHead);
        heardMsgData.setBody(deviceData);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    public static BaseMsgData createDeviceOnlineMessage() {
        rtcHead.setMsg_id(20001);
        rtcHead.setMsg_no(1);
        rtcHead.setRes(3);
        rtcHead.setDes(1);
        rtcHead.setTimestamp(System.currentTimeMillis());

        // devType 2 matches createNestDeviceOnlineMessage, but the model here stays
        // MODE_TYPE_DRONE.
        deviceData.setDevType(2);
        deviceData.getDevInfo().setUASID(NettyConstant.DEVICE_NAME);
        deviceData.getDevInfo().setManufactureID(NettyConstant.ManufactureID);
        deviceData.getDevInfo().setOrderID(NettyConstant.ORDER_ID);
        deviceData.getDevInfo().setModel(NettyConstant.MODE_TYPE_DRONE);
        deviceData.getDevInfo().setSN(NettyConstant.SERIAL_NUMBER);

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(rtcHead);
        heardMsgData.setBody(deviceData);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    /**
     * Shares rtcHead with the online builders. An online message and an offline message built back
     * to back therefore both carry id 20002 until the first one is serialized.
     */
    public static BaseMsgData createDeviceOfflineMessage(String deviceId) {
        rtcHead.setMsg_id(20002);
        rtcHead.setMsg_no(1);
        rtcHead.setRes(3);
        rtcHead.setDes(1);
        rtcHead.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(rtcHead);
        // The offline notice carries no body, only the head, the token and the chosen device id.
        heardMsgData.setBody(null);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if (TextUtils.isEmpty(deviceId)) {
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        } else {
            heardMsgData.setDevID(deviceId);
        }
        return heardMsgData;
    }

    /**
     * Also writes devID into the shared deviceData, where it stays for later drone online
     * messages.
     */
    public static BaseMsgData createNestDeviceOnlineMessage() {
        rtcHead.setMsg_id(20001);
        rtcHead.setMsg_no(1);
        rtcHead.setRes(3);
        rtcHead.setDes(1);
        rtcHead.setTimestamp(System.currentTimeMillis());

        deviceData.setDevType(2);
        deviceData.setDevID(MessageManager.getInstance().getFlyerId());
        deviceData.getDevInfo().setUASID(NettyConstant.DEVICE_NAME);
        deviceData.getDevInfo().setManufactureID(NettyConstant.ManufactureID);
        deviceData.getDevInfo().setOrderID(NettyConstant.ORDER_ID);
        deviceData.getDevInfo().setModel(NettyConstant.MODE_TYPE_NEST);
        deviceData.getDevInfo().setSN(NettyConstant.SERIAL_NUMBER);

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(rtcHead);
        heardMsgData.setBody(deviceData);
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());

        return heardMsgData;
    }

    /**
     * When heartBeatInfo is null, the body is MessageManager's cached heartbeat, sent without a
     * null check of its own. A null or empty deviceId uses the drone device id.
     */
    public static BaseMsgData createFmuHeartMessage(String deviceId, HeartBeatInfo heartBeatInfo) {

        serverHead.setMsg_id(256);
        serverHead.setMsg_no(1);
        serverHead.setRes(3);
        serverHead.setDes(1);
        serverHead.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(serverHead);
        if (heartBeatInfo == null) {
            heardMsgData.setBody(MessageManager.getInstance().getHeartBeatInfo());
        } else {
            heardMsgData.setBody(heartBeatInfo);
        }
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if (TextUtils.isEmpty(deviceId)) {
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        } else {
            heardMsgData.setDevID(deviceId);
        }
        return heardMsgData;
    }

    /**
     * Sets no token or device id; the body holds only the user name and password.
     */
    public static BaseMsgData createLogin(String userName, String pwd) {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(1000);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData bodyMsg = new BaseMsgData();
        WebUserInfo userInfo = new WebUserInfo();
        userInfo.setUserName(userName);
        userInfo.setPassWord(pwd);
        bodyMsg.setHead(head);
        bodyMsg.setBody(userInfo);
        return bodyMsg;
    }

    /**
     * Like createLogin, this sets no token or device id; the body carries the nest serial and
     * verify code.
     */
    public static BaseMsgData createNestLogin(String nestSN, String verifyCode) {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(1001);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData bodyMsg = new BaseMsgData();
        NestUserInfo nestUserInfo = new NestUserInfo();
        nestUserInfo.setDevSN(nestSN);
        nestUserInfo.setVerifyCode(verifyCode);
        bodyMsg.setHead(head);
        bodyMsg.setBody(nestUserInfo);
        return bodyMsg;
    }

    public static BaseMsgData createGetMissionData() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(50002);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData msgData = new BaseMsgData();
        msgData.setHead(head);
        // This request carries no body; the head id and the flyer id are the whole content.
        msgData.setBody(null);
        msgData.setToken(MessageManager.getInstance().getWebToken());
        msgData.setDevID(MessageManager.getInstance().getFlyerId());

        return msgData;
    }

    public static BaseMsgData createDspStrength() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(2048);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getSignalStrengthReport());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    public static BaseMsgData createRTKInfomation() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(396);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getRtkIntenal());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * Sends the static baseStationInternal field, which stays null until something outside this
     * class assigns it.
     */
    public static BaseMsgData createStationStrength() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(276);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(baseStationInternal);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * Stores each value as its Double.toString text. apply() updates the in-memory preferences at
     * once and writes the file later, so reads in this process see the new value immediately. Does
     * nothing before initSp.
     */
    public static void saveDroneLocation(String key1, String key2, double lat, double lon) {
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key1, Double.toString(lat));
            editor.putString(key2, Double.toString(lon));
            editor.apply();
        }
    }

    /**
     * Reads the saved home point, defaulting each part to "0" when its key is absent; it returns
     * null only before initSp. The values stay in the scaled form written by
     * createLocalCoordinate, so "2.25E8" parses back to 225000000.0. Parsing stops at the first
     * bad string: if latitude parses and longitude does not, latitude is set while longitude and
     * altitude stay 0.
     */
    public static IxtetoNestCoordinate3D getUploadHomeLocation() {

        if (sp == null) return null;
        String lat = sp.getString(SP_UPLOAD_HOME_LOCATION_LAT, "0");
        String lon = sp.getString(SP_UPLOAD_HOME_LOCATION_LNG, "0");
        String alt = sp.getString(SP_UPLOAD_HOME_LOCATION_ALT, "0");
        IxtetoNestCoordinate3D coordinate3D = new IxtetoNestCoordinate3D(0, 0, 0);
        if (lat != null && lon != null && alt != null) {
            try {
                coordinate3D.setLatitude(Double.parseDouble(lat));
                coordinate3D.setLongitude(Double.parseDouble(lon));
                coordinate3D.setAltitude(Double.parseDouble(alt));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return coordinate3D;
    }

    /**
     * Uses the caller's LocalCoordinateInfoImpl or, when that is null, MessageManager's cached
     * one. It saves the home point to preferences, sets the relative altitude from GPS and wraps
     * the result in a message. The body object is changed in place, so a cached instance keeps the
     * new relative altitude afterwards. A null or empty deviceId uses the drone device id.
     */
    public static BaseMsgData createLocalCoordinate(String deviceId, LocalCoordinateInfoImpl localCoordinateInfo) {
        LocalCoordinateInfoImpl cachedLocalCoordinateInfo = MessageManager.getInstance().getLocalCoordinateInfo();
        if (localCoordinateInfo == null) {
            localCoordinateInfo = cachedLocalCoordinateInfo;
        }
        IxtetoNestCoordinate3D updateHomeLocation = HeartMessage.getUploadHomeLocation();
        // A home latitude or longitude of exactly 0 counts as no home point and is never saved.
        // The flag is cleared only when both the stored latitude and the stored longitude differ
        // from the current home values; if only one differs, the flag stays set.
        if (localCoordinateInfo != null && localCoordinateInfo.getHomeLatitude() != 0 && localCoordinateInfo.getHomeLongitude() != 0 && updateHomeLocation != null) {
            if (updateHomeLocation.getLongitude() != localCoordinateInfo.getHomeLongitude() && updateHomeLocation.getLatitude() != localCoordinateInfo.getHomeLatitude()) {
                isNeedSave = false;
            }
        }

        if (localCoordinateInfo != null && localCoordinateInfo.getHomeLatitude() != 0 && localCoordinateInfo.getHomeLongitude() != 0) {
            // Saves only while isNeedSave is false and then sets it, so a call that did not clear
            // the flag above writes nothing. Values are multiplied by 10000000: a home latitude of
            // 22.5 becomes 225000000.0, which Double.toString writes as "2.25E8".
            if (!isNeedSave) {
                isNeedSave = true;
                saveDroneLocation(SP_UPLOAD_HOME_LOCATION_LAT, SP_UPLOAD_HOME_LOCATION_LNG,
                        localCoordinateInfo.getHomeLatitude() * 10000000, localCoordinateInfo.getHomeLongitude() * 10000000);
            }
        }

        if (mGPSInfoInternal != null && localCoordinateInfo != null) {
            // The cast applies before the division, so this is integer division that truncates. An
            // altitude of 1234.9 becomes 1234 and then 123, and -15.0 gives -1 because the result
            // truncates toward zero.
            localCoordinateInfo.setRelativeAltitude((int) mGPSInfoInternal.getAltitude() / 10);
        }

        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(294);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(localCoordinateInfo);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if (TextUtils.isEmpty(deviceId)) {
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        } else {
            heardMsgData.setDevID(deviceId);
        }
        return heardMsgData;
    }

    /**
     * A non-null attitude argument wins; otherwise the cached attitude from MessageManager is
     * sent. A null or empty deviceId uses the drone device id.
     */
    public static BaseMsgData createAttitudeInfo(String deviceId, AttitudeInfoInternal attitudeInfoInternal) {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(292);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        if (attitudeInfoInternal == null) {
            heardMsgData.setBody(MessageManager.getInstance().getAttitudeInfoInternal());
        } else {
            heardMsgData.setBody(attitudeInfoInternal);
        }
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if (TextUtils.isEmpty(deviceId)) {
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        } else {
            heardMsgData.setDevID(deviceId);
        }
        return heardMsgData;
    }

    /**
     * Same fallback rule as createAttitudeInfo, applied to the gimbal angle.
     */
    public static BaseMsgData createGimbalAngleInfo(String deviceId, GimbalAngle gimbalAngle) {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(323);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        if (gimbalAngle == null) {
            heardMsgData.setBody(MessageManager.getInstance().getGimbalAngle());
        } else {
            heardMsgData.setBody(gimbalAngle);
        }
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if (TextUtils.isEmpty(deviceId)) {
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        } else {
            heardMsgData.setDevID(deviceId);
        }
        return heardMsgData;
    }

    /**
     * A non-null battery argument is sent as given; otherwise the cached battery info from
     * MessageManager is used without a null check.
     */
    public static BaseMsgData createBatteryInfo(String deviceId, BatteryInfoInternal batteryInfoInternal) {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(276);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        if (batteryInfoInternal != null) {
            heardMsgData.setBody(batteryInfoInternal);
        } else {
            heardMsgData.setBody(MessageManager.getInstance().getBatteryInfoInternal());
        }
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if (TextUtils.isEmpty(deviceId)) {
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        } else {
            heardMsgData.setDevID(deviceId);
        }
        return heardMsgData;
    }

    public static BaseMsgData createDragonFishBatteryInfo() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(40013);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getUavBatteryInfo());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    public static BaseMsgData createCurrentMissionInfo() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(310);
        head.setMsg_no(100);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getCurrentMission());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * des is 2 here, unlike the 1 used by most builders. The body sets the remote-control request
     * to 1.
     */
    public static BaseMsgData createStopRemoteController() {
        BaseMsgData heardMsgData = new BaseMsgData();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(50005);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(2);
        head.setTimestamp(System.currentTimeMillis());
        WebControlRequest controlRequest = new WebControlRequest();
        controlRequest.setRemoteControlRequest(1);
        heardMsgData.setHead(head);
        heardMsgData.setBody(controlRequest);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * The caller supplies the message id, so this one builder can answer several requests. The
     * code is fixed at 2001 and replyData goes into the reply. The debug log prints the whole
     * message through its toString.
     */
    public static BaseMsgData remoteControllerAck(int id, int replyData) {
        BaseMsgData heardMsgData = new BaseMsgData();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(id);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(2);
        head.setTimestamp(System.currentTimeMillis());
        WebControlReply controlRequest = new WebControlReply();
        controlRequest.setCode(2001);
        controlRequest.setRemoteControlReply(replyData);
        heardMsgData.setHead(head);
        heardMsgData.setBody(controlRequest);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        Log.d("remoteControllerAck", "id" + id + ",replyData:" + heardMsgData);
        return heardMsgData;
    }

    /**
     * No body is set; the message carries only the head, the token and the drone device id.
     */
    public static BaseMsgData createRoomID() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(20004);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * Fills the nest heartbeat body held by MessageManager in place and returns it under the
     * shared heardHead. When getNestHeartData returns null, every step is skipped and the message
     * goes out with a null body. Otherwise it sets the video ids and drone state, charge and part
     * data from NestStatus, a nest position, the mission state and error code, and then the power
     * flags and video info.
     */
    public static BaseMsgData createNestHeartMessage() {
        heardHead.setMsg_id(40002);
        heardHead.setMsg_no(1);
        heardHead.setRes(3);
        heardHead.setDes(1);
        heardHead.setTimestamp(System.currentTimeMillis());

        NestStatus nestStatus = MessageManager.getInstance().getNestStatus();
        NestHeartData nestHeartData = MessageManager.getInstance().getNestHeartData();
        if (nestHeartData != null) {
            // Long.parseLong throws NumberFormatException for a non-numeric id, which ends the
            // whole build; a null or empty id is skipped instead. The same holds for the drone
            // device id below.
            if(!TextUtils.isEmpty(MessageManager.getInstance().getFlyerId())){
                MessageManager.getInstance().getPushVideoInfo().setNestId(Long.parseLong(MessageManager.getInstance().getFlyerId()));
            }
            if(!TextUtils.isEmpty(MessageManager.getInstance().getDroneDeviceId())){
                MessageManager.getInstance().getPushVideoInfo().setUavId(Long.parseLong(MessageManager.getInstance().getDroneDeviceId()));
            }
            // Each call replaces the drone state with the current value from MessageManager.
            nestHeartData.getHeartInfo().setDrone(MessageManager.getInstance().getDroneStateMessage());
            Charge charge = new Charge();

            // A missing nest status is replaced by a default instance. The charge and part blocks
            // below then read its default field values instead of failing.
            boolean hasNestStatus = nestStatus != null;
            if (nestStatus == null) {
                nestStatus = new NestStatus();
            }
            charge.batteryPer = nestStatus.batteryPer;
            charge.setCharge(nestStatus.getCharge());
            charge.setCur(nestStatus.getCur());
            charge.setVol(nestStatus.getVol());

            nestHeartData.getHeartInfo().setCharge(charge);
            nestHeartData.getHeartInfo().setRtmpStatus(MessageManager.getInstance().getRtmpStatus());

            // Part is rebuilt on every call, so any field not copied from nestStatus keeps Part's
            // own default rather than an earlier value.
            Part part = new Part();
            LocalCoordinateInfoImpl localCoordinateInfo = MessageManager.getInstance().getLocalCoordinateInfo();
            if (nestStatus != null) {
                part.setRodZ(nestStatus.getRodZ());
                part.setCanopy(nestStatus.getCanopy());
                part.setPosbar(nestStatus.getPosbar());
                part.setAirState(nestStatus.isAirState());
                part.setChargeEnable(nestStatus.isChargeEnable());
                part.setEmergencyStop(nestStatus.isEmergencyStop());
                part.setLandingLight(nestStatus.isLandingLight());
                part.setReplaceBatteryEnable(nestStatus.isReplaceBatteryEnable());
            }
            // A null from getUploadHomeLocation, which happens before initSp, becomes 0,0 so the
            // position checks below can compare it.
            IxtetoNestCoordinate3D updateHomeLocation = getUploadHomeLocation();
            if (updateHomeLocation == null) updateHomeLocation = new IxtetoNestCoordinate3D(0, 0, 0);
            // The position is chosen in this order. First comes the nest coordinate, sent as
            // stored. Next, if no home point has been saved (0,0), the drone's current position is
            // multiplied by 10000000. Next, the local home point is scaled the same way when both
            // its parts are nonzero. Last comes the saved home point, already scaled. Example: no
            // nest coordinate, a saved point of 0,0 and a drone at latitude 22.5 send 225000000.0.
            IxtetoNestCoordinate3D coordinate3D = MessageManager.getInstance().getNestCoordinate();
            if (coordinate3D != null) {
                nestHeartData.getHeartInfo().setLongitude(coordinate3D.getLongitude());
                nestHeartData.getHeartInfo().setLatitude(coordinate3D.getLatitude());
            } else if (Double.compare(updateHomeLocation.getLatitude(), 0) == 0 && Double.compare(updateHomeLocation.getLongitude(), 0) == 0 && localCoordinateInfo != null) {
                nestHeartData.getHeartInfo().setLongitude(localCoordinateInfo.getLongitude() * 10000000);
                nestHeartData.getHeartInfo().setLatitude(localCoordinateInfo.getLatitude() * 10000000);
            } else if (localCoordinateInfo != null && Double.compare(localCoordinateInfo.getHomeLatitude(), 0) != 0 && Double.compare(localCoordinateInfo.getHomeLongitude(), 0) != 0) {
                nestHeartData.getHeartInfo().setLongitude(localCoordinateInfo.getHomeLongitude() * 10000000);
                nestHeartData.getHeartInfo().setLatitude(localCoordinateInfo.getHomeLatitude() * 10000000);
            } else if (coordinate3D != null) {
                nestHeartData.getHeartInfo().setLongitude(coordinate3D.getLongitude());
                nestHeartData.getHeartInfo().setLatitude(coordinate3D.getLatitude());
            } else {
                nestHeartData.getHeartInfo().setLongitude(updateHomeLocation.getLongitude());
                nestHeartData.getHeartInfo().setLatitude(updateHomeLocation.getLatitude());
            }

            // Each call copies the mission id afresh from MessageManager.
            nestHeartData.getHeartInfo().setMissionId(MessageManager.getInstance().getMissionId());

            // errorCode is 0 unless the state is one of the failure states listed. UAV_LOW_BATTERY
            // counts as a failure only when the drone is not DRAGON_FISH: for other types it gives
            // -1, for DRAGON_FISH it gives 0. A new failure state must be added to this list to be
            // reported as -1.
            NestMissionExecuteState nestMissionExecuteState = MessageManager.getInstance().getNestMissionExecuteState();
            int errorCode = (isDragonFish() || nestMissionExecuteState != NestMissionExecuteState.UAV_LOW_BATTERY) && nestMissionExecuteState != NestMissionExecuteState.TURNING_ON_UAV_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_DOWNLOAD_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_START_EXECUTING_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_PARSING_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_PREPARING_UPLOAD_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PREPARE_TAKE_OFF_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_REPLACE_BATTERY_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_CAMERA_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_RTK_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_BACKUP_POINT_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_AUTO_CHECK_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_TAKEOFF_CABIN_OPENING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_TAKEOFF_ROD_RELEASING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_TAKEOFF_UAV_ONLINE_ING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_TAKEOFF_COMMUNICATION_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LAND_COMMUNICATION_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_TAKEOFF_COMMAND_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LAND_COMMAND_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LAND_UAV_SWITCH_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_BACKUP_POINT_INVALID
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_BACKUP_POINT_FALL_OUTSIDE
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_NOT_INIT_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_WORK_MODE_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_CALIBRATION_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_HARDWARE_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_MOTOR_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_IMU_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_IMU_FAULT_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_GIMBAL_CONNECT_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UPLOAD_MISSION_SET_SPEED_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UPLOAD_MISSION_HEALTH_CHECK_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UPLOAD_MISSION_START_MISSION_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UPLOAD_MISSION_NOTIFY_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_PLANNER_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_MISSION_MANAGER_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.UAV_CHECKING_UAV_INFO_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_ENTER_MISSION_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LANDING_ROD_TIGHTENING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LANDING_Z_ROD_RELEASING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LANDING_Z_ROD_DIAL_PADDLING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LANDING_Z_ROD_TIGHTENING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LANDING_CABIN_CLOSING_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PRE_LAND_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.VISUAL_SUPPORT_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.RADAR_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.FLIGHT_CONTROL_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.RTK_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.CAMERA_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.SN_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.MQTT_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.LTE_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.RTMP_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.NTRIP_EXCEPTION
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_AUTO_CHECK_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_PAIR_FAIL
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_ALBUM_GET_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_MEDIA_DOWNLOAD_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_MEDIA_UPLOAD_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.MISSION_NEST_MODE_SET_FAILED
                    && nestMissionExecuteState != NestMissionExecuteState.NEST_DOWNLOAD_UPLOAD_MISSION_FILE_FAILED
                    ? 0 : -1;
            nestHeartData.getHeartInfo().setErrorCode(errorCode);
            // getValue is called on the state directly, so getNestMissionExecuteState must not
            // return null. A null state would pass every comparison above, giving 0, and then
            // throw here.
            nestHeartData.getHeartInfo().setNestMissionExecuteState(nestMissionExecuteState.getValue());

            nestHeartData.getHeartInfo().setAutoMode(MessageManager.getInstance().getAutoSate());
            nestHeartData.getHeartInfo().setPart(part);
            nestHeartData.getHeartInfo().setCurrentJourney(MessageManager.getInstance().getCurrentJourney());
            // A new Power is built on each call. Its remote and tx flags both report only whether
            // a NestStatus existed before the default was substituted.
            Power power = new Power();
            power.setDrone(MessageManager.getInstance().isUavConnect()); // 无人机连接状态
            power.setRemote(hasNestStatus); // 是否存在遥控器
            power.setTx(hasNestStatus); // 数传在线状态
            power.setHasDrone(MessageManager.getInstance().getHasDrone()); // 是否存在无人机
            power.setPowerFull(MessageManager.getInstance().getPowerFull());
            nestHeartData.getHeartInfo().setRtmpStatus(MessageManager.getInstance().getRtmpStatus());
            nestHeartData.getHeartInfo().setPower(power);
            // The video info is assigned after its nest and UAV ids were updated at the top of
            // this block.
            nestHeartData.getHeartInfo().video = MessageManager.getInstance().getPushVideoInfo();
        }

        // The envelope is built even when nestHeartData is null, so a heartbeat message is always
        // returned.
        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(heardHead);
        heardMsgData.setBody(nestHeartData);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    /**
     * 当前无人机是否为 DRAGON_FISH 机型
     */
    private static boolean isDragonFish() {
        // The device is cast to DroneDevice, so a non-null device of another type would throw
        // ClassCastException. With no device, the result is false and low battery is treated as
        // for other drone types.
        DroneDevice droneDevice = (DroneDevice) DeviceFactory.getInstance().getDroneDevice();
        if (droneDevice != null) {
            return droneDevice.getDroneType() == DroneTypeEnum.DRAGON_FISH;
        }
        return false;
    }


    public static BaseMsgData createCameraSupport() {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(32);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setBody(MessageManager.getInstance().getCameraSupportInfo());
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * The caller's reply is sent as given, addressed to the drone device id.
     */
    public static BaseMsgData createCameraCmdAckMsg(CameraCmdReply cameraCmdReply) {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(1282);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        heardMsgData.setBody(cameraCmdReply);
        return heardMsgData;
    }

    /**
     * Error reports are addressed to the flyer id rather than the drone device id.
     */
    public static BaseMsgData createErrorMsg(WebErrorInfo webErrorInfo) {
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(48);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());

        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        heardMsgData.setBody(webErrorInfo);
        return heardMsgData;
    }

    public static BaseMsgData createVersionMsg(){
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(50022);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setBody(MessageManager.getInstance().getNestVersionInfo());
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;

    }
    public static BaseMsgData createDroneVersionMsg(){
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(50023);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData heardMsgData = new BaseMsgData();
        // The report must exist and hold params with a non-null version list. totalComponet is
        // reset to that list's size on every call, so three version entries give 3.
        DroneVersionInfoReport droneVersionInfoReport = MessageManager.getInstance().getDroneVersionInfoReport();
        droneVersionInfoReport.getParams().setTotalComponet(droneVersionInfoReport.getParams().getVersion().size());
        heardMsgData.setBody(droneVersionInfoReport);
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        return heardMsgData;
    }

    /**
     * Rebuilds the alarm report in AlarmMessageManager's shared data on every call. The list is
     * cleared and refilled with the nest, drone and remote-controller alarms that have at least
     * one item, in that order. A message is returned even when the list ends up empty.
     */
    public static BaseMsgData createModuleAlarmInfoMessage() {
        AlarmMessageManager.getInstance().initAlarmMessageData();
        List<ModuleAlarmItem> dataList = AlarmMessageManager.getInstance().getAlarmMessageData().getDataList();
        dataList.clear();
        if (AlarmMessageManager.getInstance().getNestAlarm() != null && !AlarmMessageManager.getInstance().getNestAlarm().getItem().isEmpty()) {
            dataList.add(AlarmMessageManager.getInstance().getNestAlarm());
        }
        if (AlarmMessageManager.getInstance().getDroneAlarm() != null && !AlarmMessageManager.getInstance().getDroneAlarm().getItem().isEmpty()) {
            // The drone alarm is left out when the drone device id is empty, and a non-numeric id
            // makes parseLong throw, ending the build.
            if(!TextUtils.isEmpty(MessageManager.getInstance().getDroneDeviceId())){
                AlarmMessageManager.getInstance().getDroneAlarm().setUavId(Long.parseLong(MessageManager.getInstance().getDroneDeviceId()));
                dataList.add(AlarmMessageManager.getInstance().getDroneAlarm());
            }
        }
        if (AlarmMessageManager.getInstance().getRcAlarm() != null && !AlarmMessageManager.getInstance().getRcAlarm().getItem().isEmpty()) {
            // The remote-controller serial is set to the literal "123456" on each report before
            // the alarm is added.
            AlarmMessageManager.getInstance().getRcAlarm().setRemoteControlSN("123456");
            dataList.add(AlarmMessageManager.getInstance().getRcAlarm());
        }
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(40014);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(AlarmMessageManager.getInstance().getAlarmMessageData());
        // Logs only when at least one alarm group was added, so empty reports are sent without a
        // log line.
        if(!AlarmMessageManager.getInstance().getAlarmMessageData().getDataList().isEmpty()){
            NettyLog.i("告警信息上报:" + heardMsgData.getBody());
        }
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    /**
     * Logs the debug message and then sends it as the body. The getter is read twice, so the body
     * is whatever it returns at the second read.
     */
    public static BaseMsgData  createDebugMsg() {
        NettyLog.i("DebugMessage" + MessageManager.getInstance().getDebugMessage());
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(120302);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(MessageManager.getInstance().getDebugMessage());
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    /**
     * The body carries the drone device id while the envelope carries the flyer id; des is 2, as
     * in the remote-control builders.
     */
    public static BaseMsgData reportDroneId(){
        BaseMsgData heardMsgData = new BaseMsgData();
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(40015);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(2);
        head.setTimestamp(System.currentTimeMillis());
        DroneIdBean droneIdBean = new DroneIdBean();
        droneIdBean.setAircraftId(MessageManager.getInstance().getDroneDeviceId());
        heardMsgData.setHead(head);
        heardMsgData.setBody(droneIdBean);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    public static BaseMsgData  createBackupPointMsg(AlternateLandingPoint alternateLandingPoint){
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(501102);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setBody(alternateLandingPoint);
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }


    /**
     * fileName, fileSize and fileStatus go into the bean's file info, while the task id, count and
     * failure reason go onto the bean itself. getFileInfo must return a non-null object here.
     */
    public static BaseMsgData createMediaUploadInfoMsg(String taskUuid,String fileName,String fileSize,Integer fileStatus,Integer fileCount,String failReason){

        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(51107);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        UploadMediaBean uploadMediaBean = new UploadMediaBean();
        uploadMediaBean.setTaskUuid(taskUuid);
        uploadMediaBean.setFailReason(failReason);
        uploadMediaBean.getFileInfo().setFileName(fileName);
        uploadMediaBean.getFileInfo().setFileSize(fileSize);
        uploadMediaBean.getFileInfo().setFileStatus(fileStatus);
        uploadMediaBean.setFileCount(fileCount);
        heardMsgData.setBody(uploadMediaBean);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }


    /**
     * The caller's ack is sent unchanged, addressed to the flyer id.
     */
    public static BaseMsgData createDroneRtmpSwitchAckMsg(DroneRtmpSwitchAck droneRtmpSwitchAck){
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(51302);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData heardMsgData = new BaseMsgData();
        heardMsgData.setHead(head);
        heardMsgData.setBody(droneRtmpSwitchAck);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        return heardMsgData;
    }

    /**
     * Addresses the ack by devType: "5" uses the drone device id and "6" the flyer id. Any other
     * value, including null, leaves devID unset. Because equals is called on the literal, a null
     * devType does not throw, but a null argument throws at getDevType.
     */
    public static BaseMsgData<NestUpgradeAckMsg> createNestUpgradeAckMsg(NestUpgradeAckMsg nestUpgradeAckMsg){
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(50021);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData<NestUpgradeAckMsg> heardMsgData = new BaseMsgData<>();
        heardMsgData.setBody(nestUpgradeAckMsg);
        heardMsgData.setHead(head);

        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if("5".equals(nestUpgradeAckMsg.getDevType())){
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        }else if("6".equals(nestUpgradeAckMsg.getDevType())){
            heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        }
        // The upgrade status log reads getDevType, getStatus and getMrErrorCode, so all three show
        // up in the log even when devID was left unset.
        Log.i("nest_update", "上报升级状态：" + "devtype: "+nestUpgradeAckMsg.getDevType()+"  status: "+nestUpgradeAckMsg.getStatus()+" errorcode: "+nestUpgradeAckMsg.getMrErrorCode());
        return heardMsgData;
    }

    /**
     * Uses the same devType rule as createNestUpgradeAckMsg: "5" takes the drone device id, "6"
     * the flyer id, and any other value leaves no devID.
     */
    public static BaseMsgData<NestUpgradeReportMsg> createNestUpgradeReportMsg(NestUpgradeReportMsg nestUpgradeReportMsg){
        WebMsgHead head = new WebMsgHead();
        head.setMsg_id(40025);
        head.setMsg_no(1);
        head.setRes(3);
        head.setDes(1);
        head.setTimestamp(System.currentTimeMillis());
        BaseMsgData<NestUpgradeReportMsg> heardMsgData = new BaseMsgData<>();
        heardMsgData.setBody(nestUpgradeReportMsg);
        heardMsgData.setHead(head);
        heardMsgData.setToken(MessageManager.getInstance().getWebToken());
        if("5".equals(nestUpgradeReportMsg.getDevType())){
            heardMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
            return heardMsgData;
        }else if("6".equals(nestUpgradeReportMsg.getDevType())){
            heardMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        }
        return heardMsgData;
    }
}
