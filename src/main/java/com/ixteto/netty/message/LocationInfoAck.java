/*
 * Carries a reply to a received location report; an unset command_ack reads 0, which its comment
 * lists as success.
 */
package com.ixteto.netty.message;

/*
 * 说明: 接受平板位置信息应答-ack
 */
public class LocationInfoAck {
	/** 位置信息应答0:成功，1：失败 **/
	private int command_ack;
	/** command_ack类型 **/
	private String command;

	public int getCommand_ack() {
		return command_ack;
	}

	public void setCommand_ack(int command_ack) {
		this.command_ack = command_ack;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
	
}
