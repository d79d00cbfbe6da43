/*
 * Holds login credentials: DevSN defaults to NettyConstant.DEVICE_NAME and VerifyCode to a fixed
 * literal, and each can be replaced through its setter.
 */
package com.ixteto.netty.entity;

import com.ixteto.netty.constant.NettyConstant;

/**
 * <登录时传递的数据>.
 *
 */

public class NestUserInfo {

    private String DevSN = NettyConstant.DEVICE_NAME;
    private String VerifyCode = "YOUR_VERIFY_CODE";

    public String getDevSN() {
        return DevSN;
    }

    public void setDevSN(String devSN) {
        DevSN = devSN;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
