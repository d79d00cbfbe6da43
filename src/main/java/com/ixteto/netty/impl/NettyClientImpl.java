/*
 * Connects this Android client to a command-center server over one Netty TCP channel and sends and
 * receives newline-terminated JSON messages. Each incoming message is routed by its head msg_id to
 * listener interfaces and callback maps. A lazily created singleton owns the bootstrap, the event
 * loop group, the channel and the pipeline. init clears the pipeline, calls connectAsync and
 * starts a 10-second watchdog, which marks the link disconnected when NettyConstant.startTime is
 * not refreshed by incoming heartbeats and similar messages. A successful flyer login reply starts
 * a 3-second report timer. Outgoing data goes through sendDataByNetty under a lock, and disconnect
 * tears down devices, timers, the token and the channel.
 */
package com.ixteto.netty.impl;

import android.text.TextUtils;
import android.util.Log;

import com.ixteto.base.BaseMsgData;
import com.ixteto.base.IMessageSender;
import com.ixteto.netty.BaseNettyController;
import com.ixteto.netty.NettyClientManager;
import com.ixteto.netty.NtripInfo;
import com.ixteto.netty.bean.IxtetoNestCoordinate3D;
import com.ixteto.netty.bean.CurrentMission;
import com.ixteto.netty.bean.DroneRtmpSwitchAck;
import com.ixteto.netty.bean.DroneRtmpSwitchBean;
import com.ixteto.netty.bean.DroneWorkStatus4gBean;
import com.ixteto.netty.bean.FlyUpdateRequest;
import com.ixteto.netty.bean.FmuWebCmdInfo;
import com.ixteto.netty.bean.LandNestBean;
import com.ixteto.netty.bean.MediaRtmpInfo;
import com.ixteto.netty.bean.MediaUploadInfo;
import com.ixteto.netty.bean.MissionStopInfo;
import com.ixteto.netty.bean.NestLeapFrogCommandBean;
import com.ixteto.netty.bean.NestUpdateRequest;
import com.ixteto.netty.bean.TakeoffLandHeightBean;
import com.ixteto.netty.bean.TrackingTarget;
import com.ixteto.netty.bean.UpdateFirmwareInfo;
import com.ixteto.netty.bean.WebExecuteMissionInfo;
import com.ixteto.netty.bean.WebGimbalDirection;
import com.ixteto.netty.bean.battery.LandBatteryParam;
import com.ixteto.netty.bean.dsp.GimbalAngleData;
import com.ixteto.netty.bean.dsp.GimbalAngleSpeedValue;
import com.ixteto.netty.bean.dsp.GimbalWebAngleData;
import com.ixteto.netty.callback.NettyCallbackOneParam;
import com.ixteto.netty.constant.NettyConstant;
import com.ixteto.netty.devices.DeviceFactory;
import com.ixteto.netty.devices.DroneDevice;
import com.ixteto.netty.devices.IBaseDevice;
import com.ixteto.netty.emum.BigPackageUpgradeModule;
import com.ixteto.netty.emum.DeviceState;
import com.ixteto.netty.emum.DroneTypeEnum;
import com.ixteto.netty.emum.NestOfflineTypeEnum;
import com.ixteto.netty.emum.NettyConnectStatus;
import com.ixteto.netty.emum.NettyDeviceType;
import com.ixteto.netty.emum.RemoteControlState;
import com.ixteto.netty.entity.AlternateLandingPoint;
import com.ixteto.netty.entity.AlternateLandingPointACK;
import com.ixteto.netty.entity.DeviceInfo;
import com.ixteto.netty.entity.FlyerLocationChanged;
import com.ixteto.netty.entity.HostileFlyerLocation;
import com.ixteto.netty.entity.LocalationShareChanged;
import com.ixteto.netty.entity.LoginStatusChanged;
import com.ixteto.netty.entity.RoomInfo;
import com.ixteto.netty.entity.WebAck;
import com.ixteto.netty.entity.WebFlightControl;
import com.ixteto.netty.entity.WebMissionAck;
import com.ixteto.netty.entity.WebMissionInfo;
import com.ixteto.netty.entity.WebRtkAction;
import com.ixteto.netty.error.IxtetoNettyError;
import com.ixteto.netty.interfaces.DroneManagerListener;
import com.ixteto.netty.interfaces.GimbalListener;
import com.ixteto.netty.interfaces.MissionListener;
import com.ixteto.netty.interfaces.NestManagerListener;
import com.ixteto.netty.interfaces.NettyClientListener;
import com.ixteto.netty.interfaces.UpdateListener;
import com.ixteto.netty.message.HeartMessage;
import com.ixteto.netty.message.MessageManager;
import com.ixteto.netty.message.WebFmuCommandAck;
import com.ixteto.netty.message.WebMsgHead;
import com.ixteto.netty.utils.NettyLog;
import com.ixteto.netty.utils.NettyMessageParser;
import com.google.gson.Gson;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.Delimiters;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.JdkLoggerFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

import java.net.ConnectException;
import java.nio.channels.ClosedChannelException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指挥中心服务端接口实现
 **/
public class NettyClientImpl extends BaseNettyController<Object> implements IMessageSender, SimpleClientHandler.WebDataListener {
    /**
     * Static, so other classes can read it. It becomes CONNECTING in flyerLogin and CONNECTED
     * after a 1000 success, a 20003 heartbeat or a 120102 message. The watchdog and disconnect set
     * it to DISCONNECT.
     */
    public static NettyConnectStatus connectStatus = NettyConnectStatus.DISCONNECT;
    /**
     * Replaced with a new handler each time the channel initializer builds a pipeline, and set to
     * null in disconnect. Because it is static, it only ever points at the handler of the latest
     * channel.
     */
    public static SimpleClientHandler nettyMessageReceiverHandler;
    /**
     * Read on a successful drone-online reply (20001). While it is true, room info is requested
     * for every drone type except MODEL_X.
     */
    boolean fetchRoomValid = true;
    private final static String TAG = "nettyTag";
    private static NettyClientImpl s_instance;
    /**
     * Thread count for the NIO event loop group. The group is created when the singleton is built
     * and is shared by every connection the bootstrap makes.
     */
    private final static int THREAD_MAX_NUM = 32;
    private Channel channel;
    private ChannelPipeline pipeline;
    /**
     * Stored by setLoginInfo and read only when the nest login reply (1001) carries a DevID, where
     * they are passed to the device's init. setLoginInfo must therefore run before that reply
     * arrives.
     */
    private String mNestSerialNumber, mPwd;

    /**
     * In online, this decides how the drone is announced. For NEST, it uses onlineDrone with the
     * global serial number; for any other type, it uses online with the last serial passed in.
     */
    private NettyDeviceType nettyDeviceType = NettyDeviceType.UNKNOWN;


    private NettyClientListener mNettyClientListener;


    public NettyClientListener getNettyClientListener() {
        return mNettyClientListener;
    }


    /**
     * Uses double-checked lazy creation. The private constructor configures the bootstrap, so the
     * first call also allocates the 32-thread event loop group.
     */
    public static NettyClientImpl instance() {
        if (s_instance == null) {
            synchronized (NettyClientImpl.class) {
                if (s_instance == null) {
                    s_instance = new NettyClientImpl();
                }
            }
        }
        return s_instance;
    }

    public void setLoginInfo(String nestSerialNumber, String pwd) {
        mNestSerialNumber = nestSerialNumber;
        mPwd = pwd;
    }

    public NettyDeviceType getNettyDeviceType() {
        return nettyDeviceType;
    }

    public void setNettyDeviceType(NettyDeviceType nettyDeviceType) {
        this.nettyDeviceType = nettyDeviceType;
    }

    private Gson gson = new Gson();


    private DroneManagerListener droneManagerListener;
    private MissionListener missionListener;
    private GimbalListener gimbalListener;
    private UpdateListener updateListener;
    private NestManagerListener nestManagerListener;

    public void setDroneManagerListener(DroneManagerListener droneManagerListener) {
        this.droneManagerListener = droneManagerListener;
    }
    public void setMissionListener(MissionListener missionListener) {
        this.missionListener = missionListener;
    }
    public void setGimbalListener(GimbalListener gimbalListener) {
        this.gimbalListener = gimbalListener;
    }
    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
    public void setNestManagerListener(NestManagerListener nestManagerListener) {
        this.nestManagerListener = nestManagerListener;
    }

    private String mSerialNumber;

    /**
     * The serial is stored before the device check, so it is kept even when the method returns
     * early because no drone device exists. In the NEST branch, the argument is not used;
     * updateDroneSerialNumber writes the same value into NettyConstant.SERIAL_NUMBER first, so
     * both branches see the same serial on that path.
     */
    public void online(String serialNum) {
        mSerialNumber = serialNum;
        NettyLog.i("setDeviceSerialNumber info:serialNum =" + mSerialNumber);
        if (DeviceFactory.getInstance().getDroneDevice() == null) {
            return;
        }
        if (nettyDeviceType == NettyDeviceType.NEST) {
            DeviceFactory.getInstance().getDroneDevice().onlineDrone(NettyConstant.SERIAL_NUMBER);
        } else {
            DeviceFactory.getInstance().getDroneDevice().online(mSerialNumber);
        }

    }


    /**
     * Returns true for both NEST_LOGIN and DRONE_ONLINE, because any state other than IDLE counts.
     * It returns false again after a failed write, a new connect attempt or disconnect.
     */
    public boolean isNestLogin() {
        return deviceState != DeviceState.IDLE;
    }


