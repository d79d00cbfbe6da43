/*
 * Names the four states a connection can report: connecting, connected, error and disconnect.
 */
package com.ixteto.netty.emum;

public enum NettyConnectStatus {
    CONNECTING, CONNECTED, ERROR, DISCONNECT
}
