/*
 * Holds a camera status event name and an image URL, both null until set.
 */
package com.ixteto.netty.message;

/*
 * 说明: 相机状态事件实体类
 */
public class CameraUploadEvent {
	private String event;
	private String imgUrl;
	
	public String getEvent() {
		return event;
	}
	public void setEvent(String event) {
		this.event = event;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
