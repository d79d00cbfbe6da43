/*
 * Names the four remote-control states: request, stop, auto and unknown.
 */
package com.ixteto.netty.emum;

public enum RemoteControlState {
    REQUEST, STOP, AUTO, UNKNOWN
}
