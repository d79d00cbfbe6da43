/*
 * Expires header built from a whole number of seconds.
 */
package com.ixteto.publisher.gb28181.sip.header;

/** Expires, in seconds; 0 removes a registration. */
public class ExpiresHeader extends Header {
    public ExpiresHeader(int seconds) {
        super("Expires", String.valueOf(seconds));
    }

    public int getDeltaSeconds() {
        // Reads the value back as an int; it parses because the only constructor writes it from an
        // int.
        return Integer.parseInt(value.trim());
    }
}
