/*
 * Exposes native channel functions as static methods for opening and closing the channel, creating
 * TCP channels, resolving names and starting or stopping the WAN link. The static initializer
 * loads the native libraries the first time the class is used, so the first call to any method
 * triggers loading. Extra libraries load only when SDKConfig reports the GW Nest Dock
 * configuration.
 */
package com.ixteto.channel;

import com.ixteto.drone.sdk.SDKConfig;
import com.ixteto.drone.sdk.linkage.common.ErrorInfo;

public class IxtetoChannelJni {

    static {
        // If a library fails to load, UnsatisfiedLinkError escapes the static initializer, and
        // every later use of the class throws NoClassDefFoundError.
        System.loadLibrary("autelch");
        System.loadLibrary("autelchannel");
        //Nest DOCK GW
        if (SDKConfig.Companion.isGwNestDock()) {
            System.loadLibrary("szgx_skf");
            System.loadLibrary("szgx_sdf");
            System.loadLibrary("skf");
            System.loadLibrary("sdf_crypto");
            System.loadLibrary("amssl");
            System.loadLibrary("amlicense");
            System.loadLibrary("AmEngine");
            System.loadLibrary("ameay");
            System.loadLibrary("amcryptomiddle");
            System.loadLibrary("ambaselib");
        }
    }

    public native static int OpenIxtetoChannel(String sn);

    public native static void CloseIxtetoChannel();

    public native static String CreateTcpChannel(String ip, int port, String channelName, int[] channelPort, int[] remTcpPorts);


    public native static int initLink(String dir);

    public native static String ixtetoChDnsResolve(String ip, int channel);

    public native static ErrorInfo channelWanGetStatus();

    public native static int channelWanStart(String host, int port, String uuid, int amCryptoKeyIndex);


    public native static void channelWanStop();
}
