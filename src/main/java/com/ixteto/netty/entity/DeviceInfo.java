package com.ixteto.netty.entity;

/**
 * 无人机，遥控器，巢等设备信息
 */

public class DeviceInfo {
    /**
     * Public fields with no defaults, so every string starts as null.
     */
    public String ORDER_ID; //订单号（必须填）
    public String ManufactureID;//无人机设备UAVID
    public String SERIAL_NUMBER;//无人机序列号
    public String DEVICE_NAME; //设备名称（无人机型号, 如Evo,M200等）（必须填）
    public String MODE_TYPE_DRONE;//飞机型号
}
