/*
 * Generic envelope for a server message: a WebMsgHead, a typed body, a token, a device ID and a
 * count. Callers fill it through setters and then call toJson, which builds a map and serializes
 * it with one shared Gson parser.
 */
package com.ixteto.base;

import com.ixteto.netty.message.WebMsgHead;
import com.ixteto.netty.utils.NettyMessageParser;

import java.util.HashMap;
import java.util.Map;

public class BaseMsgData<T> {
    private WebMsgHead head;
    private T body;
    private String token;
    private String devID;
    private int count;
    /**
     * Static, so every instance serializes with the same gsonParser.
     */
    private static NettyMessageParser nettyMessageParser = new NettyMessageParser();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDevID() {
        return devID;
    }

    public void setDevID(String devID) {
        this.devID = devID;
    }

    public WebMsgHead getHead() {
        return head;
    }

    public void setHead(WebMsgHead head) {
        this.head = head;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
    public String toJson() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("head", head);
        // When body is null, the data key is left out of the map.
        if (body != null) {
            bodyMap.put("data", body);
        }
        bodyMap.put("token", token);
        bodyMap.put("devID", devID);
        // head must be set before toJson, or this dereference throws. count is written only for
        // message id 20003, so other messages omit it even when it is set.
        if(head.getMsg_id()==20003){
            bodyMap.put("count", count);
        }
        return nettyMessageParser.gsonParser.toJson(bodyMap);
    }
    @Override
    public String toString() {
        return "BaseMsgData{" +
                "head=" + head +
                ", body=" + body +
                ", token='" + token + '\'' +
                ", devID='" + devID + '\'' +
                ", count=" + count +
                '}';
    }
}
