package com.ixteto.webrtc.communication.share;

import java.util.List;

/** The "data" of a label list reply from the command centre: the shared labels. */
public class LabelShareListInfo {
    public int total;
    public List<LabelShare> list;

    @Override
    public String toString() {
        return "LabelShareListInfo{total=" + total + ", list=" + list + "}";
    }
}
