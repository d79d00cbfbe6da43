/*
 * Read-only contract for a tracking area's ratio-based bounds, id, status and timestamp.
 */
package com.ixteto.netty.bean;

public interface TrackingArea {
    float getAreaXRatio();
    float getAreaYRatio();
    float getHeightRatio();
    float getWidthRatio();
    int getId();
    int getStatus();
    long getTimestamp();
}
