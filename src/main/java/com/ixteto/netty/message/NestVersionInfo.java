/*
 * Holds version details reported for a nest: product model, several version strings, component
 * name, board serial number and an upgrade flag. Only ProductModel and UpgradeFlag have defaults;
 * every other field is null until its setter runs.
 */
package com.ixteto.netty.message;

/*
 * 说明: nest版本信息实体类
 */
public class NestVersionInfo
{
	/**
	 * Starts with a fixed model string that setProductModel can replace.
	 */
	private String ProductModel="EvoNest"; //evo EvoNest
	private String Version;
	private String NestAppVersion;
	private String NestVersion;
	private String sysVersion;
	private String dspVersion;
	/**
	 * A fresh instance keeps 0 until setUpgradeFlag is called, so it reports the original
	 * firmware.
	 */
	private int UpgradeFlag=0;//0表示Nest原版本固件
	private String ComponetName;
	private String SerialNumber;//Nest板载平台序列号
	
	
	
	public String getProductModel() {
		return ProductModel;
	}
	/**
	 * Setters on capitalized fields assign without this, since the parameter names differ only in
	 * case.
	 */
	public void setProductModel(String productModel) {
		ProductModel = productModel;
	}
	public String getVersion() {
		return Version;
	}
	public void setVersion(String version) {
		Version = version;
	}
	public String getNestAppVersion() {
		return NestAppVersion;
	}
	public void setNestAppVersion(String nestAppVersion) {
		NestAppVersion = nestAppVersion;
	}
	public String getNestVersion() {
		return NestVersion;
	}
	public void setNestVersion(String nestVersion) {
		NestVersion = nestVersion;
	}
	public String getComponetName()
	{
		return ComponetName;
	}
	public void setComponetName(String componetName)
	{
		ComponetName = componetName;
	}
	public String getSysVersion()
	{
		return sysVersion;
	}
	public void setSysVersion(String sysVersion)
	{
		this.sysVersion = sysVersion;
	}
	
	public String getSerialNumber()
	{
		return SerialNumber;
	}
	public void setSerialNumber(String serialNumber)
	{
		SerialNumber = serialNumber;
	}
	public String getDspVersion()
	{
		return dspVersion;
	}
	public void setDspVersion(String dspVersion)
	{
		this.dspVersion = dspVersion;
	}
	public int getUpgradeFlag()
	{
		return UpgradeFlag;
	}
	public void setUpgradeFlag(int upgradeFlag)
	{
		UpgradeFlag = upgradeFlag;
	}
	
	
}
