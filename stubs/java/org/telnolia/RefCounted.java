// STAND-IN for org.telnolia (WebRTC fork): reference counting of frame buffers.
package org.telnolia;

public interface RefCounted {
    void retain();

    void release();
}
