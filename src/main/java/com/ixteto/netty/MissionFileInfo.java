/*
 * Mutable holder that pairs a KML file URL and a mission file URL with an Integer guid, and offers
 * getters, setters and a readable toString.
 */
package com.ixteto.netty;

public class MissionFileInfo
{

    private String kmlFileURL;

    private String missionFileURL;

    /**
     * Boxed Integer, so it can be null; toString then prints "guid=null".
     */
    private Integer guid;

    /**
     * The parameter order is kml, mission, guid; each value is assigned to the field with the
     * matching name, whatever order the assignments appear in.
     */
    public MissionFileInfo(String kmlFileURL, String missionFileURL, Integer guid) {
        this.missionFileURL = missionFileURL;
        this.kmlFileURL = kmlFileURL;
        this.guid = guid;
    }

    @Override
    public String toString() {
        return "MissionFileInfo{" +
                "kmlFileURL='" + kmlFileURL + '\'' +
                ", missionFileURL='" + missionFileURL + '\'' +
                ", guid=" + guid +
                '}';
    }

    public String getKmlFileURL()
    {
        return kmlFileURL;
    }

    public void setKmlFileURL(String kmlFileURL)
    {
        this.kmlFileURL = kmlFileURL;
    }

    public String getMissionFileURL()
    {
        return missionFileURL;
    }

    public void setMissionFileURL(String missionFileURL)
    {
        this.missionFileURL = missionFileURL;
    }

    public Integer getGuid()
    {
        return guid;
    }

    public void setGuid(Integer guid)
    {
        this.guid = guid;
    }
}
