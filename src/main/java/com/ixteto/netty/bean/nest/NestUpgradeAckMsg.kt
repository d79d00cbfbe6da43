/*
 * Holds DevType, status, MrErrorCode and failReason; status defaults to -1 and the strings default
 * to empty.
 */
package com.ixteto.netty.bean.nest

class NestUpgradeAckMsg(var DevType: String = "", var status: Int = -1, var MrErrorCode: String = "", var failReason: String = "")
