/*
 * Describes a hover-down point, a Point element plus wpml:heightMode and wpml:hoverRadius, that
 * XStream reads and writes through the field aliases.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 *    悬停下降点
 */

@XStreamAlias("wpml:hoverDownPoint")
public class HoverDownPoint {

    /**
     * 下降点坐标
     */
    @XStreamAlias("Point")
    private Point point;

    /**
     * 高度模式
     */
    @XStreamAlias("wpml:heightMode")
    private String heightMode;

    /**
     * 悬停半径
     */
    @XStreamAlias("wpml:hoverRadius")
    private float hoverRadius;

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
     * A primitive float: a missing wpml:hoverRadius reads as 0, and 0 is written back when the
     * radius was never set.
     */
    public float getHoverRadius() {
        return hoverRadius;
    }

    public void setHoverRadius(float hoverRadius) {
        this.hoverRadius = hoverRadius;
    }
}
