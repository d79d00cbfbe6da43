package com.ixteto.drone.sdk.vmodelx.module.networking.bean;

import androidx.annotation.NonNull;

import java.math.BigInteger;

/**
 * One device of the mesh device list (a drone or an RC): its ids, name, type, address, node
 * types and state flags, as the device gateway reports them. sDeviceID is the id as hexadecimal
 * text and iDeviceID the same id as a number (see updateIdeviceId).
 */
public class DeviceInfoBean implements Cloneable {

    /** networkNodeType of the mesh's center node. */
    public static final int NETWORK_NODE_TYPE_CENTER = 1;

    public int iDeviceID;
    public String sDeviceID = "";
    public String deviceName = "";
    public int deviceType;
    public String IP = "";
    public int networkNodeType;
    public int bizNodeType;
    public int nodeId;
    public int groupID;
    public boolean active;
    public boolean IsLocal;
    public boolean watched;
    public boolean leader;
    public boolean online;
    public String realDeviceID = "";

    /**
     * Sets iDeviceID from sDeviceID read as hexadecimal; an empty or unreadable id gives 0.
     */
    public void updateIdeviceId() {
        if (sDeviceID == null || sDeviceID.isEmpty()) {
            iDeviceID = 0;
            return;
        }
        try {
            iDeviceID = new BigInteger(sDeviceID, 16).intValue();
        } catch (Exception e) {
            iDeviceID = 0;
        }
    }

    public String getIp() {
        return IP;
    }

    public void setIp(String ip) {
        IP = ip;
    }

    public boolean isLocal() {
        return IsLocal;
    }

    public void setLocal(boolean local) {
        IsLocal = local;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isLeader() {
        return leader;
    }

    public boolean isWatched() {
        return watched;
    }

    /** A device in no group of the mesh (groupID 0 or below): listed on its own, as NetMeshManager's single list. */
    public boolean isSingle() {
        return groupID <= 0;
    }

    public boolean isDrone() {
        return deviceType == DeviceProductType.DEVICE_PRODUCT_AIRCRAFT.getType();
    }

    public boolean isRc() {
        return deviceType == DeviceProductType.DEVICE_PRODUCT_REMOTE_CONTROL.getType();
    }

    /** This app's own RC. */
    public boolean isLocalRc() {
        return isRc() && IsLocal;
    }

    /** The RC that leads the mesh (the main RC). */
    public boolean isMainRc() {
        return isRc() && leader;
    }

    /** This app's own RC when it is the main RC. */
    public boolean isLocalMainRc() {
        return isMainRc() && IsLocal;
    }

    /** A drone that is the mesh's center node. */
    public boolean isMeshCenterDrone() {
        return isDrone() && networkNodeType == NETWORK_NODE_TYPE_CENTER;
    }

    /** A drone whose video this RC watches. */
    public boolean isWatchedAircraft() {
        return isDrone() && watched;
    }

    /** A drone that is active in the mesh. */
    public boolean isActiveAircraft() {
        return isDrone() && active;
    }

    @NonNull
    @Override
    public DeviceInfoBean clone() {
        try {
            return (DeviceInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "DeviceInfoBean{iDeviceID=" + iDeviceID + ", sDeviceID='" + sDeviceID + "', deviceName='" + deviceName
                + "', deviceType=" + deviceType + ", IP='" + IP + "', networkNodeType=" + networkNodeType
                + ", bizNodeType=" + bizNodeType + ", nodeId=" + nodeId + ", groupID=" + groupID + ", active=" + active
                + ", IsLocal=" + IsLocal + ", watched=" + watched + ", leader=" + leader + ", online=" + online
                + ", realDeviceID='" + realDeviceID + "'}";
    }
}
