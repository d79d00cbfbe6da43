/*
 * Represents one SIP request or response as a start line, an ordered header list and a text body,
 * and converts it both ways. parse turns received text into a Message and expands compact header
 * names. MessageFactory fills instances through the package-private setters and headers(). Typed
 * getters such as getCSeqHeader parse the stored header text on each call and return a new object.
 * toString writes the wire form and recomputes Content-Length from the body.
 */
package com.ixteto.publisher.gb28181.sip.message;

import com.ixteto.publisher.gb28181.sip.address.SipURL;
import com.ixteto.publisher.gb28181.sip.header.CSeqHeader;
import com.ixteto.publisher.gb28181.sip.header.ContactHeader;
import com.ixteto.publisher.gb28181.sip.header.ExpiresHeader;
import com.ixteto.publisher.gb28181.sip.header.Header;
import com.ixteto.publisher.gb28181.sip.header.RequestLine;
import com.ixteto.publisher.gb28181.sip.header.StatusLine;
import com.ixteto.publisher.gb28181.sip.header.UserAgentHeader;
import com.ixteto.publisher.gb28181.sip.header.WwwAuthenticateHeader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A SIP request or response: start line, headers in order, and an optional body. */
public class Message {
    /**
     * A parsed message has exactly one of requestLine and statusLine set, and which one is set
     * decides isRequest and isResponse.
     */
    private RequestLine requestLine;
    private StatusLine statusLine;
    private final List<Header> headers = new ArrayList<>();
    /**
     * Null when the message has no body; hasBody also treats an empty string as no body.
     */
    private String body;

    Message() {
    }

