/*
 * A named header whose value subclasses may rewrite. toString gives the "Name: value" line without
 * a line ending, which Message.toString appends.
 */
package com.ixteto.publisher.gb28181.sip.header;

/** A SIP header line: name and value. */
public class Header {
    protected final String name;
    /**
     * Not final, so AuthParamsHeader can re-render it after each parameter change.
     */
    protected String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
