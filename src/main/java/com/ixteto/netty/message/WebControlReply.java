/*
 * Holds a reply to a remote control request, with a general Code and the agree or refuse value.
 */
package com.ixteto.netty.message;

/*
 * 说明: 控制端应答实体类
 */
public class WebControlReply {
	/**
	 * Has no documented meaning here and reads 0 until set.
	 */
	private int Code;
	/** 网页端申请遥控权限应答,_value 0:表示同意，1：表示拒绝**/
	private int RemoteControlReply;

	public int getCode() {
		return Code;
	}

	public void setCode(int code) {
		Code = code;
	}

	public int getRemoteControlReply() {
		return RemoteControlReply;
	}

	public void setRemoteControlReply(int remoteControlReply) {
		RemoteControlReply = remoteControlReply;
	}

	/**
	 * Prints both fields for logging.
	 */
	@Override
	public String toString() {
		return "WebControlReply{Code=" + Code + ", RemoteControlReply=" + RemoteControlReply + "}";
	}
	
}
