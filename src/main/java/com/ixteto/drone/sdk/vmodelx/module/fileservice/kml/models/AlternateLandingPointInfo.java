/*
 * Pairs an index with an alternate landing point and a hover-down point, forming one entry of the
 * implicit list in AlternateLandingPoints; XStream fills and writes it through the field aliases.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("wpml:alternateLandingPointInfo")
public class AlternateLandingPointInfo {

    /**
     * 索引
     */
    @XStreamAlias("wpml:index")
    private int index;

    /**
     * 返航点坐标
     */
    @XStreamAlias("wpml:alternateLandingPoint")
    private AlternateLandingPoint alternateLandingPoint;

    /**
     * 悬停下降点坐标
     */
    @XStreamAlias("wpml:hoverDownPoint")
    private HoverDownPoint hoverDownPoint;


    /**
     * Null when the element is missing from the file, and then left out when the model is saved.
     */
    public AlternateLandingPoint getAlternateLandingPoint() {
        return alternateLandingPoint;
    }

    public void setAlternateLandingPoint(AlternateLandingPoint alternateLandingPoint) {
        this.alternateLandingPoint = alternateLandingPoint;
    }

    public HoverDownPoint getHoverDownPoint() {
        return hoverDownPoint;
    }

    public void setHoverDownPoint(HoverDownPoint hoverDownPoint) {
        this.hoverDownPoint = hoverDownPoint;
    }

    /**
     * A primitive int: a missing wpml:index reads as 0, so an entry without an index looks the
     * same as entry 0, and the index is always written.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
