/*
 * Snapshot of nest hardware state: canopy, rod, locating pin, sensor and motor status codes, three
 * electrical readings stored as raw hundredths, a battery percentage and five on/off flags.
 * Setters store values with no range checks, and batteryPer is a public field with no accessors.
 */
package com.ixteto.netty.message;

public class NestStatus
{
	/** 机仓盖状态: 0.为开盖中,1.为闭盖中,2.为复位状态 **/
	private int canopy = 0;
	/** nest中舱盖状态描述,0.关闭中,1.开启中,2.复位中 **/
	private int rodZ;
	/** 定位销状态:0.无效,1.锁死,2.解锁 **/
	private int posbar = 0;
	/**anemometer	0	U8	1 	anemometer	nest风速是否正常 , 0：不正常 1：正常**/  
	private int sensor;
	/**insulation	0	U8	1 	cable	联通cable的绝缘保护是否开 ，0 有保护 1 无保护**/  
	private int motor;
	/** 接触充电:发生电压，单位V分辨率:0.01 偏移: 0 范围: 0~50 **/
	private int charge;
	/** 机仓内电源 电压，单位V分辨率:0.01 偏移: 0 范围: 0-50**/
	private int vol;
	/** 机仓内电源 电流，单位A分辨率:0.01 偏移: 0 范围: 0~50 **/
	private int cur;
	/** 机仓内电源剩余容量0~100 **/
	public int batteryPer;
	
	/** 灯光**/
	private boolean landingLight=false;
	/**
	 * airState and emergencyStop start false and are read through is-prefixed getters.
	 */
	private boolean airState=false;
	private boolean emergencyStop=false;
	/**充电使能 **/
	private boolean chargeEnable=false;
	/**电池更换使能 **/
	private boolean replaceBatteryEnable=false;
	public int getRodZ() {
		return rodZ;
	}
	public void setRodZ(int rodZ) {
		this.rodZ = rodZ;
	}
	public boolean isLandingLight() {
		return landingLight;
	}
	public void setLandingLight(boolean landingLight) {
		this.landingLight = landingLight;
	}
	public boolean isAirState() {
		return airState;
	}
	public void setAirState(boolean airState) {
		this.airState = airState;
	}
	public boolean isEmergencyStop() {
		return emergencyStop;
	}
	public void setEmergencyStop(boolean emergencyStop) {
		this.emergencyStop = emergencyStop;
	}
	public boolean isChargeEnable() {
		return chargeEnable;
	}
	public void setChargeEnable(boolean chargeEnable) {
		this.chargeEnable = chargeEnable;
	}
	public boolean isReplaceBatteryEnable() {
		return replaceBatteryEnable;
	}
	public void setReplaceBatteryEnable(boolean replaceBatteryEnable) {
		this.replaceBatteryEnable = replaceBatteryEnable;
	}
	public int getCanopy() {
		return canopy;
	}
	/**
	 * Nothing here keeps canopy within its documented 0 to 2 codes.
	 */
	public void setCanopy(int canopy) {
		this.canopy = canopy;
	}
	public int getPosbar() {
		return posbar;
	}
	public void setPosbar(int posbar) {
		this.posbar = posbar;
	}
	public int getSensor() {
		return sensor;
	}
	public void setSensor(int sensor) {
		this.sensor = sensor;
	}
	public int getMotor() {
		return motor;
	}
	public void setMotor(int motor) {
		this.motor = motor;
	}
	public int getCharge() {
		return charge;
	}
	/**
	 * Takes the raw count in 0.01 V steps, so 12.50 V is passed as 1250; the 0~50 V range is not
	 * enforced.
	 */
	public void setCharge(int charge) {
		this.charge = charge;
	}
	public int getVol() {
		return vol;
	}
	public void setVol(int vol) {
		this.vol = vol;
	}
	public int getCur() {
		return cur;
	}
	/**
	 * Current uses the same 0.01 scale: 2.5 A is stored as 250.
	 */
	public void setCur(int cur) {
		this.cur = cur;
	}
	/**
	 * Prints only the seven int fields; rodZ, batteryPer and the boolean flags are left out.
	 */
	@Override
	public String toString() {
		return "NestStatus{canopy=" + canopy + ", posbar=" + posbar + ", sensor=" + sensor + ", motor=" + motor
				+ ", charge=" + charge + ", vol=" + vol + ", cur=" + cur + "}";
	}
}
