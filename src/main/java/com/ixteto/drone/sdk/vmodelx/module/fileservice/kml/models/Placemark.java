package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 航点: its position and its index in the wayline. The index is boxed, so it stays null when the
 * element is missing.
 */
@XStreamAlias("Placemark")
public class Placemark {

    /**
     * 航点坐标
     */
    @XStreamAlias("Point")
    private Point point;

    /**
     * 航点索引
     */
    @XStreamAlias("wpml:index")
    private Integer index;

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
