package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean;

import java.io.Serializable;

/**
 * The common head of the OTA server's replies: a result code and its message.
 */
public class ResultBean implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ResultBean{code=" + code + ", msg='" + msg + "'}";
    }
}
