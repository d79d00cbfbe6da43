/*
 * Plain mutable holder of drawing attributes, each field publicly writable.
 */
package com.ixteto.webrtc.communication.share;

public class GraphicAttribute {
    public int transparency;
    public int lineWidth;
    public int lineStyle;
    public int size;
    public boolean terrainFollow;
}
