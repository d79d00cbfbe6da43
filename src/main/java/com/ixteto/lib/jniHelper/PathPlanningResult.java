/*
 * Holds the output of a path-planning run as plain data. The data is split into groups of parallel
 * arrays: sample points, display points, fLand points, plus points, arrows, photo points, altitude
 * entries and survey zones, each group with its own count field. It also carries an integer error
 * code, an ErrorCode object, and total time and length. A caller either builds an empty instance
 * and fills it through the setters, or uses the ErrorCode constructor to mark a failure with
 * errorCode -1 and no data. getArea sums the survey-zone areas, and three string methods print all
 * fields, only the counts and totals, or only the altitude group.
 */
package com.ixteto.lib.jniHelper;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Implementing Serializable lets the whole result, arrays included, go through Java object
 * serialization. No serialVersionUID is declared, so the runtime derives one from the class's
 * members, and changing fields or methods can make previously serialized instances unreadable.
 */
public class PathPlanningResult implements Serializable {
    /**
     * Each group starts with a count field followed by its arrays. The count is stored separately
     * and nothing in this class checks it against the array lengths, so a loop bounded by the
     * count relies on whoever filled the object keeping them equal.
     */
    private int sampleNum;
    /**
     * Latitude and longitude are kept as double while the matching altitude is float, a pattern
     * repeated by every point group below; double holds about 15 to 16 significant digits and
     * float about 7.
     */
    private double[] sampleLat;
    private double[] sampleLon;
    private float[] sampleAlt;
    private int displayNum;
    /**
     * char is Java's unsigned 16-bit type, so each ID lies in 0 to 65535. Arrays.toString in
     * toString prints these entries as characters, not numbers, so an ID of 65 shows as A.
     */
    private char[] displayID;
    private double[] displayLat;
    private double[] displayLon;
    private float[] displayAlt;
    private int fLandNum;
    private double[] fLandLat;
    private double[] fLandLon;
    private float[] fLandAlt;
    private int plusNumber;
    private double[] plusLat;
    private double[] plusLon;
    private float[] plusAlt;
    /**
     * Same char type as displayID, so toString also shows these IDs as characters rather than
     * numbers.
     */
    private char[] plusWP_id;
    private int arrowNumber;
    private double[] arrowFromLat;
    private double[] arrowFromLon;
    private float[] arrowFromAlt;
    private double[] arrowToLat;
    private double[] arrowToLon;
    private float[] arrowToAlt;
    /**
     * Stored as float, unlike the double from and to coordinates; its length is not tied to
     * arrowNumber by this class.
     */
    private float[] arrowHeading;
    private int photoNum;
    private double[] photoLat;
    private double[] photoLon;
    private float[] photoAlt;
    private int altitudeNumber;
    private double[] altitudeLat;
    private double[] altitudeLon;
    private float[] altitudeAlt;
    private float[] altitudeLength;
    /**
     * Signed 16-bit entries, from -32768 to 32767.
     */
    private short[] altitudeType;
    /**
     * A char array, so each entry ranges 0 to 65535 and toString prints it as a character.
     */
    private char[] altitudeSampleIndex;
    private int surveyZoneNumber;
    private double[] surveyZoneLat;
    private double[] surveyZoneLon;
    private float[] surveyZoneAlt;
    private float[] surveyZoneRelative_H;
    /**
     * Read by getArea, which iterates over it, so this field must be set to a non-null array
     * before getArea is called.
     */
    private float[] surveyZoneArea;
    private float[] recommendDirection;
    /**
     * Left at 0 by the no-arg constructor and set to -1 by the ErrorCode constructor; any other
     * value comes only through setErrorCode.
     */
    private int errorCode;
    private float totalTime;
    private float totalLength;
    /**
     * Set only by the ErrorCode constructor or setOtherError. None of the three string methods
     * prints it, so a logged toString never shows this value.
     */
    private ErrorCode otherError;

    public ErrorCode getOtherError() {
        return otherError;
    }

    public void setOtherError(ErrorCode otherError) {
        this.otherError = otherError;
    }

    /**
     * Builds a failure result: errorCode becomes -1 and every count, total and array keeps its
     * default of 0 or null. Calling getArea on such an instance throws NullPointerException
     * because surveyZoneArea is still null.
     */
    public PathPlanningResult(ErrorCode otherError) {
        this.otherError = otherError;
        errorCode = -1;
    }

    /**
     * Leaves errorCode at 0, every count and total at 0 and all arrays null; values arrive only
     * through the setters afterwards.
     */
    public PathPlanningResult() {
    }

