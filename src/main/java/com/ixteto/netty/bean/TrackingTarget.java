/*
 * Plain public-field holder for a tracking target's ratio box, type, method and camera.
 */
package com.ixteto.netty.bean;

public class TrackingTarget {
    public float xRatio;
    public float yRatio;
    public float widthRatio;
    public float heightRatio;
    public int targetType;
    public String method;
    public int cameraType;
}
