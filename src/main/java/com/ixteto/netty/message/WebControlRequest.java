/*
 * Carries one remote control permission flag, which stays at the meaningless 0 until set.
 */
package com.ixteto.netty.message;

/*
 * 说明: 网页控制请求实体类
 */
public class WebControlRequest {
	/** 网页端申请遥控权限,0:空（无意义）,1：申请 **/
	private int RemoteControlRequest;

	public int getRemoteControlRequest() {
		return RemoteControlRequest;
	}

	public void setRemoteControlRequest(int remoteControlRequest) {
		RemoteControlRequest = remoteControlRequest;
	}
	
}
