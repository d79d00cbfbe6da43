/*
 * Pairs a module type with an error code; the only constructor needs both, so no no-argument
 * constructor exists.
 */
package com.ixteto.netty.message;

/*
 * 说明: 错误信息实体类
 */
public class WebErrorInfo
{
	private int moduleType;
	private int errorCode;
	public WebErrorInfo(int moduleType, int errorCode)
	{
		
		this.moduleType = moduleType;
		this.errorCode = errorCode;
	}
	/**
	 * getMoudelType and setMoudelType read and write moduleType.
	 */
	public int getMoudelType()
	{
		return moduleType;
	}
	public void setMoudelType(int moudelType)
	{
		this.moduleType = moudelType;
	}
	public int getErrorCode()
	{
		return errorCode;
	}
	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}
	
	
}
