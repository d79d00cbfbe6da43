package com.ixteto.netty.utils;

import com.google.gson.Gson;

/**
 * JSON for the command-centre messages: one Gson for writing envelopes and reading bodies.
 */
public class NettyMessageParser {
    public final Gson gsonParser = new Gson();

    /** Parses json into clazz; returns null when json is not valid for it. */
    public <T> T getObject(String json, Class<T> clazz) {
        try {
            return gsonParser.fromJson(json, clazz);
        } catch (Exception e) {
            NettyLog.e("parse failed: " + e.getMessage());
            return null;
        }
    }
}
