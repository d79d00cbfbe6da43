/*
 * Carries one int reply code; when unset it reads 0, meaning success.
 */
package com.ixteto.netty.message;

/*
 * 说明: 遥控器应答实体类
 */
public class WebControlAck {
	/** 0:成功，1:锁定控制权 ，2：释放控制权**/
	private int Code;

	public int getCode() {
		return Code;
	}

	public void setCode(int code) {
		Code = code;
	}
}
