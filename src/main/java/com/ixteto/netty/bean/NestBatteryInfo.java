/*
 * Describes one battery as plain public fields: serial number, pack voltage, six per-cell
 * voltages, current, remaining percent, state, cycle count, temperature and an index.
 */
package com.ixteto.netty.bean;

public class NestBatteryInfo {
    public String batterySerialNumber;
    public float batteryVoltage;
    public float cell1Voltage;
    public float cell2Voltage;
    public float cell3Voltage;
    public float cell4Voltage;
    public float cell5Voltage;
    public float cell6Voltage;
    public float batteryCurrent;
    public float batteryRemainPercent;
    public int batteryState;
    public int batteryCycle;
    public float batteryCurrentTemp;
    public int batteryIndex;// 电池编号，从0开始
}
