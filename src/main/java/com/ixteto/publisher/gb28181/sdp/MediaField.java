/*
 * Splits an m= value on whitespace into media, port and transport.
 */
package com.ixteto.publisher.gb28181.sdp;

/** m=media port transport formats */
public class MediaField extends SdpField {
    public MediaField(String value) {
        super('m', value);
    }

    private String part(int i) {
        String[] p = getValue().trim().split("\\s+");
        return p.length > i ? p[i] : "";
    }

    public String getMedia() {
        return part(0);
    }

    /**
     * A port count is dropped and a bad number gives 0: video 5000/2 RTP/AVP 96 yields 5000.
     */
    public int getPort() {
        String p = part(1);
        int slash = p.indexOf('/');
        try {
            return Integer.parseInt(slash >= 0 ? p.substring(0, slash) : p);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** e.g. RTP/AVP or TCP/RTP/AVP */
    public String getTransport() {
        return part(2);
    }
}
