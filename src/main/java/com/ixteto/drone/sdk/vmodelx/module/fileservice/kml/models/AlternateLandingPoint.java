/*
 * Holds one alternate landing point for XStream: a Point element plus wpml:heightMode and
 * wpml:switchHeight, tied to the fields through their aliases rather than through the accessors.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 紧急返航(二次降落)点
 */

@XStreamAlias("wpml:alternateLandingPoint")
public class AlternateLandingPoint {

    /**
     * 返航点坐标
     */
    @XStreamAlias("Point")
    private Point point;

    /**
     * 高度模式
     */
    @XStreamAlias("wpml:heightMode")
    private String heightMode;

    /**
     * 切换高度
     */
    @XStreamAlias("wpml:switchHeight")
    private float switchHeight;

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public String getHeightMode() {
        return heightMode;
    }

    public void setHeightMode(String heightMode) {
        this.heightMode = heightMode;
    }

    /**
     * A primitive, so a file without wpml:switchHeight reads as 0, and the element is written on
     * every save even when never set.
     */
    public float getSwitchHeight() {
        return switchHeight;
    }

    public void setSwitchHeight(float switchHeight) {
        this.switchHeight = switchHeight;
    }
}
