/*
 * Stores raw integer target readings and converts them to scaled values in the getters, while the
 * setters keep the integers unchanged. A raw Data array and a validity flag are carried alongside.
 */
package com.ixteto.netty.bean;

public class LeaserRadarInfo {
    private int[] Data;
    private int TargetLatitude;
    private int TargetLongitude;
    private int TargetAlt;
    private int TargetSpeed;
    private int TargetDis;
    private int TargetAngle;
    private boolean isValid;

    /**
     * Divides by 10,000,000, so a stored 1234567890 reads back as 123.456789. The longitude getter
     * works the same way.
     */
    public double getTargetLatitude() {
        return TargetLatitude/10000000.0;
    }

    public void setTargetLatitude(int targetLatitude) {
        this.TargetLatitude = targetLatitude;
    }

    public double getTargetLongitude() {
        return TargetLongitude/10000000.0;
    }

    public void setTargetLongitude(int targetLongitude) {
        this.TargetLongitude = targetLongitude;
    }

    /**
     * Altitude is the only reading returned unscaled; it is just widened to float.
     */
    public float getTargetAlt() {
        return TargetAlt;
    }

    public void setTargetAlt(int targetAlt) {
        this.TargetAlt = targetAlt;
    }

    /**
     * Divides by 100, so 250 reads as 2.5. The distance and angle getters below divide by 10
     * instead, so 355 reads as 35.5.
     */
    public float getTargetSpeed() {
        return TargetSpeed/100.0f;
    }

    public void setTargetSpeed(int targetSpeed) {
        this.TargetSpeed = targetSpeed;
    }

    public float getTargetDis() {
        return TargetDis/10.0f;
    }

    public void setTargetDis(int targetDis) {
        this.TargetDis = targetDis;
    }

    public float getTargetAngle() {
        return TargetAngle/10.0f;
    }

    public void setTargetAngle(int targetAngle) {
        this.TargetAngle = targetAngle;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object's
     * data too.
     */
    public int[] getData() {
        return Data;
    }

    public void setData(int[] data) {
        this.Data = data;
    }
}
