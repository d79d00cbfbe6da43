/*
 * Lets callers read a device type, a firmware URL and two firmware info records.
 */
package com.ixteto.netty.interfaces;

import com.ixteto.netty.bean.UpdateFirmwareInfo;

public interface UpdateRequest {
	String getDevType();

	String getFirmwareUrl();

	UpdateFirmwareInfo getFirmWareInfo();

	UpdateFirmwareInfo getSecondFirmWareInfo();
}
