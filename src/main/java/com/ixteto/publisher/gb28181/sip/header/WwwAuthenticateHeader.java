/*
 * Parses a challenge's text into its scheme and its parameters.
 */
package com.ixteto.publisher.gb28181.sip.header;

/** The challenge of a 401 response. */
public class WwwAuthenticateHeader extends AuthParamsHeader {
    public WwwAuthenticateHeader(String value) {
        // The first whitespace-separated word, such as Digest, becomes the scheme.
        super("WWW-Authenticate", value.trim().split("\\s+", 2)[0]);
        String[] p = value.trim().split("\\s+", 2);
        // With no parameters, the value stays the bare scheme and render never runs.
        if (p.length > 1) {
            parseParams(p[1]);
        }
    }
}
