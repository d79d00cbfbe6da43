package com.ixteto.player.player.autelplayer;

import android.content.Context;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.video.VideoSource;

/**
 * One receive channel of the media centre (VideoSource): opened and started on creation, so its
 * frames reach VideoSource's data listener; closed by stopIxtetoPlayerChannel.
 */
public class IxtetoPlayerChannel {
    private static final String TAG = "IxtetoPlayerChannel";

    public final int mChannelPort;
    private long mHandle;

    public IxtetoPlayerChannel(int port) {
        mChannelPort = port;
        Context context = IxtetoPlayerManager.getInstance().getContext();
        String root = context != null ? context.getFilesDir().getAbsolutePath() : "";
        mHandle = VideoSource.InitChannel(port, root);
        long started = VideoSource.StartChannel(port);
        SDKLog.i(TAG, "channel " + port + " init:" + mHandle + " start:" + started);
    }

    public void stopIxtetoPlayerChannel(int port) {
        int ret = VideoSource.CloseChannel(port);
        SDKLog.i(TAG, "channel " + port + " closed:" + ret);
        mHandle = 0;
    }
}
