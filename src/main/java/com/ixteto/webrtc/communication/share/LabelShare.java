/*
 * Carries one shared label's data as public mutable fields, including nested Author and
 * GraphicAttribute objects, with a text rendering of most fields.
 */
package com.ixteto.webrtc.communication.share;

import java.util.List;

public class LabelShare {
    public long id;
    public String cid;
    public String name;
    public String description;
    public int geometryType;
    public int number;
    public int iconNumber;
    public int belongType;
    public int coordinateType;
    public List<Object> coordinates;
    public String lineColor;
    public String polyColor;
    public long createTime;
    public long expireTime;
    public long updateTime;
    public int operateType;
    public int objType;
    public int role;
    public long expireDate;
    public int flag;
    public Author author;
    public GraphicAttribute graphicAttribute;

    /**
     * Starts cid as an empty string so it does not read null until reassigned; every other
     * reference field, such as name or coordinates, starts null.
     */
    public LabelShare() {
        cid = "";
    }

    /**
     * Builds one line from the fields: name, description and both colors are single-quoted while
     * cid is not, null references print as null, and coordinates, author and graphicAttribute use
     * their own toString.
     */
    @Override
    public String toString() {
        return "LabelShare{" +
                "id=" + id +
                ", cid=" + cid +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", geometryType=" + geometryType +
                ", number=" + number +
                ", iconNumber=" + iconNumber +
                ", belongType=" + belongType +
                ", coordinateType=" + coordinateType +
                ", coordinates=" + coordinates +
                ", lineColor='" + lineColor + '\'' +
                ", polyColor='" + polyColor + '\'' +
                ", createTime=" + createTime +
                ", expireTime=" + expireTime +
                ", updateTime=" + updateTime +
                ", operateType=" + operateType +
                ", objType=" + objType +
                ", role=" + role +
                ", expireDate=" + expireDate +
                ", author=" + author +
                ", graphicAttribute=" + graphicAttribute +
                '}';
    }
}
