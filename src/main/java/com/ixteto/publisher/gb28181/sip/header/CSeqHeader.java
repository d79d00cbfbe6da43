/*
 * Pairs a request's sequence number with its method and renders them as the header value "number
 * method".
 */
package com.ixteto.publisher.gb28181.sip.header;

/** CSeq: sequence number and method. */
public class CSeqHeader extends Header {
    private final long sequenceNumber;
    private final String method;

    public CSeqHeader(long sequenceNumber, String method) {
        super("CSeq", sequenceNumber + " " + method);
        this.sequenceNumber = sequenceNumber;
        this.method = method;
    }

    /**
     * Splits on runs of whitespace: " 3 REGISTER" gives 3 and REGISTER, and "3" alone gives an
     * empty method. A non-numeric number throws NumberFormatException.
     */
    public static CSeqHeader parse(String value) {
        String[] p = value.trim().split("\\s+");
        return new CSeqHeader(Long.parseLong(p[0]), p.length > 1 ? p[1] : "");
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public String getMethod() {
        return method;
    }
}
