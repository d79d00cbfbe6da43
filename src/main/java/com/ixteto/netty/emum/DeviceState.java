/*
 * Lists the four device states: idle, nest login, drone online and drone offline.
 */
package com.ixteto.netty.emum;

public enum DeviceState {
    IDLE,
    NEST_LOGIN,
    DRONE_ONLINE,
    DRONE_OFFLINE
}
