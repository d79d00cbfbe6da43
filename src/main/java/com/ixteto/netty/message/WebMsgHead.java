/*
 * Message header holding msg_id, msg_no, version, res, des and a timestamp; each field is public
 * and also has accessors.
 */
package com.ixteto.netty.message;

/*
 * 说明: 消息头实体类
 */
public class WebMsgHead
{
	public int msg_id;
	public int msg_no;
	/**
	 * Every new header carries version 1 unless setVersion changes it.
	 */
	public int version = 1;
	public int res;
	public int des;
	/**
	 * Taken when the object is built, so a header sent later keeps its creation time unless
	 * setTimestamp replaces it.
	 */
	public long timestamp = System.currentTimeMillis(); //当前时间相对1970的毫秒

	public int getMsg_id()
	{
		return msg_id;
	}

	public void setMsg_id(int msg_id)
	{
		this.msg_id = msg_id;
	}

	public int getMsg_no()
	{
		return msg_no;
	}

	public void setMsg_no(int msg_no)
	{
		this.msg_no = msg_no;
	}

	public int getVersion()
	{
		return version;
	}

	public void setVersion(int version)
	{
		this.version = version;
	}

	public int getRes()
	{
		return res;
	}

	public void setRes(int res)
	{
		this.res = res;
	}

	public int getDes()
	{
		return des;
	}

	public void setDes(int des)
	{
		this.des = des;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

	@Override
	public String toString()
	{
		// Keys are not quoted, so this text is not strict JSON.
		return "{" +
				"msg_id:" + msg_id +
				", msg_no:" + msg_no +
				", version:" + version +
				", res:" + res +
				", des:" + des +
				", timestamp:" + timestamp +
				'}';
	}
}