    public int getSampleNum() {
        return sampleNum;
    }

    public void setSampleNum(int sampleNum) {
        this.sampleNum = sampleNum;
    }

    /**
     * Returns the stored array itself, not a copy, as every array getter here does, so writing
     * into the returned array changes this result.
     */
    public double[] getSampleLat() {
        return sampleLat;
    }

    /**
     * Keeps the caller's array reference without copying it, as every array setter here does, so
     * later changes to that array show up in this object.
     */
    public void setSampleLat(double[] sampleLat) {
        this.sampleLat = sampleLat;
    }

    public double[] getSampleLon() {
        return sampleLon;
    }

    public void setSampleLon(double[] sampleLon) {
        this.sampleLon = sampleLon;
    }

    public float[] getSampleAlt() {
        return sampleAlt;
    }

    public void setSampleAlt(float[] sampleAlt) {
        this.sampleAlt = sampleAlt;
    }

    public int getDisplayNum() {
        return displayNum;
    }

    public void setDisplayNum(int displayNum) {
        this.displayNum = displayNum;
    }

    public char[] getDisplayID() {
        return displayID;
    }

    public void setDisplayID(char[] displayID) {
        this.displayID = displayID;
    }

    public double[] getDisplayLat() {
        return displayLat;
    }

    public void setDisplayLat(double[] displayLat) {
        this.displayLat = displayLat;
    }

    public double[] getDisplayLon() {
        return displayLon;
    }

    public void setDisplayLon(double[] displayLon) {
        this.displayLon = displayLon;
    }

    public float[] getDisplayAlt() {
        return displayAlt;
    }

    public void setDisplayAlt(float[] displayAlt) {
        this.displayAlt = displayAlt;
    }

    public int getfLandNum() {
        return fLandNum;
    }

    public void setfLandNum(int fLandNum) {
        this.fLandNum = fLandNum;
    }

    public double[] getfLandLat() {
        return fLandLat;
    }

    public void setfLandLat(double[] fLandLat) {
        this.fLandLat = fLandLat;
    }

    public double[] getfLandLon() {
        return fLandLon;
    }

    public void setfLandLon(double[] fLandLon) {
        this.fLandLon = fLandLon;
    }

    public float[] getfLandAlt() {
        return fLandAlt;
    }

    public void setfLandAlt(float[] fLandAlt) {
        this.fLandAlt = fLandAlt;
    }

    public int getPlusNumber() {
        return plusNumber;
    }

    public void setPlusNumber(int plusNumber) {
        this.plusNumber = plusNumber;
    }

    public double[] getPlusLat() {
        return plusLat;
    }

    public void setPlusLat(double[] plusLat) {
        this.plusLat = plusLat;
    }

    public double[] getPlusLon() {
        return plusLon;
    }

    public void setPlusLon(double[] plusLon) {
        this.plusLon = plusLon;
    }

    public float[] getPlusAlt() {
        return plusAlt;
    }

    public void setPlusAlt(float[] plusAlt) {
        this.plusAlt = plusAlt;
    }

    public char[] getPlusWP_id() {
        return plusWP_id;
    }

    public void setPlusWP_id(char[] plusWP_id) {
        this.plusWP_id = plusWP_id;
    }

    public int getArrowNumber() {
        return arrowNumber;
    }

    public void setArrowNumber(int arrowNumber) {
        this.arrowNumber = arrowNumber;
    }

    public double[] getArrowFromLat() {
        return arrowFromLat;
    }

    public void setArrowFromLat(double[] arrowFromLat) {
        this.arrowFromLat = arrowFromLat;
    }

    public double[] getArrowFromLon() {
        return arrowFromLon;
    }

    public void setArrowFromLon(double[] arrowFromLon) {
        this.arrowFromLon = arrowFromLon;
    }

    public float[] getArrowFromAlt() {
        return arrowFromAlt;
    }

    public void setArrowFromAlt(float[] arrowFromAlt) {
        this.arrowFromAlt = arrowFromAlt;
    }

    public double[] getArrowToLat() {
        return arrowToLat;
    }

    public void setArrowToLat(double[] arrowToLat) {
        this.arrowToLat = arrowToLat;
    }

    public double[] getArrowToLon() {
        return arrowToLon;
    }

    public void setArrowToLon(double[] arrowToLon) {
        this.arrowToLon = arrowToLon;
    }

    public float[] getArrowToAlt() {
        return arrowToAlt;
    }

    public void setArrowToAlt(float[] arrowToAlt) {
        this.arrowToAlt = arrowToAlt;
    }

