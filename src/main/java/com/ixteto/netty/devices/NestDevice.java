/*
 * Drives the nest's periodic reports from a dedicated HandlerThread. The constructor starts that
 * thread. init stores the credentials that login later uses, prepares nest messages and posts
 * NettyHeart to run 300 ms later, after which it reposts itself every second while the nest is
 * logged in. offline removes the pending post, quits the thread and resets the tick counter.
 */
package com.ixteto.netty.devices;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ixteto.base.BaseMsgData;
import com.ixteto.netty.NettyClientManager;
import com.ixteto.netty.constant.NettyConstant;
import com.ixteto.netty.impl.NettyClientImpl;
import com.ixteto.netty.message.HeartMessage;
import com.ixteto.netty.message.MessageManager;
import com.ixteto.netty.utils.NettyLog;

public class NestDevice extends IBaseDevice {
    private static final String TAG = "NestDevice";
    private final NettyHeart nettyHeart = new NettyHeart();
    /**
     * Tick counter advanced by NettyHeart and reset by offline; after the first cycle it runs from
     * 1 to 30 and is reset at 30.
     */
    private volatile int alarmDelay = 0;

    private String userName;
    private String pwd;
    private Handler mHandler;
    private HandlerThread handlerThread;

    public NestDevice() {
        // The thread is created only here and quit by offline.
        handlerThread = new HandlerThread("NettyHeart");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void init(String userName, String pwd) {
        this.userName = userName;
        this.pwd = pwd;
        MessageManager.getInstance().initNestMessage();
        mHandler.postDelayed(nettyHeart, 300);
        NettyLog.i("NestDevice init ");
    }

    @Override
    public void login() {
        // Credentials come only from init, so a login before init logs and returns.
        if (TextUtils.isEmpty(this.userName) || TextUtils.isEmpty(this.pwd)) {
            NettyLog.i("loginAccount or pwd is null ");
            return;
        }
        NettyClientManager.instance().loginNest(this.userName, this.pwd, null);
    }

    @Override
    public void online(String serialNumber) {

    }

    @Override
    public void onlineDrone(String serialNumber) {

    }

    @Override
    public void offline() {
        // Removes the pending NettyHeart post before the looper stops; resetting alarmDelay makes
        // a later loop start by sending every report.
        mHandler.removeCallbacksAndMessages(null);
        handlerThread.quit();
        alarmDelay = 0;
    }

    @Override
    public void sendMsgToServer(BaseMsgData msgData) {
        NettyClientManager.instance().sendMessageToServer(msgData);
    }

    @Override
    public void releaseDeviceLocal() {

    }

    // Runs once a second; alarmDelay paces the reports sent every 3, 10 and 30 ticks.
    class NettyHeart implements Runnable {
        @Override
        public void run() {
            NettyLog.i("NestDevice Nest WEB_TOKEN -> " + MessageManager.getInstance().getWebToken() +
                    "\nisDeviceOnLine -> " + NettyClientImpl.instance().isDroneOnline() +
                    "\nMSG_NEST_DEVICE_ID ->" + MessageManager.getInstance().getFlyerId() +
                    "\nMSG_DRONE_DEVICE_ID ->" + MessageManager.getInstance().getDroneDeviceId() +
                    "\nSERIAL_NUMBER -> " + NettyConstant.SERIAL_NUMBER +
                    "\nisLogin -> " + NettyClientImpl.instance().isNestLogin());
            // Returning here also skips the repost at the end, so the loop stops until init posts
            // nettyHeart again.
            if (!NettyClientImpl.instance().isNestLogin()) {
                return;
            }

            if (null != MessageManager.getInstance().getDebugMessage()) {
                sendMsgToServer(HeartMessage.createDebugMsg());
            } else {
                NettyLog.i("null == MessageManager.getInstance().getDebugMessage()");
            }

            // Example: at alarmDelay 0 all three blocks send; 3, 6 and 9 send only heartbeats; 10
            // and 20 add weather and version; at 30 all fire again and the counter resets, so the
            // pattern repeats every 30 ticks.
            if (alarmDelay % 3 == 0) {
                sendMsgToServer(HeartMessage.createNettyHeartMessage());
                if (null != MessageManager.getInstance().getNestHeartData()) {
                    sendMsgToServer(HeartMessage.createNestHeartMessage());
                }

                // Battery info goes out only when the queue exists and holds at least one entry.
                if (null != MessageManager.getInstance().getInfoLinkedBlockingQueue()
                        && !MessageManager.getInstance().getInfoLinkedBlockingQueue().isEmpty()) {
                    sendMsgToServer(HeartMessage.createNestBatteryInfo());
                }
            }

            if (alarmDelay % 10 == 0) {
                if (null != MessageManager.getInstance().getNestWeatherInfo()) {
                    sendMsgToServer(HeartMessage.createWeatherInfoMessage());
                }
                if (null != MessageManager.getInstance().getNestVersionInfo()) {
                    sendMsgToServer(HeartMessage.createVersionMsg());
                }
            }


            if (alarmDelay % 30 == 0) {
                sendMsgToServer(HeartMessage.createModuleAlarmInfoMessage());
                alarmDelay = 0;
            }

            alarmDelay++;
            // Returns the counter to zero before it could overflow.
            if (alarmDelay == Integer.MAX_VALUE) {
                NettyLog.i("心跳重置时间");
                alarmDelay = 0;
            }

            // Reposts the same nettyHeart instance, which is what offline's
            // removeCallbacksAndMessages cancels.
            mHandler.postDelayed(nettyHeart, 1000);
        }
    }
}
