package com.ixteto.player.player;

import com.ixteto.publisher.IAirLinkBitrateListener;

import java.util.HashMap;

/**
 * Commands that the player and the publishers send back to the SDK: camera stream setup, publish
 * parameters and the air-link bitrate.
 */
public interface ICmdListener {
    void onConfigCamera(int channelId, int transGop, int codecType);

    void onPublishParam(HashMap<String, String> param);

    void onSetAirLinkBitrate(int kbps, IAirLinkBitrateListener listener);
}
