/*
 * Stand-in for the RC data-channel library (com.ixteto.IxtetoNet.core.connection), which no
 * registry here serves: one packet on the channel between the RC and a nest, sent as JSON.
 */
package com.ixteto.IxtetoNet.core.connection;

public class LiveDeckDataInfo {
    private String command;
    private String msgType;
    private Object objectParam;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Object getObjectParam() {
        return objectParam;
    }

    public void setObjectParam(Object objectParam) {
        this.objectParam = objectParam;
    }
}
