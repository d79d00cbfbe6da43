/*
 * Holds the latest gimbal pitch, yaw and roll as floats. Each one keeps a sentinel until its
 * setter is called.
 */
package com.ixteto.netty.bean.dsp;

public class GimbalAngleData {
    // Integer.MAX_VALUE marks an angle that has not been received yet
    private float Pitch = Integer.MAX_VALUE  ;
    private float Yaw = Integer.MAX_VALUE ;
    private float Roll = Integer.MAX_VALUE ;

    public float getPitch() {
        return Pitch;
    }
    public void setPitch(float pitch) {
        this.Pitch = pitch;
    }
    public float getYaw() {
        return Yaw;
    }
    public void setYaw(float yaw) {
        this.Yaw = yaw;
    }
    public float getRoll() {
        return Roll;
    }
    public void setRoll(float roll) {
        this.Roll = roll;
    }

    /**
     * An angle that was never set prints as 2.14748365E9.
     */
    @Override
    public String toString() {
        return "GimbalAngleData{" +
                "Pitch=" + Pitch +
                ", Yaw=" + Yaw +
                ", Roll=" + Roll +
                '}';
    }
}