    /** Parses one message as received; null when the text is not SIP. */
    public static Message parse(String text) {
        // The head ends at the first blank line. CRLF CRLF is tried first, then a bare LF LF, and
        // sep records the separator's length so the body starts right after it.
        int headEnd = text.indexOf("\r\n\r\n");
        int sep = 4;
        if (headEnd < 0) {
            headEnd = text.indexOf("\n\n");
            sep = 2;
        }
        // Without a blank line, the whole text is taken as the head and there is no body.
        String head = headEnd < 0 ? text : text.substring(0, headEnd);
        String[] lines = head.split("\r?\n");
        // Happens when the head is only line breaks, since split drops trailing empty strings.
        if (lines.length == 0) {
            return null;
        }
        Message m = new Message();
        String first = lines[0].trim();
        if (first.startsWith("SIP/2.0")) {
            // The limit of 3 keeps a multi-word reason whole, e.g. "SIP/2.0 481 Call/Transaction
            // Does Not Exist". A missing or non-numeric code throws, and SipProvider.deliver
            // catches that.
            String[] p = first.split("\\s+", 3);
            m.statusLine = new StatusLine(Integer.parseInt(p[1]), p.length > 2 ? p[2] : "");
        } else {
            String[] p = first.split("\\s+");
            // A request line needs a method, a URI and a version starting with SIP/; anything else
            // is treated as not SIP.
            if (p.length < 3 || !p[2].startsWith("SIP/")) {
                return null;
            }
            m.requestLine = new RequestLine(p[0], SipURL.parse(p[1]));
        }
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            // Lines with no colon, or starting with one, are skipped. Each kept header keeps its
            // position, and duplicate headers stay separate entries.
            if (colon > 0) {
                m.headers.add(new Header(expand(lines[i].substring(0, colon).trim()), lines[i].substring(colon + 1).trim()));
            }
        }
        // Example: "OPTIONS x SIP/2.0\r\n\r\n" has nothing after the separator, so body stays
        // null.
        if (headEnd >= 0 && headEnd + sep < text.length()) {
            m.body = text.substring(headEnd + sep);
        }
        return m;
    }

    /**
     * Maps the single-letter compact header names to their full names so lookups by full name
     * match; any other name passes through as written.
     */
    private static String expand(String name) {
        switch (name) {
            case "v": return "Via";
            case "f": return "From";
            case "t": return "To";
            case "i": return "Call-ID";
            case "m": return "Contact";
            case "l": return "Content-Length";
            case "c": return "Content-Type";
            default: return name;
        }
    }

    void setRequestLine(RequestLine line) {
        requestLine = line;
    }

    void setStatusLine(StatusLine line) {
        statusLine = line;
    }

    public String getHeaderValue(String name) {
        // Matching is case-insensitive, and among duplicates the first one wins.
        for (Header h : headers) {
            if (h.getName().equalsIgnoreCase(name)) {
                return h.getValue();
            }
        }
        return null;
    }

    /** Replaces every header of that name with this one (added at the end when absent). */
    public void setHeader(Header header) {
        // Example: headers Via, To, Via with a new Via become new Via, To. The first match keeps
        // its place and later ones are removed.
        for (int i = 0; i < headers.size(); i++) {
            if (headers.get(i).getName().equalsIgnoreCase(header.getName())) {
                headers.set(i, header);
                // Walks backward so removals don't shift indexes that are still to be checked.
                for (int j = headers.size() - 1; j > i; j--) {
                    if (headers.get(j).getName().equalsIgnoreCase(header.getName())) headers.remove(j);
                }
                return;
            }
        }
        headers.add(header);
    }

    /**
     * Appends without checking for duplicates, unlike setHeader.
     */
    public void addHeader(Header header) {
        headers.add(header);
    }

    public boolean isRequest() {
        return requestLine != null;
    }

    public boolean isResponse() {
        return statusLine != null;
    }

    private boolean isMethod(String method) {
        // The method is compared case-insensitively, and the result is always false for a
        // response.
        return requestLine != null && requestLine.getMethod().equalsIgnoreCase(method);
    }

    public boolean isInvite() { return isMethod("INVITE"); }
    public boolean isAck() { return isMethod("ACK"); }
    public boolean isBye() { return isMethod("BYE"); }
    public boolean isMessage() { return isMethod("MESSAGE"); }
    public boolean isSubscribe() { return isMethod("SUBSCRIBE"); }
    public boolean isRegister() { return isMethod("REGISTER"); }

    /** The request method, or for a response the method of its CSeq. */
    public String getMethodId() {
        if (requestLine != null) {
            return requestLine.getMethod();
        }
        CSeqHeader c = getCSeqHeader();
        return c != null ? c.getMethod() : null;
    }

    public RequestLine getRequestLine() {
        return requestLine;
    }

    public StatusLine getStatusLine() {
        return statusLine;
    }

    public CSeqHeader getCSeqHeader() {
        // Re-parses on each call; a CSeq number that isn't numeric throws NumberFormatException.
        String v = getHeaderValue("CSeq");
        return v == null ? null : CSeqHeader.parse(v);
    }

    public ContactHeader getContactHeader() {
        String v = getHeaderValue("Contact");
        return v == null ? null : ContactHeader.parse(v);
    }

    public WwwAuthenticateHeader getWwwAuthenticateHeader() {
        String v = getHeaderValue("WWW-Authenticate");
        return v == null ? null : new WwwAuthenticateHeader(v);
    }

    public String getCallId() {
        return getHeaderValue("Call-ID");
    }

    public void setUserAgentHeader(UserAgentHeader header) {
        setHeader(header);
    }

    public void setExpiresHeader(ExpiresHeader header) {
        setHeader(header);
    }

    public boolean hasBody() {
        return body != null && !body.isEmpty();
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns "" rather than null when there is no Content-Type.
     */
    public String getBodyType() {
        String v = getHeaderValue("Content-Type");
        return v == null ? "" : v;
    }

    public void setBody(String contentType, String body) {
        this.body = body;
        // A null body clears the body but leaves any existing Content-Type. A null content type
        // sets the body without touching the header.
        if (body != null && contentType != null) {
            setHeader(new Header("Content-Type", contentType));
        }
    }

    /**
     * Returns the live list, not a copy, so MessageFactory can copy headers from a request into
     * its responses.
     */
    List<Header> headers() {
        return headers;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes the request line if there is one, otherwise the status line.
        sb.append(requestLine != null ? requestLine : statusLine).append("\r\n");
        for (Header h : headers) {
            // Any stored Content-Length is skipped because it may be stale; the one written below
            // is counted from the body.
            if (!h.getName().equalsIgnoreCase("Content-Length")) {
                sb.append(h).append("\r\n");
            }
        }
        // Counts UTF-8 bytes, not chars, so a body of "é" gives Content-Length: 2. The blank line
        // after it is written even when there is no body.
        int len = body == null ? 0 : body.getBytes(StandardCharsets.UTF_8).length;
        sb.append("Content-Length: ").append(len).append("\r\n\r\n");
        if (body != null) {
            sb.append(body);
        }
        return sb.toString();
    }
}
