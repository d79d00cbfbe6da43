/*
 * Describes camera capabilities: supported display modes, a zoom value and a gimbal pitch command
 * code.
 */
package com.ixteto.netty.message;

import java.util.ArrayList;
import java.util.List;

public class CameraSupportInfo {
	/**
	 * Starts as an empty list, not null; setSupportDisplayMode replaces it with the caller's
	 * reference.
	 */
	private List<String> supportDisplayMode=new ArrayList<>();
	private int supportZoom;
	/** 云台俯仰指令master->slave(云台俯仰向上指令) **/
    public int isGimbalPitchUp = 0;// 0.无效，1.俯，2仰

	public List<String> getSupportDisplayMode() {
		return supportDisplayMode;
	}

	public void setSupportDisplayMode(List<String> supportDisplayMode) {
		this.supportDisplayMode = supportDisplayMode;
	}

	public int getSupportZoom() {
		return supportZoom;
	}
	public int getIsGimbalPitchUp() {
		return isGimbalPitchUp;
	}

	/**
	 * The field is public, so code can also change it without this setter.
	 */
	public void setIsGimbalPitchUp(int isGimbalPitchUp) {
		this.isGimbalPitchUp = isGimbalPitchUp;
	}
	public void setSupportZoom(int supportZoom) {
		this.supportZoom = supportZoom;
	}
}
