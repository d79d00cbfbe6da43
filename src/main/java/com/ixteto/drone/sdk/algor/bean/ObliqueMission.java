package com.ixteto.drone.sdk.algor.bean;

/**
 * An oblique mapping mission: a polygon mission plus the tilted passes, flown at their own height,
 * speed, gimbal pitch and overlap rates.
 */
public class ObliqueMission extends PolygonMission {
    public double tiltHeight;
    public double tiltSpeed;
    public double tiltGimbalPitch;
    public int tiltSideRate;
    public int tiltCourseRate;

    public int getTiltSideRate() {
        return tiltSideRate;
    }

    public int getTiltCourseRate() {
        return tiltCourseRate;
    }

    @Override
    public String toString() {
        return "ObliqueMission{" + super.toString() + ", tiltHeight=" + tiltHeight + ", tiltSpeed=" + tiltSpeed
                + ", tiltGimbalPitch=" + tiltGimbalPitch + ", tiltSideRate=" + tiltSideRate
                + ", tiltCourseRate=" + tiltCourseRate + "}";
    }
}
