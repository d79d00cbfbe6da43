/*
 * Splits a c= value on whitespace.
 */
package com.ixteto.publisher.gb28181.sdp;

/** c=IN IP4 address */
public class ConnectionField extends SdpField {
    public ConnectionField(String value) {
        super('c', value);
    }

    public String getAddressType() {
        String[] p = getValue().trim().split("\\s+");
        return p.length > 1 ? p[1] : "";
    }

    public String getAddress() {
        String[] p = getValue().trim().split("\\s+");
        String a = p.length > 2 ? p[2] : "";
        int slash = a.indexOf('/');
        return slash >= 0 ? a.substring(0, slash) : a;
    }
}