    public float[] getArrowHeading() {
        return arrowHeading;
    }

    public void setArrowHeading(float[] arrowHeading) {
        this.arrowHeading = arrowHeading;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public double[] getPhotoLat() {
        return photoLat;
    }

    public void setPhotoLat(double[] photoLat) {
        this.photoLat = photoLat;
    }

    public double[] getPhotoLon() {
        return photoLon;
    }

    public void setPhotoLon(double[] photoLon) {
        this.photoLon = photoLon;
    }

    public float[] getPhotoAlt() {
        return photoAlt;
    }

    public void setPhotoAlt(float[] photoAlt) {
        this.photoAlt = photoAlt;
    }

    public int getAltitudeNumber() {
        return altitudeNumber;
    }

    public void setAltitudeNumber(int altitudeNumber) {
        this.altitudeNumber = altitudeNumber;
    }

    public double[] getAltitudeLat() {
        return altitudeLat;
    }

    public void setAltitudeLat(double[] altitudeLat) {
        this.altitudeLat = altitudeLat;
    }

    public double[] getAltitudeLon() {
        return altitudeLon;
    }

    public void setAltitudeLon(double[] altitudeLon) {
        this.altitudeLon = altitudeLon;
    }

    public float[] getAltitudeAlt() {
        return altitudeAlt;
    }

    public void setAltitudeAlt(float[] altitudeAlt) {
        this.altitudeAlt = altitudeAlt;
    }

    public float[] getAltitudeLength() {
        return altitudeLength;
    }

    public void setAltitudeLength(float[] altitudeLength) {
        this.altitudeLength = altitudeLength;
    }

    public int getSurveyZoneNumber() {
        return surveyZoneNumber;
    }

    public void setSurveyZoneNumber(int surveyZoneNumber) {
        this.surveyZoneNumber = surveyZoneNumber;
    }

    public double[] getSurveyZoneLat() {
        return surveyZoneLat;
    }

    public void setSurveyZoneLat(double[] surveyZoneLat) {
        this.surveyZoneLat = surveyZoneLat;
    }

    public double[] getSurveyZoneLon() {
        return surveyZoneLon;
    }

    public void setSurveyZoneLon(double[] surveyZoneLon) {
        this.surveyZoneLon = surveyZoneLon;
    }

    public float[] getSurveyZoneAlt() {
        return surveyZoneAlt;
    }

    public void setSurveyZoneAlt(float[] surveyZoneAlt) {
        this.surveyZoneAlt = surveyZoneAlt;
    }

    public float[] getSurveyZoneRelative_H() {
        return surveyZoneRelative_H;
    }

    public void setSurveyZoneRelative_H(float[] surveyZoneRelative_H) {
        this.surveyZoneRelative_H = surveyZoneRelative_H;
    }

    public float[] getSurveyZoneArea() {
        return surveyZoneArea;
    }

    public void setSurveyZoneArea(float[] surveyZoneArea) {
        this.surveyZoneArea = surveyZoneArea;
    }

    public float[] getRecommendDirection() {
        return recommendDirection;
    }

    public void setRecommendDirection(float[] recommendDirection) {
        this.recommendDirection = recommendDirection;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public float getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(float totalLength) {
        this.totalLength = totalLength;
    }

    /**
     * Adds up surveyZoneArea in float, then truncates toward zero on the cast: entries {1.6, 2.7}
     * sum to 4.3 and the method returns 4. An empty array returns 0 and a null array throws
     * NullPointerException. A sum beyond the int range becomes Integer.MAX_VALUE through the cast.
     */
    public int getArea() {
        float area = 0;
        for (float surveyzoneArea : surveyZoneArea) {
            area += surveyzoneArea;
        }
        return (int) area;
    }

    public short[] getAltitudeType() {
        return altitudeType;
    }

    public void setAltitudeType(short[] altitudeType) {
        this.altitudeType = altitudeType;
    }

    public char[] getAltitudeSampleIndex() {
        return altitudeSampleIndex;
    }

    public void setAltitudeSampleIndex(char[] altitudeSampleIndex) {
        this.altitudeSampleIndex = altitudeSampleIndex;
    }


    /**
     * Arrays.toString prints each array's contents, or "null" for an unset array, so the string
     * grows with every stored point; char arrays appear as characters. errorCode, totalTime and
     * totalLength come last, and otherError is left out.
     */
    @Override
    public String toString() {
        return "PathPlanningResult{" +
                "sampleNum=" + sampleNum +
                ", sampleLat=" + Arrays.toString(sampleLat) +
                ", sampleLon=" + Arrays.toString(sampleLon) +
                ", sampleAlt=" + Arrays.toString(sampleAlt) +
                ", displayNum=" + displayNum +
                ", displayID=" + Arrays.toString(displayID) +
                ", displayLat=" + Arrays.toString(displayLat) +
                ", displayLon=" + Arrays.toString(displayLon) +
                ", displayAlt=" + Arrays.toString(displayAlt) +
                ", fLandNum=" + fLandNum +
                ", fLandLat=" + Arrays.toString(fLandLat) +
                ", fLandLon=" + Arrays.toString(fLandLon) +
                ", fLandAlt=" + Arrays.toString(fLandAlt) +
                ", plusNumber=" + plusNumber +
                ", plusLat=" + Arrays.toString(plusLat) +
                ", plusLon=" + Arrays.toString(plusLon) +
                ", plusAlt=" + Arrays.toString(plusAlt) +
                ", plusWP_id=" + Arrays.toString(plusWP_id) +
                ", arrowNumber=" + arrowNumber +
                ", arrowFromLat=" + Arrays.toString(arrowFromLat) +
                ", arrowFromLon=" + Arrays.toString(arrowFromLon) +
                ", arrowFromAlt=" + Arrays.toString(arrowFromAlt) +
                ", arrowToLat=" + Arrays.toString(arrowToLat) +
                ", arrowToLon=" + Arrays.toString(arrowToLon) +
                ", arrowToAlt=" + Arrays.toString(arrowToAlt) +
                ", arrowHeading=" + Arrays.toString(arrowHeading) +
                ", photoNum=" + photoNum +
                ", photoLat=" + Arrays.toString(photoLat) +
                ", photoLon=" + Arrays.toString(photoLon) +
                ", photoAlt=" + Arrays.toString(photoAlt) +
                ", altitudeNumber=" + altitudeNumber +
                ", altitudeType=" + Arrays.toString(altitudeType) +
                ", altitudeLat=" + Arrays.toString(altitudeLat) +
                ", altitudeLon=" + Arrays.toString(altitudeLon) +
                ", altitudeAlt=" + Arrays.toString(altitudeAlt) +
                ", altitudeLength=" + Arrays.toString(altitudeLength) +
                ", altitudeSampleIndex=" + Arrays.toString(altitudeSampleIndex) +
                ", surveyZoneNumber=" + surveyZoneNumber +
                ", surveyZoneLat=" + Arrays.toString(surveyZoneLat) +
                ", surveyZoneLon=" + Arrays.toString(surveyZoneLon) +
                ", surveyZoneAlt=" + Arrays.toString(surveyZoneAlt) +
                ", surveyZoneRelative_H=" + Arrays.toString(surveyZoneRelative_H) +
                ", surveyZoneArea=" + Arrays.toString(surveyZoneArea) +
                ", recommendDirection=" + Arrays.toString(recommendDirection) +
                ", errorCode=" + errorCode +
                ", totalTime=" + totalTime +
                ", totalLength=" + totalLength +
                '}';
    }

    /**
     * Gives a short summary of only the counts, errorCode and the two totals, so its length does
     * not depend on how many points the arrays hold.
     */
    public String toNumString() {
        return "PathPlanningResult{" +
                "sampleNum=" + sampleNum +
                ", displayNum=" + displayNum +
                ", fLandNum=" + fLandNum +
                ", plusNumber=" + plusNumber +
                ", arrowNumber=" + arrowNumber +
                ", photoNum=" + photoNum +
                ", altitudeNumber=" + altitudeNumber +
                ", surveyZoneNumber=" + surveyZoneNumber +
                ", errorCode=" + errorCode +
                ", totalTime=" + totalTime +
                ", totalLength=" + totalLength +
                '}';
    }

    /**
     * Prints only altitudeNumber and the six altitude arrays under the same class-name prefix, for
     * inspecting that one group without the rest of the result.
     */
    public String toAltString() {
        return "PathPlanningResult{" +
                ", altitudeNumber=" + altitudeNumber +
                ", altitudeType=" + Arrays.toString(altitudeType) +
                ", altitudeLat=" + Arrays.toString(altitudeLat) +
                ", altitudeLon=" + Arrays.toString(altitudeLon) +
                ", altitudeAlt=" + Arrays.toString(altitudeAlt) +
                ", altitudeLength=" + Arrays.toString(altitudeLength) +
                ", altitudeSampleIndex=" + Arrays.toString(altitudeSampleIndex) +
                '}';
    }
}
