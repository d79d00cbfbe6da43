/*
 * Registers a device with a GB28181 SIP server and streams its configured video channels to that
 * server as PS-in-RTP. configure() parses the publish URL into mConfigInfo. start() queues a
 * REGISTER on a single-thread scheduled executor. onReceivedMessage then drives the session: 401
 * gets a digest-authenticated REGISTER, 302 re-registers elsewhere, and the first 200 starts the
 * keepalive and liveness timers; it also answers the server's MESSAGE, SUBSCRIBE, INVITE, ACK and
 * BYE requests. A "play" INVITE creates a ChannelSender that starts sending on the matching ACK
 * and is fed through writeFrameToChannels. The mSender list is shared by SIP handling, executor
 * tasks and frame feeding, and every access to it synchronizes on the list.
 */
package com.ixteto.publisher.gb28181;

import android.os.SystemClock;

import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.eventlog.EventLogger;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.BasePublisher;
import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.PublishErrorCode;
import com.ixteto.publisher.PublishParam;
import com.ixteto.publisher.State;
import com.ixteto.publisher.gb28181.net.IpAddress;
import com.ixteto.publisher.gb28181.net.SocketSender;
import com.ixteto.publisher.gb28181.sdp.MediaDescriptor;
import com.ixteto.publisher.gb28181.sdp.SessionDescriptor;
import com.ixteto.publisher.gb28181.sip.address.NameAddress;
import com.ixteto.publisher.gb28181.sip.address.SipURL;
import com.ixteto.publisher.gb28181.sip.authentication.DigestAuthentication;
import com.ixteto.publisher.gb28181.sip.header.AuthorizationHeader;
import com.ixteto.publisher.gb28181.sip.header.ExpiresHeader;
import com.ixteto.publisher.gb28181.sip.header.UserAgentHeader;
import com.ixteto.publisher.gb28181.sip.message.Message;
import com.ixteto.publisher.gb28181.sip.message.MessageFactory;
import com.ixteto.publisher.gb28181.sip.message.SipResponses;
import com.ixteto.publisher.gb28181.sip.provider.SipProvider;
import com.ixteto.publisher.gb28181.sip.provider.SipProviderListener;
import com.ixteto.publisher.gb28181.tools.PSmuxer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GB28181PublisherNew extends BasePublisher implements SipProviderListener
{
    /**
     * The session id is appended in the constructor so each instance logs under its own tag.
     */
    private String TAG = "GB28181PublisherNew";
    /**
     * Goes into the User-Agent header of every SIP request and response this class sends.
     */
    static final private String UserAgent = "ExampleVendor";
    /**
     * The caller's listener. The forwarding listener built in initListener calls it directly, so
     * it must be set before any channel is invited.
     */
    public IPublishListener mIPublishListener;
    /**
     * Handed to every ChannelSender. It forwards callbacks to mIPublishListener, and on a
     * per-channel publish failure it also stops and removes that channel's sender.
     */
    private IPublishListener mInternalPublishListener;
    /**
     * Created lazily by the first start task and reused across stop/start. It is set to null once
     * the transport is stopped after unregistering, and most handlers check for null before
     * sending.
     */
    private SipProvider mSipProvider;
    /**
     * Set by release once the unregister REGISTER has gone out. After that, a 200 to REGISTER
     * closes the SIP transport instead of being treated as a new login.
     */
    private boolean bUnregister = false;
    /**
     * Parsed from the publish URL in configure. A 302 redirect overwrites its server id, IP and
     * port, so later keepalives, replies and the unregister go to the new server.
     */
    private ConfigInfo mConfigInfo;
    /**
     * Shared by the MESSAGE and SUBSCRIBE catalog handlers. A catalog request within 1500 ms of
     * the last handled one is dropped with no reply: handled at 10000 ms, one at 11200 ms is
     * ignored, one at 11600 ms is handled.
     */
    private long mLastProcessCatalogTime = 0;
    /**
     * Either "udp" or "tcp", chosen in start from the config, and passed to every sendMessage
     * call.
     */
    private String SignalProtocol = "udp";
    /**
     * Senders for the channels the server has invited, at most one per channel id, since
     * handlePlayCmd refuses duplicates.
     */
    private final ArrayList<ChannelSender> mSender = new ArrayList<>();
    /**
     * CSeq of the most recent keepalive MESSAGE. Only a response carrying exactly this number
     * counts as a keepalive acknowledgement.
     */
    private long keepAliveCseqNumber;
    /**
     * Runs, in submission order on one thread: state changes from configure and start, sender
     * teardown, keepalive and liveness timers, position reports and channel reconnects. After
     * release shuts it down, the public methods log and return early.
     */
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Together with the two builders below, this is where the initial REGISTER in start is sent.
     * configure resets all three from mConfigInfo.
     */
    private int mRedirectServerPort;
    /**
     * Starts at Integer.MIN_VALUE so the liveness check, which first runs immediately, does not
     * see zero and report offline. The check then resets it to 0, and each keepalive
     * acknowledgement adds one before the next check.
     */
    private final AtomicInteger receiveKeepAliveOKCount = new AtomicInteger(Integer.MIN_VALUE);
    /**
     * Set by setDevicePosition and read by the position report task, both while holding this
     * object's monitor.
     */
    private HashMap<String, String> mDevicePosition;
    /**
     * Reused buffer for formatCatalogInfo. It is locked on itself while it is filled and copied
     * out.
     */
    private StringBuilder mCatalogInfo = new StringBuilder();
    /**
     * Only the first MobilePosition SUBSCRIBE is answered and schedules a report task. Later ones
     * return with no response and no second task.
     */
    private boolean isFirstSubscribeMobilePosition = true;
    /**
     * The keepalive and liveness timers are scheduled only on the first successful REGISTER, so
     * re-registrations after a 401 or a later start do not stack extra timers.
     */
    private boolean isFirstRegisterSuccess = false;
    /**
     * These builders are cleared and refilled in configure and read by start. The 302 handler
     * updates mConfigInfo, not these.
     */
    private StringBuilder mRedirectServerId = new StringBuilder();
    private StringBuilder mRedirectServerIp = new StringBuilder();
    /**
     * Keepalive SN counts up from 0 and MobilePosition SN counts up from 1; each value is taken
     * once per message sent.
     */
    private long keepAliveSN = 0;
    private long MobilePositionSN = 1;
    /**
     * Format arguments in order: SN, device id, SumNum (channel count), channel id, channel name,
     * model, CivilCode (first 10 characters of the server id), ParentID (device id). Each body
     * carries one Item while SumNum gives the total, so the server gets one MESSAGE per channel.
     */
    private static final String CATALOG_TEMPLATE = "<?xml version=\"1.0\"?>\n" +
            "    <Response>\n" +
            "      <CmdType>Catalog</CmdType>\n" +
            "      <SN>%s</SN>\n" +
            "      <DeviceID>%s</DeviceID>\n" +
            "      <SumNum>%d</SumNum>\n" +
            "      <DeviceList Num=\"1\">\n" +
            "          <Item>\n" +
            "            <DeviceID>%s</DeviceID>\n" +
            "            <Name>%s</Name>\n" +
            "            <Manufacturer>ExampleVendor</Manufacturer>\n" +
            "            <Model>%s</Model>\n" +
            "            <Owner></Owner>\n" +
            "            <CivilCode>%s</CivilCode>\n" +
            "            <Address></Address>\n" +
            "            <Parental>0</Parental>\n" +
            "            <ParentID>%s</ParentID>\n" +
            "            <SafetyWay>0</SafetyWay>\n" +
            "            <RegisterWay>1</RegisterWay>\n" +
            "            <Secrecy>0</Secrecy>\n" +
            "            <Status>ON</Status>\n" +
            "          </Item>\n" +
            "      </DeviceList>\n" +
            "    </Response>";

    public GB28181PublisherNew()
    {
        TAG+=mSessionId;
    }

    @Override
    public void setOnPublishListener(IPublishListener listener) {
        // The forwarding listener is built here, before any ChannelSender exists, because
        // handlePlayCmd hands it to each new sender.
        mIPublishListener = listener;
        initListener();
        super.setOnPublishListener(listener);
    }

    @Override
    public int configure(PublishParam param) {
        SDKLog.i(TAG,"enter configure ");
        // prepare(false) runs after the base class has taken the parameters. If it fails, the
        // method logs a configure-failed event and returns -1 without parsing the URL.
        super.configure(param);
        if(!prepare(false)){
            SDKLog.e(TAG,"prepare err");
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                    .put("url",param.getUrl())
                    .put("session_id",mSessionId)
                    .put("response",true)
                    .put("reason","prepare start DataSender failed")
                    .build());
            return -1;
        }
        // Everything SIP-related below reads the server, device and channel settings from this
        // object.
        mConfigInfo = ConfigInfo.fromString(param.getUrl());
        // 初始化服务器信息
        mRedirectServerId.setLength(0);
        // Clearing first stops a second configure from appending to the previous server's id and
        // IP.
        mRedirectServerIp.setLength(0);
        mRedirectServerId.append(mConfigInfo.getServerId());
        mRedirectServerIp.append(mConfigInfo.getServerIp());
        mRedirectServerPort =mConfigInfo.getServerPort();
        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE)
                .put("codec_type",param.getCodecType())
                .put("session_id",mSessionId)
                .put("trans_mode",param.getTransMode())
                .put("fps",param.getFps())
                .put("url",param.getUrl())
                .put("url_type", EventLogger.UrlType.GB28181)
                .put("gop",param.getGop())
                .put("bitrate",param.getBitrate())
                .put("timeout",param.getTimeout())
                .put("max_retry_reconnect",param.getMaxRetryForReconnect())
                .put("response",true)
                .put("reason","Success")
                .build());
        // An executor that has been shut down rejects execute with RejectedExecutionException, so
        // after release configure returns -1 instead.
        if(mExecutor.isShutdown()){
            SDKLog.e(TAG,"configure failed: executor is shutdown");
            return -1;
        }
        // Setting the state on the executor orders it before any start task queued afterwards, so
        // that task sees ePublishInited. configure returns 0 before the state has actually
        // changed.
        mExecutor.execute(() -> setState(State.ePublishInited));
        return 0;
    }

    @Override
    public void start() {
        SDKLog.i(TAG,"enter start ");
        if(mExecutor.isShutdown()){
            SDKLog.e(TAG,"start failed: executor is shutdown");
            return;
        }
        // The whole registration runs on the executor, so it follows a pending state change from
        // configure and never overlaps keepalive or reconnect tasks.
        mExecutor.execute(() -> {
            SDKLog.i(TAG, "start register devices:" + getState());
            if (getState() == State.ePublishStarted) {
                SDKLog.e(TAG,"start ignore, already started");
                return;
            }
            // Idle means not configured yet, or already released, so no REGISTER is sent.
            if (getState() == State.ePublishIdle )  {
                SDKLog.e(TAG,"start failed, invalid status");
                return;
            }

            // Only the first start creates the provider and registers this object as its listener;
            // later starts reuse it with the transport chosen then.
            if (mSipProvider == null) {
                SDKLog.i(TAG, "sip transport protocol is UDP:" + mConfigInfo.getSipUDP());
                IpAddress.setLocalIpAddress(mConfigInfo.getLocalIp());
                if (mConfigInfo.getSipUDP()) {
                    SignalProtocol = "udp";
                    mSipProvider = new SipProvider(mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort());
                } else {
                    SignalProtocol = "tcp";
                    String[] transports = new String[]{"tcp"};
                    mSipProvider = new SipProvider(mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort(), transports, null);
                }
                mSipProvider.addSipProviderListener(this);
            }

            // onConnecting is reported before the REGISTER goes out. onConnected follows only when
            // a 200 arrives in onReceivedMessage.
            if (mPublishListener != null )
            {
                SDKLog.i(TAG,"start connecting");
                mPublishListener.onConnecting();
            }

            SDKLog.i(TAG,"start with:"+mParam.toString());
            // From, To and Contact all name the device id at the local IP and port. The request
            // URI is the server id at the server IP and port held in the redirect builders.
            NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
            NameAddress mContactUri = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
            NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
            Message message = MessageFactory.createRequest(mSipProvider,"REGISTER",
                    new SipURL(mRedirectServerId.toString(), mRedirectServerIp.toString(), mRedirectServerPort), mFromAddress, mToAddress, mContactUri, null);
            // The first REGISTER carries no Authorization header; a 401 challenge is answered by
            // the digest branch in onReceivedMessage.
            message.setUserAgentHeader(new UserAgentHeader(UserAgent));
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM)
                    .put("url",mParam.getUrl())
                    .put("session_id",mSessionId)
                    .put("url_type", EventLogger.UrlType.GB28181)
                    .put("sip_protocol",SignalProtocol)
                    .put("response",true)
                    .put("reason","Success")
                    .put("extension_info", "register msg:"+message)
                    .build());
            mSipProvider.sendMessage(message,SignalProtocol, mRedirectServerIp.toString(), mRedirectServerPort,  0);

            // ePublishStarted itself is set in onReceivedMessage when the 200 response to REGISTER
            // arrives.
            super.start();
        });
    }

    public void setDevicePosition(HashMap<String, String> devicePosition) {
        synchronized (this) {
            // The map is kept by reference, so later changes by the caller show up in the next
            // report. Until a map is set, reports carry no position fields.
            mDevicePosition = devicePosition;
        }
    }

    @Override
    public void stop() {
        SDKLog.i(TAG,"stop state:"+getState());
        // Stopping an idle or already stopped publisher does nothing, and no onStopPublish is
        // sent.
        if (getState() == State.ePublishIdle || getState() == State.ePublistStopped )
          return;
        stopInternal();

        if(mExecutor.isShutdown()){
            SDKLog.e(TAG,"mExecutor.isShutdown()");
            return;
        }
        // Queued after the sender teardown that stopInternal submitted. The single thread
        // therefore reports onStopPublish only once every sender has stopped.
        mExecutor.execute(() -> {
            if (mPublishListener != null)
                mPublishListener.onStopPublish();
        });
    }


    @Override
    protected void stopInternal() {
        if(mExecutor.isShutdown()) {
            SDKLog.e(TAG,"mExecutor.isShutdown()");
            return;
        }
        mExecutor.execute(() -> {
            SDKLog.i(TAG, "try stop:"+getState());
            // Stopping and clearing under the list lock keeps frame writes, ACK and BYE handling
            // from seeing a half-emptied list.
            synchronized (mSender)
            {
                for (ChannelSender sender :mSender )
                    sender.stop();
                mSender.clear();
            }
            SDKLog.i(TAG,"stop done");
        });
        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_STOP_PUBLISH)
                .put("url",mParam.getUrl())
                .put("session_id",mSessionId)
                .put("url_type", EventLogger.UrlType.GB28181)
                .put("response",true)
                .put("reason","stop")
                .build());
        setState(State.ePublishInited);
    }

    @Override
    public void release() {
        // The base class is released before the unregister is sent, and the executor is shut down
        // only after it.
        super.release();
        if (!bUnregister && mSipProvider != null )
        {
            SDKLog.i(TAG," Send unRegister");
            NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
            NameAddress mContactUri = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
            NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));

            // The request URI host here is the first 10 characters of the server id, or empty when
            // the id is shorter than 10 or null. The message itself is still sent to the server IP
            // and port.
            Message message = MessageFactory.createRequest(mSipProvider,"REGISTER",
                    new SipURL(mConfigInfo.getServerId(),
                            mConfigInfo.getServerId() != null && mConfigInfo.getServerId().length() >= 10?
                                    mConfigInfo.getServerId().substring(0, 10):"",
                            mConfigInfo.getServerPort()), mFromAddress, mToAddress, mContactUri, null);
            // Expires 0 makes this REGISTER remove the device's binding on the server instead of
            // refreshing it.
            message.setExpiresHeader(new ExpiresHeader(0));
            message.setUserAgentHeader(new UserAgentHeader(UserAgent));
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_GB28181_MESSAGE)
                    .put("url",mParam.getUrl())
                    .put("session_id",mSessionId)
                    .put("url_type", EventLogger.UrlType.GB28181)
                    .put("message_type","REGISTER")
                    .put("sequence_number",message.getCSeqHeader().getSequenceNumber())
                    .put("response",true)
                    .put("reason","unregister")
                    .put("extension_info", message)
                    .build());
            mSipProvider.sendMessage(message,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),  0);

            // Set after sending so a repeated release does not unregister again, and so the 200
            // reply closes the transport instead of counting as a login.
            bUnregister = true;
            SDKLog.i(TAG,"release");
        }

        // After shutdown the periodic keepalive, liveness and position tasks stop. A task already
        // running gets up to 800 ms to finish before shutdownNow interrupts it, and interruption
        // during the wait also forces shutdownNow.
        mExecutor.shutdown();

        try {
            if (!mExecutor.awaitTermination(800, TimeUnit.MILLISECONDS)) {
                mExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            mExecutor.shutdownNow();
        }
        // The field is nulled before the transport is stopped. The unregister 200 handler checks
        // for null, so only one of the two paths stops the transport.
        SipProvider provider = mSipProvider;
        if (bUnregister && provider != null) {
            mSipProvider = null;
            provider.stopTrasport();
        }
        // Idle is final for this instance: start refuses to run and configure cannot queue work on
        // the stopped executor.
        setState(State.ePublishIdle);
    }

    private String formatCatalogInfo(String sn, String name, String channelID) {
        // Returns a new String, so the shared buffer can be refilled right away for the next
        // channel.
        synchronized (mCatalogInfo) {
            mCatalogInfo.setLength(0);
            // CivilCode gets the first 10 characters of the server id, or an empty string when the
            // id is null or shorter than 10.
            mCatalogInfo.append(String.format(CATALOG_TEMPLATE, sn, mConfigInfo.getDeviceId(), mConfigInfo.getChannels().size(),
                    channelID, name, mConfigInfo.getDeviceModel(),
                    mConfigInfo.getServerId() != null && mConfigInfo.getServerId().length() >= 10 ?
                            mConfigInfo.getServerId().substring(0, 10) : "", mConfigInfo.getDeviceId()));
            return mCatalogInfo.toString();
        }
    }

    /**
     * A plain text search with no XML parsing. It returns the text between the first "<tag>" and
     * the next "</tag>", or "" when either is missing. For "<SN>17</SN>" and tag "SN": start
     * 0+4=4, close at 6, result "17". A start tag with attributes is not matched.
     */
    private static String getElementText(String body, String tag) {
        String open = "<" + tag + ">";
        String close = "</" + tag + ">";
        int start = body.indexOf(open);
        if (start < 0)
            return "";
        start += open.length();
        int end = body.indexOf(close, start);
        if (end < 0)
            return "";
        return body.substring(start, end);
    }

    private State getSipState()
    {
        // Inside ChannelSender, getState() is the sender's own state, so reconnect calls this to
        // check the outer SIP session's state.
        return  getState();
    }

    @Override
    public void onReceivedMessage(SipProvider sip_provider, Message message)
    {
        // 请求,回复可能和发送不同
        if (message.isResponse())
        {
            // A response is routed by the method in its CSeq header, which names the request it
            // answers.
            String msg_target = message.getCSeqHeader().getMethod();
            SDKLog.i(TAG,"onReceivedMessage message is response, msg_target:"+msg_target);
            // 注册过程完成后开始推流
            if ("REGISTER".equalsIgnoreCase(msg_target))
            {
                // 报文到达，收到信息
                if (publishTimeoutTask != null) {
                    // Any REGISTER response cancels the base class's publish timeout task;
                    // cancel(false) does not interrupt it if it is already running.
                    publishTimeoutTask.cancel(false);
                }
                int statusCode = message.getStatusLine().getCode();
                // Digest challenge: realm and nonce are copied from WWW-Authenticate. The REGISTER
                // is then sent again with an Authorization header and returns, so the challenged
                // response never reaches the success or failure handling below.
                if (statusCode == 401) {
                    // AUTHORIZATION
                    AuthorizationHeader authorizationHeader = new AuthorizationHeader("Digest");
                    authorizationHeader.addUsernameParam(mConfigInfo.getDeviceId());
                    authorizationHeader.addRealmParam(message.getWwwAuthenticateHeader().getRealmParam());
                    authorizationHeader.addNonceParam(message.getWwwAuthenticateHeader().getNonceParam());
                    if (message.getWwwAuthenticateHeader().hasQopParam()) {
                        String qop = message.getWwwAuthenticateHeader().getQopParam();
                        // With qop auth or auth-int, the nonce count is always 00000001 and a
                        // fresh client nonce is drawn for each challenge.
                        if (qop != null && (qop.equals("auth") || qop.equals("auth-int"))) {
                            authorizationHeader.addNcParam("00000001");
                            String charset = "abcdef0123456789";
                            int n = charset.length();
                            StringBuilder builder = new StringBuilder();
                            Random rand = new SecureRandom();
                            // nextInt(16) yields 0 to 15, and toHexString turns each into one hex
                            // digit, giving 8 digits. The charset string is used only for its
                            // length.
                            for (int i = 0; i < 8; i++) {
                                builder.append(Integer.toHexString(rand.nextInt(n)));
                            }
                            authorizationHeader.addCnonceParam(builder.toString());
                        }
                    }

                    if (message.getWwwAuthenticateHeader().getAlgorithParam() != null)
                        authorizationHeader.addAlgorithParam(message.getWwwAuthenticateHeader().getAlgorithParam());
                    // The digest response is computed over this uri string together with the
                    // method, so it must be the same value the server checks:
                    // sip:serverId@serverIp:serverPort.
                    authorizationHeader.addUriParam("sip:" + mConfigInfo.getServerId() + "@" + mConfigInfo.getServerIp()+ ":"+mConfigInfo.getServerPort());

                    if (message.getWwwAuthenticateHeader().getQopParam() != null)
                        authorizationHeader.addQopParam(message.getWwwAuthenticateHeader().getQopParam());

                    // DigestAuthentication combines the method, the header's parameters and the
                    // configured password; a null body is passed.
                    String response = new DigestAuthentication("REGISTER", authorizationHeader, null, mConfigInfo.getPasswd()).getResponse();
                    authorizationHeader.addResponseParam(response);

                    NameAddress mRequestUri = new NameAddress(new SipURL(mConfigInfo.getServerId(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()));
                    // The To URI's host is the first 10 characters of the server id, or empty when
                    // the id is null or shorter than 10.
                    NameAddress mToAddress = new NameAddress(new SipURL(0, mConfigInfo.getDeviceId(),
                            mConfigInfo.getServerId() != null && mConfigInfo.getServerId().length() >= 10?
                                    mConfigInfo.getServerId().substring(0, 10):""));
                    NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                    Message msg = MessageFactory.createAuthorizeRequest(mSipProvider, mRequestUri, mToAddress, mFromAddress, null, null, authorizationHeader,message);
                    msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                    mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),  0);
                    return;
                }

                if (statusCode != 200 ){
                    // 重定向
                    if (statusCode == 302) {
                        // The new target is taken from the Contact header's user, host and port
                        // and written into mConfigInfo, so every later message goes there. The
                        // redirect builders are not updated, so start still reads the configured
                        // server.
                        String newServerId = message.getContactHeader().getNameAddress().getAddress().getUserName();
                        String newServerIp = message.getContactHeader().getNameAddress().getAddress().getHost();
                        int newServerPort = message.getContactHeader().getNameAddress().getAddress().getPort();
                        mConfigInfo.setServerId(newServerId);
                        mConfigInfo.setServerIp(newServerIp);
                        mConfigInfo.setServerPort(newServerPort);
                        SDKLog.i(TAG,"register redirect, newServerId:"+newServerId+", newServerIp:"+newServerIp+", newServerPort:"+newServerPort);
                        // 向新的服务器重新发送注册
                        NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                        NameAddress mContactUri = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                        NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));

                        Message msg = MessageFactory.createRequest(mSipProvider,"REGISTER",
                                new SipURL(mConfigInfo.getServerId(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()), mFromAddress, mToAddress, mContactUri, null);
                        msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                        mSipProvider.sendMessage(msg,SignalProtocol,  mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),  0);

                    } else
                    {
                        // Any code other than 200, 302 or 401 ends the attempt: media is stopped
                        // and the listener gets the negated code. For example, 403 is reported as
                        // fromCode(-403); zero or negative codes are passed as they are.
                        SDKLog.e(TAG,"register failed: "+statusCode);
                        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                                .put("url",mParam.getUrl())
                                .put("url_type", EventLogger.UrlType.GB28181)
                                .put("session_id",mSessionId)
                                .put("sip_protocol",SignalProtocol)
                                .put("response",false)
                                .put("reason", "register failed: "+statusCode)
                                .build());
                        stopInternal();
                        if (mPublishListener != null)
                            mPublishListener.onConnectedFailed(PublishErrorCode.fromCode(statusCode > 0? -statusCode:statusCode));
                    }
                }
                // 200
                else
                {
                    // 注销成功后关闭信令传输
                    if (bUnregister) {
                        if (mSipProvider != null) {
                            mSipProvider.stopTrasport();
                            mSipProvider = null;
                        }
                        return;
                    }
                    // Registration succeeded. The state steps through ePublishInited to
                    // ePublishStarted, which is what INVITE handling and position reports require.
                    SDKLog.i(TAG,"register ok, start keepalive timer");
                    // 回调为成功
                    if (mPublishListener != null)
                        mPublishListener.onConnected();
                    setState(State.ePublishInited);
                    setState(State.ePublishStarted);
                    // Timers are set up only on the first success. They keep running across stop
                    // and start until release shuts the executor down.
                    if (!isFirstRegisterSuccess) {
                        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_SUCCESS)
                                .put("url", mParam.getUrl())
                                .put("session_id", mSessionId)
                                .put("url_type", EventLogger.UrlType.GB28181)
                                .put("sip_protocol", SignalProtocol)
                                .put("response", true)
                                .put("reason", "Success")
                                .build());
                        isFirstRegisterSuccess = true;
                        Runnable sendRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (mSipProvider != null) {
                                    NameAddress mRequestUri = new NameAddress(new SipURL(mConfigInfo.getServerId(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()));
                                    NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                                    NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                                    // SN is post-incremented, so the first keepalive carries 0,
                                    // the next 1, and so on.
                                    String deviceKeepAlive = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                                            "    <Notify>\n" +
                                            "      <CmdType>Keepalive</CmdType>\n" +
                                            "      <SN>"+String.valueOf(keepAliveSN++)+"</SN>\n" +
                                            "      <DeviceID>" + mConfigInfo.getDeviceId() + "</DeviceID>\n" +
                                            "      <Status>OK</Status>\n" +
                                            "    </Notify>";
                                    Message msg = MessageFactory.createMessageRequest(mSipProvider, mRequestUri, mFromAddress, null,
                                            "Application/MANSCDP+xml", deviceKeepAlive,"KeepAlive");
                                    msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                                    mSipProvider.sendMessage(msg, SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                                    // The CSeq is read after the message is built and sent; a
                                    // later MESSAGE response with this number increments the
                                    // liveness counter.
                                    keepAliveCseqNumber = msg.getCSeqHeader().getSequenceNumber();
                                    SDKLog.i(TAG, "send keepalive");
                                }
                            }
                        };
                        // First keepalive goes out at once. With a fixed delay, the next one goes
                        // 30 s after the previous run ends, and runs while the provider is null
                        // send nothing.
                        mExecutor.scheduleWithFixedDelay(sendRunnable, 0, 30, TimeUnit.SECONDS);

                        // Every 60 s: if no keepalive was acknowledged since the last check, media
                        // is stopped and DISCONNECT is reported. For example, keepalives at 0 s
                        // and 30 s with no replies mean the check at 60 s sees 0. The counter is
                        // reset after every check, and nothing is done when no listener is set.
                        Runnable aliveRunnable = () -> {
                            if (receiveKeepAliveOKCount.get() == 0) {
                                if (mPublishListener != null) {
                                    stopInternal();
                                    mPublishListener.onConnectedFailed(PublishErrorCode.DISCONNECT);
                                    SDKLog.e(TAG, "device offline");
                                }
                            }
                            receiveKeepAliveOKCount.set(0);
                        };
                        mExecutor.scheduleWithFixedDelay(aliveRunnable, 0, 60, TimeUnit.SECONDS);
                    }
                }
                return;
            }

            // Only keepalive acknowledgements matter among MESSAGE responses; replies to catalog
            // or device-info messages are ignored.
            if ("MESSAGE".equalsIgnoreCase(msg_target)) {
                if (keepAliveCseqNumber == message.getCSeqHeader().getSequenceNumber()) {
                    receiveKeepAliveOKCount.getAndIncrement();
                    SDKLog.i(TAG, "receive keepAlive response: " + keepAliveCseqNumber);
                }
            }
            return;
        }
        // Anything that is neither a response nor a request is only logged.
        if (!message.isRequest())
        {
            SDKLog.e(TAG,"unhandled msg:"+message.getMethodId());
            return;
        }
        String msg_target= message.getCSeqHeader().getMethod();
        SDKLog.i(TAG,"onReceivedMessage message is request msg_target3:"+msg_target);
        // MESSAGE requests with a MANSCDP body are dispatched by CmdType; the request's SN is
        // echoed in any answer body.
        if (message.isMessage()) {
            if (!message.hasBody())
                return;
            String body = message.getBody();
            String sn = getElementText(body, "SN");
            String requestType = getElementText(body, "CmdType");
            // The content type is lower-cased before comparing, so "Application/MANSCDP+xml"
            // matches.
            if (message.getBodyType().toLowerCase().equals("application/manscdp+xml"))
            {
                SDKLog.i(TAG,"onReceivedMessage message is request requestType:"+requestType);
                // 返回状态
                if (mSipProvider != null )
                {
                    if (requestType.equals("Catalog"))
                    {

                        // Throttled together with SUBSCRIBE catalogs through
                        // mLastProcessCatalogTime. A dropped request also gets no 200.
                        long curTime = System.currentTimeMillis();
                        if (mLastProcessCatalogTime > 0 && curTime - mLastProcessCatalogTime < 1500)
                            return;
                        mLastProcessCatalogTime = curTime;

                        // The 200 closes the query transaction; the catalog data then goes out as
                        // separate MESSAGE requests, one per configured channel.
                        Message msg = MessageFactory.createResponse(message,200,SipResponses.reasonOf(200), null,requestType);
                        msg.setUserAgentHeader((new UserAgentHeader(UserAgent)));
                        mSipProvider.sendMessage(msg,SignalProtocol,  mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                        // 回复编码信息 - 多个编码
                        for (GBChannel ch : mConfigInfo.getChannels().values())
                        {
                            // Each request reuses the shared template with this channel's id and
                            // name, so N channels produce N MESSAGEs, each with SumNum N.
                            String responseBody = formatCatalogInfo(sn,ch.channelName,ch.channelId);
                            NameAddress mRequestUri = new NameAddress(new SipURL(mConfigInfo.getServerId(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()));
                            NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                            NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                            Message messageRequest = MessageFactory.createMessageRequest(mSipProvider, mRequestUri, mFromAddress, null,
                                    "Application/MANSCDP+xml", responseBody,requestType);

                            mSipProvider.sendMessage(messageRequest,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),   0);
                            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_GB28181_MESSAGE)
                                    .put("camera_id",ch.channelStreamPort)
                                    .put("session_id",mSessionId)
                                    .put("message_type","MESSAGE")
                                    .put("sequence_number",messageRequest.getCSeqHeader().getSequenceNumber())
                                    .put("response",true)
                                    .put("reason","response to server catalog")
                                    .put("extension_info", messageRequest)
                                    .build());

                        }

                    }
                    else if (requestType.equals("DeviceControl"))
                    {

                        // Device control commands are acknowledged with 200 but not acted on here.
                        Message msg = MessageFactory.createResponse(message,200,SipResponses.reasonOf(200), null,requestType);
                        msg.setUserAgentHeader((new UserAgentHeader(UserAgent)));
                        mSipProvider.sendMessage(msg,SignalProtocol,  mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                    }
                    else if (requestType.equals("DeviceStatus"))
                    {

                        // Only the 200 is sent; unlike DeviceInfo, no status body follows.
                        Message msg = MessageFactory.createResponse(message,200,SipResponses.reasonOf(200), null,requestType);
                        msg.setUserAgentHeader((new UserAgentHeader(UserAgent)));
                        mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                    }

                    else if (requestType.equals("DeviceInfo"))
                    {
                        // After the 200, a DeviceInfo Response is sent as a new MESSAGE. MaxCamera
                        // is fixed at 1 whatever the number of configured channels, and this body
                        // uses CRLF line endings.
                        Message msg = MessageFactory.createResponse(message,200,SipResponses.reasonOf(200), null,requestType);
                        msg.setUserAgentHeader((new UserAgentHeader(UserAgent)));
                        mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                        String responseBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n" +
                                "    <Response>\r\n" +
                                "      <CmdType>DeviceInfo</CmdType>\r\n" +
                                "      <SN>"+sn+"</SN>\r\n" +
                                "      <DeviceID>"+mConfigInfo.getDeviceId()+"</DeviceID>\r\n" +
                                "      <Result>OK</Result>\r\n" +
                                "      <DeviceType>UAV</DeviceType>\r\n" +
                                "      <Manufacturer>ExampleVendor</Manufacturer>\r\n" +
                                "      <Model>"+mConfigInfo.getDeviceModel()+"</Model>\r\n" +
                                "      <DeviceName>"+mConfigInfo.getDeviceName()+"</DeviceName>\r\n" +
                                "      <Firmware>1.0</Firmware>\r\n" +
                                "      <MaxCamera>1</MaxCamera>\r\n" +
                                "      <MaxAlarm>0</MaxAlarm>\r\n" +
                                "    </Response>\r\n";

                        NameAddress mRequestUri = new NameAddress(new SipURL(mConfigInfo.getServerId(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()));
                        NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                        NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));

                        Message messageRequest = MessageFactory.createMessageRequest(mSipProvider, mRequestUri, mFromAddress, null,
                                "Application/MANSCDP+xml", responseBody,requestType);
                        mSipProvider.sendMessage(messageRequest,SignalProtocol,  mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                    }
                }
            }
        }

        else {
            if (message.isInvite()) {
                SDKLog.i(TAG,"onReceivedMessage Invite");
                // An INVITE is answered only while registered. Otherwise it gets no response at
                // all.
                if (mSipProvider == null || getState() != State.ePublishStarted) {
                    SDKLog.e(TAG,"ignore onReceivedMessage Invite");
                    return;
                }
                // 100 Trying goes out before the SDP is examined, so an INVITE whose session is
                // not "play" gets only this provisional answer.
                Message msg = MessageFactory.createTryingResponse(message,100,SipResponses.reasonOf(100), null,"Invite");
                msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                mSipProvider.sendMessage(msg,SignalProtocol,  mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),   0);

                if (message.hasBody()) {
                    String sdpmsg = message.getBody();
                    SessionDescriptor sdp = new SessionDescriptor(sdpmsg);
                    // This SSRC is written back in the answer's y= line and, parsed as a number,
                    // placed in every RTP header the channel sends.
                    String ssrc = sdp.getSSRC().getValue();
                   switch (sdp.getSessionName().getValue().toLowerCase())
                   {
                       case "play":
                           handlePlayCmd(message,sdp,ssrc);
                           break;
                       case "download":
                       default:
                           break;
                   }
                }
            }
            else if (message.isAck())
            {
                // The sender whose stored cseq equals this ACK's CSeq number is started, because
                // an ACK for a 2xx carries its INVITE's CSeq number. Until then, the configured
                // sender sends nothing.
                SDKLog.i(TAG,"receive invite Ack, start play");
                synchronized (mSender)
                {
                    for (ChannelSender sender :mSender) {
                        if (sender.cseq == message.getCSeqHeader().getSequenceNumber()){
                            SDKLog.i(TAG,"onReceivedMessage: cseq:"+message.getCSeqHeader().getSequenceNumber());
                            sender.start();
                            }
                        }
                }
            }
            else if (message.isBye()) {
                SDKLog.i(TAG,"onReceivedMessage Bye from server ");
                // Without a provider the BYE gets no reply and the senders keep running.
                if (mSipProvider != null)
                {
                    Message msg = MessageFactory.createByeResponse(message,200, SipResponses.reasonOf(200), null, "Bye");
                    msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                    mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                    // The channel is the user part of the request URI. Every sender with that id,
                    // compared case-insensitively, is stopped and removed through the iterator so
                    // the loop can keep going.
                    String cameraId = message.getRequestLine().getAddress().getUserName();
                    synchronized (mSender)
                    {
                        for (Iterator<ChannelSender> iterator = mSender.iterator(); iterator.hasNext();) {
                            ChannelSender sender =  iterator.next();
                            if (sender.channelId.equalsIgnoreCase(cameraId)) {
                                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_GB28181_MESSAGE)
                                        .put("camera_id", sender.getStreamSourcePort())
                                        .put("session_id", mSessionId)
                                        .put("message_type", "BYE")
                                        .put("sequence_number", message.getCSeqHeader().getSequenceNumber())
                                        .put("channel_id", cameraId)
                                        .put("response", true)
                                        .put("reason", "receive server bye")
                                        .put("extension_info", message)
                                        .build());
                                sender.stop();
                                iterator.remove();
                            }
                        }
                    }

                    SDKLog.i(TAG, "onReceivedMessage Bye from server, stop " + cameraId);
                }
            } else if (message.isSubscribe()) {
                // SUBSCRIBE requests without a body are dropped with no response.
                if (!message.hasBody())
                    return;

                String body = message.getBody();
                String sn = getElementText(body, "SN");
                String requestType = getElementText(body, "CmdType");
                SDKLog.i(TAG,"onReceivedMessage Subscribe cmdType："+requestType);
                if (mSipProvider != null && message.getBodyType().toLowerCase().equals("application/manscdp+xml"))
                {
                    if (requestType.equals("Catalog"))
                    {

                        // Shares the 1500 ms throttle with the MESSAGE catalog query, so a
                        // SUBSCRIBE right after a catalog MESSAGE is dropped.
                        long curTime = System.currentTimeMillis();
                        if (mLastProcessCatalogTime > 0 && curTime - mLastProcessCatalogTime < 1500)
                            return;
                        mLastProcessCatalogTime = System.currentTimeMillis();

                        // 返回收到请求编码列表
                        String responseBody = "<?xml version=\"1.0\"?>\n" +
                                "    <Response>\n" +
                                "      <CmdType>Catalog</CmdType>\n" +
                                "      <SN>"+sn+"</SN>\n" +
                                "      <DeviceID>"+mConfigInfo.getDeviceId()+"</DeviceID>\n" +
                                "      <Result>OK</Result>\n" +
                                "    </Response>";

                        NameAddress mRequestUri = new NameAddress(new SipURL(mConfigInfo.getServerIp(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()));
                        NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                        NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                        // Accepts the subscription with a Result OK body. The per-channel catalog
                        // MESSAGEs below reuse the same request URI and From address for every
                        // channel.
                        Message msg = MessageFactory.createCatalogResponse(message,200, SipResponses.reasonOf(200), mFromAddress, mRequestUri, null, mToAddress,
                                "Application/MANSCDP+xml", responseBody,requestType);
                        msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                        mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),  0);
                        // 回复编码信息 - 多个编码
                        for (GBChannel ch : mConfigInfo.getChannels().values())
                        {
                            responseBody = formatCatalogInfo(sn,ch.channelName,ch.channelId);
                            Message messageRequest = MessageFactory.createMessageRequest(mSipProvider, mRequestUri, mFromAddress, null,
                                    "Application/MANSCDP+xml", responseBody, requestType);

                            mSipProvider.sendMessage(messageRequest,SignalProtocol,  mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),  0);
                            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_GB28181_MESSAGE)
                                    .put("camera_id",ch.channelStreamPort)
                                    .put("session_id",mSessionId)
                                    .put("message_type","SUBSCRIBE")
                                    .put("sequence_number",messageRequest.getCSeqHeader().getSequenceNumber())
                                    .put("response",true)
                                    .put("reason","response to server catalog")
                                    .put("extension_info", messageRequest)
                                    .build());
                        }
                    }
                    else if (requestType.equalsIgnoreCase("MobilePosition")){
                        if (!isFirstSubscribeMobilePosition) {
                            return;
                        }
                        isFirstSubscribeMobilePosition = false;

                        Message msg = MessageFactory.createResponse(message,200, SipResponses.reasonOf(200), null,requestType);
                        msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                        mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),  0);
                        int interval;
                        try {
                            // A missing Interval gives "", which throws NumberFormatException and
                            // falls back to 5 s. Zero or negative values are also replaced by 5;
                            // "<Interval>0</Interval>" reports every 5 s.
                            String temp = getElementText(body, "Interval");
                            interval = Integer.parseInt(temp);
                        } catch (Exception e) {
                            SDKLog.e(TAG, "Integer.parseInt: " + e);
                            interval =5;
                        }
                        if (interval <= 0) {
                            interval = 5;
                        }
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Runs on every tick but sends only while registered and the
                                // provider exists, so reports pause across stop and resume after
                                // the next successful start.
                                if (mSipProvider != null && getState() == State.ePublishStarted) {
                                    StringBuilder mobilePostitionInfo = new StringBuilder();
                                    mobilePostitionInfo.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                                            "<Notify>\n<CmdType>MobilePosition</CmdType>\n");
                                    mobilePostitionInfo.append("<SN>" + String.valueOf(MobilePositionSN++) + "</SN>\n");
                                    mobilePostitionInfo.append("<DeviceID>" + mConfigInfo.getDeviceId() + "</DeviceID>\n");
                                    synchronized (GB28181PublisherNew.this) {
                                        // 尚未设置位置时不附带位置字段
                                        if (mDevicePosition != null) {
                                            for (Map.Entry<String, String> entry : mDevicePosition.entrySet()) {
                                                String key = entry.getKey();
                                                String value = entry.getValue();
                                                if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
                                                    // Each key becomes an element name and each value
                                                    // its text, both written as given; entries with a
                                                    // null or empty key or value are skipped.
                                                    mobilePostitionInfo.append(String.format("<%s>%s</%s>", key, value, key));
                                                    mobilePostitionInfo.append("\r\n");
                                                }
                                            }
                                        }
                                    }
                                    mobilePostitionInfo.append("</Notify>");
                                    NameAddress mRequestUri = new NameAddress(new SipURL(mConfigInfo.getServerId(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()));
                                    NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                                    Message msg = MessageFactory.createMessageRequest(mSipProvider, mRequestUri, mFromAddress, null,
                                            "Application/MANSCDP+xml", mobilePostitionInfo.toString(), "MobilePosition");
                                    msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                                    mSipProvider.sendMessage(msg, SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);
                                    SDKLog.i(TAG, "report mobile posititon: " + mobilePostitionInfo);
                                }
                            }
                        };
                        // First report goes out at once, then every interval seconds measured from
                        // the end of the previous run. The task is cancelled only when release
                        // shuts the executor down.
                        mExecutor.scheduleWithFixedDelay(runnable, 0, interval, TimeUnit.SECONDS);
                    }else {
                        // Any other subscription type is accepted with a fixed DeviceStatus body
                        // of online and OK, whatever CmdType was asked for, and without an SN.
                        String responseBody = "<?xml version=\"1.0\"?>\n" +
                                "    <Response>\n" +
                                "      <CmdType>DeviceStatus</CmdType>\n" +
                                "      <Online>ONLINE</Online>\n" +
                                "      <DeviceID>"+mConfigInfo.getDeviceId()+"</DeviceID>\n" +
                                "      <Result>OK</Result>\n" +
                                "      <Status>OK</Status>\n" +
                                "    </Response>";

                        NameAddress mRequestUri = new NameAddress(new SipURL(mConfigInfo.getServerIp(), mConfigInfo.getServerIp(), mConfigInfo.getServerPort()));
                        NameAddress mToAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                        NameAddress mFromAddress = new NameAddress(new SipURL(mConfigInfo.getDeviceId(), mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort()));
                        Message msg = MessageFactory.createCatalogResponse(message,200, SipResponses.reasonOf(200), mFromAddress, mRequestUri, null, mToAddress,
                                "Application/MANSCDP+xml", responseBody,requestType);
                        msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
                        mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(),  0);
                    }
                }

            }
        }
    }

    private void handlePlayCmd(Message message,SessionDescriptor mRemoteSessionDescriptor, String ssrc) {
        // Only the first media line of the offer is used. Its connection address and port are
        // where RTP is sent, and TCP is chosen when the transport names TCP.
        MediaDescriptor mediaDescriptor = (MediaDescriptor) mRemoteSessionDescriptor.getMediaDescriptors().firstElement();
        String recvAddress = mRemoteSessionDescriptor.getConnection().getAddress();
        int recvPort = mediaDescriptor.getMedia().getPort();
        boolean isTCP = mediaDescriptor.getMedia().getTransport().contains("TCP");
        String temp = message.getRequestLine().getAddress().toString();
        // A request URI shorter than 24 characters leaves the INVITE with only the earlier 100
        // Trying and no final answer.
        if (temp.length() < 24) {
            SDKLog.e(TAG,"sipUrl length < 24");
            return;
        }
        // 通道编号为 "sip:" 之后的 20 位
        String cameraId = temp.substring(4, 24);
        // The answer offers the local IP but repeats the offered port in its m= line. With TCP it
        // adds TCP/RTP/AVP and setup:active, so this side opens the connection. Payload 96 is PS
        // at 90 kHz, send-only, with y= present only when an SSRC was given.
        String sdp = "v=0\r\n" +
                "o="+mConfigInfo.getDeviceId() +" 0 0 IN IP4 "+mConfigInfo.getLocalIp()+"\r\n" +
                "s="+ mRemoteSessionDescriptor.getSessionName().getValue() +"\r\n" +
                "c=IN IP4 "+mConfigInfo.getLocalIp()+"\r\n" +
                "t=0 0\r\n" +
                "m=video "+recvPort+(isTCP ? " TCP/" : " ")+"RTP/AVP 96\r\n" +
                (isTCP?"a=setup:active\r\n":"")+
                "a=sendonly\r\n" +
                "a=rtpmap:96 PS/90000\r\n" +
                ("".equals(ssrc) ? "" : "y="+ssrc+"\r\n")+
                "f=\r\n";

        int ssrc_int ;
        try {
            // A non-numeric SSRC becomes 0. So does a decimal SSRC above 2147483647, which
            // overflows int parsing.
            ssrc_int = Integer.parseInt(ssrc);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ssrc_int = 0;
        }
        synchronized (mSender) {
            // 检查是否包括在内
            for (Iterator<ChannelSender> iterator = mSender.iterator(); iterator.hasNext();) {
                ChannelSender sender = iterator.next();
                if (sender.channelId.equalsIgnoreCase(cameraId)) {
                    return;
                }
            }
        }

        GBChannel channel = null;
        // A channel id not in the configuration leaves the INVITE with no final answer.
        for (Iterator <GBChannel> iterator = mConfigInfo.getChannels().values().iterator();iterator.hasNext();) {
            GBChannel gbChannel = iterator.next();
            if (gbChannel.channelId.equalsIgnoreCase(cameraId)) {
                channel = gbChannel;
                break;
            }
        }

        if (channel != null) {
            // 直接发送
            ChannelSender sender = new ChannelSender(channel.channelStreamPort, mInternalPublishListener);
            sender.isTcp = isTCP;
            sender.ip = recvAddress;
            sender.port = recvPort;
            sender.channelId = cameraId;
            sender.ssrc = ssrc_int;
            // Used first to match this INVITE's ACK, then reused in writeData as the RTP sequence
            // number, which it increments per packet.
            sender.cseq = (int) message.getCSeqHeader().getSequenceNumber();
            sender.channelName = channel.channelName;
            // On a configure failure the sender is not added, the listener gets a per-channel
            // failure, and the 200 with the SDP answer below is still sent.
            int result = sender.configure(mParam);
            if (result == 0){
                SDKLog.i(TAG,"add sender, channelId: " + cameraId + ", cseq: " + sender.cseq);
                synchronized (mSender)
                {
                    mSender.add(sender);
                }
            }
            else {
                SDKLog.i(TAG, "publish failed:" + cameraId);
                if (mPublishListener != null)
                    mPublishListener.onPublishFailed(sender.channelName, PublishErrorCode.fromCode(result));
            }
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_GB28181_MESSAGE)
                    .put("camera_id",sender.getStreamSourcePort())
                    .put("session_id",mSessionId)
                    .put("message_type","INVITE")
                    .put("remote_sdp",mRemoteSessionDescriptor)
                    .put("sequence_number",message.getCSeqHeader().getSequenceNumber())
                    .put("response",true)
                    .put("reason","receive server play cmd")
                    .put("extension_info", message)
                    .build());
            // The 200 carries the answer SDP and a fresh local tag. Its contact is the channel id
            // at the local IP and port.
            Message msg = MessageFactory.createInviteResponse(message,200, SipResponses.reasonOf(200),
                    SipProvider.pickTag(), new NameAddress(new SipURL(cameraId, mConfigInfo.getLocalIp(), mConfigInfo.getLocalPort())), "Application/SDP",sdp,"Invite");
            msg.setUserAgentHeader(new UserAgentHeader(UserAgent));
            mSipProvider.sendMessage(msg,SignalProtocol, mConfigInfo.getServerIp(), mConfigInfo.getServerPort(), 0);

            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_GB28181_MESSAGE)
                    .put("camera_id",sender.getStreamSourcePort())
                    .put("session_id",mSessionId)
                    .put("message_type","INVITE")
                    .put("local_sdp",sdp)
                    .put("sequence_number",message.getCSeqHeader().getSequenceNumber())
                    .put("response",true)
                    .put("reason","response to server play cmd")
                    .put("extension_info", msg)
                    .build());
            SDKLog.i(TAG, "invite 200 OK: " + msg);
        }
    }


    /**
     * Frames are not sent at this level; writeFrameToChannels hands them to each ChannelSender.
     */
    @Override
    protected int sendData(RawFrame frame)
    {
        // 空实现
        return 0;
    }

    @Override
    protected void reconnect(boolean bwait) {
    }

    @Override
    public synchronized void switchStreamSource(int streamSourcePort, boolean isUserChoice)
    {
        synchronized (mSender)
        {
            // Does nothing with zero or several senders. With exactly one, it switches that sender
            // when its current port differs from the requested one.
            if (mSender.size() > 1) {
                SDKLog.i(TAG, "switchStreamSource: there are multiple streams, return directly");
                return;
            }
            for (ChannelSender sender :mSender)
            {
                if (sender.getStreamSourcePort() != streamSourcePort)
                {
                    sender.switchStreamSource(streamSourcePort,isUserChoice);
                    break;
                }
            }
        }
    }

    /**
     * Matches the channel id exactly and case-sensitively, and switches only the first sender that
     * matches.
     */
    public synchronized void switchStreamSource(String cameraId, int streamSourcePort, boolean isUserChoice) {
        synchronized (mSender) {
            for (ChannelSender sender : mSender) {
                if (cameraId.equals(sender.channelId)) {
                    sender.switchStreamSource(streamSourcePort,isUserChoice);
                    SDKLog.i(TAG,"switchStreamSource, channelId:"+cameraId + ",port:"+streamSourcePort);
                    break;
                }
            }
        }
    }

    /** Hands a frame fed from outside (GB28181Publisher) to every channel being sent. */
    void writeFrameToChannels(RawFrame frame) {
        // Holding the list lock means each frame reaches the same set of senders that BYE, stop or
        // a publish failure may change.
        synchronized (mSender) {
            for (ChannelSender sender : mSender)
                sender.writeFrame(frame);
        }
    }

    /**
     * One RTP destination for one invited channel. It has its own publisher state, frame queue and
     * socket, while the SIP session, executor and sender list belong to the outer instance.
     */
    public class ChannelSender extends BasePublisher
    {
        private String TAG="GB28181Publisher";
        public boolean isTcp;
        public String ip;
        public String uri;
        public int port;
        /**
         * Opened in configure and closed and nulled in stopInternal, under mSocketSenderLock; once
         * it is null, writeData returns -4.
         */
        private SocketSender mSocket = new SocketSender();
        private final Object mSocketSenderLock = new Object();
        public int ssrc =0;
        public String channelId;
        public String channelName;
        public int cseq=0;
        /**
         * Above this size, the third NAL unit of a three-unit frame is split: 50000 bytes go in
         * the main PES packet and the rest is sent after it.
         */
        private static final int LIMIT = 50000;
        /**
         * Fixed at 30, giving a timestamp step of 90000 / 30 = 3000 per frame, whatever the actual
         * frame rate.
         */
        private int fps = 30;
        private RawFrame mCurrentFrame;
        /**
         * RTP and PS timestamp in 90 kHz units. It starts at 0 and advances only after a whole
         * frame has been sent.
         */
        private long time = 0;
        /**
         * Private, so senders are created only by the outer publisher. The listener passed in is
         * the outer forwarding listener.
         */
        private ChannelSender(int videoStreamPort, IPublishListener ipl)
        {
            super();
            mStreamSourcePort = videoStreamPort;
            setOnPublishListener(ipl);
            TAG=TAG+mSessionId;
            SDKLog.i(TAG,"ChannelSender construct: "+videoStreamPort);
        }

        @Override
        public int configure(PublishParam param) {
            super.configure(param);
            SDKLog.i(TAG,"configure, isTcp:"+isTcp+", ip:"+ip+", port:"+port);
            synchronized (mSocketSenderLock){
                // A negative socket result is returned as is. A prepare failure returns -2, and 0
                // means ready but not yet sending until start.
                int ret = mSocket.open(isTcp, ip, port);
                if (ret < 0) {
                    return ret;
                }
            }
            if (!prepare(true))
                return -2;
            return 0;
        }

        @Override
        protected void reconnect(boolean bwait) {

            // Retries resending the current frame. baseInterval starts at 2000 ms; each wait is
            // base + random*base, capped at 5000; base then grows by 1.5 and is capped at 5000.
            // Waits: 2000–4000 ms, then 3000–5000, then 4500–5000, then 5000.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    int maxRetry = mParam.getMaxRetryForReconnect();
                    long baseInterval = 2000;
                    long interval;
                    final long max_interval = 5000;
                    Random random = new Random();
                    final float backoffFactor = 1.5f;
                    EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_RECONNECT)
                            .put("camera_id",mStreamSourcePort)
                            .put("session_id",mSessionId)
                            .put("channel_id",channelId)
                            .put("channel_name",channelName)
                            .put("url_type", EventLogger.UrlType.GB28181)
                            .put("response",true)
                            .build());
                    // A negative maxRetry means retry without limit; 0 means no attempt, so the
                    // state goes straight to ePublishInited.
                    while (maxRetry < 0  || maxRetry-- > 0) {
                        // 状态非错误状态
                        if (getState() != State.ePublishStarted || getSipState() != State.ePublishStarted)
                            break;
                        if (noStreamCountForReconnect.get() >= 30)
                            break;

                        // 如果无数据需要终止，置为可用状态
                        // 如果 SDK 未做重试，这里需要补发一次关键帧
                        mbCanFeedData.set(true);
                        // A key frame is requested from the player manager singleton only for a
                        // positive stream port.
                        if (mStreamSourcePort > 0)
                            IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
                        lastKeyFrameReqTime = SystemClock.uptimeMillis();
                        // Resends the last frame handed to writeData, including one whose send
                        // failed. On success, the publish condition is opened and the method
                        // returns with the state unchanged.
                        if(sendData(mCurrentFrame) == 0) {
                            SDKLog.i(TAG,"resendData success");
                            mPublishStateCondition.open();
                            return;
                        }
                        // 恢复状态
                        mbCanFeedData.set(false);
                        // Queued frames are dropped after a failed attempt, so stale data is not
                        // sent once the link recovers.
                        mFrameQueue.clear();
                        interval = baseInterval + (long) (random.nextDouble() * baseInterval);
                        if (interval > max_interval) {
                            interval = max_interval;
                        }

                        try {
                            SDKLog.e(TAG,"resendData failed, retry with:"+interval);

                            // The sleep runs on the outer single-thread executor, so keepalives,
                            // liveness checks and position reports wait until retrying ends. An
                            // interrupt is logged and the loop continues.
                            Thread.sleep(interval);
                        } catch (InterruptedException e) {
                            SDKLog.e(TAG,"resendData failed, retry with:"+e);
                        }

                        baseInterval *= backoffFactor;
                        if (baseInterval > max_interval) {
                            baseInterval = max_interval;
                        }
                    }
                    // Reached after the retries run out or a break condition, but not after a
                    // successful resend.
                    setState(State.ePublishInited);
                }
            };
            if(mExecutor.isShutdown()){
                SDKLog.e(TAG,"mExecutor.isShutdown()");
                return;
            }
            if (bwait) {
                // With bwait the caller blocks until the retry task finishes; errors from
                // future.get are only logged.
                Future<?> future = mExecutor.submit(task);
                try
                {
                    future.get();
                }
                catch (Exception e)
                {
                        SDKLog.e(TAG,"future.get() error: "+e);
                }
            } else {
                mExecutor.execute(task);
            }
        }

        @Override
        public void start()
        {
            SDKLog.i(TAG,"start");
            // Called on the matching ACK. It enables feeding, waits for a key frame and opens the
            // publish condition, and the key frame request below lets the stream begin on one.
            setState(State.ePublishStarted);
            mbCanFeedData.set(true);
            mbWaitKeyFrame.set(true);
            mPublishStateCondition.open();

            IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_REQUEST_KEY_FRAME)
                    .put("camera_id",mStreamSourcePort)
                    .put("session_id",mSessionId)
                    .put("trans_mode",mParam.getTransMode())
                    .put("codec_type",mParam.getCodecType())
                    .put("response",true)
                    .put("reason", EventLogger.KeyFrameRequestReason.REQUEST_KEY_FRAME_BEFORE_JOIN_ROOM)
                    .build());
            lastKeyFrameReqTime = SystemClock.uptimeMillis();
            super.start();
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM)
                    .put("camera_id",mStreamSourcePort)
                    .put("session_id",mSessionId)
                    .put("channel_id",channelId)
                    .put("channel_name",channelName)
                    .put("url_type", EventLogger.UrlType.GB28181)
                    .put("sip_protocol",SignalProtocol)
                    .put("response",true)
                    .put("reason","Success")
                    .put("extension_info","start publish")
                    .build());
        }

        @Override
        public void stop()
        {
            SDKLog.i(TAG,"stop");
            stopInternal();
        }

        @Override
        protected void stopInternal()
        {
            // Runs once: later calls see ePublishIdle and return.
            if (getState() == State.ePublishIdle || getState() == State.ePublistStopped )
                return;
            // Base stop and release run before the socket is closed under the send lock, so an
            // in-flight writeData finishes first.
            super.stop();
            super.release();

            // 断开连接
            synchronized (mSocketSenderLock) {
                if (mSocket != null) {
                    mSocket.close();
                    mSocket = null;
                }
            }
            setState(State.ePublishIdle);
            // Zero fps and bitrate are reported straight to the outer caller's listener for this
            // channel's name.
            if (mIPublishListener != null) {
                mIPublishListener.onFpsStatistic(0, channelName);
                mIPublishListener.onVideoBitrate(0, channelName);
            }
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_STOP_PUBLISH)
                    .put("camera_id",mStreamSourcePort)
                    .put("session_id",mSessionId)
                    .put("channel_id",channelId)
                    .put("channel_name",channelName)
                    .put("url_type", EventLogger.UrlType.GB28181)
                    .put("response",true)
                    .put("reason","stop")
                    .build());
        }

        /**
         * Splits into chunkSize pieces, with a shorter final piece only when bytes are left over.
         * For example, 3000 bytes at 1300 give 1300, 1300 and 400. An exact multiple adds no empty
         * piece, an empty array gives an empty list, and chunkSize 0 throws ArithmeticException.
         */
        private List<byte[]> SplitByteArray(byte[] array, int chunkSize) {
            List<byte[]> chunks = new ArrayList<>();
            int remaining = array.length;
            int fullChunks = remaining / chunkSize;
            int lastChunkSize = remaining % chunkSize;

            // Create full chunks
            for (int i = 0; i < fullChunks; i++) {
                byte[] chunk = new byte[chunkSize];
                System.arraycopy(array, i * chunkSize, chunk, 0, chunkSize);
                chunks.add(chunk);
            }

            // Create last chunk if there is remaining data
            if (lastChunkSize != 0) {
                byte[] lastChunk = new byte[lastChunkSize];
                System.arraycopy(array, remaining - lastChunkSize, lastChunk, 0, lastChunkSize);
                chunks.add(lastChunk);
            }

            return chunks;
        }

        protected int sendData(RawFrame mData)
        {
            // The lock keeps stopInternal from closing the socket in the middle of a frame.
            synchronized (mSocketSenderLock) {
                return writeData(mData);
            }
        }

        // 封装为 PS/RTP 并发送数据
        private int writeData(RawFrame mData)
        {
            // Stored before any check so reconnect can resend this frame even if the socket is
            // gone or sending fails.
            mCurrentFrame = mData;
            if (mSocket == null)
                return -4;

            if (mData.isKeyFrame())
                SDKLog.i(TAG,"Send keyframe:"+mData.toString());

            byte[] h264data = mData.getData();
            List<byte[]> nalus = new ArrayList<>();
            int lastIndex = 0;
            // Splits on 4-byte 00 00 00 01 start codes and expects the frame to begin with one.
            // Each code found ends the previous unit, and index length-4 closes the last one. For
            // 00 00 00 01 A B 00 00 00 01 C D (12 bytes), i=6 yields A B and i=8 yields C D.
            // Three-byte start codes are not recognised.
            for (int i = 3; i < h264data.length - 3; i++) {
                if (h264data[i] == 0 && h264data[i + 1] == 0 && h264data[i + 2] == 0 && h264data[i + 3] == 1) {
                    int length = i - lastIndex;
                    byte[] nalu = new byte[length - 4];
                    System.arraycopy(h264data, lastIndex + 4, nalu, 0, nalu.length);
                    nalus.add(nalu);
                    lastIndex = lastIndex + length;
                }
                if (i == h264data.length - 4) {
                    int length = h264data.length - lastIndex - 4;
                    byte[] nalu = new byte[length];
                    System.arraycopy(h264data, lastIndex + 4, nalu, 0, nalu.length);
                    nalus.add(nalu);
                }
            }

            // 去掉 SEI
            Iterator<byte[]> iterator = nalus.iterator();
            while (iterator.hasNext()) {
                byte[] nalu = iterator.next();
                // The NAL type is the low five bits of the unit's first byte, and type 6 is SEI.
                if (nalu.length > 0 && (nalu[0] & 0x1f) == 6) {
                    iterator.remove();
                }
            }


            byte[] psHeader ;
            if (nalus.size() == 3) {
                // 直接发送sps, pps, I帧
                psHeader = PSmuxer.GetPSHeader(0, time, 1);
            }else{
                psHeader = PSmuxer.GetPSHeader(0, time, 0);
            }

            // 根据剩余部分封装大小
            // 2. 每个NALU所需的空间
            // 3. 剩余数据的大小

            int extraBlockSize;// 用于存储第三个nalu拆分部分
            // Reserves 14 bytes per NAL unit for its PES header and start code, plus the whole
            // original frame length.
            byte [] data =new byte[psHeader.length + nalus.size()*14 + h264data.length];
            byte [] pesAnnexBHeader = new byte[]{0, 0, 0, 1};
            // From here on this local shadows the field. PES headers get the frame's presentation
            // time in microseconds, while the PS header above and the RTP headers, through
            // this.time, use the 90 kHz counter.
            long time = mData.getPresentationTimeUs();

            switch (nalus.size()) {
                // Each unit is written as a PES header sized for 4 + unit length, then the start
                // code, then the unit, one after another from the end of the PS header.
                case 1: {
                    byte[] pesHeader1 = PSmuxer.GetPESHeader(4 + nalus.get(0).length, 0, time, 1);
                    System.arraycopy(psHeader, 0, data, 0, psHeader.length);
                    System.arraycopy(pesHeader1, 0, data, psHeader.length, pesHeader1.length);
                    System.arraycopy(pesAnnexBHeader, 0, data, psHeader.length + pesHeader1.length, pesAnnexBHeader.length);
                    System.arraycopy(nalus.get(0), 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length, nalus.get(0).length);
                    extraBlockSize = 0;
                    break;
                }
                case 2: {
                    byte[] pesHeader1 = PSmuxer.GetPESHeader(4 + nalus.get(0).length, 0, time, 1);
                    byte[] pesHeader2 = PSmuxer.GetPESHeader(4 + nalus.get(1).length, 0, time, 1);
                    System.arraycopy(psHeader, 0, data, 0, psHeader.length);
                    System.arraycopy(pesHeader1, 0, data, psHeader.length, pesHeader1.length);
                    System.arraycopy(pesAnnexBHeader, 0, data, psHeader.length + pesHeader1.length, pesAnnexBHeader.length);
                    System.arraycopy(nalus.get(0), 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length, nalus.get(0).length);
                    System.arraycopy(pesHeader2, 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length, pesHeader2.length);
                    System.arraycopy(pesAnnexBHeader, 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length + pesHeader2.length, pesAnnexBHeader.length);
                    System.arraycopy(nalus.get(1), 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length + pesHeader2.length + pesAnnexBHeader.length, nalus.get(1).length);
                    extraBlockSize = 0;
                    break;
                }
                case 3: {
                    // 计算第三个nalu的拆分
                    extraBlockSize = nalus.get(2).length > LIMIT ? nalus.get(2).length - LIMIT : 0;
                    // 计算总大小，包括分配额外的块
                    data = new byte[psHeader.length + nalus.size() * 14 + (nalus.get(2).length > LIMIT ? h264data.length - extraBlockSize : h264data.length)];
                    byte[] pesHeader1 = PSmuxer.GetPESHeader(4 + nalus.get(0).length, 0, time, 1);
                    byte[] pesHeader2 = PSmuxer.GetPESHeader(4 + nalus.get(1).length, 0, time, 1);
                    System.arraycopy(psHeader, 0, data, 0, psHeader.length);
                    System.arraycopy(pesHeader1, 0, data, psHeader.length, pesHeader1.length);
                    System.arraycopy(pesAnnexBHeader, 0, data, psHeader.length + pesHeader1.length, pesAnnexBHeader.length);
                    System.arraycopy(nalus.get(0), 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length, nalus.get(0).length);
                    System.arraycopy(pesHeader2, 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length, pesHeader2.length);
                    System.arraycopy(pesAnnexBHeader, 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length + pesHeader2.length, pesAnnexBHeader.length);
                    System.arraycopy(nalus.get(1), 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length + pesHeader2.length + pesAnnexBHeader.length, nalus.get(1).length);
                    byte[] pesHeader3 = PSmuxer.GetPESHeader(4 + (nalus.get(2).length > LIMIT ? LIMIT : nalus.get(2).length), 0, time, 1);
                    System.arraycopy(pesHeader3, 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length + pesHeader2.length + pesAnnexBHeader.length + nalus.get(1).length, pesHeader3.length);
                    System.arraycopy(pesAnnexBHeader, 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length + pesHeader2.length + pesAnnexBHeader.length + nalus.get(1).length + pesHeader3.length, pesAnnexBHeader.length);
                    System.arraycopy(nalus.get(2), 0, data, psHeader.length + pesHeader1.length + pesAnnexBHeader.length + nalus.get(0).length + pesHeader2.length + pesAnnexBHeader.length + nalus.get(1).length + pesHeader3.length + pesAnnexBHeader.length, nalus.get(2).length > LIMIT ? LIMIT :nalus.get(2).length);
                    break;
                }
                default:{
                    extraBlockSize = 0;
                    break;
                }
            }

            // The main buffer is cut into 1300-byte RTP payloads. All packets of a frame share
            // this.time as their timestamp.
            List<byte[]> list = SplitByteArray(data, 1300);
            int result = 0;
            for (int i = 0; i < list.size(); i++) {
                boolean isTcp = mSocket.isTcp();
                byte []rtpHeader = PSmuxer.GetRtpHeader(0, cseq, this.time, ssrc);
                // The second header variant goes on the frame's last packet. When overflow packets
                // follow, it is held back for the last of those instead.
                byte []lastRtpHeader = PSmuxer.GetRtpHeader(1, cseq, this.time, ssrc);
                byte [] RtpPacket = new byte[(isTcp?14:12)+list.get(i).length];

                // Over TCP each packet is preceded by a 2-byte big-endian length of the RTP header
                // plus payload. A 1300-byte payload gives 1312 = 0x0520, written as 0x05 then
                // 0x20.
                if (isTcp) {
                    int rtpLength = 12 + list.get(i).length;
                    RtpPacket[0] = (byte) ((rtpLength >> 8) & 0xFF);
                    RtpPacket[1] = (byte) (rtpLength & 0xFF);
                }

                if (i == list.size() - 1 && extraBlockSize <= 0) {
                    System.arraycopy(lastRtpHeader, 0, RtpPacket, isTcp?2:0, lastRtpHeader.length);
                    System.arraycopy(list.get(i), 0, RtpPacket, isTcp?lastRtpHeader.length+2:lastRtpHeader.length, list.get(i).length);
                } else {
                    System.arraycopy(rtpHeader, 0, RtpPacket, isTcp?2:0, rtpHeader.length);
                    System.arraycopy(list.get(i), 0, RtpPacket, isTcp?14:12, list.get(i).length);
                }
                //Send rtpPackets
                result = mSocket.send(RtpPacket, RtpPacket.length);
                // The first failed send returns its negative code. The rest of the frame is
                // dropped and the timestamp is not advanced.
                if (result < 0) {
                    SDKLog.e(TAG, "Send data failed." + PublishErrorCode.fromCode(result));
                    return result;
                }
                // Advances once per packet sent, continuing from the INVITE's CSeq across frames.
                cseq++;
            }

            if (extraBlockSize > 0) {
                byte []rtpByteArray = new byte[nalus.get(2).length - LIMIT];
                System.arraycopy(nalus.get(2), LIMIT, rtpByteArray, 0, nalus.get(2).length - LIMIT);
                list = SplitByteArray(rtpByteArray, 1300);
                for (int i = 0; i < list.size(); i++) {
                    boolean isTcp = mSocket.isTcp();
                    byte[] rtpHeader = PSmuxer.GetRtpHeader(0, cseq, this.time, ssrc);
                    byte[] lastRtpHeader = PSmuxer.GetRtpHeader(1, cseq, this.time, ssrc);
                    // Each overflow piece gets its own PES header sized to the piece, with the
                    // last flag 0, placed between the RTP header and the data.
                    byte[] potentialRTPHeader = PSmuxer.GetPESHeader(list.get(i).length, 0, time, 0);
                    byte[] rtpPacket = new byte[(isTcp ? 14 : 12) + list.get(i).length + potentialRTPHeader.length];
                    if (isTcp) {
                        int rtpLength = 12 + list.get(i).length + potentialRTPHeader.length;
                        rtpPacket[0] = (byte) ((rtpLength >> 8) & 0xFF);
                        rtpPacket[1] = (byte) (rtpLength & 0xFF);
                    }
                    if (i != list.size() - 1) { // 不是最后一个片段
                        System.arraycopy(rtpHeader, 0, rtpPacket, isTcp ? 2 : 0, rtpHeader.length);
                        System.arraycopy(potentialRTPHeader, 0, rtpPacket, (isTcp ? 2 : 0) + rtpHeader.length, potentialRTPHeader.length);
                        System.arraycopy(list.get(i), 0, rtpPacket, (isTcp ? 14 : 12) + potentialRTPHeader.length, list.get(i).length);
                    } else { // 最后一个片段，使用lastRTPHeader
                        System.arraycopy(lastRtpHeader, 0, rtpPacket, isTcp ? 2 : 0, lastRtpHeader.length);
                        System.arraycopy(potentialRTPHeader, 0, rtpPacket, (isTcp ? 2 : 0) + lastRtpHeader.length, potentialRTPHeader.length);
                        System.arraycopy(list.get(i), 0, rtpPacket, lastRtpHeader.length + (isTcp ?  2 : 0) + potentialRTPHeader.length, list.get(i).length);
                    }
                    //Send rtpPackets
                    result = mSocket.send(rtpPacket, rtpPacket.length);
                    if (result < 0) {
                        SDKLog.e(TAG, "Send data failed." + PublishErrorCode.fromCode(result));
                        return result;
                    }
                    if (mData.isKeyFrame()){
                        SDKLog.i(TAG,"SendPacket remain key "+cseq);
                    }
                    cseq++;
                }
            }
            // Advanced only after every packet of the frame is sent, by 3000 ticks at the fixed 30
            // fps.
            this.time += 90000 / fps;
            return result;
        }
    }

    private void initListener() {
        // Every callback goes straight to the outer caller's listener, except the per-channel
        // publish failure, which also removes the failing sender.
        mInternalPublishListener = new IPublishListener() {
            @Override
            public void onConnecting() {
                GB28181PublisherNew.this.mIPublishListener.onConnecting();
            }

            @Override
            public void onConnected() {
                GB28181PublisherNew.this.mIPublishListener.onConnected();
            }

            @Override
            public void onConnectedFailed(PublishErrorCode reason) {
                GB28181PublisherNew.this.mIPublishListener.onConnectedFailed(reason);
            }

            @Override
            public void onStartPublish() {
                GB28181PublisherNew.this.mIPublishListener.onStartPublish();
            }

            @Override
            public void onStopPublish() {
                GB28181PublisherNew.this.mIPublishListener.onStopPublish();
            }

            @Override
            public void onFpsStatistic(int fps, String channelName) {
                GB28181PublisherNew.this.mIPublishListener.onFpsStatistic(fps,channelName);
            }

            @Override
            public void onVideoBitrate(int bitrate, String channelName) {
                GB28181PublisherNew.this.mIPublishListener.onVideoBitrate(bitrate,channelName);
            }

            @Override
            public void onAudioBitrate(int bitrate) {
                GB28181PublisherNew.this.mIPublishListener.onAudioBitrate(bitrate);
            }

            @Override
            public void onPublishSuccess() {
                GB28181PublisherNew.this.mIPublishListener.onPublishSuccess();
            }

            @Override
            public void onPublishFailed(PublishErrorCode reason) {
                GB28181PublisherNew.this.mIPublishListener.onPublishFailed(reason);
            }

            @Override
            public void onPublishFailed(String channelName,PublishErrorCode reason) {
                // Stops and removes the first sender with this name. If none remain, a
                // whole-publish failure is reported; otherwise a per-channel one. With senders A
                // and B, A failing leaves B and reports A's failure; B failing next empties the
                // list and reports a publish failure.
                synchronized (mSender) {
                    for (Iterator<ChannelSender> iterator = mSender.iterator(); iterator.hasNext();) {
                        ChannelSender sender = iterator.next();
                        if (channelName.equals(sender.channelName)) {
                            sender.stop();
                            iterator.remove();
                            break;
                        }
                    }
                    if (mSender.size() == 0) {
                        SDKLog.e(TAG, "onPublishFailed: mSender.size()==0");
                        GB28181PublisherNew.this.mIPublishListener.onPublishFailed(reason);
                    } else {
                        GB28181PublisherNew.this.mIPublishListener.onPublishFailed(channelName,reason);
                    }
                }
            }

            @Override
            public void onReconnect() {
                GB28181PublisherNew.this.mIPublishListener.onReconnect();
            }

        };
    }
}
