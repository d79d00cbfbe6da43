/*
 * Holds one int Code, which defaults to 0, the value marked for failure.
 */
package com.ixteto.netty.entity;

/**
 * <操作通知返回的数据>.
 *
 */

public class WebAck {
    /**
     * Code :  0失败， 1成功
     */

    private int Code;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
}
