/*
 * Pairs an optional display name with a SipURL and converts both to and from text.
 */
package com.ixteto.publisher.gb28181.sip.address;

/** A SIP name-address, [display name] <uri>. */
public class NameAddress {
    private final String displayName;
    private final SipURL address;

    public NameAddress(SipURL address) {
        this(null, address);
    }

    public NameAddress(String displayName, SipURL address) {
        this.displayName = displayName;
        this.address = address;
    }

    /** Parses "name" <sip:...> or a bare URI; parameters after the URI are dropped. */
    public static NameAddress parse(String value) {
        String v = value.trim();
        int lt = v.indexOf('<');
        if (lt >= 0) {
            // Quotes are stripped and an empty name becomes null: "Cam 1" <sip:100@host>;tag=x
            // gives the name Cam 1 and the URI, and SipURL.parse drops the ;tag part.
            String name = v.substring(0, lt).trim().replace("\"", "");
            return new NameAddress(name.isEmpty() ? null : name, SipURL.parse(v.substring(lt)));
        }
        return new NameAddress(SipURL.parse(v));
    }

    public SipURL getAddress() {
        return address;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        // Always brackets the URI and quotes the name only when one is present.
        return (displayName != null ? "\"" + displayName + "\" " : "") + "<" + address + ">";
    }
}
