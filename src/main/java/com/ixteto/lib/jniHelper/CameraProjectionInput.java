/*
 * Carries one camera pose to the native projection code as a plain bean. It has a no-argument
 * constructor, a getter and a setter for each field, and a full constructor that sets all six. The
 * arrays are stored as passed, not copied, so the caller and this object share them, and a later
 * change to one array shows through the other.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * Input of the native camera projection: camera position (lonlat, altitude), gimbal angles, heading and focal length.
 */
public class CameraProjectionInput implements Serializable {
    /**
     * id pairs this input with the CameraProjectionResult that has the same id.
     */
    private int id;
    private double[] lonlat;
    private float altitude;
    private double[] angle;
    private double orientation;
    private double focalLength;

    public CameraProjectionInput() {
    }

    public CameraProjectionInput(int id, double[] lonlat, float altitude, double[] angle, double orientation, double focalLength) {
        this.id = id;
        this.lonlat = lonlat;
        this.altitude = altitude;
        this.angle = angle;
        this.orientation = orientation;
        this.focalLength = focalLength;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double[] getLonlat() {
        return lonlat;
    }

    public void setLonlat(double[] lonlat) {
        this.lonlat = lonlat;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public double[] getAngle() {
        return angle;
    }

    public void setAngle(double[] angle) {
        this.angle = angle;
    }

    public double getOrientation() {
        return orientation;
    }

    public void setOrientation(double orientation) {
        this.orientation = orientation;
    }

    public double getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(double focalLength) {
        this.focalLength = focalLength;
    }
}
