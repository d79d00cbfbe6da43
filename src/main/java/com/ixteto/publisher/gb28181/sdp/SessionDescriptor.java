/*
 * Parses SDP text line by line into the session name, the connection, the SSRC line and the media
 * sections. For s= and y=, the last value seen is kept.
 */
package com.ixteto.publisher.gb28181.sdp;

import java.util.Vector;

/**
 * An SDP session as GB28181 uses it: session name (s=, "Play" or "Download"), connection (c=),
 * media sections (m=) and the SSRC line y=.
 */
public class SessionDescriptor {
    private SdpField sessionName = new SdpField('s', "");
    private ConnectionField connection = new ConnectionField("");
    private SdpField ssrc = new SdpField('y', "");
    private final Vector<MediaDescriptor> mediaDescriptors = new Vector<>();

    public SessionDescriptor(String sdp) {
        MediaDescriptor current = null;
        for (String line : sdp.split("\r?\n")) {
            // Lines that do not start with a letter and '=', including blank ones, are skipped.
            if (line.length() < 2 || line.charAt(1) != '=') {
                continue;
            }
            char type = line.charAt(0);
            String value = line.substring(2).trim();
            switch (type) {
                case 's':
                    sessionName = new SdpField('s', value);
                    break;
                case 'c':
                    // Before any m=, each c= replaces the session connection. Inside a section the
                    // c= is stored there, and it also becomes the session connection if none was
                    // set, so a media-only address still answers getConnection.
                    if (current == null || connection.getValue().isEmpty()) {
                        connection = new ConnectionField(value);
                    }
                    if (current != null) current.add(new ConnectionField(value));
                    break;
                case 'y':
                    // y= is kept at session level wherever it appears.
                    ssrc = new SdpField('y', value);
                    break;
                case 'm':
                    current = new MediaDescriptor(new MediaField(value));
                    mediaDescriptors.add(current);
                    break;
                default:
                    // Other lines go to the current section; those before the first m=, such as
                    // v=, o= and t=, are dropped.
                    if (current != null) current.add(new SdpField(type, value));
                    break;
            }
        }
    }

    public SdpField getSessionName() {
        return sessionName;
    }

    public ConnectionField getConnection() {
        return connection;
    }

    public SdpField getSSRC() {
        return ssrc;
    }

    public Vector<MediaDescriptor> getMediaDescriptors() {
        return mediaDescriptors;
    }
}
