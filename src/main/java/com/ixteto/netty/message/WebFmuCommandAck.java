/*
 * Carries a command reply: an int result and a command string; an unset result reads 0, the
 * success value.
 */
package com.ixteto.netty.message;

/*
 * 说明: fmu 命令应答实体类
 */
public class WebFmuCommandAck {
	/** 0：成功，1：失败**/
	private int command_ack;
	/** 0:属性字段，1：发送码值**/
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
