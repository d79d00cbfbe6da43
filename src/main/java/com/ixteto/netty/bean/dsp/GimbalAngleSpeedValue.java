/*
 * Holds gimbal pitch, yaw and roll speeds, which are zero until set. Pitch is a float, while yaw
 * and roll are ints.
 */
package com.ixteto.netty.bean.dsp;

public class GimbalAngleSpeedValue {
    private float PitchSpeed = 0 ;
    private int YawSpeed = 0 ;
    private int RollSpeed = 0 ;

    public float getPitchSpeed() {

        // Returns the stored pitch speed with its sign flipped, so setPitchSpeed(5) reads back as
        // -5. Yaw and roll come back unchanged.
        return -1*PitchSpeed ;
    }

    public void setPitchSpeed(float pitchSpeed) {
        PitchSpeed = pitchSpeed;
    }

    public int getYawSpeed() {
        return YawSpeed;
    }

    public void setYawSpeed(int yawSpeed) {
        YawSpeed = yawSpeed;
    }

    public int getRollSpeed() {
        return RollSpeed;
    }

    public void setRollSpeed(int rollSpeed) {
        RollSpeed = rollSpeed;
    }
}
