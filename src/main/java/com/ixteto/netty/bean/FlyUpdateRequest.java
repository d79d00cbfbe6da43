/*
 * Carries an update request's device type and two firmware descriptors and serves them through the
 * UpdateRequest accessors. The first descriptor also supplies the firmware URL.
 */
package com.ixteto.netty.bean;

import com.ixteto.netty.interfaces.UpdateRequest;

public class FlyUpdateRequest implements UpdateRequest {

    public String DevType;
    public UpdateFirmwareInfo planeFirmwareInfo;
    public UpdateFirmwareInfo cameraFirmwareInfo;

    @Override
    public String getFirmwareUrl() {
        // Starts as an empty string, so a missing planeFirmwareInfo yields "" rather than null.
        // Otherwise its fileUrl is returned as is.
        String url = "";
        if (planeFirmwareInfo != null){
            url = planeFirmwareInfo.fileUrl;
        }
        return url;
    }

    @Override
    public UpdateFirmwareInfo getFirmWareInfo() {
        return planeFirmwareInfo;
    }

    @Override
    public String getDevType() {
        return DevType;
    }

    @Override
    public UpdateFirmwareInfo getSecondFirmWareInfo() {
        return cameraFirmwareInfo;
    }
}
