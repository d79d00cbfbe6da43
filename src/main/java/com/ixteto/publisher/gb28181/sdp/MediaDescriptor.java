/*
 * Groups an m= line with the lines that follow it until the next m=.
 */
package com.ixteto.publisher.gb28181.sdp;

import java.util.ArrayList;
import java.util.List;

/** One m= section with its own lines. */
public class MediaDescriptor {
    private final MediaField media;
    private final List<SdpField> fields = new ArrayList<>();

    public MediaDescriptor(MediaField media) {
        this.media = media;
    }

    /**
     * Only the SDP parser in this package adds lines; getFields returns the live list in arrival
     * order.
     */
    void add(SdpField field) {
        fields.add(field);
    }

    public MediaField getMedia() {
        return media;
    }

    public List<SdpField> getFields() {
        return fields;
    }
}
