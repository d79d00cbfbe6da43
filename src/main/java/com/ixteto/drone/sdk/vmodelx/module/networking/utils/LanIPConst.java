/*
 * Fixed loopback host address and two port numbers, held in a class that cannot be instantiated.
 */
package com.ixteto.drone.sdk.vmodelx.module.networking.utils;

public final class LanIPConst {

    private LanIPConst() {
    }

    public static final String REMOTE_SOCKET_HOST_ADDR = "127.0.0.1";
    public static final int REMOTE_PORT = 18230;
    public static final int WIFI_BS_PORT = 18232;

}
