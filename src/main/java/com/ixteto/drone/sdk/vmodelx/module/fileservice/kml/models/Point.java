package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 坐标点: the kml text "经度,纬度[,高度]", kept as written.
 */
@XStreamAlias("Point")
public class Point {

    /**
     * 坐标
     */
    @XStreamAlias("coordinates")
    private String coordinates;

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }
}
