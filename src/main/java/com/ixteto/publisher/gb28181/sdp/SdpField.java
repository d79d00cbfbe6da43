/*
 * Holds one SDP line's single-letter type and its value; the subclasses parse the value.
 */
package com.ixteto.publisher.gb28181.sdp;

/** One SDP line, type=value. */
public class SdpField {
    private final char type;
    private final String value;

    public SdpField(char type, String value) {
        this.type = type;
        this.value = value;
    }

    public char getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Rebuilds the line without a line ending.
        return type + "=" + value;
    }
}
