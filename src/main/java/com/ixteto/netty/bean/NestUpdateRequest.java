/*
 * Holds a nest firmware update request and serves it through the UpdateRequest interface, reading
 * the device type and a single firmware entry from public fields.
 */
package com.ixteto.netty.bean;

import com.ixteto.netty.interfaces.UpdateRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NestUpdateRequest implements UpdateRequest {
    public String DevType;
    public UpdateFirmwareInfo updateFirmwareInfo;

    @Override
    public String getFirmwareUrl() {
        // Returns an empty string instead of null when no firmware info is set. If the info exists
        // but its fileUrl is null, null is still returned.
        if(updateFirmwareInfo != null) {
            return updateFirmwareInfo.fileUrl;
        }
        return "";
    }

    @Override
    public UpdateFirmwareInfo getFirmWareInfo() {
        return updateFirmwareInfo;
    }

    @Override
    public String getDevType() {
        return DevType;
    }

    @Override
    public UpdateFirmwareInfo getSecondFirmWareInfo(){
        // Always null, because this request carries only one firmware entry.
        return null;
    }

    /**
     * Source-retention annotation that groups the string codes expected in DevType. It is
     * discarded at compile time, and nothing here checks DevType against it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface  DEV_TYPE{
        /** 翼龙窝 */
        String FIXED_WING_NEST = "2";
        /** 翼龙窝APP */
        String FIXED_WING_NEST_APP = "4";
        /** 折翼 */
        String FOLDING_WING_DRONE = "5";
        /** 折翼窝*/
        String FOLDING_WING_NEST = "6";
        /** 折翼窝 APP*/
        String FOLDING_WING_NEST_APP = "7";
    }
}
