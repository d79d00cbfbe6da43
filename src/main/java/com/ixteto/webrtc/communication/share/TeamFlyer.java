/*
 * Holds one flyer's position, identity, login state and remote-control signal quality as public
 * mutable fields, and lets it be passed between Android components as a Parcelable. The protected
 * constructor and writeToParcel must handle the nine fields in the same order and with the same
 * types, because a Parcel stores no field names. CREATOR is what the framework calls to rebuild
 * instances and arrays, and toString prints every field for logging.
 */
package com.ixteto.webrtc.communication.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TeamFlyer implements Parcelable  {

    public double altitude = 0;

    public long clientId = 0;

    public String clientName = "";

    public String deviceSN = "";

    public long lastUpdateTime = 0;

    public double latitude = 0;

    public double longitude = 0;

    public int loginState = 0;

    public int rcSignalQuality = 0;

    /**
     * Required by the Parcelable contract; it rebuilds a flyer by running the Parcel constructor.
     */
    public static final Creator<TeamFlyer> CREATOR = new Creator<TeamFlyer>() {
        @Override
        public TeamFlyer createFromParcel(Parcel in) {
            return new TeamFlyer(in);
        }

        @Override
        public TeamFlyer[] newArray(int size) {
            return new TeamFlyer[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type, such
     * as latitude and longitude, would silently swap the values instead of failing. If null was
     * written for a string, readString yields null and replaces the empty-string default.
     */
    protected TeamFlyer(Parcel in) {
        altitude = in.readDouble();
        clientId = in.readLong();
        clientName = in.readString();
        deviceSN = in.readString();
        lastUpdateTime = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
        loginState = in.readInt();
        rcSignalQuality = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(altitude);
        dest.writeLong(clientId);
        dest.writeString(clientName);
        dest.writeString(deviceSN);
        dest.writeLong(lastUpdateTime);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(loginState);
        dest.writeInt(rcSignalQuality);
    }

    @NonNull
    @Override
    public String toString() {
        return "TeamFlyer{" +
                "altitude=" + altitude +
                ", clientId=" + clientId +
                ", clientName='" + clientName + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", lastUpdateTime=" + lastUpdateTime +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", loginState=" + loginState +
                ", rcSignalQuality=" + rcSignalQuality +
                '}';
    }

}
