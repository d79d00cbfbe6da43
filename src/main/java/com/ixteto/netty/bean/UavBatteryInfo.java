/*
 * Wraps a mutable NestBatteryInfo list that starts empty rather than null.
 */
package com.ixteto.netty.bean;

import java.util.ArrayList;
import java.util.List;

public class UavBatteryInfo {
    public List<NestBatteryInfo> uavBatteryInfos = new ArrayList<>();
}
