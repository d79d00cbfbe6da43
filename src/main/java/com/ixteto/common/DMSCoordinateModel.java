/*
 * Holds one coordinate in degree, minute and second form with a direction letter, all stored as
 * strings with plain getters and setters. The DIRECTION constants give the four compass letters,
 * but the setter accepts any string and nothing enforces them.
 */
package com.ixteto.common;

public class DMSCoordinateModel {

    public static final String DIRECTION_N = "N";
    public static final String DIRECTION_E = "E";
    public static final String DIRECTION_S = "S";
    public static final String DIRECTION_W = "W";

    /**
     * d值
     */
    private String dValue;
    /**
     * m值
     */
    private String mValue;
    /**
     * s值
     */
    private String sValue;

    /**
     * direction
     */
    private String directionValue;

    /**
     * Stores the four strings as given; null or non-numeric text is kept without checks.
     */
    public DMSCoordinateModel(String dValue, String mValue, String sValue, String directionValue) {
        this.dValue = dValue;
        this.mValue = mValue;
        this.sValue = sValue;
        this.directionValue = directionValue;
    }

    public String getDValue() {
        return dValue;
    }

    public void setDValue(String dValue) {
        this.dValue = dValue;
    }

    public String getMValue() {
        return mValue;
    }

    public void setMValue(String mValue) {
        this.mValue = mValue;
    }

    public String getSValue() {
        return sValue;
    }

    public void setSValue(String sValue) {
        this.sValue = sValue;
    }

    public String getDirectionValue() {
        return directionValue;
    }

    public void setDirectionValue(String directionValue) {
        this.directionValue = directionValue;
    }
}
