/*
 * Groups the settings for one device's media streaming: a serial number, inbound and outbound
 * stream URLs, the video host's address, port, account and password, a push URL, a gateway path
 * and an upload domain. Every field is public and also has a getter and setter, so it can be set
 * directly or through the accessors. toString prints only the serial number and the two stream
 * URLs and leaves out the rest, including the password.
 */
package com.ixteto.netty.bean;

public class MediaRtmpInfo {
    /**
     * No field has an initializer, so each one stays null until it is assigned.
     */
    public String serialNumber;
    public String mediaStreamUrlIn;
    public String mediaStreamUrlOut;
    public String planeVideoIp;
    /**
     * The port is held as a String, so a non-numeric value is stored without any check.
     */
    public String planeVideoPort;
    public String planeVideoRtmpPushUrl;
    public String janusGatewayPath;
    public String planeVideoPassword;
    public String planeVideoAccount;
    public String videoUploadDomain;

    public String getPlaneVideoRtmpPushUrl() {
        return planeVideoRtmpPushUrl;
    }

    public void setPlaneVideoRtmpPushUrl(String planeVideoRtmpPushUrl) {
        this.planeVideoRtmpPushUrl = planeVideoRtmpPushUrl;
    }

    public String getPlaneVideoIp() {
        return planeVideoIp;
    }

    public void setPlaneVideoIp(String planeVideoIp) {
        this.planeVideoIp = planeVideoIp;
    }

    public String getPlaneVideoPort() {
        return planeVideoPort;
    }

    public void setPlaneVideoPort(String planeVideoPort) {
        this.planeVideoPort = planeVideoPort;
    }

    public String getJanusGatewayPath() {
        return janusGatewayPath;
    }

    public void setJanusGatewayPath(String janusGatewayPath) {
        this.janusGatewayPath = janusGatewayPath;
    }

    public String getPlaneVideoPassword() {
        return planeVideoPassword;
    }

    public void setPlaneVideoPassword(String planeVideoPassword) {
        this.planeVideoPassword = planeVideoPassword;
    }

    public String getPlaneVideoAccount() {
        return planeVideoAccount;
    }

    public void setPlaneVideoAccount(String planeVideoAccount) {
        this.planeVideoAccount = planeVideoAccount;
    }

    public String getMediaStreamUrlIn() {
        return mediaStreamUrlIn;
    }

    public void setMediaStreamUrlIn(String mediaStreamUrlIn) {
        this.mediaStreamUrlIn = mediaStreamUrlIn;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMediaStreamUrlOut() {
        return mediaStreamUrlOut;
    }

    public void setMediaStreamUrlOut(String mediaStreamUrlOut) {
        this.mediaStreamUrlOut = mediaStreamUrlOut;
    }

    public String getVideoUploadDomain() {
        return videoUploadDomain;
    }

    public void setVideoUploadDomain(String videoUploadDomain) {
        this.videoUploadDomain = videoUploadDomain;
    }

    /**
     * The output order differs from the declaration order: mediaStreamUrlIn comes before
     * serialNumber.
     */
    @Override
    public String toString() {
        return "MediaRtmpInfo{" +
                "mediaStreamUrlIn='" + mediaStreamUrlIn + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", mediaStreamUrlOut='" + mediaStreamUrlOut + '\'' +
                '}';
    }
}
