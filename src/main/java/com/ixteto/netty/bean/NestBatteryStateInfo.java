/*
 * Wraps a list of NestBatteryInfo records.
 */
package com.ixteto.netty.bean;

import java.util.ArrayList;
import java.util.List;

public class NestBatteryStateInfo {
    public List<NestBatteryInfo> batteryInfos;

    public NestBatteryStateInfo() {
        // The list starts empty rather than null, so entries can be added straight away.
        batteryInfos = new ArrayList<NestBatteryInfo>();
    }

}
