/*
 * Wraps a NameAddress as a Contact header whose text value is taken from the address once, at
 * construction.
 */
package com.ixteto.publisher.gb28181.sip.header;

import com.ixteto.publisher.gb28181.sip.address.NameAddress;

public class ContactHeader extends Header {
    private final NameAddress nameAddress;

    public ContactHeader(NameAddress nameAddress) {
        super("Contact", nameAddress.toString());
        this.nameAddress = nameAddress;
    }

    /**
     * Parsing is left to NameAddress.parse, and the header text becomes that address's string
     * form.
     */
    public static ContactHeader parse(String value) {
        return new ContactHeader(NameAddress.parse(value));
    }

    public NameAddress getNameAddress() {
        return nameAddress;
    }
}
