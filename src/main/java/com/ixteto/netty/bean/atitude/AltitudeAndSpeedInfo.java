/*
 * Read-only contract for altitude, three axis speeds and an overall speed.
 */
package com.ixteto.netty.bean.atitude;

/**
 * @Description: 高度和速度信息
 */
public interface AltitudeAndSpeedInfo {
    float getAltitude();
    float getXSpeed();
    float getYSpeed();
    float getZSpeed();
    float getSpeed();
}
