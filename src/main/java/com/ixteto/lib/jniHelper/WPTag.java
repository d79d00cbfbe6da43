package com.ixteto.lib.jniHelper;

import java.io.Serializable;

/**
 * Serializable holder for one tag point. All fields stay zero until set. No serialVersionUID is
 * declared, so changing fields changes the serialized form.
 */
public class WPTag implements Serializable {

    /**
     * Stored as short, so an int above 32767 wraps to a negative index when cast.
     */
    private short tagIndex;
    private double tagLat;
    private double tagLon;
    private float tagAlt;
    private float length;

    /**
     * get tag index</br>
     */
    public short getTagIndex() {
        return tagIndex;
    }

    /**
     * set tag index</br>
     *
     * @param tagIndex : tag index
     */
    public void setTagIndex(short tagIndex) {
        this.tagIndex = tagIndex;
    }

    /**
     * get tag latitude</br>
     */
    public double getTagLat() {
        return tagLat;
    }

    /**
     * set tag latitude</br>
     *
     * @param tagLat : latitude
     */
    public void setTagLat(double tagLat) {
        this.tagLat = tagLat;
    }

    /**
     * get tag longitude</br>
     */
    public double getTagLon() {
        return tagLon;
    }

    /**
     * set tag longitude</br>
     *
     * @param tagLon : longitude
     */
    public void setTagLon(double tagLon) {
        this.tagLon = tagLon;
    }

    /**
     * get tag altitude</br>
     */
    public float getTagAlt() {
        return tagAlt;
    }

    /**
     * set tag altitude</br>
     *
     * @param tagAlt : altitude
     */
    public void setTagAlt(float tagAlt) {
        this.tagAlt = tagAlt;
    }

    /**
     * get tag length</br>
     */
    public float getLength() {
        return length;
    }

    /**
     * set tag length</br>
     *
     * @param length :length
     */
    public void setLength(float length) {
        this.length = length;
    }

    @Override
    public String toString() {
        // Keep this in step with the fields so that logged tags show all of them.
        return "WPTag{" +
                "tagIndex=" + tagIndex +
                ", tagLat=" + tagLat +
                ", tagLon=" + tagLon +
                ", tagAlt=" + tagAlt +
                ", length=" + length +
                '}';
    }
}
