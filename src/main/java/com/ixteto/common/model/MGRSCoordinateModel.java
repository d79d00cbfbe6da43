/*
 * Holds the four text parts of an MGRS coordinate (zone, square, easting, northing) as mutable
 * strings and rebuilds the full coordinate text from them in that order.
 */
package com.ixteto.common.model;

/**
 * mgrs 坐标格式
 */
public class MGRSCoordinateModel {

    /**
     * zone 网格区域总值
     */
    private String valueZone=null;
    /**
     * square
     */
    private String valueSquare = null;
    /**
     * mgrs数值Easting
     */
    private String valueEasting = null;

    /**
     * mgrs数值Northing
     */
    private String valueNorthing = null;

    public MGRSCoordinateModel(String valueZone, String valueSquare, String valueEasting, String valueNorthing) {
        this.valueZone = valueZone;
        this.valueSquare = valueSquare;
        this.valueEasting = valueEasting;
        this.valueNorthing = valueNorthing;
    }

    public String getValueZone() {
        return valueZone;
    }

    public void setValueZone(String valueZone) {
        this.valueZone = valueZone;
    }

    public String getValueSquare() {
        return valueSquare;
    }

    public void setValueSquare(String valueSquare) {
        this.valueSquare = valueSquare;
    }

    public String getValueEasting() {
        return valueEasting;
    }

    public void setValueEasting(String valueEasting) {
        this.valueEasting = valueEasting;
    }

    public String getValueNorthing() {
        return valueNorthing;
    }

    public void setValueNorthing(String valueNorthing) {
        this.valueNorthing = valueNorthing;
    }

    @Override
    public String toString() {
        // Joins the parts with no separator, so zone "33U", square "VP", easting "12345" and
        // northing "67890" give "33UVP1234567890"; a null part appears as the text "null".
        return valueZone + valueSquare + valueEasting + valueNorthing;
    }
}
