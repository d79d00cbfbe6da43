/*
 * Carries login credentials: the user name starts as NettyConstant.DEVICE_NAME and the password as
 * a fixed string, and setters can replace both.
 */
package com.ixteto.netty.entity;

import com.ixteto.netty.constant.NettyConstant;

/*
 * 说明: 登录用户信息
 */
public class WebUserInfo {

    /**
     * Read from NettyConstant once, when each instance is constructed.
     */
    private String UserName = NettyConstant.DEVICE_NAME;
    private String PassWord = "PASSWORD_PLACEHOLDER";

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }
}
