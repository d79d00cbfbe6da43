/*
 * Plain holder for gimbal pitch, yaw and roll angles. Its getters and setters pass values through
 * unchanged, and toString formats them for logging.
 */
package com.ixteto.netty.bean.dsp;

public class GimbalWebAngleData {
    /**
     * Unlike GimbalAngleData, these fields have no sentinel and start at 0.0. An angle that was
     * never set cannot be told apart from a real zero.
     */
    private float PitchAngle;
    private float YawAngle;
    private float RollAngle;

    public float getPitchAngle() {
        return PitchAngle;
    }

    public void setPitchAngle(float pitchAngle) {
        PitchAngle = pitchAngle;
    }

    public float getYawAngle() {
        return YawAngle;
    }

    public void setYawAngle(float yawAngle) {
        YawAngle = yawAngle;
    }

    public float getRollAngle() {
        return RollAngle;
    }

    public void setRollAngle(float rollAngle) {
        RollAngle = rollAngle;
    }

    /**
     * Prints each angle with its field name, e.g. PitchAngle=0.0 for one never set.
     */
    @Override
    public String toString() {
        return "GimbalWebAngleData{" +
                "PitchAngle=" + PitchAngle +
                ", YawAngle=" + YawAngle +
                ", RollAngle=" + RollAngle +
                '}';
    }
}