    public boolean isDroneOnline() {
        return deviceState == DeviceState.DRONE_ONLINE;
    }

    public void setDroneOnlineState(DeviceState deviceState) {
        this.deviceState = deviceState;
    }


    @Override
    public void updateDroneSerialNumber(String serialNumber, DroneTypeEnum droneTypeEnum) {
        NettyConstant.SERIAL_NUMBER = serialNumber;
        NettyClientManager.instance().setDroneDevice(!TextUtils.isEmpty(serialNumber), droneTypeEnum);
        online(serialNumber);
    }

    @Override
    public void setNettyClientListener(NettyClientListener listener) {
        this.mNettyClientListener = listener;
    }

    private Disposable mDisposable;

    /**
     * Safe to call repeatedly: it is synchronized, restarts the connect sequence and replaces any
     * earlier watchdog timer instead of adding another one.
     */
    @Override
    public synchronized void init() {
        try {

            // Starts the watchdog's clock at this moment. Without this, a stale startTime from an
            // older session could mark the new link disconnected on the first tick.
            NettyConstant.startTime = System.currentTimeMillis();
            NettyLog.i("Netty init nettyMessageReceiverHandler:" + nettyMessageReceiverHandler + "startTime:" + NettyConstant.startTime);
            // Clearing the pipeline lets ClientHandlerInitializer install codecs and the handler
            // on the new channel. Its guard skips setup whenever a pipeline is already recorded.
            pipeline = null;
            this.connectAsync();
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
                mDisposable = null;
            }
            // Worked example: startTime is refreshed at t=0 and nothing refreshes it again. The
            // tick at t≈10000 ms gives a difference of about 10000, which is not over the limit.
            // The tick at t≈20000 ms exceeds 10000, so the status becomes DISCONNECT, the web
            // token is cleared and the listener is told. The check repeats on every tick while no
            // refresh arrives.
            mDisposable = Observable.interval(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timer -> {
                if (System.currentTimeMillis() - NettyConstant.startTime > 10000) {
                    connectStatus = NettyConnectStatus.DISCONNECT;
                    MessageManager.getInstance().setWebToken(null);
                    if (mNettyClientListener != null) {
                        mNettyClientListener.onNettyConnectedChange(connectStatus);
                    }
                }
                NettyLog.i("Observable connectStatus " + connectStatus + " channel " + (channel != null ? channel.id() : 0) + " startTime:" + NettyConstant.startTime);
            });
        } catch (Exception e) {
            // Only synchronous setup failures land here and are reported as ERROR. The result of
            // the connection attempt itself arrives later, in connectAsync's future listener.
            e.printStackTrace();
            NettyLog.e("Netty Exception " + e.getMessage());
            if (mNettyClientListener != null) {
                mNettyClientListener.onNettyConnectedChange(NettyConnectStatus.ERROR);
            }
        }
    }


    private Disposable mNettyReportDisposable;

    /**
     * Called from the flyer login success branch (msg 1000). It sends periodic status reports for
     * as long as the session lasts.
     */
    private void startNettyReportDisposable() {
        // Prepares the remote-controller message state in MessageManager before the first report
        // tick can read it.
        MessageManager.getInstance().initRcMessage();
        try {
            // Disposes any earlier report timer, so a repeated login reply does not double the
            // reporting rate.
            if (mNettyReportDisposable != null && !mNettyReportDisposable.isDisposed()) {
                this.mNettyReportDisposable.dispose();
                mNettyReportDisposable = null;
                NettyLog.i("start mNettyReportDisposable dispose");
            }
            NettyLog.i("start mNettyReportDisposable");
            // Every 3000 ms on the main thread, sends three messages: a heartbeat, flyer status
            // and module alarms. When the channel is missing or inactive, sendDataByNetty drops
            // them silently. An error ends the interval stream after logging, and no further
            // reports follow until this method runs again.
            mNettyReportDisposable = Observable.interval(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
                sendServer(HeartMessage.createNettyHeartMessage());
                sendServer(HeartMessage.createFlyerStatusMessage());
                sendServer(HeartMessage.createModuleAlarmInfoMessage());// 模块告警
            }, throwable -> NettyLog.e("mNettyReportDisposable error: " + throwable));
        } catch (Exception e) {
            e.printStackTrace();
            NettyLog.e("start mNettyReportDisposable Exception " + e.getMessage());
        }
    }


    @Override
    public void release() {

        NettyLog.i("Netty  release()");
        // Only delegates to disconnect. The worker event loop keeps running; releaseWorkerGroup
        // shuts it down separately.
        disconnect();
    }


    @Override
    public void sendServer(BaseMsgData msg) {
        sendDataByNetty(msg);
    }


    @Override
    public void sendServer(BaseMsgData msg, NettyCallbackOneParam param) {
        put(msg, param);
        sendDataByNetty(msg);
    }

    /**
     * The status becomes CONNECTING only after the login message has been handed to the channel.
     * The 1000 reply with Code 2001 moves it to CONNECTED; any other code reports an error and
     * leaves it at CONNECTING.
     */
    public void flyerLogin(BaseMsgData msg, NettyCallbackOneParam callback) {
        NettyLog.i("飞手登录");
        sendServer(msg, callback);
        connectStatus = NettyConnectStatus.CONNECTING;
        if (mNettyClientListener != null) {
            mNettyClientListener.onNettyConnectedChange(connectStatus);
        }
    }


    /**
     * 释放飞机本地数据
     */
    @Override
    public void releaseDroneDeviceLocal() {
        // The global serial is cleared even when no drone device exists, so later sends and online
        // calls see an empty serial either way.
        NettyConstant.SERIAL_NUMBER = "";
        if (DeviceFactory.getInstance().getDroneDevice() == null) {
            NettyLog.i("飞机设备本地资源已经释放");
            return;
        }
        // The device releases its own resources before the factory drops its reference to it.
        DeviceFactory.getInstance().getDroneDevice().releaseDeviceLocal();
        DeviceFactory.getInstance().releaseDroneDevice();
    }

    /**
     * Serializes the message and writes it with a line terminator. When the channel is null or
     * inactive, the message is dropped without any error or callback.
     */
    private void sendDataByNetty(BaseMsgData msg) {
        // Writes and toJson calls come from the main-thread timers, from dispatcher replies on the
        // Netty event loop and from other callers. The lock keeps them from interleaving.
        synchronized (sendLock) {
            if (channel != null) {
                try {
                    String res = msg.toJson();
                    // The appended "\r\n" matches the line-delimiter framing that the pipeline's
                    // decoder uses on the server side of the same protocol.
                    if (channel != null && channel.isActive()) {
                        ChannelFuture channelFuture = channel.writeAndFlush(res + "\r\n");
                        if (channelFuture != null) {
                            channelFuture.addListener(done -> {
                                // A failed write drops deviceState to IDLE. isNestLogin and
                                // isDroneOnline then report false until a later login or online
                                // reply sets the state again.
                                if (!done.isSuccess()) {
                                    Throwable ex = done.cause();
                                    NettyLog.i("Netty send data:" + msg.getHead().msg_id + " channel :" + channel + " ex:" + (ex == null ? null : ex.getMessage()));
                                    if (ex != null) {
                                        NettyLog.i("Netty send data onFailed:" + ex.getMessage());
                                    }
                                    setDroneOnlineState(DeviceState.IDLE);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    NettyLog.e("Netty send data onFailed:" + e.getMessage());
                }
            }
        }
    }


    /**
     * Set while a connect attempt is in flight, so overlapping connectAsync calls do not start a
     * second bootstrap connect. It is cleared in the future listener on both success and failure.
     */
    private AtomicBoolean connectBoolean = new AtomicBoolean(false);


    /**
     * Volatile because it is written from Netty callbacks and the dispatcher and read from other
     * threads. It moves IDLE to NEST_LOGIN on a login reply (1000 or 1001 with DevID) and to
     * DRONE_ONLINE on a 20001 success.
     */
    public volatile DeviceState deviceState = DeviceState.IDLE;
    private final Object sendLock = new Object();

    /**
     * Opens a new TCP connection to NettyConstant.IP_SERVER_URL and PORT_SERVER, closing any
     * previous channel first. The outcome is handled asynchronously in the future listener.
     */
    public synchronized void connectAsync() {
        if (connectBoolean.compareAndSet(false, true)) {
            if (channel != null) {
                channel.close();
                channel.closeFuture();
                channel = null;
                connectBoolean.set(false);
                NettyLog.i("connectAsync Netty disconnect channel " + this.channel);
            }
            deviceState = DeviceState.IDLE;
            NettyLog.i("login connectAsync ip:" + NettyConstant.IP_SERVER_URL.trim() + " port:" + NettyConstant.PORT_SERVER);
            // The success path calls mNettyClientListener without a null check, so the attempt is
            // refused up front. The flag is cleared so that a later call can try again.
            if (mNettyClientListener == null) {
                NettyLog.e("mNettyClientListener == null,can't reconnect");
                connectBoolean.set(false);
                return;
            }
            // Each attempt times out after the 10000 ms set in the constructor. The listener below
            // then runs with a non-null cause.
            ChannelFuture channelFuture = bootstrap.connect(NettyConstant.IP_SERVER_URL.trim(), NettyConstant.PORT_SERVER);
            channelFuture.addListener(future -> {
                Throwable ex = future.cause();
                // Clearing the flag in both outcomes lets the next connectAsync proceed. The state
                // is reset to IDLE because a new channel has no login yet.
                deviceState = DeviceState.IDLE;
                connectBoolean.set(false);
                if (ex != null) {
                    NettyLog.e("连接失败 " + ex.getMessage() + " channel:" + this.channel + " bootstrap:" + bootstrap);
                    // On failure, release calls disconnect, which drops the devices, timers and
                    // token. Nothing in this method retries, so reconnecting needs another init or
                    // connectAsync.
                    exceptionHandler(ex);
                    release();
                } else {
                    // isDeviceOnLine is reset to false for the new channel. It only becomes true
                    // again when a 20001 success reply arrives.
                    channel = channelFuture.channel();
                    NettyLog.i("连接成功 " + channel + " ip:" + channel.remoteAddress() + " loc:" + channel.localAddress() + " isSuc:" + channelFuture.isSuccess() + " isDone:" + channelFuture.isDone());
                    NettyClientManager.instance().isDeviceOnLine = false;
                    if (channel != null && channel.isActive() && future.isSuccess()) {
                        mNettyClientListener.onNettyConnectCallback(true);
                    }
                }
            });
        }
    }

    /**
     * Only logs the error. ConnectException, ClosedChannelException and everything else get
     * different messages, and there is no other behavior change.
     */
    private void exceptionHandler(Throwable e) {
        if (e instanceof ConnectException) {
            NettyLog.e("Netty ConnectException:" + e.getMessage());
        } else if (e instanceof ClosedChannelException) {
            NettyLog.e("Netty ClosedChannelException: client has destroy " + e);
        } else {
            NettyLog.e("Netty Exception:" + e);
        }
    }

    /**
     * Teardown order: drone device offline and released, main device offline and released, channel
     * closed, status and listener set to DISCONNECT, token cleared, timers disposed,
     * MessageManager released, state IDLE, DevID map cleared. The worker group and the recorded
     * pipeline are left as they are.
     */
    public void disconnect() {
        NettyLog.i("Netty disconnect " + this.channel + " bootstrap:" + bootstrap);
        connectBoolean.set(false);
        if (DeviceFactory.getInstance().getDroneDevice() != null) {
            DeviceFactory.getInstance().getDroneDevice().offline();
        }
        DeviceFactory.getInstance().releaseDroneDevice();
        DeviceFactory.getInstance().getDevice().offline();
        DeviceFactory.getInstance().releaseDevice();

        if (channel != null) {
            channel.close();
            NettyLog.e("close channel:" + this.channel);
            if (channel != null) {
                channel.closeFuture();
            }
            channel = null;
        }
        connectStatus = NettyConnectStatus.DISCONNECT;
        if (mNettyClientListener != null) {
            mNettyClientListener.onNettyConnectedChange(NettyConnectStatus.DISCONNECT);
        }
        // Messages built after this point carry a null token until a login reply stores a new one.
        MessageManager.getInstance().setWebToken(null);
        if (nettyMessageReceiverHandler != null) {
            nettyMessageReceiverHandler = null;
        }
        // Stops the watchdog. Otherwise it would keep firing DISCONNECT notifications after
        // teardown.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mNettyReportDisposable != null && !mNettyReportDisposable.isDisposed()) {
            this.mNettyReportDisposable.dispose();
            mNettyReportDisposable = null;
            NettyLog.i("disconnect mNettyReportDisposable dispose");
        }
        MessageManager.getInstance().release();
        deviceState = DeviceState.IDLE;
        // Clears the serial-number-to-DevID entries added by 20001 replies, so a new session
        // starts with no mapped drones.
        MessageManager.getInstance().getDroneDeviceIDMap().clear();
    }

    /**
     * Shuts down the event loop threads shared with the bootstrap. It is kept apart from
     * disconnect, so ordinary reconnects reuse the same threads.
     */
    public void releaseWorkerGroup() {
        if (workerGroup != null) {
            workerGroup.shutdownGracefully();
            workerGroup = null;
        }
    }


    /**
     * Callbacks are keyed by the message's head msg_id; the matching reply branch looks them up
     * with the reply's msg_id. A null callback is simply not stored.
     */
    public void put(BaseMsgData msg, NettyCallbackOneParam param) {
        if (param != null) {
            mListeners.put(msg.getHead().msg_id, param);
        }
    }


    //MessageReceiver
    @Override
    public void onDispatcher(String receiver) {
        // The raw text is one frame produced by the line-delimiter decoder. Messages 328, 329,
        // 1000 and 12105 are handled in the if-chain and never reach the switch below.
        try {
            JSONObject jsonObject = new JSONObject(receiver);
            WebMsgHead head = parser.getObject(jsonObject.getString("head"), WebMsgHead.class);
            // This is a substring test on the whole raw text. Once it matches, the data object
            // must contain an integer Code; otherwise the JSONException goes to the outer catch
            // and the message is reported instead of dispatched.
            if (receiver.contains("Code")) {
                NettyLog.i("[AdminCenter]" + " onDispatcher  -> " + head.getMsg_id());
                int code = jsonObject.getJSONObject("data").getInt("Code");
                //  飞机是否在线但不属于你反馈给指挥中心的信息错误
                if (code == -1001 && head.msg_id != 10000) {
                    errorCount += 1;
                    if (errorCount >= 5) {
                        NettyClientManager.instance().isDeviceOnLine = false;
                        MessageManager.getInstance().setDroneDeviceId(null);
                        errorCount = 0;
                        if (mNettyClientListener != null) {
                            mNettyClientListener.onNettyErrorListener("消息异常msgId= " + head.getMsg_id() + ",code= " + code);
                        }
                    }
                    // Runs for every -1001 reply, not only the fifth, so the listener is told the
                    // connection is up each time.
                    if (mNettyClientListener != null) {
                        mNettyClientListener.onNettyConnectCallback(true);
                    }

                }
            }

            if (head.getMsg_id() == 328) {// 返回云台速度
                GimbalAngleSpeedValue speed = parser.getObject(jsonObject.getString("data"), GimbalAngleSpeedValue.class);
                // Only a zero value on both axes suppresses forwarding. For example, pitch speed 0
                // with yaw speed 5 is still passed to the listener.
                if (speed.getPitchSpeed() == 0 && speed.getYawSpeed() == 0) {
                    // 云台停止不回应
                } else {
                    if (gimbalListener != null) {
                        gimbalListener.onGimbalAngleSpeed(speed);
                    }
                }

            } else if (head.getMsg_id() == 329) {// 云台角度，只传Roll，返回Ack
                GimbalWebAngleData gimbal = parser.getObject(jsonObject.getString("data"), GimbalWebAngleData.class);
                NettyLog.i("[AdminCenter]  onGimbalAngleData :" + gimbal);

                // Only roll is taken from the message. The GimbalAngleData is rebuilt so that the
                // listener receives the same type it gets from other sources.
                GimbalAngleData webGimbal = new GimbalAngleData();
                // 俯仰和偏航使用无效值
                webGimbal.setPitch(2147483647.0f);
                webGimbal.setYaw(2147483647.0f);
                webGimbal.setRoll(gimbal.getRollAngle());
                //监听
                if (gimbalListener != null) {
                    gimbalListener.onGimbalAngleData(webGimbal);
                }
                // The acknowledgement uses the flyer id as DevID and ack code 0. Compare 324,
                // which acknowledges with the drone DevID.
                sendCmdToWebAck((short) 329, "AU_MAV_GIMBAL_SET_ANGLE_WEB", 0);
            } else if (head.getMsg_id() == 1000) {//飞手登录返回
                int code = jsonObject.getJSONObject("data").getInt("Code");
                NettyLog.i("飞手登录返回 " + code);
                // The token, user id and state are stored before the report timer and the callback
                // run, so the first report tick and the login callback already see the new token.
                if (code == 2001) {
                    String token = jsonObject.getJSONObject("data").getString("Token");
                    String userId = jsonObject.getJSONObject("data").getString("UserID");
                    MessageManager.getInstance().setFlyerId(userId);
                    NettyConstant.USERID = userId;
                    MessageManager.getInstance().setWebToken(token);
                    deviceState = DeviceState.NEST_LOGIN;
                    startNettyReportDisposable();
                    callbackSucc(head.getMsg_id(), true);
                    // The connected-change event fires only on a real transition. A repeated 1000
                    // success does not notify the listener again.
                    if (connectStatus != NettyConnectStatus.CONNECTED) {
                        connectStatus = NettyConnectStatus.CONNECTED;
                        if (mNettyClientListener != null) {
                            mNettyClientListener.onNettyConnectedChange(NettyConnectStatus.CONNECTED);
                        }
                    }
                } else {
                    if (mNettyClientListener != null) {
                        mNettyClientListener.onNettyErrorListener("飞手登录返回异常:code= " + code);
                    }
                }
            } else if (head.getMsg_id() == 12105) {//敌我机位置切片
                try {
                    HostileFlyerLocation hostileFlyerLocation = parser.getObject(jsonObject.getString("data"), HostileFlyerLocation.class);
                    // Scales the raw integer fields. Example: a latitude of 301234567 becomes
                    // 30.1234567, a speed of 1250 becomes 12.5 and a height of 875 becomes 87.5.
                    hostileFlyerLocation.pilotLatitude /= 1E07;
                    hostileFlyerLocation.pilotLongitude /= 1E07;
                    hostileFlyerLocation.uavLatitude /= 1E07;
                    hostileFlyerLocation.uavLongitude /= 1E07;
                    hostileFlyerLocation.uavSpeed /= 100d;
                    hostileFlyerLocation.uavHeight /= 10d;
                    // Every registered listener receives the same object instance, in the map's
                    // iteration order.
                    for (NettyCallbackOneParam<HostileFlyerLocation> item : mHostileFlyerLocationChanged.values()) {
                        item.onSuccess(hostileFlyerLocation);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                switch (head.getMsg_id()) {
                    case 262: {// 飞控指令
                        // For msg 262, the data object must carry a string "command"; three known
                        // values read extra integer fields.
                        String command = jsonObject.getJSONObject("data").getString("command");
                        switch (command) {
                            case "MAV_CMD_DO_SET_HOME": {
                                // Latitude and Longitude are read as integers and passed to the
                                // coordinate unchanged. The point is stored in MessageManager
                                // before the listener is called.
                                int latitude = jsonObject.getJSONObject("data").getInt("Latitude");
                                int longitude = jsonObject.getJSONObject("data").getInt("Longitude");
                                NettyLog.i("homepoint -> latitude:" + latitude + ",longitude:" + longitude);
                                IxtetoNestCoordinate3D homePoint = new IxtetoNestCoordinate3D(latitude, longitude);
                                MessageManager.getInstance().setNestCoordinate(homePoint);
                                if (droneManagerListener != null) {
                                    droneManagerListener.addHomeListener(homePoint);
                                }
                            }
                            break;
                            case "MAV_CMD_FORCE_LAND_LOW_BATT_MODE": {
                                int mode = jsonObject.getJSONObject("data").getInt("mode");
                                if (droneManagerListener != null) {
                                    droneManagerListener.onForceLandLowBattery(mode);
                                }
                            }
                            break;
                            case "MAV_CMD_BOOK_LAND_SITE": {
                                int index = jsonObject.getJSONObject("data").getInt("index");
                                if (nestManagerListener != null) {
                                    nestManagerListener.onBookLandSite(index);
                                }
                            }
                            break;
                            // Any other command string is passed to the listener as is, without
                            // reading extra fields.
                            default: {
                                if (droneManagerListener != null) {
                                    droneManagerListener.onFlightCmdListener(command);
                                }
                            }
                            break;
                        }
                    }
                    break;
                    case 310: {// 任务结束
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // The whole data object is mapped by Gson onto CurrentMission fields.
                        CurrentMission currentMission = gson.fromJson(dataObject.toString(), CurrentMission.class);
                        NettyLog.i("任务结束回调:" + currentMission);
                        if (missionListener != null) {
                            missionListener.onMissionFinish(currentMission);
                        }
                    }
                    break;
                    case 1028: {// 飞行控制
                        WebFlightControl flightControl = parser.getObject(jsonObject.getString("data"), WebFlightControl.class);
                        // Example: a rise/fall value of -37 becomes -100, while 0 and positive
                        // values such as 40 pass through unchanged.
                        if (flightControl.getRiseOrFallValue() < 0) {
                            flightControl.setRiseOrFallValue(-100);
                        }
                        if (droneManagerListener != null) {
                            droneManagerListener.onFlightControlListener(flightControl);
                        }
                    }
                    break;
                    case 1281:
                    case 1282:
                    case 1283: {// 相机云台控制
                        if (gimbalListener != null) {
                            // For 1281 to 1283, the raw message text is passed on unparsed, so the
                            // listener has to parse it itself.
                            gimbalListener.onCameraControl(receiver);
                        }
                    }
                    break;
                    case 30001:
                        NettyLog.i("[AdminCenter]  VISION_TARGET_DYNAMIC :30001");
                        TrackingTarget trackingTarget = parser.getObject(jsonObject.getString("data"), TrackingTarget.class);
                        if (gimbalListener != null) {
                            gimbalListener.onVisionTargetDynamic(trackingTarget);
                        }
                        break;
                    case 20004: {// 视频房间信息
                        try {
                            // Room info refreshes the watchdog clock. The pin must be a JSON
                            // string; any other type throws ClassCastException, which is caught
                            // just below and only logged.
                            NettyConstant.startTime = System.currentTimeMillis();
                            int roomId = jsonObject.getJSONObject("data").getInt("room");
                            String pin = (String) jsonObject.getJSONObject("data").get("pin");
                            NettyConstant.ROOM_ID = roomId;
                            NettyConstant.MSG_DEVICE_ROOM_PIN = pin;

                            RoomInfo roomInfo = new RoomInfo();
                            roomInfo.setRoomId(roomId);
                            roomInfo.setPassword(pin);
                            if (mNettyClientListener != null) {
                                mNettyClientListener.onRoomInfo(roomInfo);
                            }
                        } catch (Exception e) {
                            NettyLog.i("FETCH_WEB_ROOM_ID Exception " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 20001: {//20001 飞机上线返回
                        // Code 2001 is success. The values -1 to -4 each map to a specific error
                        // description, and any other code maps to the generic unknown error.
                        int code = jsonObject.getJSONObject("data").getInt("Code");
                        if (code == 2001) {
                            // DevID is checked by a substring test on the whole text. Only when it
                            // is present does the state become DRONE_ONLINE and the drone DevID
                            // get stored.
                            if (receiver.contains("DevID")) {
                                MessageManager.getInstance().setDroneDeviceId(jsonObject.getJSONObject("data").getString("DevID"));
                                deviceState = DeviceState.DRONE_ONLINE;
                                // When the serial number is also present, its DevID is recorded in
                                // the shared map, and the current drone DevID is set again to the
                                // same value.
                                if (receiver.contains("serialNumber")) {
                                    String devId = jsonObject.getJSONObject("data").getString("DevID");
                                    String serialNumber = jsonObject.getJSONObject("data").getString("serialNumber");
                                    MessageManager.getInstance().getDroneDeviceIDMap().put(serialNumber, devId);
                                    MessageManager.getInstance().setDroneDeviceId(devId);
                                    NettyLog.i("飞机上线成功:" + serialNumber + " devID:" + devId + "getDroneDeviceIDMap:" + MessageManager.getInstance().getDroneDeviceIDMap());


                                }
                            }
                            // These lines run on every 2001 reply, even one without DevID. They
                            // mark the device online and refresh the watchdog clock.
                            NettyClientManager.instance().isDeviceOnLine = true;
                            NettyConstant.startTime = System.currentTimeMillis();
                            NettyLog.i("DEVICE_ONLINE startTime: " + NettyConstant.startTime);
                            if (fetchRoomValid) {
                                NettyLog.i("fetchRoomInfo" + DeviceFactory.getInstance().getDroneDevice());
                                // The drone device is cast to DroneDevice to read its type. Room
                                // info is fetched only when that device exists and is not MODEL_X.
                                if (DeviceFactory.getInstance().getDroneDevice() != null && ((DroneDevice) DeviceFactory.getInstance().getDroneDevice()).getDroneType() != DroneTypeEnum.MODEL_X) {
                                    NettyClientManager.instance().fetchRoomInfo();
                                }
                            }
                            if (droneManagerListener != null) {
                                droneManagerListener.onDroneDeviceOnline(true);
                            }
                        } else if (code == -1) {
                            if (mNettyClientListener != null) {
                                mNettyClientListener.onNettyErrorListener(IxtetoNettyError.Companion.getNEED_ADD_DEVICE_SERIAL_NUMBER().getDesc());
                            }
                        } else if (code == -2) {
                            if (mNettyClientListener != null) {
                                mNettyClientListener.onNettyErrorListener(IxtetoNettyError.Companion.getMSG_ACK_ERROR_CODE_DIFF_ORG().getDesc());
                            }
                        } else if (code == -3) {
                            if (mNettyClientListener != null) {
                                mNettyClientListener.onNettyErrorListener(IxtetoNettyError.Companion.getMSG_ACK_ERROR_CERTIFICATE_EXPIRED().getDesc());
                            }
                        } else if (code == -4) {
                            if (mNettyClientListener != null) {
                                mNettyClientListener.onNettyErrorListener(IxtetoNettyError.Companion.getMSG_ACK_ERROR_DEVICE_UNAUTHORIZED().getDesc());
                            }
                        } else {
                            if (mNettyClientListener != null) {
                                mNettyClientListener.onNettyErrorListener(IxtetoNettyError.Companion.getCOMMON_UNKNOWN().getDesc());
                            }
                        }
                    }
                    break;
                    case 20002: {//飞机下线
                        // A missing offlineSource field leaves -1. Only an explicit WEB_OFFLINE
                        // value releases the local drone data; any other value does nothing.
                        int offlineSource = -1;
                        if (jsonObject.getJSONObject("data").has("offlineSource")) {
                            offlineSource = jsonObject.getJSONObject("data").getInt("offlineSource");
                        }
                        if (offlineSource == NestOfflineTypeEnum.WEB_OFFLINE.getValue()) {
                            NettyLog.i("飞机设备手动下线");
                            instance().releaseDroneDeviceLocal();
                        }
                    }
                    break;
                    case 20003: {//心跳包
                        // Each heartbeat refreshes the watchdog clock. Without heartbeats, the
                        // link is marked DISCONNECT within about 10 to 20 seconds.
                        NettyConstant.startTime = System.currentTimeMillis();
                        NettyLog.i("DEVICE_HEART startTime:" + NettyConstant.startTime);
                        MessageManager.getInstance().setCtrlCenter(1);// 接收到心跳就为true
                        //修改连接状态
                        if (connectStatus != NettyConnectStatus.CONNECTED) {
                            connectStatus = NettyConnectStatus.CONNECTED;
                            if (mNettyClientListener != null) {
                                mNettyClientListener.onNettyConnectedChange(NettyConnectStatus.CONNECTED);
                            }
                        }
                    }
                    break;
                    case 324: {//324 云台指向
                        NettyLog.i("[AdminCenter]  VISION_GIMBAL_DIRECT:324");
                        WebGimbalDirection webGimbalDirection = parser.getObject(jsonObject.getString("data"), WebGimbalDirection.class);
                        if (gimbalListener != null) {
                            gimbalListener.onWebGimbalDirection(webGimbalDirection);
                        }
                        // The acknowledgement carries the drone DevID rather than the flyer id
                        // used for 329.
                        sendDroneDeviceCmdToWebAck((short) 324, "AU_MAV_GIMBAL_SET_TARGET_DYNAMIC", 0);
                    }
                    break;
                    case 50801:
                    case 50802:
                    case 50803:
                    case 50804:
                    case 50805:
                    case 50806: {// 日志管理mcd协议
                        // The log-management messages are forwarded only when an update listener
                        // is set, and the whole parsed message is passed along with its msg_id.
                        if (updateListener != null) {
                            NettyLog.i("[日志管理] onDispatcher  -> " + head.getMsg_id());
                            updateListener.handleLogMcd(head.getMsg_id(), jsonObject);
                        }
                    }
                    break;
                    case 1001://作为机巢登录
                        try {
                            // The token is stored on any 2001 reply. The login state, the flyer id
                            // and the device init with the credentials from setLoginInfo need a
                            // DevID in the text.
                            int code = jsonObject.getJSONObject("data").getInt("Code");
                            if (code == 2001) {
                                String token = jsonObject.getJSONObject("data").getString("Token");
                                MessageManager.getInstance().setWebToken(token);
                                //保存机巢上线标识
                                if (receiver.contains("DevID")) {
                                    deviceState = DeviceState.NEST_LOGIN;
                                    String devID = jsonObject.getJSONObject("data").getString("DevID");
                                    MessageManager.getInstance().setFlyerId(devID);
                                    DeviceFactory.getInstance().getDevice().init(mNestSerialNumber, mPwd);
                                }
                                // The success callback runs even when DevID is absent; deviceState
                                // then keeps its previous value.
                                callbackSucc(head.getMsg_id(), true);
                            } else {
                                callbackFail(mListeners.get(head.getMsg_id()), IxtetoNettyError.Companion.getNEST_LOGIN_FAILED());
                            }
                        } catch (Exception e) {
                            NettyLog.i("机巢登录异常...");
                            //机巢登录失败，需要再次登录
                            deviceState = DeviceState.IDLE;
                            callbackFail(mListeners.get(head.getMsg_id()), IxtetoNettyError.Companion.getNEST_LOGIN_FAILED());
                        }
                        break;
                    case 50002: {//50002 上传任务 飞行任务接收
                        WebMissionInfo webMissionInfo = parser.getObject(jsonObject.getString("data"), WebMissionInfo.class);
                        // Delivers the parsed mission to the callback registered under msg 50002
                        // by sendServer with a callback.
                        callbackSucc(head.getMsg_id(), webMissionInfo);
                    }
                    break;
                    case 50003: {//50003 开始任务
                        // Without a flyer id, neither the reply nor the listener notification
                        // happens, so the message has no effect.
                        if (MessageManager.getInstance().getFlyerId() != null) {
                            BaseMsgData baseMsgData = new BaseMsgData();
                            WebMsgHead webMsgHead = new WebMsgHead();
                            webMsgHead.setMsg_id(50003);
                            webMsgHead.setMsg_no(1);
                            // Replies to the server use res 1 and des 3, the reverse of the values
                            // sendCmdToWebAck uses.
                            webMsgHead.setRes(1);
                            webMsgHead.setDes(3);
                            webMsgHead.setTimestamp(System.currentTimeMillis());
                            WebAck webAck = new WebAck();
                            webAck.setCode(2001);
                            baseMsgData.setHead(webMsgHead);
                            baseMsgData.setBody(webAck);
                            baseMsgData.setToken(MessageManager.getInstance().getWebToken());
                            baseMsgData.setDevID(MessageManager.getInstance().getFlyerId());
                            sendServer(baseMsgData);
                            if (missionListener != null) {
                                missionListener.onMissionUpdateListener(true);
                            }
                        }
                    }
                    break;
                    case 50004: {//50004 设置执行任务。
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // TaskUuid is required. The three file URLs default to an empty string
                        // when missing.
                        int taskId = dataObject.getInt("TaskUuid");
                        String kmlFileUrl = dataObject.has("KmlFileURL") ? dataObject.getString("KmlFileURL") : "";
                        String kmzFileUrl = dataObject.has("kmzFileURL") ? dataObject.getString("kmzFileURL") : "";
                        String missionFileUrl = dataObject.has("MissionFileURL") ? dataObject.getString("MissionFileURL") : "";
                        // MissionName is detected by a substring test on the raw text and defaults
                        // to null, unlike the URLs.
                        String missionFileName = receiver.contains("MissionName") ? dataObject.getString("MissionName") : null;
                        WebExecuteMissionInfo missionInfo = new WebExecuteMissionInfo();
                        if (dataObject.has("allowEdit")) {
                            missionInfo.allowEdit = dataObject.getBoolean("allowEdit");
                        }
                        if (dataObject.has("obstacle")) {
                            missionInfo.obstacle = dataObject.getInt("obstacle");
                        }
                        if (dataObject.has("lostAction")) {
                            missionInfo.lostAction = dataObject.getInt("lostAction");
                        }
                        if (dataObject.has("takePhotoNum")) {
                            missionInfo.takePhotoNum = dataObject.getInt("takePhotoNum");
                        }
                        if (dataObject.has("taskFileType")) {
                            missionInfo.taskFileType = dataObject.getInt("taskFileType");
                        }
                        if (dataObject.has("thirdPartyKml")) {
                            missionInfo.thirdPartyKml = dataObject.getString("thirdPartyKml");
                        }
                        if (dataObject.has("rtkUse")) {
                            missionInfo.rtkUse = dataObject.getInt("rtkUse");
                        }
                        // lat and lng are required inside landNest. backupLng is read only, and
                        // must then exist, when backupLat is present.
                        if (dataObject.has("landNest")) {
                            // 降落机巢坐标及备降点
                            JSONObject landNestObject = dataObject.getJSONObject("landNest");
                            NettyLog.i("landNest:" + landNestObject);
                            LandNestBean landNestBean = new LandNestBean();
                            missionInfo.landNest = landNestBean;
                            landNestBean.setLat(landNestObject.getDouble("lat"));
                            landNestBean.setLng(landNestObject.getDouble("lng"));
                            if (landNestObject.has("backupLat")) {
                                landNestBean.setBackupLat(landNestObject.getDouble("backupLat"));
                                landNestBean.setBackupLng(landNestObject.getDouble("backupLng"));
                            }
                            NettyLog.i("missionInfo.landNest:" + missionInfo.landNest);
                        }
                        // downloadPath duplicates the KML URL, and both uuid and guid receive the
                        // same TaskUuid.
                        missionInfo.downloadPath = kmlFileUrl;
                        missionInfo.kmlFileURL = kmlFileUrl;
                        missionInfo.kmzFileURL = kmzFileUrl;
                        missionInfo.missionFileURL = missionFileUrl;
                        missionInfo.uuid = taskId;
                        missionInfo.guid = taskId;
                        missionInfo.missionName = missionFileName;
                        // The acknowledgement needs a drone DevID, but the listener below is
                        // notified whether or not the acknowledgement was sent.
                        if (MessageManager.getInstance().getDroneDeviceId() != null) {
                            BaseMsgData baseMsgData = new BaseMsgData();
                            WebMsgHead webMsgHead = new WebMsgHead();
                            webMsgHead.setMsg_id(50004);
                            webMsgHead.setMsg_no(1);
                            webMsgHead.setRes(1);
                            webMsgHead.setDes(3);
                            webMsgHead.setTimestamp(System.currentTimeMillis());
                            WebMissionAck webMissionAck = new WebMissionAck();
                            webMissionAck.setCode(2001);
                            webMissionAck.setTaskUuid(taskId);
                            baseMsgData.setHead(webMsgHead);
                            baseMsgData.setBody(webMissionAck);
                            baseMsgData.setToken(MessageManager.getInstance().getWebToken());
                            baseMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
                            sendServer(baseMsgData);
                        }
                        if (missionListener != null) {
                            missionListener.onWebExecuteMissionInfo(missionInfo);
                        }

                    }
                    break;
                    case 50005: {//50005 请求遥控权
                        int remoteControlRequest = jsonObject.getJSONObject("data").getInt("RemoteControlRequest");

                        RemoteControlState requestState = RemoteControlState.UNKNOWN;
                        // 1 maps to REQUEST and 2 maps to AUTO. Any other value stays UNKNOWN but
                        // is still forwarded.
                        if (remoteControlRequest == 1) {
                            requestState = RemoteControlState.REQUEST;
                        } else if (remoteControlRequest == 2) {
                            requestState = RemoteControlState.AUTO;
                        }

                        // The acknowledgement is sent before the listener runs and does not depend
                        // on the request value.
                        NettyClientManager.instance().remoteControllerAck(1);// 回应遥控请求
                        if (droneManagerListener != null) {
                            droneManagerListener.onRemoteControlState(requestState);
                        }
                    }
                    break;
                    case 50006: {// 停止遥控
                        Log.d("remoteControllerAck", "50006" + jsonObject.toString());
                        int code = jsonObject.getJSONObject("data").getInt("RemoteControlRequest");
                        RemoteControlState requestState = RemoteControlState.UNKNOWN;
                        // Only 3 maps to STOP. Other values are forwarded as UNKNOWN.
                        if (code == 3) {
                            requestState = RemoteControlState.STOP;
                        }
                        // The acknowledgement for 50006 needs a drone DevID; the listener is told
                        // either way.
                        if (MessageManager.getInstance().getDroneDeviceId() != null) {
                            IxtetoDroneCenterManager.Companion.getInstance().sendMessageToServer(HeartMessage.remoteControllerAck(50006, 1));
                        } else {
                            NettyLog.i("remoteControllerAck:飞机设备id为空");
                        }
                        if (droneManagerListener != null) {
                            droneManagerListener.onRemoteControlState(requestState);
                        }
                    }
                    break;
                    case 50009: {// 安全高度
                        // A missing securityHeight field throws and is reported through the outer
                        // catch.
                        int securityHeight = jsonObject.getJSONObject("data").getInt("securityHeight");
                        if (droneManagerListener != null) {
                            droneManagerListener.setSecurityHeight(securityHeight);
                        }
                    }
                    break;
                    case 50016:// 50016 全自动任务返航电池电量
                        // The parser maps the data object onto LandBatteryParam. The listener is
                        // notified only when it is set.
                        LandBatteryParam landBatteryParam = parser.getObject(jsonObject.getString("data"), LandBatteryParam.class);
                        if (droneManagerListener != null) {
                            droneManagerListener.onLandBattery(landBatteryParam);
                        }
                        break;
                    case 50011: {//50011 任务停止
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        MissionStopInfo stopMissionInfo = new MissionStopInfo();
                        int commandType = 0;
                        // Example: data {commandType: 2} with no cmdType gives command type 2 and
                        // waypoint 0. When both fields are present, cmdType wins.
                        if (receiver.contains("commandType")) {
                            commandType = dataObject.getInt("commandType");
                        }
                        // 没有cmdType时使用commandType
                        int cmdType = 0;
                        if (receiver.contains("cmdType")) {
                            cmdType = dataObject.getInt("cmdType");
                        } else {
                            cmdType = commandType;
                        }
                        int waypointID = 0;
                        if (receiver.contains("waypointID")) {
                            waypointID = dataObject.getInt("waypointID");
                        }
                        stopMissionInfo.setCommandType(cmdType);
                        stopMissionInfo.setWaypointID(waypointID);
                        if (missionListener != null) {
                            missionListener.onMissionStop(stopMissionInfo);
                        }
                    }
                    break;
                    case 321: {//321 媒体流信息
                        MediaRtmpInfo mediaRtmpInfo = new MediaRtmpInfo();
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // mediaStreamUrlLn, mediaStreamUrlOut, sn and videoUploadDomain are
                        // required. The six planeVideo and gateway fields are copied only when
                        // present.
                        String mediaStreamUrlLn = dataObject.getString("mediaStreamUrlLn");
                        String mediaStreamUrlOut = dataObject.getString("mediaStreamUrlOut");
                        String serialNumber = dataObject.getString("sn");
                        if (dataObject.has("planeVideoRtmpPushUrl")) {
                            mediaRtmpInfo.planeVideoRtmpPushUrl = dataObject.getString("planeVideoRtmpPushUrl");
                        }
                        if (dataObject.has("janusGatewayPath")) {
                            mediaRtmpInfo.janusGatewayPath = dataObject.getString("janusGatewayPath");
                        }
                        if (dataObject.has("planeVideoIp")) {
                            mediaRtmpInfo.planeVideoIp = dataObject.getString("planeVideoIp");
                        }
                        if (dataObject.has("planeVideoAccount")) {
                            mediaRtmpInfo.planeVideoAccount = dataObject.getString("planeVideoAccount");
                        }
                        if (dataObject.has("planeVideoPassword")) {
                            mediaRtmpInfo.planeVideoPassword = dataObject.getString("planeVideoPassword");
                        }
                        if (dataObject.has("planeVideoPort")) {
                            mediaRtmpInfo.planeVideoPort = dataObject.getString("planeVideoPort");
                        }
                        mediaRtmpInfo.videoUploadDomain = dataObject.getString("videoUploadDomain");
                        mediaRtmpInfo.mediaStreamUrlIn = mediaStreamUrlLn;
                        mediaRtmpInfo.mediaStreamUrlOut = mediaStreamUrlOut;
                        mediaRtmpInfo.serialNumber = serialNumber;
                        // The listener runs before MessageManager stores the info, so code reached
                        // from the listener still sees the previous value there.
                        if (nestManagerListener != null) {
                            nestManagerListener.onMediaRtmpInfo(mediaRtmpInfo);
                        }
                        MessageManager.getInstance().setMediaRtmpInfo(mediaRtmpInfo);
                    }
                    break;
                    case 50012: {//50012  webRtk操作
                        // The data object is mapped onto WebRtkAction and passed on.
                        WebRtkAction bookLandSiteBean = parser.getObject(jsonObject.getString("data"), WebRtkAction.class);
                        if (nestManagerListener != null) {
                            nestManagerListener.onWebRtkAction(bookLandSiteBean);
                        }
                    }
                    break;
                    case 50008: {//50008  rtk信息
                        // Gson maps the data string onto NtripInfo.
                        NtripInfo ntripInfo = gson.fromJson(jsonObject.getString("data"), NtripInfo.class);
                        NettyLog.i("接收-rtk账号");
                        if (nestManagerListener != null) {
                            nestManagerListener.onNtripInfo(ntripInfo);
                        }
                    }
                    break;
                    case 50010: {//50010 任务快飞参数
                        FmuWebCmdInfo fmuWebCmdInfo = parser.getObject(jsonObject.getString("data"), FmuWebCmdInfo.class);
                        if (missionListener != null) {
                            missionListener.setMissionFastFlyParams(fmuWebCmdInfo);
                        }
                    }
                    break;
                    case 50013: {//50013 媒体上传的参数
                        MediaUploadInfo mediaUploadInfo = new MediaUploadInfo();
                        // The imgUpload and videoUpload booleans are both required and fill
                        // imageUpload and mediaUpload.
                        mediaUploadInfo.imageUpload = jsonObject.getJSONObject("data").getBoolean("imgUpload");
                        mediaUploadInfo.mediaUpload = jsonObject.getJSONObject("data").getBoolean("videoUpload");
                        if (nestManagerListener != null) {
                            nestManagerListener.onMediaUploadInfo(mediaUploadInfo);
                        }
                    }
                    break;
                    case 10000: {// 逻辑错误附加码
                        // The raw text of the message is passed on, so the listener receives the
                        // head and the data unparsed.
                        if (mNettyClientListener != null) {
                            mNettyClientListener.onNettyDeviceErrorListener(receiver);
                        }
                    }
                    break;
                    case 50021: {//50021 升级的文件包url
                        if (updateListener != null) {
                            // A failure while building the request, such as a missing Firmware
                            // key, skips the listener and goes to the outer catch.
                            updateListener.onNestUpdate(getUpdateInfo(jsonObject));
                        }
                    }
                    break;
                    case 50024: {//  50024  //飞机升级信息请求
                        if (updateListener != null) {
                            // Both CameraFirmware and PlaneFirmware must be present, or the whole
                            // request is reported through the outer catch.
                            updateListener.onFlyUpdate(getFlyUpdateInfo(jsonObject));
                        }
                    }
                    break;
                    case 80215: {// 80215 机巢切换飞机拓展
                        // requestId is required. uuid, target and uavSN are copied only when
                        // present.
                        NestLeapFrogCommandBean info = new NestLeapFrogCommandBean();
                        JSONObject jsonInfo = jsonObject.getJSONObject("data");
                        info.setRequestId(jsonInfo.getString("requestId"));
                        if (jsonInfo.has("uuid")) {
                            info.setUuid(jsonInfo.getLong("uuid"));
                        }
                        if (jsonInfo.has("target")) {
                            info.setTarget(jsonInfo.getInt("target"));
                        }
                        if (jsonInfo.has("uavSN")) {
                            info.setUavSN(jsonInfo.getString("uavSN"));
                        }
                        NettyLog.i(jsonInfo + "对频消息:" + info);
                        if (missionListener != null) {
                            missionListener.nestPairCommand(info);
                        }
                    }
                    break;
                    case 80217: { // 80217 对频消息确认
                        // Gson maps the data object, and only its requestId is forwarded.
                        NestLeapFrogCommandBean bean = gson.fromJson(jsonObject.getJSONObject("data").toString(), NestLeapFrogCommandBean.class);
                        if (missionListener != null) {
                            missionListener.switchDeviceReport(bean.getRequestId());
                        }
                    }
                    break;
                    case 501102: { //501102 机巢 设置备降点
                        // The nest variant refreshes the watchdog and forwards the point without
                        // sending any acknowledgement.
                        NettyConstant.startTime = System.currentTimeMillis();
                        NettyLog.i("NEST_ALTERNATE_LANDING_POINT_SETTING startTime:" + NettyConstant.startTime);
                        String requestId = jsonObject.getJSONObject("data").getString("requestId");
                        double backupLat = jsonObject.getJSONObject("data").getDouble("backupLat");
                        double backupLng = jsonObject.getJSONObject("data").getDouble("backupLng");
                        double backupHeight = jsonObject.getJSONObject("data").getDouble("backupHeight");
                        AlternateLandingPoint landingPoint = new AlternateLandingPoint();
                        landingPoint.setRequestId(requestId);
                        landingPoint.setBackup_lat(backupLat);
                        landingPoint.setBackup_lng(backupLng);
                        landingPoint.setBackup_height(backupHeight);
                        if (droneManagerListener != null) {
                            droneManagerListener.setAlternateLandingPointListener(landingPoint);
                        }
                    }
                    break;
                    case 51101: {//51101 飞手 设置备降点
                        // requestId, backupLat, backupLng and backupHeight are all required, so a
                        // missing one goes to the outer catch before the acknowledgement is sent.
                        NettyConstant.startTime = System.currentTimeMillis();
                        String requestId = jsonObject.getJSONObject("data").getString("requestId");
                        double backupLat = jsonObject.getJSONObject("data").getDouble("backupLat");
                        double backupLng = jsonObject.getJSONObject("data").getDouble("backupLng");
                        double backupHeight = jsonObject.getJSONObject("data").getDouble("backupHeight");
                        AlternateLandingPoint landingPoint = new AlternateLandingPoint();
                        landingPoint.setRequestId(requestId);
                        landingPoint.setBackup_lat(backupLat);
                        landingPoint.setBackup_lng(backupLng);
                        landingPoint.setBackup_height(backupHeight);
                        // The acknowledgement is sent before the listener is notified, and only
                        // when a flyer id exists.
                        sendAlternatePointACK(requestId);// 飞手 设置备降点回复
                        if (droneManagerListener != null) {
                            droneManagerListener.addAlternateLandingPoint(landingPoint);
                        }
                    }
                    break;
                    case 150101: {//4G 模拟工作模式
                        // Gson maps the data object onto DroneWorkStatus4gBean.
                        DroneWorkStatus4gBean bean = gson.fromJson(jsonObject.getJSONObject("data").toString(), DroneWorkStatus4gBean.class);
                        if (missionListener != null) {
                            missionListener.droneWorkStatus4G(bean);
                        }
                    }
                    break;
                    case 51301: {//飞机开关图传
                        // The listener is called first. An acknowledgement echoing the request id
                        // and extra data, with 0 and an empty string, is then always sent.
                        DroneRtmpSwitchBean bean = parser.getObject(jsonObject.getString("data"), DroneRtmpSwitchBean.class);
                        if (nestManagerListener != null) {
                            nestManagerListener.onDroneRtmpSwitch(bean);
                        }
                        DroneRtmpSwitchAck droneRtmpSwitchAck = new DroneRtmpSwitchAck(bean.getRequestId(), 0, "", bean.getExtData());
                        BaseMsgData mediaMsg = HeartMessage.createDroneRtmpSwitchAckMsg(droneRtmpSwitchAck);
                        IxtetoDroneCenterManager.Companion.getInstance().sendMessageToServer(mediaMsg);
                    }
                    break;
                    case 51403: {// 获取起降高度
                        // The same bean type serves both get (51403) and set (51405); the flag set
                        // here tells the listener which one it is.
                        TakeoffLandHeightBean bean = gson.fromJson(jsonObject.getJSONObject("data").toString(), TakeoffLandHeightBean.class);
                        bean.setSet(false);
                        if (missionListener != null) {
                            missionListener.configTakeoffLandHeight(bean);
                        }
                    }
                    break;
                    case 51405: {// 设置起降高度
                        TakeoffLandHeightBean bean = gson.fromJson(jsonObject.getJSONObject("data").toString(), TakeoffLandHeightBean.class);
                        bean.setSet(true);
                        if (missionListener != null) {
                            missionListener.configTakeoffLandHeight(bean);
                        }
                    }
                    break;
                    case 120101: {// 位置共享
                        // The data object is mapped onto LocalationShareChanged and passed on.
                        LocalationShareChanged locationShare = parser.getObject(jsonObject.getString("data"), LocalationShareChanged.class);
                        if (droneManagerListener != null) {
                            droneManagerListener.onFlyerLocationChanged(locationShare);
                        }
                    }
                    break;
                    case 120102: {// 飞手位置变化
                        // The old startTime is logged before the refresh. The status is set to
                        // CONNECTED directly, without the listener notification that 20003 sends.
                        NettyLog.i("FLYER_LOCALATION_CHANGED startTime:" + NettyConstant.startTime);
                        NettyConstant.startTime = System.currentTimeMillis();
                        connectStatus = NettyConnectStatus.CONNECTED;
                        FlyerLocationChanged flyerLocationChanged = parser.getObject(jsonObject.getString("data"), FlyerLocationChanged.class);
                        for (NettyCallbackOneParam<FlyerLocationChanged> item : mFlyerLocalationChanged.values()) {
                            item.onSuccess(flyerLocationChanged);
                        }
                    }
                    break;
                    // Unknown msg_ids are ignored without logging.
                    default: {
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any parse or field error in the branches above ends up here, and the raw text goes
            // to the error listener.
            NettyLog.e("onDispatcher Exception:" + e.getMessage());
            if (mNettyClientListener != null) {
                mNettyClientListener.onNettyErrorListener(receiver);
            }
        }
    }

    /**
     * 回复备降点设置
     */
    private void sendAlternatePointACK(String requestId) {
        // Without a flyer id, the acknowledgement is skipped silently. The reply always reports
        // status 0 for the given request id.
        if (MessageManager.getInstance().getFlyerId() != null) {
            BaseMsgData baseMsgData = new BaseMsgData();
            WebMsgHead webMsgHead = new WebMsgHead();
            webMsgHead.setMsg_id(51101);
            webMsgHead.setMsg_no(1);
            webMsgHead.setRes(1);
            webMsgHead.setDes(3);
            webMsgHead.setTimestamp(System.currentTimeMillis());
            AlternateLandingPointACK webMissionAck = new AlternateLandingPointACK();
            webMissionAck.setResponseId(requestId);
            webMissionAck.setStatus(0);
            baseMsgData.setHead(webMsgHead);
            baseMsgData.setBody(webMissionAck);
            baseMsgData.setToken(MessageManager.getInstance().getWebToken());
            baseMsgData.setDevID(MessageManager.getInstance().getFlyerId());
            sendServer(baseMsgData);
        }
    }

    /**
     * 获取json并解析 机巢升级信息
     */
    private NestUpdateRequest getUpdateInfo(JSONObject dataJson) throws JSONException {
        // org.json throws for a missing data, Firmware or DevType key, so such input surfaces as a
        // JSONException to the dispatcher.
        JSONObject jsonObject = dataJson.getJSONObject("data");
        NestUpdateRequest nestUpdateRequest = new NestUpdateRequest();
        if (jsonObject != null) {
            JSONObject firmwareJson = jsonObject.getJSONObject("Firmware");
            String devType = jsonObject.getString("DevType");
            nestUpdateRequest.DevType = devType;
            if (firmwareJson != null) {
                //如果为机巢APP
                if (!TextUtils.isEmpty(devType) && Integer.parseInt(devType) == BigPackageUpgradeModule.DEVICE_NEST_APP.getValue()) {
                    nestUpdateRequest.updateFirmwareInfo = getFirmwareInfo(firmwareJson, BigPackageUpgradeModule.DEVICE_NEST_APP);
                    return nestUpdateRequest;
                }
                nestUpdateRequest.updateFirmwareInfo = getFirmwareInfo(firmwareJson, BigPackageUpgradeModule.DEVICE_NEST);
            }
        }
        return nestUpdateRequest;
    }

    /**
     * 获取json并解析 升级信息
     */
    private FlyUpdateRequest getFlyUpdateInfo(JSONObject dataJson) throws JSONException {
        // Builds both camera and plane firmware infos from the same data object, each tagged with
        // its own module.
        JSONObject jsonObject = dataJson.getJSONObject("data");
        FlyUpdateRequest flyUpdateRequest = new FlyUpdateRequest();
        if (jsonObject != null) {
            JSONObject camera = jsonObject.getJSONObject("CameraFirmware");
            JSONObject plane = jsonObject.getJSONObject("PlaneFirmware");

            flyUpdateRequest.cameraFirmwareInfo = getFirmwareInfo(camera, BigPackageUpgradeModule.DEVICE_CAMERA);
            flyUpdateRequest.planeFirmwareInfo = getFirmwareInfo(plane, BigPackageUpgradeModule.DEVICE_DRONE);
        }
        return flyUpdateRequest;
    }

    /**
     * version, fileurl, md5 and size are all required. A null object returns an empty info with no
     * module set.
     */
    private UpdateFirmwareInfo getFirmwareInfo(JSONObject update, BigPackageUpgradeModule module) throws JSONException {
        UpdateFirmwareInfo updateFirmwareInfo = new UpdateFirmwareInfo();
        if (update != null) {
            String version = update.getString("version");
            String fileurl = update.getString("fileurl");
            String md5 = update.getString("md5");
            int size = update.getInt("size");
            updateFirmwareInfo.version = version;
            updateFirmwareInfo.fileUrl = fileurl;
            updateFirmwareInfo.md5 = md5;
            updateFirmwareInfo.size = size;
            updateFirmwareInfo.updateModule = module;
        }
        return updateFirmwareInfo;
    }


    /**
     * Builds a command acknowledgement with res 3 and des 1, using the flyer id as DevID and the
     * current web token.
     */
    private void sendCmdToWebAck(short msgId, String command, int command_ack) {
        BaseMsgData baseMsgData = new BaseMsgData();
        WebMsgHead webMsgHead = new WebMsgHead();
        webMsgHead.setMsg_id(msgId);
        webMsgHead.setMsg_no(1);
        webMsgHead.setRes(3);
        webMsgHead.setDes(1);
        webMsgHead.setTimestamp(System.currentTimeMillis());
        baseMsgData.setHead(webMsgHead);
        WebFmuCommandAck webFmuCommandAck = new WebFmuCommandAck();
        webFmuCommandAck.setCommand(command);
        webFmuCommandAck.setCommand_ack(command_ack);
        baseMsgData.setBody(webFmuCommandAck);
        baseMsgData.setToken(MessageManager.getInstance().getWebToken());
        baseMsgData.setDevID(MessageManager.getInstance().getFlyerId());
        sendServer(baseMsgData);
    }

    /**
     * Identical to sendCmdToWebAck except that the drone DevID is used, which is null until a
     * 20001 reply stores one.
     */
    private void sendDroneDeviceCmdToWebAck(short msgId, String command, int command_ack) {
        BaseMsgData baseMsgData = new BaseMsgData();
        WebMsgHead webMsgHead = new WebMsgHead();
        webMsgHead.setMsg_id(msgId);
        webMsgHead.setMsg_no(1);
        webMsgHead.setRes(3);
        webMsgHead.setDes(1);
        webMsgHead.setTimestamp(System.currentTimeMillis());
        baseMsgData.setHead(webMsgHead);
        WebFmuCommandAck webFmuCommandAck = new WebFmuCommandAck();
        webFmuCommandAck.setCommand(command);
        webFmuCommandAck.setCommand_ack(command_ack);
        baseMsgData.setBody(webFmuCommandAck);
        baseMsgData.setToken(MessageManager.getInstance().getWebToken());
        baseMsgData.setDevID(MessageManager.getInstance().getDroneDeviceId());
        sendServer(baseMsgData);
    }

    /**
     * Counts -1001 replies in onDispatcher and is reset to 0 each time it reaches 5.
     */
    private int errorCount = 0;


    /**
     * Created with the field initializers, before the constructor body runs, so the bootstrap can
     * use it there.
     */
    private NioEventLoopGroup workerGroup = new NioEventLoopGroup(THREAD_MAX_NUM);


    private Bootstrap bootstrap = new Bootstrap();

    // 构造方法
    private NettyClientImpl() {
        NettyLog.i("初始化指挥中心接口类");
        // The bootstrap is configured once here, and every connectAsync call reuses it with the
        // same options and initializer.
        bootstrap.group(workerGroup);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        // A connect that has not completed within 10000 ms fails, and the future listener handles
        // it as a failure.
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000);
        //设置handler
        bootstrap.handler(new ClientHandlerInitializer(this));
    }

    /**
     * Builds the pipeline for each new socket channel: idle detection, string encoding, line
     * framing and then the message handler that calls back into onDispatcher.
     */
    private class ClientHandlerInitializer extends ChannelInitializer<SocketChannel> {
        private final NettyClientImpl client;

        public ClientHandlerInitializer(NettyClientImpl client) {
            this.client = client;
        }

        /**
         * Returns early when a pipeline is already recorded, so a channel made by connectAsync
         * without a prior init gets no codecs or handler.
         */
        @Override
        protected void initChannel(SocketChannel ch) {
            //避免重复初始化pipeline.
            if (pipeline != null) {
                NettyLog.i("不做重新连接 Netty initChannel  ch:" + pipeline.channel().id());
                return;
            }
            pipeline = ch.pipeline();
            // Idle events fire after 10000 seconds without reads or without any traffic.
            // Writer-idle detection is turned off by the 0.
            pipeline.addLast(new IdleStateHandler(10000, 0, 10000, TimeUnit.SECONDS));

            ch.pipeline().addLast(new StringEncoder());
            //以("\r\n")为结尾分割的解码器
            ch.pipeline().addLast(new DelimiterBasedFrameDecoder(Integer.MAX_VALUE, Delimiters.lineDelimiter()[0]));
            NettyLog.i("Netty initChannel " + nettyMessageReceiverHandler);
            try {
                // Registers this client as the handler's data listener, so decoded frames reach
                // onDispatcher.
                nettyMessageReceiverHandler = new SimpleClientHandler(NettyClientImpl.this);
                pipeline.addLast(nettyMessageReceiverHandler);
                nettyMessageReceiverHandler.setListener(NettyClientImpl.this);
            } catch (Exception e) {
                NettyLog.e("initChannel Exception " + e.getMessage());
                e.printStackTrace();
            }
        }
    }


    private final NettyMessageParser parser = new NettyMessageParser();
    /**
     * Keyed by serial number: adding a listener under an existing serial replaces the earlier one.
     */
    private final ConcurrentHashMap<String, NettyCallbackOneParam<FlyerLocationChanged>> mFlyerLocalationChanged = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, NettyCallbackOneParam<HostileFlyerLocation>> mHostileFlyerLocationChanged = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, NettyCallbackOneParam<LoginStatusChanged>> mLoginStatusChanged = new ConcurrentHashMap<>();

    public void initDeviceInfo(DeviceInfo deviceInfo) {

        if (deviceInfo == null) {
            return;
        }
        // Copies the device identity into the global NettyConstant fields. A null DeviceInfo
        // leaves them unchanged.
        NettyConstant.SERIAL_NUMBER = deviceInfo.SERIAL_NUMBER;
        NettyConstant.DEVICE_NAME = deviceInfo.DEVICE_NAME;
        NettyConstant.ManufactureID = deviceInfo.ManufactureID;
        NettyConstant.ORDER_ID = deviceInfo.ORDER_ID;
        NettyConstant.MODE_TYPE_DRONE = deviceInfo.MODE_TYPE_DRONE;

    }

    public void initDeviceSerialNumber(String deviceSerialNumber, boolean isNest) {
        NettyConstant.SERIAL_NUMBER = deviceSerialNumber;
        NettyLog.i("机巢飞机状态上线,serialNumber:" + deviceSerialNumber + " isNest: " + isNest);
        // Casts the factory's drone device to DroneDevice to reuse its type, so a drone device
        // must already exist when this is called.
        NettyClientManager.instance().setDroneDevice(!TextUtils.isEmpty(deviceSerialNumber), ((DroneDevice) DeviceFactory.getInstance().getDroneDevice()).getDroneType());
        setDeviceSerialNumber(deviceSerialNumber, isNest);
    }


    /**
     * Unlike online, this chooses onlineDrone or online from the isNest argument instead of
     * nettyDeviceType, and always uses the passed serial.
     */
    public void setDeviceSerialNumber(String deviceSerialNumber, boolean isNest) {
        mSerialNumber = deviceSerialNumber;
        IBaseDevice droneDevice = DeviceFactory.getInstance().getDroneDevice();
        if (droneDevice != null) {
            if (isNest) {
                droneDevice.onlineDrone(mSerialNumber);
            } else {
                droneDevice.online(mSerialNumber);
            }
        }
    }


    /**
     * Null or empty serials and null listeners are ignored.
     */
    public void addFlyerLocalationChangedListener(String serialNumber, NettyCallbackOneParam<FlyerLocationChanged> listener) {
        if (serialNumber == null || TextUtils.isEmpty(serialNumber)) {
            return;
        }
        if (listener == null) {
            return;
        }
        mFlyerLocalationChanged.put(serialNumber, listener);

    }

    public void removeFlyerLocalationChangedListener(String serialNumber) {
        if (serialNumber == null || TextUtils.isEmpty(serialNumber)) {
            return;
        }

        mFlyerLocalationChanged.remove(serialNumber);

    }


    public void addHostileFlyerLocationChanged(String serialNumber, NettyCallbackOneParam<HostileFlyerLocation> listener) {
        if (serialNumber == null || TextUtils.isEmpty(serialNumber)) {
            return;
        }
        if (listener == null) {
            return;
        }
        mHostileFlyerLocationChanged.put(serialNumber, listener);

    }

    public void removeHostileFlyerLocationChanged(String serialNumber) {
        // Unlike the other remove methods, this passes the key straight to ConcurrentHashMap,
        // which throws NullPointerException for a null key.
        mHostileFlyerLocationChanged.remove(serialNumber);
    }

    public void addLoginStatusChangedListener(String serialNumber, NettyCallbackOneParam<LoginStatusChanged> listener) {
        if (serialNumber == null || TextUtils.isEmpty(serialNumber)) {
            return;
        }
        if (listener == null) {
            return;
        }
        mLoginStatusChanged.put(serialNumber, listener);
    }

    public void removeLoginStatusChangedListener(String serialNumber) {
        if (serialNumber == null || TextUtils.isEmpty(serialNumber)) {
            return;
        }

        mLoginStatusChanged.remove(serialNumber);
    }


    static {
        // Sends Netty's internal logging to java.util.logging before any Netty class in this
        // client logs anything.
        InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE);
    }


}
