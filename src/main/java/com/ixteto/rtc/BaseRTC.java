/*
 * Performs one-time, process-wide initialization of the peer connection factory and keeps a static
 * registry of observers that are told to start or stop event-log recording. initOnce picks a
 * native log level from a system property, routes native log lines to SDKLog and guards itself
 * with a static flag under a lock, so later calls from any instance do nothing. The observer set
 * is static, so setEnableDump reaches observers added through any BaseRTC instance.
 */
package com.ixteto.rtc;

import android.content.Context;

import com.ixteto.drone.sdk.log.SDKLog;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.telnolia.Loggable;
import org.telnolia.Logging;
import org.telnolia.PeerConnectionFactory;

public class BaseRTC {
    /**
     * Read and written only inside the mObject lock, so initialization runs once even when several
     * threads call initOnce together.
     */
    private static boolean mbPeerConnectionFactoryInited = false;
    private static final Object mObject = new Object();
    private static  final Set<RtcEventLogSwitchObserver> observers = new HashSet<>();

    public void initOnce(Context context) {
        synchronized (mObject) {
            if (!mbPeerConnectionFactoryInited) {
                Logging.Severity severity = Logging.Severity.LS_ERROR;

                // Reads the "debug.rtc.log" property through reflection; if the lookup throws, or
                // returns null so that the switch throws, the catch keeps the LS_ERROR default.
                try {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Method get = c.getMethod("get", String.class);
                    String level = (String) get.invoke(null, "debug.rtc.log");

                    switch (level) {
                        case "none":
                            severity = Logging.Severity.LS_NONE;
                            break;
                        case "info":
                            severity = Logging.Severity.LS_INFO;
                            break;
                        case "error":
                            severity = Logging.Severity.LS_ERROR;
                            break;
                        case "verbose":
                            severity = Logging.Severity.LS_VERBOSE;
                            break;
                        case "warning":
                            severity = Logging.Severity.LS_WARNING;
                            break;
                        // Any value other than the five listed names turns native logging off.
                        default:
                            severity = Logging.Severity.LS_NONE;
                            break;
                    }
                } catch (Exception e) {
                    SDKLog.i("ARTC", e.getMessage() + " " + e.getClass().getSimpleName());
                }

                PeerConnectionFactory.InitializationOptions.Builder builder = PeerConnectionFactory.InitializationOptions.builder(context)
                        .setEnableInternalTracer(false)

                        .setInjectableLogger(new Loggable() {
                            @Override
                            public void onLogMessage(String message, Logging.Severity severity, String tag) {
                                StringBuilder sb = new StringBuilder();
                                if (message.endsWith("\n")) {
                                    sb.append(String.format("%s %s", tag, message.substring(0, message.length() - 1)));
                                } else {
                                    sb.append(String.format("%s %s", tag, message));
                                }
                                SDKLog.i("[ARTC]", sb.toString());
                            }
                        }, severity)

                        .setFieldTrials("WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/");

                PeerConnectionFactory.initialize(builder.createInitializationOptions());
                // Set only after initialize returns, so if initialize throws, the flag stays false
                // and the next call tries again.
                mbPeerConnectionFactoryInited = true;

            }
        }
    }
    public interface RtcEventLogSwitchObserver
    {
        void startRecord();
        void stopRecord();
    }
    public void addObserver(RtcEventLogSwitchObserver ob)
    {
        try {
            observers.add(ob);
        }catch (Throwable e)
        {

        }
    }
    public void removeObserver(RtcEventLogSwitchObserver ob)
    {
        try {
            observers.remove(ob);
        }
        catch (Throwable e)
        {

        }
    }

    /**
     * Calls startRecord or stopRecord on every registered observer; with none registered it does
     * nothing.
     */
    public static void setEnableDump(boolean enable)
    {
        for(RtcEventLogSwitchObserver observer :observers)
        {
            if(enable)
                observer.startRecord();
            else
                observer.stopRecord();
        }
    }

}
