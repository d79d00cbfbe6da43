/*
 * Holds a mission acknowledgement: an int TaskUuid and a result Code, both defaulting to 0.
 */
package com.ixteto.netty.entity;

/**
 * <操作通知返回的数据>.
 *
 */

public class WebMissionAck {
    /**
     * Code :  0失败， 1成功
     */
    private int TaskUuid;
    private int Code;

    public int getTaskUuid() {
        return TaskUuid;
    }

    public void setTaskUuid(int taskUuid) {
        TaskUuid = taskUuid;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
}
