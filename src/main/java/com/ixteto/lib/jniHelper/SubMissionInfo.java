/*
 * Groups the camera and flight settings for one sub-mission into a serializable bean: focal
 * length, sensor size, pixel counts, sensor orientation, airLineDir, base altitude, resolution,
 * and side and along overlaps. It is built either empty with sensorOrient at 1, or with every
 * value at once. Values are then read and changed through plain getters and setters, and none is
 * checked or derived here.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;

public class SubMissionInfo implements Serializable {
    private float focalLength;
    private float sensorSizeX;
    private float sensorSizeY;
    private int pixNumX;
    private int pixNumY;
    /**
     * An int code; the no-arg constructor starts it at 1, while the full constructor stores
     * whatever the caller passes.
     */
    private int sensorOrient;
    private float airLineDir;
    private float baseAlt;
    private float resolution;
    /**
     * Both overlaps are whole ints, so a fractional overlap cannot be stored.
     */
    private int overlapSide;
    private int overlapAlong;

    public SubMissionInfo() {
        //默认为纵向
        sensorOrient = 1;
    }

    /**
     * sensorSizeY and resolution arrive as int and are widened into the float fields, so a caller
     * holding 4.8 must cast it and stores 4.0. setSensorSizeY and setResolution take float and
     * keep the fraction.
     */
    public SubMissionInfo(float focalLength, float sensorSizeX, int sensorSizeY, int pixNumX, int pixNumY, int sensorOrient, float airLineDir, float baseAlt, int resolution, int overlapSide, int overlapAlong) {
        this.focalLength = focalLength;
        this.sensorSizeX = sensorSizeX;
        this.sensorSizeY = sensorSizeY;
        this.pixNumX = pixNumX;
        this.pixNumY = pixNumY;
        this.sensorOrient = sensorOrient;
        this.airLineDir = airLineDir;
        this.baseAlt = baseAlt;
        this.resolution = resolution;
        this.overlapSide = overlapSide;
        this.overlapAlong = overlapAlong;
    }

    public float getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(float focalLength) {
        this.focalLength = focalLength;
    }

    public float getSensorSizeX() {
        return sensorSizeX;
    }

    public void setSensorSizeX(float sensorSizeX) {
        this.sensorSizeX = sensorSizeX;
    }

    public float getSensorSizeY() {
        return sensorSizeY;
    }

    public void setSensorSizeY(float sensorSizeY) {
        this.sensorSizeY = sensorSizeY;
    }

    public int getPixNumX() {
        return pixNumX;
    }

    public void setPixNumX(int pixNumX) {
        this.pixNumX = pixNumX;
    }

    public int getPixNumY() {
        return pixNumY;
    }

    public void setPixNumY(int pixNumY) {
        this.pixNumY = pixNumY;
    }

    public int getSensorOrient() {
        return sensorOrient;
    }

    public void setSensorOrient(int sensorOrient) {
        this.sensorOrient = sensorOrient;
    }

    public float getAirLineDir() {
        return airLineDir;
    }

    public void setAirLineDir(float airLineDir) {
        this.airLineDir = airLineDir;
    }

    public float getBaseAlt() {
        return baseAlt;
    }

    public void setBaseAlt(float baseAlt) {
        this.baseAlt = baseAlt;
    }

    public float getResolution() {
        return resolution;
    }

    public void setResolution(float resolution) {
        this.resolution = resolution;
    }

    public int getOverlapSide() {
        return overlapSide;
    }

    public void setOverlapSide(int overlapSide) {
        this.overlapSide = overlapSide;
    }

    public int getOverlapAlong() {
        return overlapAlong;
    }

    public void setOverlapAlong(int overlapAlong) {
        this.overlapAlong = overlapAlong;
    }

    /**
     * Lists all eleven fields in declaration order, with floats printed in Java's default float
     * format.
     */
    @Override
    public String toString() {
        return "SubMissionInfo{" +
                "focalLength=" + focalLength +
                ", sensorSizeX=" + sensorSizeX +
                ", sensorSizeY=" + sensorSizeY +
                ", pixNumX=" + pixNumX +
                ", pixNumY=" + pixNumY +
                ", sensorOrient=" + sensorOrient +
                ", airLineDir=" + airLineDir +
                ", baseAlt=" + baseAlt +
                ", resolution=" + resolution +
                ", overlapSide=" + overlapSide +
                ", overlapAlong=" + overlapAlong +
                '}';
    }
}
