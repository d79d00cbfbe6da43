/*
 * Holds one device component's description, id and version as private fields with no accessors. A
 * reflection-based reader fills them, and toString is the only way they are read out.
 */
package com.ixteto.netty.bean;

/**
 * One component of VersionParams.Version, as in {"VersionDesc":"ME01A","DevID":2,"Version":"0.0.2"}.
 */
public class VersionBean {
    private String VersionDesc;
    private int DevID;
    private String Version;

    @Override
    public String toString() {
        return "VersionBean{VersionDesc='" + VersionDesc + "', DevID=" + DevID + ", Version='" + Version + "'}";
    }
}
