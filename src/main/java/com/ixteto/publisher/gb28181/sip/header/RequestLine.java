/*
 * The first line of a SIP request, pairing a method with a SipURL target.
 */
package com.ixteto.publisher.gb28181.sip.header;

import com.ixteto.publisher.gb28181.sip.address.SipURL;

/** METHOD uri SIP/2.0 */
public class RequestLine {
    private final String method;
    private final SipURL address;

    public RequestLine(String method, SipURL address) {
        this.method = method;
        this.address = address;
    }

    public String getMethod() {
        return method;
    }

    public SipURL getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Always writes SIP/2.0 as the version, whatever version the parsed line carried.
        return method + " " + address + " SIP/2.0";
    }
}
