/*
 * Remembers a port and asks VideoSource to start a statistics info channel on it.
 */
package com.ixteto;

import com.ixteto.video.VideoSource;

public class IxtetoStatisticsInfoChannel {
    public int mChannelPort;
    public IxtetoStatisticsInfoChannel(int port)
    {
        mChannelPort = port;
        VideoSource.StartStatisticsInfoChannel(port);
    }
}
