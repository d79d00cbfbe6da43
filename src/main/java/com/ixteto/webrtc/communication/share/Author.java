package com.ixteto.webrtc.communication.share;

/** Who created a shared label (LabelShare.author), as the command centre sends it. */
public class Author {
    public long id;
    public String name;

    @Override
    public String toString() {
        return "Author{id=" + id + ", name='" + name + "'}";
    }
}
