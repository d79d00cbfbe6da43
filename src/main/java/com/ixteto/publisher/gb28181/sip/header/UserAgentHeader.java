/*
 * A User-Agent header carrying the given agent text unchanged.
 */
package com.ixteto.publisher.gb28181.sip.header;

public class UserAgentHeader extends Header {
    public UserAgentHeader(String agent) {
        super("User-Agent", agent);
    }
}
