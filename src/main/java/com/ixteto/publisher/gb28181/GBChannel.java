package com.ixteto.publisher.gb28181;

/** One GB28181 video channel: its 20-digit id, its name and the local stream port it carries. */
public class GBChannel {
    public String channelName;
    public String channelId;
    public int channelStreamPort;

    public GBChannel(String channelName, String channelId, int channelStreamPort) {
        this.channelName = channelName;
        this.channelId = channelId;
        this.channelStreamPort = channelStreamPort;
    }
}
