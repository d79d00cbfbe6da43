/*
 * Read-only contract exposing pitch, roll and yaw angles as doubles.
 */
package com.ixteto.netty.bean.atitude;

/**
 * @Description: 姿态信息
 */
public interface AttitudeInfo {
    double getPitch();

    double getRoll();

    double getYaw();
}
