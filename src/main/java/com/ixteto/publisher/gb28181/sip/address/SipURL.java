/*
 * Holds a SIP URI's user, host and port, parsed from text and printed back without parameters.
 */
package com.ixteto.publisher.gb28181.sip.address;

/** A SIP URI, sip:user@host[:port]. */
public class SipURL {
    private final String userName;
    private final String host;
    private final int port;

    public SipURL(String userName, String host, int port) {
        this.userName = userName;
        this.host = host;
        this.port = port;
    }

    /** A URI without a port (port 0 leaves it out), as for a SIP domain. */
    public SipURL(int port, String userName, String host) {
        this(userName, host, port);
    }

    public SipURL(String userName, String host) {
        this(userName, host, 0);
    }

    /** Parses sip:user@host:port (parameters after ';' are dropped). */
    public static SipURL parse(String uri) {
        String s = uri.trim();
        if (s.startsWith("<") && s.contains(">")) {
            s = s.substring(1, s.indexOf('>'));
        }
        if (s.startsWith("sip:")) {
            s = s.substring(4);
        }
        int semi = s.indexOf(';');
        if (semi >= 0) {
            s = s.substring(0, semi);
        }
        // Without '@', the user stays null.
        String user = null;
        int at = s.indexOf('@');
        if (at >= 0) {
            user = s.substring(0, at);
            s = s.substring(at + 1);
        }
        int port = 0;
        // The last colon marks the port. If what follows it is not a number, it stays part of the
        // host and the port is 0.
        int colon = s.lastIndexOf(':');
        if (colon >= 0) {
            try {
                port = Integer.parseInt(s.substring(colon + 1));
                s = s.substring(0, colon);
            } catch (NumberFormatException ignored) {
            }
        }
        return new SipURL(user, s, port);
    }

    public String getUserName() {
        return userName;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean hasPort() {
        return port > 0;
    }

    @Override
    public String toString() {
        // A null or empty user and a port of 0 or less are left out of the text.
        return "sip:" + (userName != null && !userName.isEmpty() ? userName + "@" : "") + host + (port > 0 ? ":" + port : "");
    }
}
